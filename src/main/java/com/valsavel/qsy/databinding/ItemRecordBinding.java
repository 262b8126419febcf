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

/** Hand-written in the shape the data-binding compiler generates for res/layout/item_record.xml. */
public class ItemRecordBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvBillingMinutes, 4);
        sViewsWithIds.put(R.id.tvProcessStatus, 5);
        sViewsWithIds.put(R.id.tvValidity, 6);
        sViewsWithIds.put(R.id.btnRecordSave, 7);
        sViewsWithIds.put(R.id.btnRecordReerase, 8);
    }

    @NonNull public final android.widget.ImageView ivIcon;
    @NonNull public final android.widget.TextView tvTitle;
    @NonNull public final android.widget.TextView tvTime;
    @NonNull public final android.widget.TextView tvBillingMinutes;
    @NonNull public final android.widget.TextView tvProcessStatus;
    @NonNull public final android.widget.TextView tvValidity;
    @NonNull public final android.widget.TextView btnRecordSave;
    @NonNull public final android.widget.TextView btnRecordReerase;

    public ItemRecordBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 9, null, sViewsWithIds));
    }

    private ItemRecordBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ivIcon = (android.widget.ImageView) bindings[1];
        tvTitle = (android.widget.TextView) bindings[2];
        tvTime = (android.widget.TextView) bindings[3];
        tvBillingMinutes = (android.widget.TextView) bindings[4];
        tvProcessStatus = (android.widget.TextView) bindings[5];
        tvValidity = (android.widget.TextView) bindings[6];
        btnRecordSave = (android.widget.TextView) bindings[7];
        btnRecordReerase = (android.widget.TextView) bindings[8];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_record, null, false);
    }

    @NonNull
    public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_record, parent, attachToParent);
    }

    public static ItemRecordBinding bind(@NonNull View view) {
        return (ItemRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_record);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override public void invalidateAll() { synchronized (this) { mDirtyFlags = 0x1L; } requestRebind(); }
    @Override public boolean hasPendingBindings() { synchronized (this) { return mDirtyFlags != 0; } }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) { dirtyFlags = mDirtyFlags; mDirtyFlags = 0; }
    }

    private long mDirtyFlags = -1L;
}
