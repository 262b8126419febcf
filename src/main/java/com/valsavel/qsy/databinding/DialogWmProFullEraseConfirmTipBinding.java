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

/** Hand-written in the shape the data-binding compiler generates for res/layout/dialog_wm_pro_full_erase_confirm_tip.xml. */
public class DialogWmProFullEraseConfirmTipBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvProFullEraseTipContent, 1);
        sViewsWithIds.put(R.id.cbProFullEraseTipNever, 2);
        sViewsWithIds.put(R.id.btnProFullEraseTipLeft, 3);
        sViewsWithIds.put(R.id.btnProFullEraseTipRight, 4);
    }

    @NonNull public final android.widget.TextView tvProFullEraseTipContent;
    @NonNull public final android.widget.CheckBox cbProFullEraseTipNever;
    @NonNull public final android.widget.TextView btnProFullEraseTipLeft;
    @NonNull public final android.widget.TextView btnProFullEraseTipRight;

    public DialogWmProFullEraseConfirmTipBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private DialogWmProFullEraseConfirmTipBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        tvProFullEraseTipContent = (android.widget.TextView) bindings[1];
        cbProFullEraseTipNever = (android.widget.CheckBox) bindings[2];
        btnProFullEraseTipLeft = (android.widget.TextView) bindings[3];
        btnProFullEraseTipRight = (android.widget.TextView) bindings[4];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogWmProFullEraseConfirmTipBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_wm_pro_full_erase_confirm_tip, null, false);
    }

    @NonNull
    public static DialogWmProFullEraseConfirmTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_wm_pro_full_erase_confirm_tip, parent, attachToParent);
    }

    public static DialogWmProFullEraseConfirmTipBinding bind(@NonNull View view) {
        return (DialogWmProFullEraseConfirmTipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_wm_pro_full_erase_confirm_tip);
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
