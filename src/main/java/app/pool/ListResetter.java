/*
 * Empties a pooled List through clear before reuse; anything that is not a List fails the cast.
 */
package app.pool;

import java.util.List;

/** clear 清空集合的内容 */
public final class ListResetter implements ObjectResetter {
    @Override
    @SuppressWarnings("unchecked")
    public final void reset(Object object) {
        List<Object> list = (List<Object>) object;
        list.clear();
    }
}
