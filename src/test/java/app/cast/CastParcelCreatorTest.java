package app.cast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.gms.cast.MediaTrack;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CastParcelCreatorTest {

    /** Writes a field header in the long form (0xFFFF, then the size) and returns where the size goes. */
    private static int begin(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void end(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    @Test
    public void readsBackAMediaTrackAndSkipsUnknownFields() {
        Parcel parcel = Parcel.obtain();
        int object = begin(parcel, 0x4F45);
        int f = begin(parcel, 2);
        parcel.writeLong(7L);
        end(parcel, f);
        parcel.writeInt((4 << 16) | 3);
        parcel.writeInt(1);
        f = begin(parcel, 6);
        parcel.writeString("English");
        end(parcel, f);
        f = begin(parcel, 7);
        parcel.writeString("en");
        end(parcel, f);
        parcel.writeInt((8 << 16) | 42);
        parcel.writeLong(99L);
        f = begin(parcel, 9);
        parcel.writeStringList(Arrays.asList("main", "caption"));
        end(parcel, f);
        f = begin(parcel, 10);
        parcel.writeString("{\"k\":5}");
        end(parcel, f);
        end(parcel, object);
        int total = parcel.dataPosition();
        parcel.setDataPosition(0);

        MediaTrack track = (MediaTrack) new CastParcelCreator(17).createFromParcel(parcel);

        assertEquals(total, parcel.dataPosition());
        assertEquals(7L, track.OooO0O0);
        assertEquals(1, track.OooO0OO);
        assertEquals("English", track.OooO0o);
        assertEquals("en", track.OooO0oO);
        assertEquals(Arrays.asList("main", "caption"), track.OooO);
        assertEquals(5, track.OooOO0.optInt("k"));
        assertTrue(new CastParcelCreator(17).newArray(2) instanceof MediaTrack[]);
        parcel.recycle();
    }
}
