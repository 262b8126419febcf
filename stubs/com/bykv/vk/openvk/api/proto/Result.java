// Stand-in for the Pangle/CSJ SDK's bykv Result: success flag, code, message and values of an event.
package com.bykv.vk.openvk.api.proto;

public interface Result {
    boolean isSuccess();

    int code();

    String message();

    ValueSet values();
}
