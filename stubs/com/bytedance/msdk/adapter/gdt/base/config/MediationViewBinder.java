// Stand-in for the GroMore GDT adapter's view binder: ids of the app's ad layout parts.
package com.bytedance.msdk.adapter.gdt.base.config;

public class MediationViewBinder {
    public int layoutId;
    public int titleId;
    public int decriptionTextId;
    public int callToActionId;
    public int iconImageId;
    public int mainImageId;
    public int mediaViewId;
    public int logoLayoutId;
    public int sourceId;
}
