// Stand-in for the MetaSec SDK's "pbly" shared memory-data table.
package ms.bz.bd.c.Pgl;

import android.util.SparseArray;

public class pbly {
    public static final SparseArray OooO00o = new SparseArray();
}
