// Stand-in for the MiPush SDK's MiPushCommandMessage: the result of a push command (register, set-alias, ...).
package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.List;

public class MiPushCommandMessage implements Serializable {
    public String command;
    public List<String> commandArguments;
    public long resultCode;
    public String reason;
    public String category;
    public List<String> autoMarkPkgs;
}
