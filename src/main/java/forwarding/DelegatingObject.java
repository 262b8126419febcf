package forwarding;

/** An object that hands its work to another one, the delegate; it prints as its delegate. */
public abstract class DelegatingObject {
    public abstract Object delegate();

    @Override
    public String toString() {
        return delegate().toString();
    }
}
