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

/** Hand-written in the shape the data-binding compiler generates for res/layout/dialog_wm_process_consume_tip.xml. */
public class DialogWmProcessConsumeTipBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvProcessConsumeTipContent, 1);
        sViewsWithIds.put(R.id.btnProcessConsumeTipBack, 2);
        sViewsWithIds.put(R.id.btnProcessConsumeTipContinue, 3);
    }

    @NonNull public final android.widget.TextView tvProcessConsumeTipContent;
    @NonNull public final android.widget.TextView btnProcessConsumeTipBack;
    @NonNull public final android.widget.TextView btnProcessConsumeTipContinue;

    public DialogWmProcessConsumeTipBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private DialogWmProcessConsumeTipBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        tvProcessConsumeTipContent = (android.widget.TextView) bindings[1];
        btnProcessConsumeTipBack = (android.widget.TextView) bindings[2];
        btnProcessConsumeTipContinue = (android.widget.TextView) bindings[3];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogWmProcessConsumeTipBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_wm_process_consume_tip, null, false);
    }

    @NonNull
    public static DialogWmProcessConsumeTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_wm_process_consume_tip, parent, attachToParent);
    }

    public static DialogWmProcessConsumeTipBinding bind(@NonNull View view) {
        return (DialogWmProcessConsumeTipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_wm_process_consume_tip);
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
