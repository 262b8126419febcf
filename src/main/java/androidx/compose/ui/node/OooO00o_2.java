/*
 * Packs several orderings into one Comparator, picked by an integer fixed at construction.
 * compare() casts both arguments to the branch's type, so pairing the wrong selector with the
 * wrong objects throws ClassCastException. Most branches delegate to a static method, while the
 * last three compare inline.
 */
package androidx.compose.ui.node;

import androidx.compose.ui.text.android.LayoutIntrinsicsKt;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.exoplayer.dash.BaseUrlExclusionList;
import androidx.media3.exoplayer.dash.manifest.BaseUrl;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.Comparator;

import kotlin.Pair;

// Shared comparator: the index given at construction selects the ordering used.
public final class OooO00o_2 implements Comparator {
    public final int OooO0O0;

    public OooO00o_2(int i) {
        this.OooO0O0 = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.OooO0O0) {
            case 0:
                return LayoutNode.OooO00o((LayoutNode) obj, (LayoutNode) obj2);
            case 1:
                return LayoutIntrinsicsKt.OooO00o((Pair) obj, (Pair) obj2);
            case 2:
                return LeastRecentlyUsedCacheEvictor.OooO00o((CacheSpan) obj, (CacheSpan) obj2);
            case 3:
                return BaseUrlExclusionList.OooO00o((BaseUrl) obj, (BaseUrl) obj2);
            case 4:
                return SlowMotionData.Segment.OooO0O0((SlowMotionData.Segment) obj, (SlowMotionData.Segment) obj2);
            case 5:
                // Ascending natural order of the two Double values.
                return ((Double) obj).compareTo((Double) obj2);
            case 6:
                // Descending by the long field. With 5 and 3, j is greater than j2, so the result
                // is -1 and the larger value sorts first. Comparing directly avoids the overflow a
                // subtraction could hit.
                long j = ((LocalMedia) obj).OooOooo;
                long j2 = ((LocalMedia) obj2).OooOooo;
                if (j < j2) {
                    return 1;
                }
                return j == j2 ? 0 : -1;
            default:
                LocalMediaFolder localMediaFolder = (LocalMediaFolder) obj;
                LocalMediaFolder localMediaFolder2 = (LocalMediaFolder) obj2;
                // Descending by the int field OooO0o, but only when both folders return non-null
                // from OooO0O0(); otherwise they count as equal. With 3 and 7, Integer.compare(7,
                // 3) gives 1, so the folder holding 7 sorts first.
                int i3 = localMediaFolder.OooO0O0() != null && localMediaFolder2.OooO0O0() != null ? Integer.compare(localMediaFolder2.OooO0o, localMediaFolder.OooO0o) : 0;
                return i3;
        }
    }
}
