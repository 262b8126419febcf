// Stand-in for the WeChat open SDK's IWXAPI: only the installed check the login screen asks.
package com.tencent.mm.opensdk.openapi;

public interface IWXAPI {
    boolean isWXAppInstalled();
}
