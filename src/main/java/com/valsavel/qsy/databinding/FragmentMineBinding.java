/*
 * Declares typed public view fields for the fragment_mine layout plus a bindable MineViewModel
 * slot, and offers static inflate and bind entry points. Each inflate overload ends at
 * inflateInternal with R.layout.fragment_mine, and each bind overload ends at the library's bind
 * for that same layout. The result is cast to this abstract type. Storing a new view model is left
 * to a subclass, and this class only reads mViewModel back.
 */
package com.valsavel.qsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.frame.widget.MediumBoldTextView;
import com.valsavel.qsy.R;
import com.valsavel.qsy.ui.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrierBelowHeaderText;

  @NonNull
  public final ConstraintLayout clCancel;

  @NonNull
  public final ConstraintLayout clLogout;

  @NonNull
  public final LinearLayout clVip;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final LinearLayout layoutWmPlanQueue;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMineUsageDetail;

  @NonNull
  public final TextView tvOpenMember;

  @NonNull
  public final TextView tvQuotaRibbon;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final MediumBoldTextView tvUserName;

  @NonNull
  public final TextView tvVipBody;

  @NonNull
  public final TextView tvVipSubtitle;

  @NonNull
  public final TextView tvVipTitle;

  @NonNull
  public final TextView tvWmPlanQueueAfterMax;

  @NonNull
  public final TextView tvWmPlanQueueCurrentEnd;

  @NonNull
  public final TextView tvWmPlanQueueCurrentTitle;

  @NonNull
  public final TextView tvWmPlanQueueNextTitle;

  @NonNull
  public final TextView tvWmPlanQueueUsableUntil;

  /**
   * Holds the view model for the layout. It is null until something assigns it, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Receives views that are already located and stores each one unchanged. _localFieldCount tells
   * the base class how many observable fields to track.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBelowHeaderText, ConstraintLayout clCancel, ConstraintLayout clLogout,
      LinearLayout clVip, ImageView ivHeadImg, LinearLayout layoutWmPlanQueue,
      RecyclerView recyclerView, TextView tvMineUsageDetail, TextView tvOpenMember,
      TextView tvQuotaRibbon, TextView tvTips, MediumBoldTextView tvUserName, TextView tvVipBody,
      TextView tvVipSubtitle, TextView tvVipTitle, TextView tvWmPlanQueueAfterMax,
      TextView tvWmPlanQueueCurrentEnd, TextView tvWmPlanQueueCurrentTitle,
      TextView tvWmPlanQueueNextTitle, TextView tvWmPlanQueueUsableUntil) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBelowHeaderText = barrierBelowHeaderText;
    this.clCancel = clCancel;
    this.clLogout = clLogout;
    this.clVip = clVip;
    this.ivHeadImg = ivHeadImg;
    this.layoutWmPlanQueue = layoutWmPlanQueue;
    this.recyclerView = recyclerView;
    this.tvMineUsageDetail = tvMineUsageDetail;
    this.tvOpenMember = tvOpenMember;
    this.tvQuotaRibbon = tvQuotaRibbon;
    this.tvTips = tvTips;
    this.tvUserName = tvUserName;
    this.tvVipBody = tvVipBody;
    this.tvVipSubtitle = tvVipSubtitle;
    this.tvVipTitle = tvVipTitle;
    this.tvWmPlanQueueAfterMax = tvWmPlanQueueAfterMax;
    this.tvWmPlanQueueCurrentEnd = tvWmPlanQueueCurrentEnd;
    this.tvWmPlanQueueCurrentTitle = tvWmPlanQueueCurrentTitle;
    this.tvWmPlanQueueNextTitle = tvWmPlanQueueNextTitle;
    this.tvWmPlanQueueUsableUntil = tvWmPlanQueueUsableUntil;
  }

  /**
   * Left abstract, so the subclass decides how a new model, or null, is stored and applied to the
   * views.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, using the default binding component.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through to the inflation, with the default component.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes both which layout is inflated and which binding the library builds for
    // it.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine,
      root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated, using the default component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. The cast assumes that
    // view is the root of fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
