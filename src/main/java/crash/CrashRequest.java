package crash;

/** A stored crash report read back from its file: where it goes (url), its JSON body and whether it is sent encrypted. */
public final class CrashRequest {
    public final int kind;
    public Object url;
    public Object body;
    public boolean encrypt;

    public CrashRequest(int kind, boolean encrypt) {
        this.kind = kind;
        this.encrypt = encrypt;
    }
}
