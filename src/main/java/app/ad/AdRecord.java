/*
 * Mutable public-field holder for one ad entry, including its slot kind and display position.
 */
package app.ad;

/**
 * 广告记录
 */
public final class AdRecord {
    public long timestamp;
    public long duration;
    public int position;
    public String title;
    public String url;
    /** 广告位的分类 */
    public AdUnitType adType;
    /** 展示的位置 */
    public CardType cardType;
}
