// Stand-in for the NetEase Yidun one-tap login SDK's China Telecom prefetch answer (a Gson data class).
package com.netease.nis.quicklogin.entity;

public class CTPrefetchNumber {
    private int result;
    private String msg;
    private String reqId;
    private Data data;

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getReqId() {
        return reqId;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String accessCode;
        private String number;
        private String gwAuth;

        public String getAccessCode() {
            return accessCode;
        }

        public String getNumber() {
            return number;
        }

        public String getGwAuth() {
            return gwAuth;
        }
    }
}
