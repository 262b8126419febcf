package app.stats;

/** An IQ packet class that is registered by class instead of by provider instance. */
public interface IqProviderType {
}
