// Stand-in for the HeyTap (OPPO) push SDK's BaseMode (not served): the base of push messages,
// each telling its type.
package com.heytap.msp.push.mode;

public abstract class BaseMode {
    public abstract int getType();
}
