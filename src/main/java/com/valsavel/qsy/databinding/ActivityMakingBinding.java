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

/** Hand-written in the shape the data-binding compiler generates for res/layout/activity_making.xml. */
public class ActivityMakingBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivImg, 1);
        sViewsWithIds.put(R.id.seekBar, 2);
        sViewsWithIds.put(R.id.ivUndo, 3);
        sViewsWithIds.put(R.id.ivReset, 4);
        sViewsWithIds.put(R.id.ivClose, 5);
        sViewsWithIds.put(R.id.ivFinish, 6);
    }

    @NonNull public final com.valsavel.qsy.widget.AnnotationView ivImg;
    @NonNull public final android.widget.SeekBar seekBar;
    @NonNull public final android.widget.ImageView ivUndo;
    @NonNull public final android.widget.ImageView ivReset;
    @NonNull public final android.widget.ImageView ivClose;
    @NonNull public final android.widget.ImageView ivFinish;

    public ActivityMakingBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private ActivityMakingBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        ivImg = (com.valsavel.qsy.widget.AnnotationView) bindings[1];
        seekBar = (android.widget.SeekBar) bindings[2];
        ivUndo = (android.widget.ImageView) bindings[3];
        ivReset = (android.widget.ImageView) bindings[4];
        ivClose = (android.widget.ImageView) bindings[5];
        ivFinish = (android.widget.ImageView) bindings[6];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityMakingBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_making, null, false);
    }

    @NonNull
    public static ActivityMakingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_making, parent, attachToParent);
    }

    public static ActivityMakingBinding bind(@NonNull View view) {
        return (ActivityMakingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_making);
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
