/*
 * Plain mutable holder for one token request: credentials, carrier and phone data, request ids,
 * start, end and expiry times, network type, outcome, retry count and timeout.
 */
package app.login;

public final class TokenInfo {

    public String token;
    public String appId;
    public String appKey;
    public String carrierName;
    public String operatorName;
    public String phoneNumber;
    public String requestId;
    public String bizId;
    public long startTime;
    public long endTime;
    public long expireTime;
    public int networkType;
    public boolean isSuccess;
    public String resultMessage;
    public int resultCode;
    public int retryCount;
    public int timeoutMillis;
}
