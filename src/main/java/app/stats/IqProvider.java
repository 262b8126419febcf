package app.stats;

/** Parses one kind of IQ packet; listed in META-INF/smack.providers. */
public interface IqProvider {
}
