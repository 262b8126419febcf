/*
 * Builds a lookup table sized to the number of CrashType constants, mapping positions 1, 3 and 7
 * to case numbers 1, 2 and 3; every other position stays 0.
 */
package app.diagnostics;

import app.solbevik.CrashType;

public abstract class EnumSwitchMap {

    public static final int[] $SwitchMap$app$npth$CrashType = new int[CrashType.values().length];

    static {
        try {
            $SwitchMap$app$npth$CrashType[1] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$app$npth$CrashType[3] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$app$npth$CrashType[7] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
