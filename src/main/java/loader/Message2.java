package loader;

/** A factory of model loaders; the argument supplies the loaders it builds on. */
public interface Message2 {
    AndroidClientInfo createConverter(PushPlatformOrdinalMap factory);
}
