/*
 * Static map from PushPlatform values to handlers, filled once at class load with a separate
 * IdentifierManager for each of four platforms.
 */
package app.push2;

import app.identifier.IdentifierManager;

import java.util.HashMap;

public abstract class PushHandlerRegistry {
    public static final HashMap handlers;

    static {
        HashMap hashMap = new HashMap();
        handlers = hashMap;
        hashMap.put(PushPlatform.ASSEMBLE_PUSH_HUAWEI, new IdentifierManager());
        hashMap.put(PushPlatform.ASSEMBLE_PUSH_FCM, new IdentifierManager());
        hashMap.put(PushPlatform.ASSEMBLE_PUSH_COS, new IdentifierManager());
        hashMap.put(PushPlatform.ASSEMBLE_PUSH_FTOS, new IdentifierManager());
    }
}
