package com.xiaomi.push.service;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;

/**
 * A holder the app's build merged several roles into. As the push client's online config
 * ({@link #OooO0oo}) it answers config values by key (the defaults until the server sends any) and
 * keeps the set of client apps in {@link #OooO0o0}. Made with a context and a name it holds those
 * preferences ({@link #OooOOO}). Made with a type and values it just carries them in its fields.
 */
public final class o0000O00_2 {
    private static volatile o0000O00_2 config;

    public final int type;
    public Object OooO0OO;
    public Object OooO0Oo;
    public Object OooO0o0;
    /** Online config values by key, as the server sent them. */
    public final HashMap<Integer, Object> values = new HashMap<>();

    public o0000O00_2(int type) {
        this.type = type;
    }

    public o0000O00_2(Object value) {
        this.type = 0;
        this.OooO0OO = value;
    }

    /** The preferences named {@code name} of the context. */
    public o0000O00_2(Context context, String name) {
        this.type = 1;
        this.OooO0OO = context;
        this.OooO0Oo = name;
    }

    public o0000O00_2(int type, Object a, Object b, Object c) {
        this.type = type;
        this.OooO0OO = a;
        this.OooO0Oo = b;
        this.OooO0o0 = c;
    }

    /** The push client's online config. */
    public static o0000O00_2 OooO0oo(Context context) {
        if (config == null) {
            synchronized (o0000O00_2.class) {
                if (config == null) {
                    o0000O00_2 c = new o0000O00_2(3);
                    c.OooO0OO = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                    c.OooO0o0 = new HashSet();
                    config = c;
                }
            }
        }
        return config;
    }

    /** The boolean config value of the key, or the default. */
    public synchronized boolean OooOO0O(int key, boolean defaultValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    /** The int config value of the key, or the default. */
    public synchronized int OooO0oO(int key, int defaultValue) {
        Object v = values.get(key);
        return v instanceof Integer ? (Integer) v : defaultValue;
    }

    /** The named preferences, null when this holder has no context. */
    public SharedPreferences OooOOO() {
        if (!(OooO0OO instanceof Context) || !(OooO0Oo instanceof String)) {
            return null;
        }
        return ((Context) OooO0OO).getSharedPreferences((String) OooO0Oo, 0);
    }

    /** Crash SDK role (type 2: OooO0OO the context, lock the host's CommonParams). */
    public Object lock;
    private java.util.Map paramMap;

    /** The host's common params as a map (read once, until refresh). */
    public synchronized java.util.Map getParamMap() {
        if (paramMap == null) {
            java.util.Map map = new HashMap();
            if (lock instanceof app.solbevik.CommonParams) {
                java.util.Map headers = ((app.solbevik.CommonParams) lock).getHeaders();
                if (headers != null) {
                    map.putAll(headers);
                }
            }
            paramMap = map;
        }
        return paramMap;
    }

    /** Drops the cached common params so the next report reads them again. */
    public synchronized void refresh() {
        paramMap = null;
    }
}
