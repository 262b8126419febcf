// Stand-in for the Alibaba network SDK's cookie-monitor statistic (not in the served umeng push
// artifact): the fields a missing-cookie report carries.
package anet.channel.statist;

public class CookieMonitorStat extends StatObject {
    public String url;
    public String cookieName;
    public String cookieText;
    public String setCookie;
    public int missType;

    public CookieMonitorStat(String url) {
        this.url = url;
    }
}
