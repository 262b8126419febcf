package app.cast2;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.regex.Pattern;

/** Small helpers shared by the cast client: namespaces, JSON, id lists and equality. */
public final class CastUtils {

    /** A cast namespace: "urn:x-cast:" followed by dot-separated names. */
    public static final Pattern PATTERN = Pattern.compile("urn:x-cast:[-A-Za-z0-9_]+(\\.[-A-Za-z0-9_]+)*");

    private CastUtils() {
    }

    /** Throws IllegalArgumentException for an empty, too long or non-cast namespace. */
    public static void validateNamespace(String namespace) throws IllegalArgumentException {
        if (TextUtils.isEmpty(namespace)) {
            throw new IllegalArgumentException("Namespace cannot be null or empty");
        }
        if (namespace.length() > 128) {
            throw new IllegalArgumentException("Invalid namespace length");
        }
        if (!namespace.startsWith("urn:x-cast:")) {
            throw new IllegalArgumentException("Namespace must begin with the prefix \"urn:x-cast:\"");
        }
        if (namespace.length() == "urn:x-cast:".length()) {
            throw new IllegalArgumentException("Namespace must begin with the prefix \"urn:x-cast:\" and have non-empty suffix");
        }
    }

    /** A JSON object from its text; null for null or malformed text. */
    public static JSONObject parseJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public static ArrayList<Integer> toList(int[] ids) {
        ArrayList<Integer> list = new ArrayList<>();
        if (ids != null) {
            for (int id : ids) {
                list.add(id);
            }
        }
        return list;
    }

    /** The ids as an int array, in the collection's order. */
    public static int[] logIds(Collection<Integer> ids) {
        int[] array = new int[ids.size()];
        int i = 0;
        for (Integer id : ids) {
            array[i++] = id;
        }
        return array;
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
