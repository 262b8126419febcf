// Stand-in for the Volcengine mobsec SDK's "pgla" report entry: accepts a report and does nothing;
// other classes of the app extend it.
package com.volcengine.mobsecBiz.matrix;

public class pgla {
    protected pgla() {
    }

    public static Object a(int code, int flag, long id, String value, Object extra) {
        return null;
    }
}
