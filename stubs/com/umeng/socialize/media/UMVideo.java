// Stand-in for UMeng Share's UMVideo (share SDK not served): a video given by URL.
package com.umeng.socialize.media;

public class UMVideo extends BaseMediaObject {
    public UMVideo(String url) { this.url = url; }
}
