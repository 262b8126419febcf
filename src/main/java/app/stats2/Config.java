/*
 * Holds resolved upload settings for stats records. newBuilder marks every builder field as unset
 * with -1 or null, so that ConfigBuilder.build can tell which ones to replace with defaults.
 */
package app.stats2;

public final class Config {
    public boolean eventEncrypted;
    public boolean eventUploadSwitchOpen;
    public boolean perfUploadSwitchOpen;
    public long eventUploadFrequency;
    public long perfUploadFrequency;
    public String aesKey;
    public long maxFileLength;

    public static ConfigBuilder newBuilder() {
        ConfigBuilder builder = new ConfigBuilder();
        builder.encryptMode = -1;
        builder.eventSwitch = -1;
        builder.perfSwitch = -1;
        builder.aesKey = null;
        builder.maxFileLength = -1L;
        builder.eventFrequency = -1L;
        builder.perfFrequency = -1L;
        return builder;
    }

    @Override
    public final String toString() {
        // Lists all seven fields, the AES key included, on one line.
        return "Config{mEventEncrypted=" + this.eventEncrypted + ", mAESKey='" + this.aesKey + '\'' + ", mMaxFileLength=" + this.maxFileLength + ", mEventUploadSwitchOpen=" + this.eventUploadSwitchOpen + ", mPerfUploadSwitchOpen=" + this.perfUploadSwitchOpen + ", mEventUploadFrequency=" + this.eventUploadFrequency + ", mPerfUploadFrequency=" + this.perfUploadFrequency + '}';
    }
}
