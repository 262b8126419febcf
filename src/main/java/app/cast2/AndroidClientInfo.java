/*
 * Publishes two shared o00O0O0O_2 instances as static fields. The static block reads
 * StandardCharsets.UTF_8 and CastUtils.PATTERN only for their side effects and discards both
 * values.
 */
package app.cast2;

import com.xiaomi.push.service.o00O0O0O_2;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public abstract class AndroidClientInfo {
    public static final o00O0O0O_2 lockPrimary = new o00O0O0O_2();
    public static final o00O0O0O_2 lockSecondary = new o00O0O0O_2();

    static {
        Charset utf8 = StandardCharsets.UTF_8;

        // Reading the pattern forces CastUtils to be initialized.
        Pattern pattern = CastUtils.PATTERN;
    }
}
