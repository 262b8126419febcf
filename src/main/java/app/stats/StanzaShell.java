package app.stats;

/**
 * Abstract base for stanzas created without a source Bundle.
 */
public abstract class StanzaShell extends Stanza{
    protected StanzaShell() {
        super(null);
    }
}
