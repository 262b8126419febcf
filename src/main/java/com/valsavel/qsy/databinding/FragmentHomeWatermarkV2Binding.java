/*
 * Holds typed references to the views of the fragment_home_watermark_v2 layout and supplies
 * inflate and bind factories keyed by R.layout.fragment_home_watermark_v2. The overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the component-taking versions, which
 * call into ViewDataBinding. The class is abstract: the factories return a concrete
 * ViewDataBinding subclass that hands the views to this constructor. No binding expressions or
 * adapter calls appear here, so views change only when callers set them directly.
 */
package com.valsavel.qsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.common.frame.widget.RoundFrameLayout;
import com.common.frame.widget.RoundLayout;
import com.google.android.material.card.MaterialCardView;
import com.valsavel.qsy.R;

/**
 * Field types mix platform, AppCompat, Material and com.common.frame widgets. Code that needs a
 * widget-specific method, such as a MaterialCardView or RoundFrameLayout one, can call it on the
 * field without casting.
 */
public abstract class FragmentHomeWatermarkV2Binding extends ViewDataBinding {
  /**
   * Every field is final and assigned once in the constructor, so it keeps referring to the view
   * found when the binding was created. After re-inflating the layout you need a new binding
   * object, not a reassignment.
   */
  @NonNull
  public final TextView btnHomePictureRemove;

  @NonNull
  public final TextView btnHomeTabLink;

  @NonNull
  public final TextView btnHomeTabUpload;

  @NonNull
  public final AppCompatButton btnWmBatchUpload;

  @NonNull
  public final ImageButton btnWmParseLinkConfirm;

  @NonNull
  public final AppCompatButton btnWmUpload;

  @NonNull
  public final MaterialCardView cardWmHeroVideo;

  @NonNull
  public final AppCompatCheckBox cbWmLinkRights;

  @NonNull
  public final AppCompatEditText etWmParseUrl;

  @NonNull
  public final FrameLayout flWmHeroVideoHost;

  @NonNull
  public final RoundFrameLayout flWmInterstitialAdPlaceholder;

  @NonNull
  public final ImageView ivHomePictureDemo;

  @NonNull
  public final ImageView ivLinkImportChevron;

  @NonNull
  public final ImageView ivWmHeroDemo;

  @NonNull
  public final LinearLayout layoutHomeHeroTabs;

  @NonNull
  public final LinearLayout layoutHomeHighlights;

  @NonNull
  public final ConstraintLayout layoutHomePicturePanel;

  @NonNull
  public final LinearLayout layoutHomeUploadCard;

  @NonNull
  public final LinearLayout layoutHomeVideoBottom;

  @NonNull
  public final LinearLayout layoutLinkImportExpand;

  @NonNull
  public final LinearLayout layoutTabUploadPanel;

  @NonNull
  public final LinearLayout layoutWmHomeContent;

  @NonNull
  public final LinearLayout layoutWmUploadProgress;

  /**
   * ProgressBar clamps values passed to setProgress to its min-to-max range. With a max of 100, a
   * computed 130 shows as full and -5 shows as empty.
   */
  @NonNull
  public final ProgressBar pbWmUploadProgress;

  @NonNull
  public final RoundLayout rlHomePictureDemo;

  @NonNull
  public final AppCompatButton rowLinkImport;

  @NonNull
  public final NestedScrollView scrollWmHome;

  @NonNull
  public final TextView tvLinkImport;

  @NonNull
  public final TextView tvWmHomeHighlightQuality;

  @NonNull
  public final TextView tvWmHomeHighlightSafe;

  @NonNull
  public final TextView tvWmHomeSubtitle;

  @NonNull
  public final TextView tvWmHomeTitle;

  @NonNull
  public final TextView tvWmLinkRightsDetail;

  @NonNull
  public final TextView tvWmSampleTitle;

  @NonNull
  public final TextView tvWmUploadProgressBytes;

  @NonNull
  public final TextView tvWmUploadProgressPercent;

  @NonNull
  public final TextView tvWmUploadProgressTitle;

  /**
   * Parameters are positional and several share a type: thirteen are TextView, eight LinearLayout
   * and three AppCompatButton. Swapping two of the same type compiles silently and stores each
   * view under the other's name, so any change to the layout's views must keep the caller's
   * argument order matched to this list.
   */
  public FragmentHomeWatermarkV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnHomePictureRemove, TextView btnHomeTabLink,
      TextView btnHomeTabUpload, AppCompatButton btnWmBatchUpload, ImageButton btnWmParseLinkConfirm,
      AppCompatButton btnWmUpload, MaterialCardView cardWmHeroVideo,
      AppCompatCheckBox cbWmLinkRights, AppCompatEditText etWmParseUrl,
      FrameLayout flWmHeroVideoHost, RoundFrameLayout flWmInterstitialAdPlaceholder,
      ImageView ivHomePictureDemo, ImageView ivLinkImportChevron, ImageView ivWmHeroDemo,
      LinearLayout layoutHomeHeroTabs, LinearLayout layoutHomeHighlights,
      ConstraintLayout layoutHomePicturePanel, LinearLayout layoutHomeUploadCard,
      LinearLayout layoutHomeVideoBottom, LinearLayout layoutLinkImportExpand,
      LinearLayout layoutTabUploadPanel, LinearLayout layoutWmHomeContent,
      LinearLayout layoutWmUploadProgress, ProgressBar pbWmUploadProgress,
      RoundLayout rlHomePictureDemo, AppCompatButton rowLinkImport, NestedScrollView scrollWmHome,
      TextView tvLinkImport, TextView tvWmHomeHighlightQuality, TextView tvWmHomeHighlightSafe,
      TextView tvWmHomeSubtitle, TextView tvWmHomeTitle, TextView tvWmLinkRightsDetail,
      TextView tvWmSampleTitle, TextView tvWmUploadProgressBytes,
      TextView tvWmUploadProgressPercent, TextView tvWmUploadProgressTitle) {
    // Java requires the parent constructor call first. The component, root and _localFieldCount go
    // to ViewDataBinding unchanged before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHomePictureRemove = btnHomePictureRemove;
    this.btnHomeTabLink = btnHomeTabLink;
    this.btnHomeTabUpload = btnHomeTabUpload;
    this.btnWmBatchUpload = btnWmBatchUpload;
    this.btnWmParseLinkConfirm = btnWmParseLinkConfirm;
    this.btnWmUpload = btnWmUpload;
    this.cardWmHeroVideo = cardWmHeroVideo;
    this.cbWmLinkRights = cbWmLinkRights;
    this.etWmParseUrl = etWmParseUrl;
    this.flWmHeroVideoHost = flWmHeroVideoHost;
    this.flWmInterstitialAdPlaceholder = flWmInterstitialAdPlaceholder;
    this.ivHomePictureDemo = ivHomePictureDemo;
    this.ivLinkImportChevron = ivLinkImportChevron;
    this.ivWmHeroDemo = ivWmHeroDemo;
    this.layoutHomeHeroTabs = layoutHomeHeroTabs;
    this.layoutHomeHighlights = layoutHomeHighlights;
    this.layoutHomePicturePanel = layoutHomePicturePanel;
    this.layoutHomeUploadCard = layoutHomeUploadCard;
    this.layoutHomeVideoBottom = layoutHomeVideoBottom;
    this.layoutLinkImportExpand = layoutLinkImportExpand;
    this.layoutTabUploadPanel = layoutTabUploadPanel;
    this.layoutWmHomeContent = layoutWmHomeContent;
    this.layoutWmUploadProgress = layoutWmUploadProgress;
    this.pbWmUploadProgress = pbWmUploadProgress;
    this.rlHomePictureDemo = rlHomePictureDemo;
    this.rowLinkImport = rowLinkImport;
    this.scrollWmHome = scrollWmHome;
    this.tvLinkImport = tvLinkImport;
    this.tvWmHomeHighlightQuality = tvWmHomeHighlightQuality;
    this.tvWmHomeHighlightSafe = tvWmHomeHighlightSafe;
    this.tvWmHomeSubtitle = tvWmHomeSubtitle;
    this.tvWmHomeTitle = tvWmHomeTitle;
    this.tvWmLinkRightsDetail = tvWmLinkRightsDetail;
    this.tvWmSampleTitle = tvWmSampleTitle;
    this.tvWmUploadProgressBytes = tvWmUploadProgressBytes;
    this.tvWmUploadProgressPercent = tvWmUploadProgressPercent;
    this.tvWmUploadProgressTitle = tvWmUploadProgressTitle;
  }

  @NonNull
  public static FragmentHomeWatermarkV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component so callers that do not configure one get the same result as the
    // four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeWatermarkV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent provides layout parameters for the root. When attachToParent is true the root is
    // also added to the parent, and the binding's root view is still the inflated layout root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_watermark_v2, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeWatermarkV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeWatermarkV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attaching off returns a detached root whose layout_ attributes are not
    // resolved against a container, so the caller must add it to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_watermark_v2, null, false, component);
  }

  public static FragmentHomeWatermarkV2Binding bind(@NonNull View view) {
    // The view should be the root of a hierarchy inflated from fragment_home_watermark_v2, since
    // the lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeWatermarkV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding returns a binding for this layout id. Passing a view from a
    // different layout would not yield a FragmentHomeWatermarkV2Binding.
    return (FragmentHomeWatermarkV2Binding)bind(component, view, R.layout.fragment_home_watermark_v2);
  }
}
