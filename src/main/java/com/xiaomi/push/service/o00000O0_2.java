package com.xiaomi.push.service;

/** A job of the push service, handed to a SwitchRunnable by its callback host. */
public class o00000O0_2 {
}
