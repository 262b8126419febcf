// Stand-in for the Pangle/CSJ SDK's bykv Bridge: a numbered call with a value set, and its values.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int id, ValueSet values, Class<T> type);

    ValueSet values();
}
