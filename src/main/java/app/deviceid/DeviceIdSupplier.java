package app.deviceid;

import oaid.IdSupplier;

/** A vendor device-id source (Samsung and others) answering through {@link #getDeviceId}. */
public interface DeviceIdSupplier extends IdSupplier {
}
