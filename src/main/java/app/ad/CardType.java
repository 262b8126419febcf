/*
 * Display positions an ad can occupy; NO_VALUE marks an unset position.
 */
package app.ad;

/** 展示的位置类型 */
public enum CardType {
    /** 没有值 */
    NO_VALUE,
    VIDEO_CELL,
    VIDEO_HEAD,
    LIVE_CELL,
    LIVE_CARD
}
