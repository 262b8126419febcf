package deviceid;

import android.os.IInterface;

/** The Lenovo ZUI device-id service ("com.zui.deviceidservice.IDeviceidInterface"). */
public interface DeviceIdInterface extends IInterface {
}
