/*
 * Builds pool keys on demand: type 0 yields a ClientManager and any other type a SizeConfigKey,
 * each bound to this factory.
 */
package bitmap.pool;

import base.KeyFactoryBase;

public final class KeyFactory extends KeyFactoryBase {
    public final int type;

    public KeyFactory(int i) {
        this.type = i;
    }

    public final Poolable create() {
        switch (this.type) {
            case 0:
                return new ClientManager(this);
            default:
                return new SizeConfigKey(this);
        }
    }
}
