package app.bridge;

import android.text.TextUtils;
import android.util.SparseArray;

import com.volcengine.mobsecBiz.matrix.pgla;

import ms.bz.bd.c.Pgl.m0;
import ms.bz.bd.c.Pgl.n0;
import ms.bz.bd.c.Pgl.pbly;

/**
 * Implementation of {@link n0.pgla} that forwards a non-empty string,
 * together with values from the given {@link m0}, to {@code pgla.a}.
 */
public final class PglaReporter implements n0.pgla {

    public final m0 config;

    /**
     * Constructs a {@code PglaReporter} with the given configuration.
     *
     * @param config the configuration whose values are reported
     */
    public PglaReporter(m0 config) {
        this.config = config;
    }

    /**
     * Reports the given value for the associated configuration.
     *
     * @param sessionId the value to be reported; reporting is skipped if this is empty
     */
    @Override
    public final void OooO00o(String sessionId) {
        // A value of -1 here skips reporting before the string is checked.
        if (config.OooO00o == -1L) return;
        // TextUtils.isEmpty treats null and empty alike, so both are skipped.
        if (TextUtils.isEmpty(sessionId)) return;

        SparseArray memoryData = pbly.OooO00o;
        // Arguments are passed by position, so keep their order.
        pgla.a(
                33554433,
                0,
                config.OooO00o,
                sessionId,
                config.OooO0O0
        );
    }
}
