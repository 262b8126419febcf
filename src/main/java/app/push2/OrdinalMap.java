/*
 * Holds a table sized by the length of EnumValues.values(6), giving slots 0 to 5 the values 1 to
 * 6, while any further slot stays 0.
 */
package app.push2;

import enums.EnumValues;

public abstract class OrdinalMap {
    public static final int[] switchMap = new int[EnumValues.values(6).length];

    static {
        try {
            switchMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[5] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
