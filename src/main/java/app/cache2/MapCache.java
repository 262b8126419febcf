/*
 * Holds one shared raw HashMap, created empty, as a static field.
 */
package app.cache2;

import java.util.HashMap;

public abstract class MapCache {

    public static final HashMap cache = new HashMap(0);

}
