package app.smart;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** A pending end of a load on refreshLayout; enabled is set when there is no more data to load. */
public final class RefreshHolder {
    public final SmartRefreshLayout refreshLayout;
    public final boolean enabled;

    public RefreshHolder(SmartRefreshLayout refreshLayout, boolean enabled) {
        this.refreshLayout = refreshLayout;
        this.enabled = enabled;
    }
}
