/*
 * Builds the fragment_home binding: it finds the layout's views, passes them to the abstract
 * parent constructor and applies one adapter to tvTitle. A single dirty bit drives rebinding. The
 * constructor calls invalidateAll, which sets bit 0x1 and requests a rebind; executeBindings later
 * clears the bit and calls BindingAdapterKt.setStatusBarPaddingTop(tvTitle, true). No variables or
 * observable fields take part.
 */
package com.valsavel.qsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.frame.base.BindingAdapterKt;
import com.valsavel.qsy.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 18 of the bindings array. Slots 0 and 1 have no entry
        // because the root scrollView and tvTitle are located by tags, so 17 entries fill a
        // 19-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clRoot, 2);
        sViewsWithIds.put(R.id.clIntroduce, 3);
        sViewsWithIds.put(R.id.ivBg, 4);
        sViewsWithIds.put(R.id.etContent, 5);
        sViewsWithIds.put(R.id.tvClear, 6);
        sViewsWithIds.put(R.id.tvParse, 7);
        sViewsWithIds.put(R.id.tvButton, 8);
        sViewsWithIds.put(R.id.clHelp, 9);
        sViewsWithIds.put(R.id.tvHelp, 10);
        sViewsWithIds.put(R.id.tvDemoVideo, 11);
        sViewsWithIds.put(R.id.space, 12);
        sViewsWithIds.put(R.id.clLogoResult, 13);
        sViewsWithIds.put(R.id.rvLogo, 14);
        sViewsWithIds.put(R.id.clResult, 15);
        sViewsWithIds.put(R.id.tabLayout, 16);
        sViewsWithIds.put(R.id.viewPager, 17);
        sViewsWithIds.put(R.id.banner, 18);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills all 19 slots before the private constructor
        // runs, so the parent constructor receives finished view references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.view.View) bindings[12]
            , (com.common.frame.widget.SlidingTabLayout) bindings[16]
            , (com.common.frame.widget.MediumBoldTextView) bindings[8]
            , (com.common.frame.widget.MediumBoldTextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.common.frame.widget.MediumBoldTextView) bindings[7]
            , (com.common.frame.widget.MediumBoldTextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            );
        // These lines clear the tags used to find the two tagged views. setRootTag then links the
        // root to this binding so that a later bind on it can find the binding.
        this.scrollView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under one lock means an invalidateAll that arrives
            // during the adapter call sets a fresh bit and triggers another pass. Without it, that
            // request would be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            BindingAdapterKt.setStatusBarPaddingTop(this.tvTitle, true);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
