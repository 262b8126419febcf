package cookie;

/** Which cookie the network layer watches for: its name, the domain it belongs to, and the text last set. */
public class CookieMonitorConfig {
    public String cookieName;
    public String domain;
    public String cookieText;
    public String setCookie;
}
