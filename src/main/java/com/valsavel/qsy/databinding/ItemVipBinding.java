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

/** Hand-written in the shape the data-binding compiler generates for res/layout/item_vip.xml. */
public class ItemVipBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.clPrice, 1);
        sViewsWithIds.put(R.id.tvPrice, 2);
        sViewsWithIds.put(R.id.tvLimitTime, 3);
    }

    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout clPrice;
    @NonNull public final android.widget.TextView tvPrice;
    @NonNull public final android.widget.TextView tvLimitTime;
    @Nullable protected com.valsavel.qsy.bean.PayBean mItem;

    public ItemVipBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private ItemVipBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        clPrice = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        tvPrice = (android.widget.TextView) bindings[2];
        tvLimitTime = (android.widget.TextView) bindings[3];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_vip, null, false);
    }

    @NonNull
    public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_vip, parent, attachToParent);
    }

    public static ItemVipBinding bind(@NonNull View view) {
        return (ItemVipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vip);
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
            tvLimitTime.setText(mItem == null ? null : mItem.getDescrib());
        }
    }

    private long mDirtyFlags = -1L;
}
