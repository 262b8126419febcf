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

/** Hand-written in the shape the data-binding compiler generates for res/layout/activity_main.xml. */
public class ActivityMainBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public ActivityMainBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 3, null, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        viewPager = (androidx.viewpager2.widget.ViewPager2) bindings[2];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, parent, attachToParent);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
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
