/*
 * Holds a lookup table indexed by MessageType ordinal and sized to the number of MessageType
 * constants, giving each of ordinals 0 to 9 the value one above it, so ordinal 3 maps to 4. Each
 * slot is set in its own try block that catches NoSuchFieldError, and any slot past 9 keeps the
 * default 0.
 */
package app.push2;

import app.stats.MessageType;

public abstract class MessageTypeMap {
    public static final int[] $SwitchMap$app$stats$MessageType = new int[MessageType.values().length];

    static {
        try {
            $SwitchMap$app$stats$MessageType[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$stats$MessageType[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$stats$MessageType[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$stats$MessageType[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$stats$MessageType[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$stats$MessageType[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$stats$MessageType[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$stats$MessageType[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$stats$MessageType[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$stats$MessageType[9] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
