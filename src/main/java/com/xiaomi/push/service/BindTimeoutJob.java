/*
 * When run, this job puts the client's channel into the unbind state with codes 1 and 21. Equality
 * and hashing look only at the channel id, so two timeout jobs for the same chid compare as equal.
 */
package com.xiaomi.push.service;

import android.text.TextUtils;

public final class BindTimeoutJob extends ServiceJob {
    public final ClientRecord client;

    public BindTimeoutJob(ClientRecord client) {
        super(12);
        this.client = client;
    }

    @Override
    public String getDescription() {
        return "bind time out. chid=" + this.client.chid;
    }

    @Override
    public void execute() {
        client.setStatus(ClientState.unbind, 1, 21, null, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BindTimeoutJob)) {
            return false;
        }
        return TextUtils.equals(((BindTimeoutJob) obj).client.chid, this.client.chid);
    }

    @Override
    public int hashCode() {
        return this.client.chid.hashCode();
    }
}
