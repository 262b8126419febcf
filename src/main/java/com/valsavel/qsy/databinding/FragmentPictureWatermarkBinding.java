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

/** Hand-written in the shape the data-binding compiler generates for res/layout/fragment_picture_watermark.xml. */
public class FragmentPictureWatermarkBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvRemoveWatermark, 1);
        sViewsWithIds.put(R.id.rlAd, 2);
        sViewsWithIds.put(R.id.ivPictureDemo, 3);
    }

    @NonNull public final android.widget.TextView tvRemoveWatermark;
    @NonNull public final android.widget.RelativeLayout rlAd;
    @NonNull public final android.widget.ImageView ivPictureDemo;

    public FragmentPictureWatermarkBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private FragmentPictureWatermarkBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        tvRemoveWatermark = (android.widget.TextView) bindings[1];
        rlAd = (android.widget.RelativeLayout) bindings[2];
        ivPictureDemo = (android.widget.ImageView) bindings[3];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentPictureWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_picture_watermark, null, false);
    }

    @NonNull
    public static FragmentPictureWatermarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_picture_watermark, parent, attachToParent);
    }

    public static FragmentPictureWatermarkBinding bind(@NonNull View view) {
        return (FragmentPictureWatermarkBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_picture_watermark);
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
