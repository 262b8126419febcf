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

/** Hand-written in the shape the data-binding compiler generates for res/layout/item_privacy_set.xml. */
public class ItemPrivacySetBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvPrivacyTitle, 1);
    }

    @NonNull public final android.widget.TextView tvPrivacyTitle;
    @Nullable protected java.lang.String mPrivacyTitle;

    public ItemPrivacySetBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private ItemPrivacySetBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        tvPrivacyTitle = (android.widget.TextView) bindings[1];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemPrivacySetBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.item_privacy_set, null, false);
    }

    @NonNull
    public static ItemPrivacySetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_privacy_set, parent, attachToParent);
    }

    public static ItemPrivacySetBinding bind(@NonNull View view) {
        return (ItemPrivacySetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_privacy_set);
    }

    public void setPrivacyTitle(@Nullable java.lang.String privacyTitle) {
        this.mPrivacyTitle = privacyTitle;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(com.valsavel.qsy.BR.privacyTitle);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getPrivacyTitle() { return mPrivacyTitle; }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (com.valsavel.qsy.BR.privacyTitle == variableId) { setPrivacyTitle((java.lang.String) variable); return true; }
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
            tvPrivacyTitle.setText(mPrivacyTitle);
        }
    }

    private long mDirtyFlags = -1L;
}
