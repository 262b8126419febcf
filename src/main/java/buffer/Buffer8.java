package buffer;

import android.content.Context;

import oaid.IdSupplier;

/**
 * A small shared object told apart by kind (1: the Vivo device-id source; 8: a storage default).
 * The Vivo id service is a device vendor service not present here, so no id is given (null).
 */
public class Buffer8 implements IdSupplier {
    public final int kind;

    public Buffer8(int kind) {
        this.kind = kind;
    }

    @Override
    public String getDeviceId(Context context) {
        return null;
    }
}
