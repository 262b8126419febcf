// Stand-in for the Volcengine mobsec SDK's "pgla" report entry: accepts a report and does nothing.
package com.volcengine.mobsecBiz.matrix;

public final class pgla {
    private pgla() {
    }

    public static Object a(int code, int flag, long id, String value, Object extra) {
        return null;
    }
}
