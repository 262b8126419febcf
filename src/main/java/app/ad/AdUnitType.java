package app.ad;

import java.util.Locale;

/** 广告位的定义 */
public enum AdUnitType {
    /** 没有值 */
    NO_VALUE,
    /** 激励视频广告 */
    AD_UNION_EXCITATION,
    /** 插入广告 */
    AD_UNION_INSERT,
    /** 信息流 */
    AD_UNION_FEED,
    /** Draw 广告 */
    AD_UNION_DRAW;

    /** 小写名字 */
    public final String toLowerName() {
        // Gives e.g. AD_UNION_FEED as "ad_union_feed".
        return name().toLowerCase(Locale.ROOT);
    }
}
