// Stand-in for the GroMore GDT adapter's loader base: the mediation side of an ad load. Results
// (notifyAdSuccess/notifyAdFailed) are kept in fields; nothing is sent anywhere.
package com.bytedance.msdk.adapter.gdt.base;

import android.util.SparseArray;

import java.util.List;
import java.util.function.Function;

public abstract class MediationAdLoaderBaseFunction {
    private String adnId;
    private String adm;
    private boolean serverBidding;
    private boolean clientBidding;
    private boolean multiBidding;
    private final Function<SparseArray<Object>, Object> gmBridge = array -> null;

    public int lastErrorCode;
    public String lastErrorMsg;
    public Object lastSuccess;

    public void setAdnId(String adnId) { this.adnId = adnId; }
    public String getAdnId() { return adnId; }
    public String getAdm() { return adm; }
    public void setBidding(boolean server, boolean client, boolean multi) {
        this.serverBidding = server;
        this.clientBidding = client;
        this.multiBidding = multi;
    }
    public boolean isServerBidding() { return serverBidding; }
    public boolean isClientBidding() { return clientBidding; }
    public boolean isMultiBidding() { return multiBidding; }
    public Function<SparseArray<Object>, Object> getGMBridge() { return gmBridge; }

    public void notifyAdFailed(int code, String msg) {
        lastErrorCode = code;
        lastErrorMsg = msg;
    }

    public void notifyAdSuccess(List<?> ads) {
        lastSuccess = ads;
    }

    public void notifyAdSuccess(Object ad, Function<SparseArray<Object>, Object> bridge) {
        lastSuccess = ad;
    }
}
