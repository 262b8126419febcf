package app.stats;

/**
 * Abstract base for stanzas created without a source Bundle: they start from an empty one.
 */
public abstract class StanzaShell extends Stanza{
    protected StanzaShell() {
        super(new android.os.Bundle());
    }
}
