/*
 * Holds typed references to the views of the fragment_home layout and offers static factories that
 * either inflate that layout or attach to a view hierarchy that is already inflated. Every factory
 * ends in a ViewDataBinding call keyed by R.layout.fragment_home. The overloads that take no
 * component forward DataBindingUtil.getDefaultComponent() to their component-taking twins. The
 * class is abstract, so each factory returns a concrete subclass whose constructor feeds the views
 * into this one.
 */
package com.valsavel.qsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.common.frame.widget.MediumBoldTextView;
import com.common.frame.widget.SlidingTabLayout;
import com.valsavel.qsy.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so a binding keeps the same views
   * for its whole life. Pointing at new views means creating a new binding.
   */
  @NonNull
  public final FrameLayout banner;

  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final ConstraintLayout clIntroduce;

  @NonNull
  public final ConstraintLayout clLogoResult;

  @NonNull
  public final ConstraintLayout clResult;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView rvLogo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View space;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final MediumBoldTextView tvButton;

  @NonNull
  public final MediumBoldTextView tvClear;

  @NonNull
  public final TextView tvDemoVideo;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final MediumBoldTextView tvParse;

  @NonNull
  public final MediumBoldTextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The view arguments are positional, so callers must keep this exact order. Views of the same
   * type would be stored under the wrong names without any compile error: there are five
   * ConstraintLayouts and four MediumBoldTextViews here.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout banner, ConstraintLayout clHelp, ConstraintLayout clIntroduce,
      ConstraintLayout clLogoResult, ConstraintLayout clResult, ConstraintLayout clRoot,
      EditText etContent, ImageView ivBg, RecyclerView rvLogo, NestedScrollView scrollView,
      View space, SlidingTabLayout tabLayout, MediumBoldTextView tvButton,
      MediumBoldTextView tvClear, TextView tvDemoVideo, TextView tvHelp, MediumBoldTextView tvParse,
      MediumBoldTextView tvTitle, ViewPager2 viewPager) {
    // Java requires the super call first. _localFieldCount is passed through unchanged to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clHelp = clHelp;
    this.clIntroduce = clIntroduce;
    this.clLogoResult = clLogoResult;
    this.clResult = clResult;
    this.clRoot = clRoot;
    this.etContent = etContent;
    this.ivBg = ivBg;
    this.rvLogo = rvLogo;
    this.scrollView = scrollView;
    this.space = space;
    this.tabLayout = tabLayout;
    this.tvButton = tvButton;
    this.tvClear = tvClear;
    this.tvDemoVideo = tvDemoVideo;
    this.tvHelp = tvHelp;
    this.tvParse = tvParse;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent supplies layout parameters for the inflated root and, when attachToParent is
    // true, also becomes its container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root comes back detached and its layout_ attributes
    // are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning a FragmentHomeBinding for
    // R.layout.fragment_home. The view should therefore be the root of a hierarchy inflated from
    // that layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
