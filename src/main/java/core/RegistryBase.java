package core;

/** Base of the static listener registries. */
public abstract class RegistryBase {
}
