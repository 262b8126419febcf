/*
 * Static helpers for a quick-login flow, with no fields and so no state kept between calls.
 * getOperatorType turns the network-info JSON from AuthnHelper into an integer code from 1 to 5.
 * buildProtocolText assembles the consent sentence around the carrier agreement and up to three
 * configured protocol names, and attaches color and click spans. parseEntity maps a JSON string to
 * one of five entity classes with Gson. Smaller helpers format an int as a dotted address, test a
 * WeakReference and hex-encode a string's bytes.
 */
package app.login;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import app.protocol.ProtocolClickSpan;

import com.cmic.sso.sdk.auth.AuthnHelper;
import com.google.gson.GsonBuilder;
import com.netease.nis.basesdk.Logger;
import com.netease.nis.quicklogin.entity.CMPrefetchNumber;
import com.netease.nis.quicklogin.entity.CTLoginAuth;
import com.netease.nis.quicklogin.entity.CTPrefetchNumber;
import com.netease.nis.quicklogin.entity.PreCheckEntity;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginListener;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AuthUtils {

    /**
     * Returns 4 when networktype is "2". When networktype is "1" or "3" and operatortype is "1",
     * "2" or "3", it returns 2, 3 or 1. Every other case returns 5, including a missing
     * networktype key. For example, networktype "3" with operatortype "2" returns 3.
     */
    public static int getOperatorType(Context context, QuickLoginListener listener) throws JSONException {
        JSONObject jSONObject = AuthnHelper.getInstance(context).getNetworkType(context);
        Logger.d("checkNetWork [callback]" + jSONObject.toString());
        boolean isMobileWifi = false;
        if (jSONObject.has("networktype")) {
            String netType = jSONObject.getString("networktype");
            // Only these two values let the operatortype lookup below run; any other value, or a
            // missing key, leaves the flag false.
            if ("1".equals(netType) || "3".equals(netType)) {
                isMobileWifi = true;
            } else {
                // An early return here means a "2" result never reports errorDes to the listener.
                if (netType.equals("2"))
                    return 4;
            }
        }
        // Reporting an error does not end the method, so a result code is still returned after the
        // listener has been notified.
        if (jSONObject.has("errorDes") && listener != null)
            listener.onGetMobileNumberError("易盾token为空", jSONObject.getString("errorDes"));
        if (isMobileWifi && jSONObject.has("operatortype")) {

            String operatorType = jSONObject.getString("operatortype");
            if ("1".equals(operatorType)) {
                return 2;
            } else {
                if ("2".equals(operatorType))
                    return 3;
                if ("3".equals(operatorType))
                    return 1;
            }
        }
        // Reached when the network type did not set the flag, operatortype is absent, or its value
        // is not one of the three mapped strings.
        return 5;
    }

    /**
     * Builds the string as promptText + agreement name + optional "和"-joined and "、"-joined
     * protocol names + tailText. With promptText "A", bracketed name "《X》", protocol "P",
     * protocol2 "Q" and tailText "T", the result is "A《X》和P、QT". Span positions are found with
     * indexOf on that final string.
     */
    public static SpannableString buildProtocolText(int type, UnifyUiConfig config,
                                  String promptText, String tailText) {
        String str1;
        boolean hidePrivacySmh = config.isHidePrivacySmh();
        // The brackets are added only when isHidePrivacySmh is false; the closing bracket is
        // appended after the name is chosen.
        if (!hidePrivacySmh) {
            str1 = "《";
        } else {
            str1 = "";
        }

        String privacyName;
        String privacyUrl;
        String str4;
        // Type 1 and type 2 pick their own agreement name, nav title and URL. Any other value,
        // including the 0 passed by PrivacyCheckClickListener, falls into the middle branch.
        if (type == 1) {
            //CUCC
            privacyName = "中国联通认证服务协议";
            str1 = str1 + privacyName;
            str4 = config.getCuProtocolNavTitle();
            privacyUrl = "https://ms.zzx9.cn/html/oauth/protocol2.html";

        } else if (type != 2) {
            //CMCC
            privacyName = "中国移动认证服务协议";
            str1 = str1 + privacyName;
            str4 = config.getCmProtocolNavTitle();
            privacyUrl = "https://wap.cmpassport.com/resources/html/contract.html";

        } else {
            //CTCC
            privacyName = "天翼账号服务协议与隐私政策";
            str1 = str1 + privacyName;
            str4 = config.getCtProtocolNavTitle();
            privacyUrl = "https://e.189.cn/sdk/agreement/content.do?type=main&appKey=&hidetop=true";
        }
        // When the carrier-specific nav title is empty, the generic protocol nav title is used
        // instead.
        if (TextUtils.isEmpty(str4))
            str4 = config.getProtocolNavTitle();
        if (!hidePrivacySmh)
            str1 = str1 + "》";
        String protocolName = config.getProtocolText();
        String protocol2Name = config.getProtocol2Text();
        String protocol3Name = config.getProtocol3Text();

        // Each optional name is appended only when non-empty, so the separators "和" and "、" appear
        // only in front of names that are present.
        StringBuilder stringBuilder = new StringBuilder();
        String str7 = stringBuilder.append(promptText).append(str1).toString();
        if (!TextUtils.isEmpty(protocolName)) {
            stringBuilder = new StringBuilder();
            str7 = stringBuilder.append(str7).append("和").append(protocolName).toString();
        }
        if (!TextUtils.isEmpty(protocol2Name)) {
            stringBuilder = new StringBuilder();
            str7 = stringBuilder.append(str7).append("、").append(protocol2Name).toString();
        }
        if (!TextUtils.isEmpty(protocol3Name)) {
            stringBuilder = new StringBuilder();
            str7 = stringBuilder.append(str7).append("、").append(protocol3Name).toString();
        }
        stringBuilder = new StringBuilder();
        str7 = stringBuilder.append(str7).append(tailText).toString();
        // Flag 33 on every span below is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at
        // either edge is not covered by the span.
        SpannableString spannableString = new SpannableString(str7);
        ProtocolClickSpan privacyProtocolClickSpan = new ProtocolClickSpan(
                config.getClickEventListener(),
                privacyUrl, str4,
                1);
        // The click span for the agreement is always attached, whatever the color settings. It
        // covers the first occurrence of the bracketed name, and its click span carries tag 1.
        int privacyProtocolStart = str7.indexOf(str1);
        int privacyProtocolEnd = str7.indexOf(str1);
        spannableString.setSpan(privacyProtocolClickSpan, privacyProtocolStart, privacyProtocolEnd + str1.length(), 33);

        privacyProtocolStart = str7.indexOf(str1);
        int privacyProtocolColor = config.getPrivacyProtocolColor();
        // A color of 0 skips this whole branch. Inside it, each non-empty protocol name gets the
        // color plus a click span with its link, tag 2, 3 or 4, and a custom nav title when one is
        // set, falling back to the name itself.
        if (privacyProtocolColor != 0) {

            spannableString.setSpan(new ForegroundColorSpan(privacyProtocolColor),
                    str7.indexOf(str1), privacyProtocolStart + str1.length(),
                    33);
            // The search starts after the agreement name, so a protocol name that also occurs
            // inside the prompt or agreement text is not matched there.
            if (!TextUtils.isEmpty(protocolName)) {
                privacyProtocolEnd = str7.indexOf(protocolName, privacyProtocolStart + str1.length());
                spannableString.setSpan(new ForegroundColorSpan(privacyProtocolColor), privacyProtocolEnd, privacyProtocolEnd + protocolName.length(), 33);

                privacyProtocolClickSpan = new ProtocolClickSpan(config.getClickEventListener(),
                        config.getProtocolLink(),
                        !TextUtils.isEmpty(config.getCustomProtocolNavTitle()) ? config.getCustomProtocolNavTitle() : protocolName,
                        2);
                spannableString.setSpan(privacyProtocolClickSpan, privacyProtocolEnd, privacyProtocolEnd + protocolName.length(), 33);
            }
            // Both this search and the protocol3 search start at the first "、", which is the
            // separator in front of the first of these names that is present.
            if (!TextUtils.isEmpty(protocol2Name)) {
                privacyProtocolEnd = str7.indexOf(protocol2Name, str7.indexOf("、"));
                spannableString.setSpan(new ForegroundColorSpan(privacyProtocolColor), privacyProtocolEnd, privacyProtocolEnd + protocol2Name.length(), 33);

                privacyProtocolClickSpan = new ProtocolClickSpan(config.getClickEventListener(),
                        config.getProtocol2Link(),
                        !TextUtils.isEmpty(config.getCustomProtocol2NavTitle()) ? config.getCustomProtocol2NavTitle() : protocol2Name,
                        3);
                spannableString.setSpan(privacyProtocolClickSpan, privacyProtocolEnd, privacyProtocolEnd + protocol2Name.length(), 33);
            }
            if (!TextUtils.isEmpty(protocol3Name)) {
                privacyProtocolEnd = str7.indexOf(protocol3Name, str7.indexOf("、"));
                spannableString.setSpan(new ForegroundColorSpan(privacyProtocolColor), privacyProtocolEnd, privacyProtocolEnd + protocol3Name.length(), 33);

                privacyProtocolClickSpan = new ProtocolClickSpan(config.getClickEventListener(),
                        config.getProtocol3Link(),
                        !TextUtils.isEmpty(config.getCustomProtocol3NavTitle()) ? config.getCustomProtocol3NavTitle() : protocol3Name,
                        4);
                spannableString.setSpan(privacyProtocolClickSpan, privacyProtocolEnd, privacyProtocolEnd + protocol3Name.length(), 33);
            }
        }
        // The plain-text color covers the prompt up to the agreement name, each separator
        // character and the tail. lastIndexOf picks the second "、" when protocol3 is set.
        privacyProtocolColor = config.getPrivacyTextColor();
        if (privacyProtocolColor != 0) {
            spannableString.setSpan(new ForegroundColorSpan(privacyProtocolColor), str7.indexOf(promptText), str7.indexOf(str1), 33);

            if (!TextUtils.isEmpty(protocolName)) {
                privacyProtocolEnd = str7.indexOf("和");
                spannableString.setSpan(new ForegroundColorSpan(privacyProtocolColor), privacyProtocolEnd, privacyProtocolEnd + 1, 33);
            }
            if (!TextUtils.isEmpty(protocol2Name)) {
                privacyProtocolEnd = str7.indexOf("、");
                spannableString.setSpan(new ForegroundColorSpan(privacyProtocolColor), privacyProtocolEnd, privacyProtocolEnd + 1, 33);
            }
            if (!TextUtils.isEmpty(protocol3Name)) {
                privacyProtocolEnd = str7.lastIndexOf("、");
                spannableString.setSpan(new ForegroundColorSpan(privacyProtocolColor), privacyProtocolEnd, privacyProtocolEnd + 1, 33);
            }
            if (!TextUtils.isEmpty(tailText)) {
                spannableString.setSpan(new ForegroundColorSpan(privacyProtocolColor), str7.indexOf(tailText), str7.length(), 33);
            }
        }
        return spannableString;
    }

    /**
     * Creates a throwaway instance only to test its type with instanceof, then parses str with
     * Gson into the matching class. It returns null for any class outside the five listed, or on
     * any exception, such as no accessible no-arg constructor or malformed JSON.
     */
    public static Object parseEntity(Class cls, String str) {
        try {
            Object newInstance = cls.newInstance();
            if (newInstance instanceof PreCheckEntity)
                return (new GsonBuilder().create()).fromJson(str, PreCheckEntity.class);
            if (newInstance instanceof PreCheckEntity.Data)
                return (new GsonBuilder().create()).fromJson(str, PreCheckEntity.Data.class);
            if (newInstance instanceof CTPrefetchNumber)
                return (new GsonBuilder().create()).fromJson(str, CTPrefetchNumber.class);
            if (newInstance instanceof CMPrefetchNumber)
                return (new GsonBuilder().create()).fromJson(str, CMPrefetchNumber.class);
            if (newInstance instanceof CTLoginAuth)
                return (new GsonBuilder().create()).fromJson(str, CTLoginAuth.class);
        } catch (Exception e) {
            // Failures are only logged; callers see null and must check for it.
            Logger.e(e.getMessage());
        }
        return null;
    }

    public static String intToIpAddress(int ipInt) {

        return (ipInt & 0xFF) + "." +
                (ipInt >> 8 & 0xFF) + "." +
                (ipInt >> 16 & 0xFF) + "." +
                (ipInt >> 24 & 0xFF);
    }

    /**
     * Returns false both for a null reference and for one whose referent has already been cleared.
     */
    public static boolean isReferenceAlive(WeakReference ref) {
        return ref != null && ref.get() != null;

    }

    /**
     * 字符串转换为16进制字符串
     *
     **/
    public static String toHexString(String s) {
        String str = "";
        // getBytes() uses the platform default charset, so non-ASCII text encodes according to
        // that charset.
        byte[] bytes = s.getBytes();
        for (int i = 0; i < bytes.length; i++) {
            int ch = (int) bytes[i] & 0xff;
            // Single-digit values are left-padded with '0', so every byte gives two lowercase hex
            // digits. For example, "A" (byte 0x41) gives "41" and byte 0x0A gives "0a".
            if (Integer.toHexString(ch).length() == 1) {
                str = str + "0" + Integer.toHexString(ch);
            } else {
                str = str + Integer.toHexString(ch);
            }
        }
        return str;
    }

}
