/*
 * Holds a table sized to the number of PushPlatform constants, giving ordinals 0 to 3 the values 1
 * to 4, while any later ordinal stays 0.
 */
package app.push2;

public abstract class StateTypeMap {
    public static final int[] $SwitchMap$app$push2$StateType = new int[PushPlatform.values().length];

    static {
        try {
            $SwitchMap$app$push2$StateType[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$push2$StateType[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$push2$StateType[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$push2$StateType[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
