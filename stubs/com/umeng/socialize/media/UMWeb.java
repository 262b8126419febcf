// Stand-in for UMeng Share's UMWeb (share SDK not served): a web page given by URL.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    public UMWeb(String url) { this.url = url; }
}
