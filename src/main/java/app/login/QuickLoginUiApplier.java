/*
 * Applies a UnifyUiConfig to the quick-login pages and the protocol detail page by finding views
 * by resource id and restyling them, where a zero color, size or offset, an empty name or a null
 * drawable leaves the layout's default in place. The static entry points take the applier and the
 * current activity, and customizeLoginViews is the main login pass: it styles the nav, logo and
 * slogan, scans the view tree to move the masked number into oauth_mobile_et and hide the original
 * checkbox row, then styles the mask number, the login button and the privacy block. The uiConfig,
 * context and resourceResolver fields must be set before any of these methods runs. Weak
 * references record the checkboxes and containers that were found or used, so the applier does not
 * keep a page alive. For CmccLoginActivity, ensureLoginLayout has to pass first, because
 * applyBackground calls methods on rl_quick_login_root without a null check.
 */
package app.login;

import app.ui.dispatch.ClickDispatcher;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nis.basesdk.Logger;
import com.netease.nis.quicklogin.R;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.netease.nis.quicklogin.ui.CmccLoginActivity;
import com.netease.nis.quicklogin.ui.ProtocolDetailActivity;
import com.netease.nis.quicklogin.ui.YDQuickLoginActivity;
import com.netease.nis.quicklogin.view.FastClickButton;
import com.netease.nis.quicklogin.view.GifView;
import com.netease.nis.quicklogin.view.PlayerView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.diagnostics.ActivityLifecycleDispatcher;

import app.notify.CommonUtils;

import media.ServiceHub;

import app.ui.CheckedChangeListener;

import listener.ActivityClickListener;

public final class QuickLoginUiApplier {
    /**
     * Source of every styling value; each method reads it afresh through getters rather than
     * copying values out.
     */
    public UnifyUiConfig uiConfig;
    /**
     * Sent with the error callback and the statistics record in ensureLoginLayout.
     */
    public String maskedPhone;

    /**
     * Held weakly and checked with AuthUtils.isReferenceAlive before each use, so a listener that
     * has been collected is skipped rather than called.
     */
    public WeakReference<QuickLoginTokenListener> listenerRef;
    public ActivityLifecycleDispatcher pageHandler;
    /**
     * Assigned only on the background-video path of applyBackground; it stays unset when an image,
     * a GIF or nothing is configured.
     */
    public PlayerView videoView;
    /**
     * Turns configured resource names into drawable and animation ids; customizeLoginButton and
     * applyProtocolNav instead read its secondary and primary fields directly as Resources and
     * Context.
     */
    public ServiceHub resourceResolver;
    /**
     * A checkbox found in the page that is not the privacy checkbox; customizePrivacy ticks it
     * whenever the reference is still alive.
     */
    public WeakReference<CheckBox> autoCheckBoxRef;
    /**
     * Set by customizePrivacy before the checked state and the listener are applied.
     */
    public WeakReference<CheckBox> privacyCheckBoxRef;
    public WeakReference<RelativeLayout> navGroupRef;
    public WeakReference<RelativeLayout> bodyRef;
    public WeakReference<RelativeLayout> rootRef;
    public WeakReference bottomRef;
    /**
     * Read only to add detail to resumed and destroyed lifecycle log lines.
     */
    public boolean loginUiNotSet;
    /**
     * Used for dp-to-px conversion and as the parent context of the GifView and PlayerView created
     * for backgrounds.
     */
    public Context context;

    /**
     * Logs lifecycle stages only for CmccLoginActivity, YDQuickLoginActivity and
     * ProtocolDetailActivity; for any other activity the method returns at once without logging.
     */
    public static void logActivityLifecycle(QuickLoginUiApplier applier, Activity activity, String stage) {
        if (!((activity instanceof CmccLoginActivity)
                || (activity instanceof YDQuickLoginActivity)
                || (activity instanceof ProtocolDetailActivity))) return;
        // Only "onActivityResumed" and "onActivityDestroyed" append loginUiNotSet; every other
        // stage string logs just the stage and the activity name.
        if ("onActivityResumed".equals(stage) || "onActivityDestroyed".equals(stage)) {
            Logger.d("[ActivityLifecycle] " + stage + " ---> " +
                    activity.getLocalClassName() + " isNotSetLoginUi=" + applier.loginUiNotSet);
        } else {
            Logger.d("[ActivityLifecycle] " + stage + " ---> " +
                    activity.getLocalClassName());
        }
    }

    /**
     * True for the two login activity classes and false otherwise, including for
     * ProtocolDetailActivity; the applier argument is not read.
     */
    public static boolean isLoginActivity(QuickLoginUiApplier applier, Activity activity) {
        return (activity instanceof CmccLoginActivity)
                || (activity instanceof YDQuickLoginActivity);
    }

    /**
     * Returns true for every activity except a CmccLoginActivity whose content lacks
     * rl_quick_login_root. In that case it notifies the listener if reachable, records and reports
     * a statistics entry, finishes the page and returns false so the caller can stop before any
     * styling runs.
     */
    public static boolean ensureLoginLayout(QuickLoginUiApplier applier, Activity activity) {
        if (!(activity instanceof CmccLoginActivity)) return true;
        RelativeLayout root = activity.findViewById(R.id.rl_quick_login_root);
        if (root != null) return true;
        // the operator page lacks our layout: report the error and close it
        if (AuthUtils.isReferenceAlive(applier.listenerRef)) {
            applier.listenerRef.get().onGetMobileNumberError(applier.maskedPhone,
                    "移动接口添加易盾布局文件失败");
        }
        // The record carries the masked phone, the same message text as the callback and the
        // current time in milliseconds.
        StatisticsManager.getInstance().addRecord(3,
                7, applier.maskedPhone,
                2, 0,
                "移动接口添加易盾布局文件失败",
                System.currentTimeMillis()
        );
        StatisticsManager.getInstance().report();
        // The page is closed because the styling methods here expect rl_quick_login_root and would
        // fail on this layout.
        activity.finish();
        return false;
    }

    /**
     * Applies the status bar color only when it is nonzero. Android requires the
     * translucent-status flag to be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS to be set before
     * setStatusBarColor has any effect.
     */
    public static void applyStatusBar(QuickLoginUiApplier applier, Activity activity) {
        int statuBarColor = applier.uiConfig.getStatusBarColor();
        Window window = activity.getWindow();
        if (statuBarColor != 0) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statuBarColor);
        }
        // The icon style is applied on every call. setSystemUiVisibility replaces the whole flag
        // set, so the light branch asks for dark status icons, and SYSTEM_UI_FLAG_VISIBLE (zero)
        // clears the light flag along with any other visibility flags.
        boolean isDarkFont = applier.uiConfig.isStatusBarDarkColor();
        Window w = activity.getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (isDarkFont) {
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    public static void applyBackground(QuickLoginUiApplier applier, Activity activity) {
        String backgroundImage = applier.uiConfig.getBackgroundImage();
        Drawable backgroundImageDrawable = applier.uiConfig.getBackgroundImageDrawable();
        String backgroundGif = applier.uiConfig.getBackgroundGif();
        Drawable backgroundGifDrawable = applier.uiConfig.getBackgroundGifDrawable();
        // A static image is used only when a name or drawable is set and no GIF of either kind is
        // configured, so a GIF always overrides the image.
        if ((!TextUtils.isEmpty(backgroundImage) || backgroundImageDrawable != null) &&
                TextUtils.isEmpty(backgroundGif) && backgroundGifDrawable == null) {
            View backgroundView = activity.findViewById(R.id.rl_quick_login_root);
            // On CmccLoginActivity the root is made fully transparent and the image goes on its
            // parent, so the image shows through the root instead of being painted on it.
            if (activity instanceof CmccLoginActivity) {
                backgroundView.setBackgroundColor(0x00000000);
                backgroundView = (View) backgroundView.getParent();
            }
            // A supplied drawable takes precedence over a drawable resource name.
            if (backgroundImageDrawable != null) {
                backgroundView.setBackground(backgroundImageDrawable);
            } else {
                backgroundView.setBackgroundResource(
                        applier.resourceResolver.getDrawableResId(backgroundImage));
            }
        }

        String backgroundVideo = applier.uiConfig.getBackgroundVideo();
        String backgroundVideoImage = applier.uiConfig.getBackgroundVideoImage();
        Drawable backgroundVideoImageDrawable = applier.uiConfig.getBackgroundVideoImageDrawable();
        // The GIF branch excludes the video branch, so a configured GIF wins over a video even
        // when both are set.
        if (!TextUtils.isEmpty(backgroundGif) || backgroundGifDrawable != null) {
            RelativeLayout rl_root = activity.findViewById(R.id.rl_quick_login_root);
            // Turning off fitsSystemWindows lets the full-size GIF extend under the status bar
            // rather than being inset by it.
            rl_root.setFitsSystemWindows(false);
            GifView gv_play = new GifView(applier.context);
            if (backgroundGifDrawable != null) {
                gv_play.setGifDrawable(backgroundGifDrawable);
            } else {
                gv_play.setGifResId(applier.resourceResolver.getDrawableResId(backgroundGif));
            }
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT);
            gv_play.setLayoutParams(lp);
            // Index 0 puts the GIF behind every existing child, so the login controls stay on top.
            rl_root.addView(gv_play, 0);
        } else {
            if (!TextUtils.isEmpty(backgroundVideo)) {
                // A video needs a loading image. With neither a name nor a drawable the method
                // returns without creating the player, so videoView keeps its previous value.
                if (TextUtils.isEmpty(backgroundVideoImage)
                        && backgroundVideoImageDrawable == null) {
                    return;
                }
                RelativeLayout rl_root = activity.findViewById(R.id.rl_quick_login_root);
                rl_root.setFitsSystemWindows(false);
                applier.videoView = new PlayerView(applier.context);
                applier.videoView.setVideoURI(Uri.parse(backgroundVideo));
                if (applier.uiConfig.getBackgroundVideoImageDrawable() != null) {
                    applier.videoView.setLoadingImageResId(backgroundVideoImageDrawable);
                } else {
                    applier.videoView.setLoadingImageResId(applier.resourceResolver.getDrawableResId(backgroundVideoImage));
                }
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
                applier.videoView.setLayoutParams(lp);
                // Added at index 0 like the GIF, so the player sits behind the page content.
                rl_root.addView(applier.videoView, 0);
            }
        }
    }

    /**
     * Main login-page pass; the order matters because later steps rely on views hidden or filled
     * in by earlier ones.
     */
    public static void customizeLoginViews(QuickLoginUiApplier applier, Activity activity) {
        ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // The first child of android.R.id.content is the activity's own layout root, which is the
        // subtree that is scanned and inspected below.
        ViewGroup rootView = (ViewGroup) contentView.getChildAt(0);
        applier.customizeNav(activity);
        applier.customizeLogo(activity);
        applier.customizeSlogan(activity);
        ArrayList<View> list = (ArrayList<View>) CommonUtils.getAllChildViews(rootView);
        for (View tempView : list) {
            // move the operator's masked number into our own field and hide its row
            if (tempView instanceof TextView) {
                // A TextView whose text contains "****", such as "123****4567", is treated as the
                // operator's masked number. Its text is copied into oauth_mobile_et and the row
                // that holds it is hidden.
                String maskNum = ((TextView) tempView).getText().toString();
                if (!TextUtils.isEmpty(maskNum) && maskNum.contains("****")) {
                    // The id check stops the loop from hiding our own field, since an EditText is
                    // also a TextView and will contain the copied mask.
                    if (tempView.getId() != R.id.oauth_mobile_et
                            && activity.findViewById(R.id.oauth_mobile_et) != null) {
                        ((EditText) activity.findViewById(R.id.oauth_mobile_et)).setText(maskNum);
                        ((ViewGroup) tempView.getParent()).setVisibility(View.GONE);
                    }
                }
            }
            // Every checkbox other than the privacy checkbox has its grandparent hidden and is
            // stored as autoCheckBoxRef; if several match, the last one scanned is kept.
            if (tempView instanceof CheckBox) {
                if (tempView.getId() != R.id.yd_quick_login_privacy_checkbox) {
                    CheckBox tempCb = (CheckBox) tempView;
                    ((ViewGroup) tempCb.getParent().getParent()).setVisibility(View.GONE);
                    applier.autoCheckBoxRef = new WeakReference<>(tempCb);
                }
            }
        }
        // This runs after the scan so that the mask-number listener receives the number copied
        // into oauth_mobile_et rather than the layout's initial text.
        applier.customizeMaskNumber(activity);
        int childCount = rootView.getChildCount();
        ViewGroup fontGroup = null;
        // The third child of the root is inspected only when it exists; a child that is not a
        // ViewGroup leaves fontGroup null and skips the block below.
        if (childCount >= 3) {
            View tempChild = rootView.getChildAt(2);
            if (tempChild instanceof ViewGroup) {
                fontGroup = (ViewGroup) rootView.getChildAt(2);
            }
        }
        // Only a RelativeLayout with exactly one child is hidden and replaced by our styled login
        // button; otherwise customizeLoginButton is not called from here and the button keeps its
        // defaults.
        if (fontGroup instanceof RelativeLayout
                && fontGroup.getChildCount() == 1) {
            fontGroup.setVisibility(View.GONE);
            applier.customizeLoginButton(activity);
            if (activity.findViewById(R.id.oauth_login) != null) {
                FastClickButton minLogin = (FastClickButton) activity.findViewById(R.id.oauth_login);
                // The new click listener is given the hidden group and the activity, and it
                // replaces whatever listener the button had before.
                minLogin.setOnClickListener(
                        new PrivacyCheckClickListener(
                                applier, minLogin, (RelativeLayout) fontGroup, activity));
            }
        }
        // Operator type 0 is passed to buildProtocolText for the protocol text on this page.
        applier.customizePrivacy(activity, 0);
    }

    /**
     * Styles the privacy row inside protocol_ll and does nothing if that container is absent.
     * operatorType is forwarded to AuthUtils.buildProtocolText to build the protocol text.
     */
    public final void customizePrivacy(Activity activity, int operatorType) {
        LinearLayout rootView = activity.findViewById(R.id.protocol_ll);
        if (rootView != null) {
            CheckBox login_checkbox = (CheckBox) rootView.findViewById(R.id.yd_quick_login_privacy_checkbox);
            privacyCheckBoxRef = new WeakReference<>(login_checkbox);
            RelativeLayout check_layout = (RelativeLayout) rootView.findViewById(R.id.yd_quick_login_privacy_rl);
            // Hiding the row takes precedence; a nonzero gravity is applied only when the row
            // stays visible.
            if (uiConfig.isHidePrivacyCheckBox()) {
                check_layout.setVisibility(View.GONE);
            } else {
                if (uiConfig.getCheckBoxGravity() != 0) {
                    LinearLayout.LayoutParams realLayoutParams =
                            (LinearLayout.LayoutParams) check_layout.getLayoutParams();
                    realLayoutParams.gravity = uiConfig.getCheckBoxGravity();
                    check_layout.setLayoutParams(realLayoutParams);
                }
            }
            // Width and height are given in dp and converted to px; a zero value keeps the
            // layout's size.
            if (uiConfig.getPrivacyCheckBoxWidth() != 0) {
                login_checkbox.getLayoutParams().width =
                        CommonUtils.dipToPx(activity, uiConfig.getPrivacyCheckBoxWidth());
            }
            if (uiConfig.getPrivacyCheckBoxHeight() != 0) {
                login_checkbox.getLayoutParams().height =
                        CommonUtils.dipToPx(activity, uiConfig.getPrivacyCheckBoxHeight());
            }
            // The operator's hidden checkbox is ticked whenever it is still reachable, whatever
            // the configured privacy state.
            if (AuthUtils.isReferenceAlive(autoCheckBoxRef)) {
                autoCheckBoxRef.get().setChecked(true);
            }
            if (AuthUtils.isReferenceAlive(privacyCheckBoxRef)) {
                // The initial state picks both the checked flag and the background; a drawable
                // wins over a name, and if neither is set the background is left alone.
                if (uiConfig.isPrivacyState()) {
                    privacyCheckBoxRef.get().setChecked(true);
                    if (uiConfig.getCheckedImageDrawable() != null) {
                        privacyCheckBoxRef.get().setBackground(uiConfig.getCheckedImageDrawable());
                    } else if (!TextUtils.isEmpty(uiConfig.getCheckedImageName())) {
                        privacyCheckBoxRef.get().setBackgroundResource(resourceResolver.getDrawableResId(uiConfig.getCheckedImageName()));
                    }
                } else {
                    privacyCheckBoxRef.get().setChecked(false);
                    if (uiConfig.getUnCheckedImageNameDrawable() != null) {
                        privacyCheckBoxRef.get().setBackground(uiConfig.getUnCheckedImageNameDrawable());
                    } else if (!TextUtils.isEmpty(uiConfig.getUnCheckedImageName())) {
                        privacyCheckBoxRef.get().setBackgroundResource(resourceResolver.getDrawableResId(uiConfig.getUnCheckedImageName()));
                    }
                }
                // The listener is attached after the initial setChecked, so setting the starting
                // state does not trigger it.
                privacyCheckBoxRef.get().setOnCheckedChangeListener(new CheckedChangeListener(QuickLoginUiApplier.this, 1));
            }

            TextView privacy_tv = rootView.findViewById(R.id.yd_quick_login_privacy_text);
            if (privacy_tv != null) {
                // Taps on the privacy text go through ClickDispatcher with code 6.
                privacy_tv.setOnClickListener(new ClickDispatcher(QuickLoginUiApplier.this, 6));

                // 设置行间距
                if (uiConfig.getPrivacyLineSpacingAdd() != 0) {
                    // The extra spacing is in dp, and the multiplier falls back to 1 when it is
                    // not positive; for example, an add of 4 and a multiplier of 0 give 4dp of
                    // extra spacing at a multiplier of 1.
                    privacy_tv.setLineSpacing(CommonUtils.dipToPx(context, uiConfig.getPrivacyLineSpacingAdd()),
                            uiConfig.getPrivacyLineSpacingMul() > 0 ? uiConfig.getPrivacyLineSpacingMul() : 1);
                }

                SpannableString privacyText = AuthUtils.buildProtocolText(operatorType, uiConfig, uiConfig.getPrivacyTextStart(),
                        uiConfig.getPrivacyTextEnd());
                if (uiConfig.getPrivacyTextStartSize() != 0) {
                    Context viewContext = privacy_tv.getContext();
                    int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                            uiConfig.getPrivacyTextStartSize(),
                            viewContext.getResources().getDisplayMetrics());
                    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(size);
                    privacyText.setSpan(absoluteSizeSpan, 0, uiConfig.getPrivacyTextStart().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // A transparent highlight keeps tapped spans from flashing, and LinkMovementMethod
                // lets any clickable spans in the text receive taps.
                privacy_tv.setHighlightColor(Color.TRANSPARENT);
                privacy_tv.setMovementMethod(LinkMovementMethod.getInstance());
                privacy_tv.setText(privacyText);
                // A plain size, set in sp by setTextSize's default unit, takes precedence over the
                // dp size.
                if (uiConfig.getPrivacySize() != 0) {
                    privacy_tv.setTextSize(uiConfig.getPrivacySize());
                } else if (uiConfig.getPrivacyDpSize() != 0) {
                    privacy_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, uiConfig.getPrivacyDpSize());
                }

                if (uiConfig.getPrivacyTextMarginLeft() != 0) {
                    int marginLeft = uiConfig.getPrivacyTextMarginLeft();
                    ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) privacy_tv.getLayoutParams();
                    layoutParams1.leftMargin = CommonUtils.dipToPx(privacy_tv.getContext(), marginLeft);
                    privacy_tv.setLayoutParams(layoutParams1);
                }

                // A top offset applies only when no bottom offset is set, and it includes the
                // status bar height; a status bar of 24 and an offset of 100 pass 124 to
                // alignToTop.
                if (uiConfig.getPrivacyTopYOffset() != 0 && uiConfig.getPrivacyBottomYOffset() == 0) {
                    int top = CommonUtils.getStatusBarHeight(context) + uiConfig.getPrivacyTopYOffset();
                    CommonUtils.alignToTop(rootView, top);
                }
                // A bottom offset applies whenever it is nonzero, so it overrides the top rule
                // above.
                if (uiConfig.getPrivacyBottomYOffset() != 0) {
                    CommonUtils.alignToBottom(uiConfig.getPrivacyBottomYOffset(), rootView);
                }

                // Without a left margin the row is centered and pinned to the parent's bottom, but
                // only when the parent is a RelativeLayout.
                if (uiConfig.getPrivacyMarginLeft() != 0) {
                    CommonUtils.alignToLeft(rootView, uiConfig.getPrivacyMarginLeft());
                } else if (rootView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rootView.getLayoutParams();
                    lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                    rootView.setLayoutParams(lp);
                }

                if (uiConfig.getPrivacyMarginRight() != 0) {
                    int marginRight = uiConfig.getPrivacyMarginRight();
                    ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) privacy_tv.getLayoutParams();
                    layoutParams1.rightMargin = CommonUtils.dipToPx(privacy_tv.getContext(), marginRight);
                    privacy_tv.setLayoutParams(layoutParams1);
                }

                if (uiConfig.isPrivacyTextGravityCenter()) {
                    privacy_tv.setGravity(Gravity.CENTER);
                }
                // This cast assumes the text sits in a LinearLayout, as the leftMargin and
                // rightMargin steps above also do through MarginLayoutParams.
                if (uiConfig.getPrivacyTextLayoutGravity() != 0) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) privacy_tv.getLayoutParams();
                    layoutParams.gravity = uiConfig.getPrivacyTextLayoutGravity();
                    privacy_tv.setLayoutParams(layoutParams);
                }
            }
        }
    }

    /**
     * Styles the slogan with the same rules as the other elements: a sp size wins over a dp size,
     * top and bottom offsets each apply when nonzero, and a zero x-offset centers the view.
     */
    public final void customizeSlogan(Activity activity) {
        TextView slogan_tv = (TextView) activity.findViewById(R.id.brand);
        if (slogan_tv != null) {
            if (uiConfig.getSloganSize() != 0) {
                slogan_tv.setTextSize(uiConfig.getSloganSize());
            } else if (uiConfig.getSloganDpSize() != 0) {
                slogan_tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, uiConfig.getSloganDpSize());
            }
            if (uiConfig.getSloganColor() != 0) {
                slogan_tv.setTextColor(uiConfig.getSloganColor());
            }
            if (uiConfig.getSloganTopYOffset() != 0) {
                CommonUtils.alignToTop(slogan_tv, uiConfig.getSloganTopYOffset());
            }
            if (uiConfig.getSloganBottomYOffset() != 0) {
                CommonUtils.alignToBottom(uiConfig.getSloganBottomYOffset(), slogan_tv);
            }
            if (uiConfig.getSloganXOffset() != 0) {
                CommonUtils.alignToLeft(slogan_tv, uiConfig.getSloganXOffset());
            } else {
                CommonUtils.centerHorizontally(slogan_tv);
            }
        }
    }

    public final void customizeLoginButton(Activity activity) {
        FastClickButton login_btn = (FastClickButton) activity.findViewById(R.id.oauth_login);
        if (login_btn != null) {
            // The application context is used for the dp conversions and for looking up the named
            // background.
            Context appContext = activity.getApplicationContext();
            // Turning off all-caps shows the configured button text in its own case.
            login_btn.setAllCaps(false);
            if (uiConfig.getLoginBtnWidth() != 0) {
                login_btn.getLayoutParams().width =
                        CommonUtils.dipToPx(appContext, uiConfig.getLoginBtnWidth());
            }
            if (uiConfig.getLoginBtnHeight() != 0) {
                login_btn.getLayoutParams().height =
                        CommonUtils.dipToPx(appContext, uiConfig.getLoginBtnHeight());
            }
            if (!TextUtils.isEmpty(uiConfig.getLoginBtnText())) {
                login_btn.setText(uiConfig.getLoginBtnText());
            }
            if (uiConfig.getLoginBtnTextColor() != 0) {
                login_btn.setTextColor(uiConfig.getLoginBtnTextColor());
            }
            if (uiConfig.getLoginBtnTextSize() != 0) {
                login_btn.setTextSize(uiConfig.getLoginBtnTextSize());
            } else if (uiConfig.getLoginBtnTextDpSize() != 0) {
                login_btn.setTextSize(TypedValue.COMPLEX_UNIT_DIP, uiConfig.getLoginBtnTextDpSize());
            }
            if (uiConfig.getLoginBtnTopYOffset() != 0) {
                CommonUtils.alignToTop(login_btn, uiConfig.getLoginBtnTopYOffset());
            }
            if (uiConfig.getLoginBtnBottomYOffset() != 0) {
                CommonUtils.alignToBottom(uiConfig.getLoginBtnBottomYOffset(), login_btn);
            }
            if (uiConfig.getLoginBtnXOffset() != 0) {
                CommonUtils.alignToLeft(login_btn, uiConfig.getLoginBtnXOffset());
            } else {
                CommonUtils.centerHorizontally(login_btn);
            }
            if (uiConfig.getLoginBtnBackgroundDrawable() != null) {
                login_btn.setBackground(uiConfig.getLoginBtnBackgroundDrawable());
            } else if (!TextUtils.isEmpty(uiConfig.getLoginBtnBackgroundRes())) {
                // A named background is looked up with getIdentifier in the package of the primary
                // context. If the name does not resolve, btnDrawable stays null and
                // setBackground(null) removes the existing background.
                ServiceHub serviceHub = ServiceHub.getInstance(appContext);
                String loginBtnBackgroundRes = uiConfig.getLoginBtnBackgroundRes();
                Resources resources = (Resources) serviceHub.secondary;
                Drawable btnDrawable = null;
                if (resources != null && loginBtnBackgroundRes != null) {
                    int lastId = resources.getIdentifier(loginBtnBackgroundRes, "drawable",
                            ((Context) serviceHub.primary).getPackageName());
                    if (lastId != 0) {
                        btnDrawable = resources.getDrawable(lastId);
                    }
                }
                login_btn.setBackground(btnDrawable);
            }
        }
    }

    public final void customizeLogo(Activity activity) {
        ImageView icon_logo = (ImageView) activity.findViewById(R.id.oauth_logo);
        if (icon_logo != null) {
            int logoWidth = uiConfig.getLogoWidth();
            int logoHeight = uiConfig.getLogoHeight();
            // When only one dimension is set, the other defaults to 70dp; a width of 100 and a
            // height of 0 give 100dp by 70dp. The new params replace the layout's own, so any
            // rules from the XML are dropped before the offset calls below.
            if (logoWidth != 0 || logoHeight != 0) {
                RelativeLayout.LayoutParams logoParams;
                if (logoWidth != 0 && logoHeight != 0) {
                    logoParams = new RelativeLayout.LayoutParams(
                            CommonUtils.dipToPx(context, logoWidth),
                            CommonUtils.dipToPx(context, logoHeight));
                } else if (logoWidth != 0) {
                    logoParams = new RelativeLayout.LayoutParams(
                            CommonUtils.dipToPx(context, logoWidth),
                            CommonUtils.dipToPx(context, 70f));
                } else {
                    logoParams = new RelativeLayout.LayoutParams(
                            CommonUtils.dipToPx(context, 70f),
                            CommonUtils.dipToPx(context, logoHeight));
                }
                icon_logo.setLayoutParams(logoParams);
            }
            if (uiConfig.getLogoTopYOffset() != 0) {
                CommonUtils.alignToTop(icon_logo, uiConfig.getLogoTopYOffset());
            }
            if (uiConfig.getLogoBottomYOffset() != 0) {
                CommonUtils.alignToBottom(uiConfig.getLogoBottomYOffset(), icon_logo);
            }
            if (uiConfig.getLogoXOffset() != 0) {
                CommonUtils.alignToLeft(icon_logo, uiConfig.getLogoXOffset());
            } else {
                CommonUtils.centerHorizontally(icon_logo);
            }
            if (uiConfig.getLogoIconDrawable() != null) {
                icon_logo.setImageDrawable(uiConfig.getLogoIconDrawable());
            } else if (!TextUtils.isEmpty(uiConfig.getLogoIconName())) {
                String logoIconNamet = uiConfig.getLogoIconName();
                icon_logo.setImageResource(resourceResolver.getDrawableResId(logoIconNamet));
            }
            // INVISIBLE hides the logo but keeps its space in the layout, so the views around it
            // do not move.
            if (uiConfig.isHideLogo()) {
                icon_logo.setVisibility(View.INVISIBLE);
            }
        }
    }

    public final void customizeMaskNumber(Activity activity) {
        EditText maskNumber_et = (EditText) activity.findViewById(R.id.oauth_mobile_et);
        if (maskNumber_et != null) {
            if (uiConfig.getMaskNumberSize() != 0) {
                maskNumber_et.setTextSize(uiConfig.getMaskNumberSize());
            } else if (uiConfig.getMaskNumberDpSize() != 0) {
                maskNumber_et.setTextSize(TypedValue.COMPLEX_UNIT_DIP, uiConfig.getMaskNumberDpSize());
            }
            if (uiConfig.getMaskNumberColor() != 0) {
                maskNumber_et.setTextColor(uiConfig.getMaskNumberColor());
            }
            if (uiConfig.getMaskNumberTypeface() != null) {
                maskNumber_et.setTypeface(uiConfig.getMaskNumberTypeface());
            }
            if (uiConfig.getMaskNumberTopYOffset() != 0) {
                CommonUtils.alignToTop(maskNumber_et, uiConfig.getMaskNumberTopYOffset());
            }
            if (uiConfig.getMaskNumberBottomYOffset() != 0) {
                CommonUtils.alignToBottom(uiConfig.getMaskNumberBottomYOffset(), maskNumber_et);
            }
            if (uiConfig.getMaskNumberXOffset() != 0) {
                CommonUtils.alignToLeft(maskNumber_et, uiConfig.getMaskNumberXOffset());
            } else {
                CommonUtils.centerHorizontally(maskNumber_et);
            }
            // The listener receives the field and its current text; any exception it throws is
            // caught and printed, so the rest of the page setup continues.
            if (uiConfig.getMaskNumberListener() != null) {
                try {
                    uiConfig.getMaskNumberListener().onGetMaskNumber(maskNumber_et, maskNumber_et.getText().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Styles the login nav bar, the back icon and the title. Unlike most values here, the nav
     * height and the back icon's width and height are applied even when they are zero.
     */
    public final void customizeNav(Activity activity) {
        RelativeLayout nav_rl = activity.findViewById(R.id.yd_navigation_rl);
        Context context = this.context;
        if (nav_rl != null) {
            if (uiConfig.getNavBackgroundColor() != 0) {
                nav_rl.setBackgroundColor(uiConfig.getNavBackgroundColor());
            }
            if (uiConfig.isHideNav()) {
                nav_rl.setVisibility(View.INVISIBLE);
            }
            RelativeLayout.LayoutParams realLayoutParams =
                    (RelativeLayout.LayoutParams) nav_rl.getLayoutParams();
            realLayoutParams.height = CommonUtils.dipToPx(context, uiConfig.getNavHeight());
            nav_rl.setLayoutParams(realLayoutParams);
        }
        ImageView back_img = (ImageView) activity.findViewById(R.id.yd_navigation_back);
        if (back_img != null) {
            if (uiConfig.isHideBackIcon()) {
                back_img.setVisibility(View.INVISIBLE);
            }
            if (uiConfig.getNavBackIconDrawable() != null) {
                back_img.setImageDrawable(uiConfig.getNavBackIconDrawable());
            } else if (!TextUtils.isEmpty(uiConfig.getNavBackIcon())) {
                String navBackIcon = uiConfig.getNavBackIcon();
                back_img.setImageResource(resourceResolver.getDrawableResId(navBackIcon));
            }
            RelativeLayout.LayoutParams realLayoutParams =
                    (RelativeLayout.LayoutParams) back_img.getLayoutParams();
            realLayoutParams.width = CommonUtils.dipToPx(context, uiConfig.getNavBackIconWidth());
            realLayoutParams.height = CommonUtils.dipToPx(context, uiConfig.getNavBackIconHeight());
            // A back icon with no gravity in dialog mode goes to the right; otherwise
            // Gravity.RIGHT puts it on the right and any other value puts it on the left.
            if (uiConfig.getNavBackIconGravity() == Gravity.NO_GRAVITY && uiConfig.isDialogMode()) {
                realLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            } else {
                realLayoutParams.addRule(uiConfig.getNavBackIconGravity() == Gravity.RIGHT
                        ? RelativeLayout.ALIGN_PARENT_RIGHT : RelativeLayout.ALIGN_PARENT_LEFT);
            }
            // A single margin value is used for all four sides and is passed as given, without dp
            // conversion.
            if (uiConfig.getNavBackIconMargin() != 0) {
                realLayoutParams.setMargins(uiConfig.getNavBackIconMargin(),
                        uiConfig.getNavBackIconMargin(),
                        uiConfig.getNavBackIconMargin(),
                        uiConfig.getNavBackIconMargin());
            }
            back_img.setLayoutParams(realLayoutParams);
            // Taps on the back icon go through ActivityClickListener with the activity and code 4.
            back_img.setOnClickListener(new ActivityClickListener(QuickLoginUiApplier.this, activity, 4));
        }
        TextView title = activity.findViewById(R.id.yd_navigation_title);
        if (title != null) {
            if (!TextUtils.isEmpty(uiConfig.getNavTitle())) {
                title.setText(uiConfig.getNavTitle());
            }
            if (uiConfig.getNavTitleColor() != 0) {
                title.setTextColor(uiConfig.getNavTitleColor());
            }
            if (uiConfig.getNavTitleSize() != 0) {
                title.setTextSize(uiConfig.getNavTitleSize());
            } else if (uiConfig.getNavTitleDpSize() != 0) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, uiConfig.getNavTitleDpSize());
            }
            if (uiConfig.isNavTitleBold()) {
                title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            if (uiConfig.getNavTitleDrawable() != null) {
                // setCompoundDrawables uses the drawable's existing bounds, so a drawable without
                // bounds set will not be visible. The padding value is passed without dp
                // conversion.
                title.setCompoundDrawables(uiConfig.getNavTitleDrawable(), null, null, null);
                if (uiConfig.getNavTitleDrawablePadding() != 0) {
                    title.setCompoundDrawablePadding(uiConfig.getNavTitleDrawablePadding());
                }
            }
        }
    }

    /**
     * Overrides the transition only when an enter or an exit animation is named, and a missing one
     * is passed as 0. Android applies this only when it is called right after startActivity or
     * finish.
     */
    public static void applyActivityAnimation(QuickLoginUiApplier applier, Activity activity) {
        if (!TextUtils.isEmpty(applier.uiConfig.getActivityEnterAnimation())
                || !TextUtils.isEmpty(applier.uiConfig.getActivityExitAnimation())) {
            activity.overridePendingTransition(
                    TextUtils.isEmpty(applier.uiConfig.getActivityEnterAnimation()) ? 0 :
                            applier.resourceResolver.getAnimResId(applier.uiConfig.getActivityEnterAnimation()),
                    TextUtils.isEmpty(applier.uiConfig.getActivityExitAnimation()) ? 0 :
                            applier.resourceResolver.getAnimResId(applier.uiConfig.getActivityExitAnimation()));
        }
    }

    public static void addCustomViews(QuickLoginUiApplier applier, Activity activity) {
        // Each holder's position picks the container: 1 is the nav bar, 0 the body and 2 the root.
        // The container used is then remembered weakly.
        ArrayList<CustomViewHolder> holders = applier.uiConfig.getCustomViewHolders();
        if (holders != null) {
            for (CustomViewHolder holder : holders) {
                if (holder.view != null) {
                    // add to page
                    if (holder.view.getParent() == null) {
                        if (holder.position == 1) {
                            RelativeLayout navRl = activity.findViewById(R.id.yd_navigation_rl);
                            navRl.addView(holder.view);
                            applier.navGroupRef = new WeakReference<>(navRl);
                        } else if (holder.position == 0) {
                            RelativeLayout bodyRl = activity.findViewById(R.id.yd_quick_login_body);
                            bodyRl.addView(holder.view);
                            applier.bodyRef = new WeakReference<>(bodyRl);
                        } else if (holder.position == 2) {
                            RelativeLayout rootRl = activity.findViewById(R.id.rl_quick_login_root);
                            rootRl.addView(holder.view);
                            applier.rootRef = new WeakReference<>(rootRl);
                        }
                    }

                    // bind click event
                    if (holder.view != null) {
                        // Taps go through ClickDispatcher with the holder itself and code 7.
                        holder.view.setOnClickListener(
                                new ClickDispatcher(holder, 7));
                    }
                }
            }
        }
    }

    /**
     * Styles the protocol page's nav bar, title and back icon; every value is applied only when it
     * is nonzero or non-empty.
     */
    public static void applyProtocolNav(QuickLoginUiApplier applier, final Activity activity) {
        RelativeLayout nav_rl = activity.findViewById(R.id.yd_navigation_rl);
        Context context = applier.context;
        if (nav_rl != null) {
            if(applier.uiConfig.getProtocolNavColor() !=0){
                nav_rl.setBackgroundColor(applier.uiConfig.getProtocolNavColor());
            }
            if(applier.uiConfig.getProtocolNavHeight() != 0){
                // This cast assumes the protocol page's nav bar sits in a LinearLayout.
                LinearLayout.LayoutParams realLayoutParams = (LinearLayout.LayoutParams)nav_rl.getLayoutParams();
                realLayoutParams.height = CommonUtils.dipToPx(context,applier.uiConfig.getProtocolNavHeight());
                nav_rl.setLayoutParams(realLayoutParams);
            }
        }
        TextView title = activity.findViewById(R.id.yd_navigation_title);
        if(title != null){
            if(applier.uiConfig.getProtocolNavTitleSize() != 0){
                title.setTextSize(applier.uiConfig.getProtocolNavTitleSize());
            }else if(applier.uiConfig.getProtocolNavTitleDpSize() != 0){
                title.setTextSize(TypedValue.COMPLEX_UNIT_DIP,applier.uiConfig.getProtocolNavTitleDpSize());
            }
            if(applier.uiConfig.getProtocolNavTitleColor() != 0){
                title.setTextColor(applier.uiConfig.getProtocolNavTitleColor());
            }
        }
        ImageView back_img = (ImageView) activity.findViewById(R.id.yd_navigation_back);
        if (back_img != null) {
            Drawable mDrawable = null;
            if(applier.uiConfig.getProtocolNavBackIconDrawable() != null){
                mDrawable = applier.uiConfig.getProtocolNavBackIconDrawable();
                back_img.setImageDrawable(mDrawable);
            }else{
                if(!TextUtils.isEmpty(applier.uiConfig.getProtocolNavBackIcon())){
                    String protocolNavBackIcon = applier.uiConfig.getProtocolNavBackIcon();
                    // The name is resolved the same way as the login button background; an
                    // unresolved name leaves mDrawable null, which clears the icon image.
                    ServiceHub serviceHub = applier.resourceResolver;
                    Resources resources = (Resources) serviceHub.secondary;
                    if (resources != null && protocolNavBackIcon != null) {
                        int iconId = resources.getIdentifier(protocolNavBackIcon, "drawable",
                                ((Context) serviceHub.primary).getPackageName());
                        if (iconId != 0) {
                            mDrawable = resources.getDrawable(iconId);
                        }
                    }
                    back_img.setImageDrawable(mDrawable);
                }
            }
            ViewGroup.LayoutParams layoutParams = back_img.getLayoutParams();
            if (applier.uiConfig.getProtocolNavBackIconWidth() != 0) {
                layoutParams.width = CommonUtils.dipToPx(context, applier.uiConfig.getProtocolNavBackIconWidth());
            }
            if (applier.uiConfig.getProtocolNavBackIconHeight() != 0) {
                layoutParams.height = CommonUtils.dipToPx(context, applier.uiConfig.getProtocolNavBackIconHeight());
            }
            back_img.setLayoutParams(layoutParams);
        }
    }

    /**
     * Forwards a widget id and an activity id to the configured click listener. It returns quietly
     * when there is no config or no listener, and any exception from the listener is caught and
     * printed.
     */
    public static void dispatchClickEvent(QuickLoginUiApplier target, int widgetId, int activityId) {
        try {
            UnifyUiConfig config = target.uiConfig;
            if (config == null || config.getClickEventListener() == null) return;
            config.getClickEventListener().onClick(widgetId, activityId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
