/*
 * Holds a second table indexed by MessageType ordinal with a different order: ordinals 4, 0, 1, 2
 * and 3 map to 1 through 5, ordinal 9 maps to 6 and ordinal 8 maps to 7. Ordinals 5, 6, 7 and any
 * past 9 keep the default 0, which matches none of the values assigned here.
 */
package app.push2;

import app.stats.MessageType;

public abstract class MessageTypeMapAlt {
    public static final int[] $SwitchMap$app$stats$MessageType = new int[MessageType.values().length];

    static {
        try {
            $SwitchMap$app$stats$MessageType[4] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$stats$MessageType[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$stats$MessageType[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$stats$MessageType[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$stats$MessageType[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$stats$MessageType[9] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$stats$MessageType[8] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
