/*
 * Packs several unrelated single-method callbacks into one class. apply(Object) picks one of five
 * behaviours from the int given at construction. The corner, length, frame, OAID and insets
 * callbacks ignore that int and hand their arguments unchanged to one static helper each. The
 * cursor branches read from the cursor's current position and never close it, so the caller keeps
 * ownership of the cursor.
 */
package androidx.media3.extractor.mp3;

import android.database.Cursor;
import android.text.Editable;
import android.util.Base64;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.valsavel.qsy.MyApp;
import com.valsavel.qsy.ui.wm.WmNoTitleBarInsets;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import java.util.ArrayList;

import backend.BackendContext;

import app.encoding.Priority;

import mapping.PriorityMapping;

import storage.db.CursorMapper;

import client.ClientManager;

public final class OooO00o_2 implements Id3Decoder.FramePredicate, ClientManager, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, OnGetOaidListener, OnApplyWindowInsetsListener, CursorMapper {
    // Selects which delegate apply(Object) runs.
    public final int OooO0O0;

    public OooO00o_2(int i) {
        this.OooO0O0 = i;
    }

    @Override // client.ClientManager
    public final Object apply(Object obj) {
        // Only 1, 2, 8 and 9 have their own branch; the default label sits mid-switch but still
        // catches every other value. For example, 0 and 5 both run the row-count test.
        switch (this.OooO0O0) {
            case 1:
                return Mp4Extractor.OooO00o((Track) obj);
            case 2:
                return CuesWithTimingSubtitle.OooO00o((CuesWithTiming) obj);
            default:
                // Returns a boxed Boolean that is true when the cursor has at least one row. The
                // cursor position is not moved.
                return ((Cursor) obj).getCount() > 0;
            case 8:
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                // Reads every remaining row. Column 1 holds the name, column 2 a priority code and
                // column 3 optional Base64 extras; column 0 is not read.
                while (cursor.moveToNext()) {
                    String string = cursor.getString(1);
                    if (string == null) {
                        // A null name aborts the whole mapping, and any rows already collected are
                        // lost with the exception.
                        throw new NullPointerException("Null backendName");
                    }
                    int i = cursor.getInt(2);
                    // The stored integer is turned into a Priority through PriorityMapping rather
                    // than stored as an ordinal.
                    Priority priority = PriorityMapping.valueOf(i);
                    String string2 = cursor.getString(3);
                    // Flag 0 is Base64.DEFAULT. A null column stays null instead of becoming an
                    // empty array, so "no extras" stays distinct from empty extras.
                    byte[] decode = string2 == null ? null : Base64.decode(string2, 0);
                    arrayList.add(new BackendContext(string, decode, priority));
                }
                return arrayList;
            case 9:
                Cursor cursor2 = (Cursor) obj;
                // Only column 0 of the next row is read. An empty cursor gives null, not 0, so
                // callers can tell "no row" from a stored zero.
                return !cursor2.moveToNext() ? null : Long.valueOf(cursor2.getLong(0));
        }
    }

    /**
     * This and the following callbacks ignore OooO0O0, so any instance serves them alike.
     */
    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public final CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.OooO00o(cornerSize);
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public final int countLength(Editable editable) {
        return TextInputLayout.OooO00o(editable);
    }

    @Override // androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        return Mp3Extractor.OooO0O0(i, i2, i3, i4, i5);
    }

    @Override // com.umeng.commonsdk.listener.OnGetOaidListener
    public final void onGetOaid(String str) {
        MyApp.onOaidReceived(str);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        return WmNoTitleBarInsets.applyInsets(view, windowInsetsCompat);
    }
}
