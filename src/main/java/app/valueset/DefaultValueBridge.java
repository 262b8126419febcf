/*
 * Answers every bridge call with a default picked only by the requested class, ignoring key and
 * values; values() hands back the shared empty set from ValueSetBuilder.
 */
package app.valueset;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

public final class DefaultValueBridge implements Bridge {
    @Override
    public <T> T call(int key, ValueSet values, Class<T> clz) {
        // Primitive and boxed classes share each branch, so int.class or Integer.class yields
        // Integer 0, boolean gives FALSE, and any other class, such as String, falls through to
        // null.
        return (clz == Boolean.class || Boolean.TYPE == clz) ? (T) Boolean.FALSE : (clz == Integer.TYPE || Integer.class == clz) ? (T) Integer.valueOf(0) : (clz == Long.TYPE || Long.class == clz) ? (T) Long.valueOf(0L) : (clz == Double.TYPE || Double.class == clz) ? (T) Double.valueOf(0.0) : (clz == Float.TYPE || Float.class == clz) ? (T) Float.valueOf(0.0F) : null;
    }

    @Override
    public ValueSet values() {
        return ValueSetBuilder.EMPTY_VALUES;
    }
}
