// Stand-in for the NetEase Yidun one-tap login SDK's page config (UnifyUiConfig): the values the project reads,
// all unset (null / 0 / false) unless a test sets them.
package com.netease.nis.quicklogin.helper;

import com.netease.nis.quicklogin.listener.ClickEventListener;

public class UnifyUiConfig {
    public String cmProtocolNavTitle;
    public String ctProtocolNavTitle;
    public String cuProtocolNavTitle;
    public String customProtocolNavTitle;
    public String customProtocol2NavTitle;
    public String customProtocol3NavTitle;
    public String protocol2Link;
    public String protocol2Text;
    public String protocol3Link;
    public String protocol3Text;
    public String protocolLink;
    public String protocolNavTitle;
    public String protocolText;
    public int privacyProtocolColor;
    public int privacyTextColor;
    public ClickEventListener clickEventListener;
    public boolean hidePrivacySmh;

    public String getCmProtocolNavTitle() {
        return cmProtocolNavTitle;
    }

    public String getCtProtocolNavTitle() {
        return ctProtocolNavTitle;
    }

    public String getCuProtocolNavTitle() {
        return cuProtocolNavTitle;
    }

    public String getCustomProtocolNavTitle() {
        return customProtocolNavTitle;
    }

    public String getCustomProtocol2NavTitle() {
        return customProtocol2NavTitle;
    }

    public String getCustomProtocol3NavTitle() {
        return customProtocol3NavTitle;
    }

    public String getProtocol2Link() {
        return protocol2Link;
    }

    public String getProtocol2Text() {
        return protocol2Text;
    }

    public String getProtocol3Link() {
        return protocol3Link;
    }

    public String getProtocol3Text() {
        return protocol3Text;
    }

    public String getProtocolLink() {
        return protocolLink;
    }

    public String getProtocolNavTitle() {
        return protocolNavTitle;
    }

    public String getProtocolText() {
        return protocolText;
    }

    public int getPrivacyProtocolColor() {
        return privacyProtocolColor;
    }

    public int getPrivacyTextColor() {
        return privacyTextColor;
    }

    public ClickEventListener getClickEventListener() {
        return clickEventListener;
    }

    public boolean isHidePrivacySmh() {
        return hidePrivacySmh;
    }
}
