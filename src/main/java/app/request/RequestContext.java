package app.request;

import java.util.Properties;

import anet.channel.RequestCb;
import anet.channel.util.HttpUrl;

/** What a network task runs for: the request's settings and the callback that hears its answer. */
public class RequestContext {
    public Config config = new Config();
    public RequestCb callback;

    /** The request's options (for example "EnableCookie") and its URL. */
    public static class Config {
        public Properties options = new Properties();
        public HttpUrl url;
    }
}
