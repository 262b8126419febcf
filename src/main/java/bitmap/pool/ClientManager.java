package bitmap.pool;

/**
 * Key made by KeyFactory type 0; goes back to its factory when offered.
 */
public final class ClientManager implements Poolable {
    public final KeyFactory factory;

    public ClientManager(KeyFactory factory) {
        this.factory = factory;
    }

    @Override
    public void offer() {
        factory.offer(this);
    }
}
