// Stand-in for the MetaSec SDK's report config "m0": an id (-1 = off) and a companion value.
package ms.bz.bd.c.Pgl;

public class m0 {
    public long OooO00o = -1L;
    public String OooO0O0;
}
