package com.xiaomi.push.service;

import java.util.List;

/** Sends a batch of tiny-data items for a package. */
public interface o00O_2 {
    void upload(List items, String packageName);
}
