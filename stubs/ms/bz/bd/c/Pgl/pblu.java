// Stand-in for the MetaSec (ByteDance security) SDK's callback holder base "pblu" and its callback type.
package ms.bz.bd.c.Pgl;

public abstract class pblu {
    public abstract static class pgla {
    }
}
