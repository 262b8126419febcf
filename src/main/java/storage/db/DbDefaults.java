/*
 * Creates three shared static objects once, when the class loads; two are built with the argument
 * 8.
 */
package storage.db;

import pool.DefaultPool;

import app.stats.MiscAdapter;

import buffer.Buffer8;

public abstract class DbDefaults {
    public static final DefaultPool defaultPool = new DefaultPool();
    public static final MiscAdapter cache8 = new MiscAdapter(8);
    public static final Buffer8 buffer8 = new Buffer8(8);
}
