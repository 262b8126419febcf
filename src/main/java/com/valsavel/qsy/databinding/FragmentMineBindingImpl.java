package com.valsavel.qsy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.valsavel.qsy.BR;
import com.valsavel.qsy.R;
import com.valsavel.qsy.ui.mine.MineViewModel;

/** Hand-written in the shape the data-binding compiler generates for res/layout/fragment_mine.xml. */
public class FragmentMineBindingImpl extends FragmentMineBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.barrierBelowHeaderText, 1);
        sViewsWithIds.put(R.id.clCancel, 2);
        sViewsWithIds.put(R.id.clLogout, 3);
        sViewsWithIds.put(R.id.clVip, 4);
        sViewsWithIds.put(R.id.ivHeadImg, 5);
        sViewsWithIds.put(R.id.layoutWmPlanQueue, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.tvMineUsageDetail, 8);
        sViewsWithIds.put(R.id.tvOpenMember, 9);
        sViewsWithIds.put(R.id.tvQuotaRibbon, 10);
        sViewsWithIds.put(R.id.tvTips, 11);
        sViewsWithIds.put(R.id.tvUserName, 12);
        sViewsWithIds.put(R.id.tvVipBody, 13);
        sViewsWithIds.put(R.id.tvVipSubtitle, 14);
        sViewsWithIds.put(R.id.tvVipTitle, 15);
        sViewsWithIds.put(R.id.tvWmPlanQueueAfterMax, 16);
        sViewsWithIds.put(R.id.tvWmPlanQueueCurrentEnd, 17);
        sViewsWithIds.put(R.id.tvWmPlanQueueCurrentTitle, 18);
        sViewsWithIds.put(R.id.tvWmPlanQueueNextTitle, 19);
        sViewsWithIds.put(R.id.tvWmPlanQueueUsableUntil, 20);
    }

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.common.frame.widget.MediumBoldTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MineViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The layout binds no expression to the view model; the fragment fills the views itself.
    }

    private long mDirtyFlags = -1L;
}
