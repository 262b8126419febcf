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

/** Hand-written in the shape the data-binding compiler generates for res/layout/activity_wm_workspace.xml. */
public class ActivityWmWorkspaceBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvWorkspaceUploadProgressTitle, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.btnWorkspaceProcess, 3);
        sViewsWithIds.put(R.id.tvWorkspaceUploadProgressPercent, 4);
    }

    @NonNull public final android.widget.TextView tvWorkspaceUploadProgressTitle;
    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull public final android.widget.Button btnWorkspaceProcess;
    @NonNull public final android.widget.TextView tvWorkspaceUploadProgressPercent;

    public ActivityWmWorkspaceBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ActivityWmWorkspaceBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        tvWorkspaceUploadProgressTitle = (android.widget.TextView) bindings[1];
        recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        btnWorkspaceProcess = (android.widget.Button) bindings[3];
        tvWorkspaceUploadProgressPercent = (android.widget.TextView) bindings[4];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityWmWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_wm_workspace, null, false);
    }

    @NonNull
    public static ActivityWmWorkspaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_wm_workspace, parent, attachToParent);
    }

    public static ActivityWmWorkspaceBinding bind(@NonNull View view) {
        return (ActivityWmWorkspaceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wm_workspace);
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
