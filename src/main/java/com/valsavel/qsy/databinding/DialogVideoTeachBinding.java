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

/** Hand-written in the shape the data-binding compiler generates for res/layout/dialog_video_teach.xml. */
public class DialogVideoTeachBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.ivGifDemo, 3);
        sViewsWithIds.put(R.id.videoPlayer, 4);
    }

    @NonNull public final android.widget.TextView tvTitle;
    @NonNull public final android.widget.ImageView btnClose;
    @NonNull public final android.widget.ImageView ivGifDemo;
    @NonNull public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer;

    public DialogVideoTeachBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private DialogVideoTeachBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        tvTitle = (android.widget.TextView) bindings[1];
        btnClose = (android.widget.ImageView) bindings[2];
        ivGifDemo = (android.widget.ImageView) bindings[3];
        videoPlayer = (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[4];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static DialogVideoTeachBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_video_teach, null, false);
    }

    @NonNull
    public static DialogVideoTeachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_video_teach, parent, attachToParent);
    }

    public static DialogVideoTeachBinding bind(@NonNull View view) {
        return (DialogVideoTeachBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_video_teach);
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
