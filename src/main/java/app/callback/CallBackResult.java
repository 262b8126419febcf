/*
 * Holds a callback result in public fields, extends BaseMode with a fixed type code, and formats
 * those fields into a readable string.
 */
package app.callback;

import com.heytap.msp.push.mode.BaseMode;

public final class CallBackResult extends BaseMode {
    public String appPackage;
    public String miniProgramPkg;
    public int command;
    public int responseCode;
    public String content;

    @Override
    public int getType() {
        // Same constant for every instance, whatever the field values.
        return 4105;
    }

    @Override
    public final String toString() {
        // Register ID and SDK version are written as the literal text 'null', not read from any
        // field.
        StringBuilder s = new StringBuilder("CallBackResult{, mRegisterID='null', mSdkVersion='null', mCommand=");
        s.append(this.command);
        s.append("', mContent='");
        s.append(this.content);
        s.append("', mAppPackage=");
        s.append(this.appPackage);
        s.append("', mResponseCode=");
        s.append(this.responseCode);
        s.append(", miniProgramPkg=");
        s.append(this.miniProgramPkg);
        s.append('}');
        return s.toString();
    }
}
