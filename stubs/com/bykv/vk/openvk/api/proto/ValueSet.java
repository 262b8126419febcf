// Stand-in for the Pangle/CSJ SDK's bykv ValueSet: typed reads of values kept under int keys.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public interface ValueSet {
    int intValue(int key);

    int intValue(int key, int def);

    long longValue(int key);

    long longValue(int key, long def);

    float floatValue(int key);

    float floatValue(int key, float def);

    double doubleValue(int key);

    boolean booleanValue(int key);

    boolean booleanValue(int key, boolean def);

    String stringValue(int key);

    String stringValue(int key, String def);

    <T> T objectValue(int key, Class<T> type);

    boolean containsKey(int key);

    boolean isEmpty();

    int size();

    int[] keys();

    SparseArray<Object> sparseArray();
}
