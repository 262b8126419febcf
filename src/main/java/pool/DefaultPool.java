package pool;

import android.content.Context;

import oaid.IdSupplier;

/**
 * The Nubia device-id source (picked for that brand) and a shared default instance. The maker's id
 * service is a device vendor service not present here, so no id is given (null).
 */
public class DefaultPool implements IdSupplier {
    private static volatile DefaultPool instance;

    public static DefaultPool getInstance() {
        if (instance == null) {
            synchronized (DefaultPool.class) {
                if (instance == null) instance = new DefaultPool();
            }
        }
        return instance;
    }

    @Override
    public String getDeviceId(Context context) {
        return null;
    }
}
