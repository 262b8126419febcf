package com.valsavel.qsy.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.valsavel.qsy.R;

/** Hand-written in the shape the data-binding compiler generates for res/layout/item_vip_v2_pill.xml. */
public class ItemVipV2PillBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clPill, 1);
        sViewsWithIds.put(R.id.tvPillTitle, 2);
        sViewsWithIds.put(R.id.tvPillSub, 3);
        sViewsWithIds.put(R.id.tvYuan, 4);
        sViewsWithIds.put(R.id.tvPillPrice, 5);
        sViewsWithIds.put(R.id.tvPillBadge, 6);
    }

    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout clPill;
    @NonNull public final android.widget.TextView tvPillTitle;
    @NonNull public final android.widget.TextView tvPillSub;
    @NonNull public final android.widget.TextView tvYuan;
    @NonNull public final android.widget.TextView tvPillPrice;
    @NonNull public final android.widget.TextView tvPillBadge;
    @Nullable protected com.valsavel.qsy.bean.PayBean mItem;

    public ItemVipV2PillBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private ItemVipV2PillBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        clPill = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        tvPillTitle = (android.widget.TextView) bindings[2];
        tvPillSub = (android.widget.TextView) bindings[3];
        tvYuan = (android.widget.TextView) bindings[4];
        tvPillPrice = (android.widget.TextView) bindings[5];
        tvPillBadge = (android.widget.TextView) bindings[6];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemVipV2PillBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_vip_v2_pill, null, false);
    }

    @NonNull
    public static ItemVipV2PillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_vip_v2_pill, parent, attachToParent);
    }

    public static ItemVipV2PillBinding bind(@NonNull View view) {
        return (ItemVipV2PillBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vip_v2_pill);
    }

    public void setItem(@Nullable com.valsavel.qsy.bean.PayBean item) {
        this.mItem = item;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(com.valsavel.qsy.BR.item);
        super.requestRebind();
    }

    @Nullable
    public com.valsavel.qsy.bean.PayBean getItem() { return mItem; }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.valsavel.qsy.BR.item == variableId) { setItem((com.valsavel.qsy.bean.PayBean) variable); return true; }
        return false;
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 0x1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
        if ((dirtyFlags & 0x1L) != 0) {
            tvPillTitle.setText(mItem == null ? null : mItem.getDescrib());
            tvPillSub.setText(mItem == null ? null : mItem.getMessage());
            tvPillBadge.setText(mItem == null ? null : mItem.getDescrib());
        }
    }

    private long mDirtyFlags = -1L;
}
