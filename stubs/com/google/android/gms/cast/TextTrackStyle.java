// Stand-in for the Cast TextTrackStyle: caption style. Fields follow the constructor's order.
package com.google.android.gms.cast;

import android.os.Parcelable;

public class TextTrackStyle {
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<TextTrackStyle> CREATOR = new app.cast.CastParcelCreator(20);

    public float OooO0O0;
    public int OooO0OO;
    public int OooO0Oo;
    public int OooO0o0;
    public int OooO0o;
    public int OooO0oO;
    public int OooO0oo;
    public int OooO;
    public String OooOO0;
    public int OooOO0O;
    public int OooOO0o;
    public String OooOOO0;

    public TextTrackStyle(float fontScale, int foregroundColor, int backgroundColor, int edgeType, int edgeColor, int windowType, int windowColor, int windowCornerRadius, String fontFamily, int fontGenericFamily, int fontStyle, String customDataString) {
        this.OooO0O0 = fontScale;
        this.OooO0OO = foregroundColor;
        this.OooO0Oo = backgroundColor;
        this.OooO0o0 = edgeType;
        this.OooO0o = edgeColor;
        this.OooO0oO = windowType;
        this.OooO0oo = windowColor;
        this.OooO = windowCornerRadius;
        this.OooOO0 = fontFamily;
        this.OooOO0O = fontGenericFamily;
        this.OooOO0o = fontStyle;
        this.OooOOO0 = customDataString;
    }
}
