/*
 * Binds the inflated watermark home layout to the typed view fields of
 * FragmentHomeWatermarkV2Binding and applies two fixed styling calls to it. The public constructor
 * maps the view tree into a 38-slot array, and the private one hands those views to the
 * superclass, clears tags and calls invalidateAll. That sets a dirty bit and requests a rebind.
 * executeBindings later takes the bit under the same lock and runs the styling when it is set. No
 * variables or observable fields feed it.
 */
package com.valsavel.qsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsavel.qsy.R;

@SuppressWarnings("unchecked")
public class FragmentHomeWatermarkV2BindingImpl extends FragmentHomeWatermarkV2Binding  {

    /**
     * No included-layout info is passed to mapBindings, so every slot is filled from this layout's
     * own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the bindings array. Slots 3 to 37 are found by id,
     * while slots 0 to 2 are absent here and are found through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollWmHome, 3);
        sViewsWithIds.put(R.id.tvWmHomeTitle, 4);
        sViewsWithIds.put(R.id.tvWmHomeSubtitle, 5);
        sViewsWithIds.put(R.id.layoutHomeHighlights, 6);
        sViewsWithIds.put(R.id.tvWmHomeHighlightQuality, 7);
        sViewsWithIds.put(R.id.tvWmHomeHighlightSafe, 8);
        sViewsWithIds.put(R.id.layoutHomeUploadCard, 9);
        sViewsWithIds.put(R.id.layoutHomeHeroTabs, 10);
        sViewsWithIds.put(R.id.btnHomeTabUpload, 11);
        sViewsWithIds.put(R.id.btnHomeTabLink, 12);
        sViewsWithIds.put(R.id.layoutTabUploadPanel, 13);
        sViewsWithIds.put(R.id.btnWmUpload, 14);
        sViewsWithIds.put(R.id.btnWmBatchUpload, 15);
        sViewsWithIds.put(R.id.rowLinkImport, 16);
        sViewsWithIds.put(R.id.layoutHomePicturePanel, 17);
        sViewsWithIds.put(R.id.rlHomePictureDemo, 18);
        sViewsWithIds.put(R.id.ivHomePictureDemo, 19);
        sViewsWithIds.put(R.id.layoutLinkImportExpand, 20);
        sViewsWithIds.put(R.id.etWmParseUrl, 21);
        sViewsWithIds.put(R.id.btnWmParseLinkConfirm, 22);
        sViewsWithIds.put(R.id.cbWmLinkRights, 23);
        sViewsWithIds.put(R.id.tvWmLinkRightsDetail, 24);
        sViewsWithIds.put(R.id.layoutWmUploadProgress, 25);
        sViewsWithIds.put(R.id.tvWmUploadProgressTitle, 26);
        sViewsWithIds.put(R.id.pbWmUploadProgress, 27);
        sViewsWithIds.put(R.id.tvWmUploadProgressBytes, 28);
        sViewsWithIds.put(R.id.tvWmUploadProgressPercent, 29);
        sViewsWithIds.put(R.id.ivLinkImportChevron, 30);
        sViewsWithIds.put(R.id.tvLinkImport, 31);
        sViewsWithIds.put(R.id.layoutHomeVideoBottom, 32);
        sViewsWithIds.put(R.id.tvWmSampleTitle, 33);
        sViewsWithIds.put(R.id.cardWmHeroVideo, 34);
        sViewsWithIds.put(R.id.flWmHeroVideoHost, 35);
        sViewsWithIds.put(R.id.ivWmHeroDemo, 36);
        sViewsWithIds.put(R.id.flWmInterstitialAdPlaceholder, 37);
    }
    /**
     * The root LinearLayout from slot 0, kept here because the superclass takes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Walks root once to fill the bindings array. The 38 slots are the highest index, 37, plus
     * one, so every index cast below is in range.
     */
    public FragmentHomeWatermarkV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] is cast to the view type the superclass expects for that field, so a view
     * of another type at a slot would throw ClassCastException here. The 0 is the count of
     * observed local fields, which matches onFieldChange always returning false.
     */
    private FragmentHomeWatermarkV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (android.widget.ImageButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[21]
            , (android.widget.FrameLayout) bindings[35]
            , (com.common.frame.widget.RoundFrameLayout) bindings[37]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ProgressBar) bindings[27]
            , (com.common.frame.widget.RoundLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            );
        // The tagged views from slots 1 and 2 have their tags cleared once mapped, so the binding
        // tags don't stay on them as view tags.
        this.btnHomePictureRemove.setTag(null);
        this.layoutWmHomeContent.setTag(null);
        // Slot 0 is the root, the third tagged view, so its tag is cleared the same way.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the library's lookup from a view returns this
        // instance.
        setRootTag(root);
        // Schedules the first executeBindings, so the styling is applied after construction and
        // not only after a later invalidation.
        invalidateAll();
    }

    /**
     * Sets the dirty flags to just bit 0x1, the only bit executeBindings checks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, for example after invalidateAll and
     * before executeBindings clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This binding declares no variables, so the id and value are never read or stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observed fields, change events never trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means an invalidateAll that arrives
        // while bindings run sets the bit again, which causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both calls below depend on no variable. They run only when the invalidation bit was set,
        // with the same fixed arguments each time.
        if ((dirtyFlags & 0x1L) != 0) {

                com.common.frame.base.BindingAdapterKt.createGradientDrawable(this.btnHomePictureRemove, 25, "#3D7AE8", null, 0.0f);
                // Applies status-bar top padding to the content layout from slot 1.
                com.common.frame.base.BindingAdapterKt.setStatusBarPaddingTop(this.layoutWmHomeContent, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
