/*
 * Holds one disconnect statistics record as public mutable fields with no validation, so unset
 * numbers stay zero and unset strings stay null, and renders every field as a single debug string.
 */
package app.stats;

public final class DisconnectStatsModel {
    public int reason;
    public String wifiDigest;
    public String host;
    public int connectedNetType;
    public int netType;
    public long duration;
    public int xmsfVersionCode;
    public long pingInterval;
    public int netState;
    public int count;
    public long disconnectionTime;
    public long reconnectionTime;
    public int androidVersionCode;

    @Override
    public String toString() {
        // Lists all thirteen fields in its own order rather than declaration order, and labels
        // xmsfVersionCode and androidVersionCode as xmsfVc and androidVc; a null host or
        // wifiDigest prints as null inside the quotes.
        return "DisconnectStatsModel{" +
                "count=" + this.count +
                ", host='" + this.host + '\'' +
                ", netState=" + this.netState +
                ", reason=" + this.reason +
                ", pingInterval=" + this.pingInterval +
                ", netType=" + this.netType +
                ", wifiDigest='" + this.wifiDigest + '\'' +
                ", connectedNetType=" + this.connectedNetType +
                ", duration=" + this.duration +
                ", disconnectionTime=" + this.disconnectionTime +
                ", reconnectionTime=" + this.reconnectionTime +
                ", xmsfVc=" + this.xmsfVersionCode +
                ", androidVc=" + this.androidVersionCode +
                '}';
    }
}
