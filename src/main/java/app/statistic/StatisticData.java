/*
 * Serializable snapshot of one request's statistics. populateFrom copies fields from a
 * RequestStatistic and derives success, ipPort and dataSpeed from them. toString builds the
 * summary text once and keeps it in description. Because that cache is only rebuilt while blank,
 * field changes made after the first toString do not show in later output.
 */
package app.statistic;

import anet.channel.statist.RequestStatistic;
import anet.channel.util.StringUtils;

import java.io.Serializable;

public final class StatisticData implements Serializable, Cloneable {

    public String host;             // 请求url的host
    public int    statusCode;       // 状态码
    public boolean success;          // 请求是否成功
    public String protocolType;     // 连接类型
    public String ipPort;           // 请求的ip和port. 如: 10.1.1.1:80
    public boolean ssl;              // 是否为ssl

    /*请求内各个部分的耗时*/
    public long cacheTime;        // 取缓存耗时
    public long processTime;      // 处理耗时
    public long sendBeforeTime;   // 发送前的耗时
    public long firstDataTime;    // 收到第一个返回包耗时
    public long recDataTime;      // 收取数据耗时
    public long serverRT;         // 服务端rt

    public long sendDataSize;     // 发送的流量大小
    public long recDataSize;      // 下载的流量大小
    public long dataSpeed;        // 下载速度
    public long oneWayTime;       // 单程耗时
    public int retryTimes;        // 重试次数

    /**
     * While this is blank, toString rebuilds the text; once set, toString reuses it as is.
     */
    public String description;      // toString的缓存文本


    /**
     * 填充请求数据
     */
    public final void populateFrom(RequestStatistic requestStatistic) {
        // A null source leaves every field as it was.
        if (requestStatistic == null) {
            return;
        }

        this.statusCode = requestStatistic.statusCode;
        this.protocolType = requestStatistic.protocolType;
        // Only a ret value of exactly 1 counts as success; any other value is a failure.
        this.success = requestStatistic.ret == 1;

        this.host = requestStatistic.host;
        // With a null ip or a zero port, ipPort keeps its previous value, which is null on a new
        // object.
        if (requestStatistic.ip != null && requestStatistic.port != 0) {
            this.ipPort = String.format("%s:%d", requestStatistic.ip, requestStatistic.port);
        }

        retryTimes = requestStatistic.retryTimes;
        ssl = requestStatistic.isSSL;

        oneWayTime = requestStatistic.oneWayTime;
        cacheTime = requestStatistic.cacheTime;
        processTime = requestStatistic.processTime;
        sendBeforeTime = requestStatistic.sendBeforeTime;
        firstDataTime = requestStatistic.firstDataTime;
        recDataTime = requestStatistic.recDataTime;
        sendDataSize = requestStatistic.sendDataSize;
        recDataSize = requestStatistic.recDataSize;
        serverRT = requestStatistic.serverRT;
        // Integer division truncates, so 5000 over 200 gives 25 and 5000 over 300 gives 16. A zero
        // recDataTime yields recDataSize itself and avoids dividing by zero.
        dataSpeed = recDataTime != 0 ? recDataSize / recDataTime : recDataSize;
    }


    @Override
    public final String toString() {

        if(StringUtils.isBlank(description)){
            // postBodyTime and rtt have no backing field, so they always print as 0.
            description = new StringBuilder(128)
                    .append("isSuccess=").append(success)
                    .append(",host=").append(host)
                    .append(",resultCode=").append(statusCode)
                    .append(",connType=").append(protocolType)
                    .append(",oneWayTime_ANet=").append(oneWayTime)
                    .append(",ip_port=").append(ipPort)
                    .append(",isSSL=").append(ssl)
                    .append(",cacheTime=").append(cacheTime)
                    .append(",processTime=").append(processTime)
                    .append(",sendBeforeTime=").append(sendBeforeTime)
                    .append(",postBodyTime=").append(0)
                    .append(",firstDataTime=").append(firstDataTime)
                    .append(",recDataTime=").append(recDataTime)
                    .append(",serverRT=").append(serverRT)
                    .append(",rtt=").append(0)
                    .append(",sendSize=").append(sendDataSize)
                    .append(",totalSize=").append(recDataSize)
                    .append(",dataSpeed=").append(dataSpeed)
                    .append(",retryTime=").append(retryTimes).toString();
        }

        // The prefix is added on each call and is not part of the cached text.
        return "StatisticData [" + description + "]";
    }
}
