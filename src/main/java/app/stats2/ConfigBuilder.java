/*
 * Turns builder fields into a Config, using each set value and a default for each unset one. The
 * int fields are tri-state: 0 means false, 1 means true, and anything else keeps the default.
 */
package app.stats2;

import android.content.Context;
import android.text.TextUtils;

import app.stats.SlimUtils;

public final class ConfigBuilder {
    public long eventFrequency;
    public int eventSwitch;
    public int perfSwitch;
    public long maxFileLength;
    public long perfFrequency;
    public int encryptMode;
    public String aesKey;

    public final Config build(Context context) {
        Config config = new Config();
        // Defaults are encryption on, both upload switches off, file length 1048576 (1024 × 1024)
        // and both frequencies 86400.
        config.eventEncrypted = true;
        config.eventUploadSwitchOpen = false;
        config.perfUploadSwitchOpen = false;
        config.maxFileLength = 1048576L;
        config.eventUploadFrequency = 86400L;
        config.perfUploadFrequency = 86400L;

        if (encryptMode == 0) {
            config.eventEncrypted = false;
        } else if (encryptMode == 1) {
            config.eventEncrypted = true;
        }

        // A null or empty key falls back to SlimUtils.getReportKey, which is the only use of
        // context.
        if (!TextUtils.isEmpty(aesKey)) {
            config.aesKey = aesKey;
        } else {
            config.aesKey = SlimUtils.getReportKey(context);
        }

        // Any value above -1 is taken, 0 included; -1 or less gives the default, so -5 becomes
        // 1048576.
        if (maxFileLength > -1) {
            config.maxFileLength = maxFileLength;
        } else {
            config.maxFileLength = 1048576L;
        }

        if (eventFrequency > -1) {
            config.eventUploadFrequency = eventFrequency;
        } else {
            config.eventUploadFrequency = 86400L;
        }
        if (perfFrequency > -1) {
            config.perfUploadFrequency = perfFrequency;
        } else {
            config.perfUploadFrequency = 86400L;
        }

        if (eventSwitch == 0) {
            config.eventUploadSwitchOpen = false;
        } else if (eventSwitch == 1) {
            config.eventUploadSwitchOpen = true;
        }

        if (perfSwitch == 0) {
            config.perfUploadSwitchOpen = false;
        } else if (perfSwitch == 1) {
            config.perfUploadSwitchOpen = true;
        }

        return config;
    }
}
