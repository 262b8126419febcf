// Stand-in for the MetaSec SDK's "n0" holder of the session reporter callback type.
package ms.bz.bd.c.Pgl;

public class n0 {
    public interface pgla {
        void OooO00o(String sessionId);
    }
}
