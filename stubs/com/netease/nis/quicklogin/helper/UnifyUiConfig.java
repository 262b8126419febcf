// Stand-in for the NetEase Yidun one-tap login SDK's page config (UnifyUiConfig): the values the project reads,
// all unset (null / 0 / false): no page is ever configured here.
package com.netease.nis.quicklogin.helper;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.netease.nis.quicklogin.listener.ActivityLifecycleCallbacks;
import com.netease.nis.quicklogin.listener.ClickEventListener;
import com.netease.nis.quicklogin.listener.LoginListener;
import com.netease.nis.quicklogin.listener.MaskNumberListener;

import java.util.ArrayList;

import app.login.CustomViewHolder;

public class UnifyUiConfig {
    public String getCmProtocolNavTitle() {
        return null;
    }

    public String getCtProtocolNavTitle() {
        return null;
    }

    public String getCuProtocolNavTitle() {
        return null;
    }

    public String getCustomProtocolNavTitle() {
        return null;
    }

    public String getCustomProtocol2NavTitle() {
        return null;
    }

    public String getCustomProtocol3NavTitle() {
        return null;
    }

    public String getProtocol2Link() {
        return null;
    }

    public String getProtocol2Text() {
        return null;
    }

    public String getProtocol3Link() {
        return null;
    }

    public String getProtocol3Text() {
        return null;
    }

    public String getProtocolLink() {
        return null;
    }

    public String getProtocolNavTitle() {
        return null;
    }

    public String getProtocolText() {
        return null;
    }

    public int getPrivacyProtocolColor() {
        return 0;
    }

    public int getPrivacyTextColor() {
        return 0;
    }

    public ClickEventListener getClickEventListener() {
        return null;
    }

    public boolean isHidePrivacySmh() {
        return false;
    }

    public int getStatusBarColor() {
        return 0;
    }

    public boolean isStatusBarDarkColor() {
        return false;
    }

    public String getBackgroundImage() {
        return null;
    }

    public Drawable getBackgroundImageDrawable() {
        return null;
    }

    public String getBackgroundGif() {
        return null;
    }

    public Drawable getBackgroundGifDrawable() {
        return null;
    }

    public String getBackgroundVideo() {
        return null;
    }

    public String getBackgroundVideoImage() {
        return null;
    }

    public Drawable getBackgroundVideoImageDrawable() {
        return null;
    }

    public View getBackgroundShadow() {
        return null;
    }

    public boolean isHidePrivacyCheckBox() {
        return false;
    }

    public int getCheckBoxGravity() {
        return 0;
    }

    public int getPrivacyCheckBoxWidth() {
        return 0;
    }

    public int getPrivacyCheckBoxHeight() {
        return 0;
    }

    public boolean isPrivacyState() {
        return false;
    }

    public Drawable getCheckedImageDrawable() {
        return null;
    }

    public String getCheckedImageName() {
        return null;
    }

    public Drawable getUnCheckedImageNameDrawable() {
        return null;
    }

    public String getUnCheckedImageName() {
        return null;
    }

    public int getPrivacyLineSpacingAdd() {
        return 0;
    }

    public float getPrivacyLineSpacingMul() {
        return 0f;
    }

    public String getPrivacyTextStart() {
        return null;
    }

    public String getPrivacyTextEnd() {
        return null;
    }

    public int getPrivacyTextStartSize() {
        return 0;
    }

    public int getPrivacySize() {
        return 0;
    }

    public int getPrivacyDpSize() {
        return 0;
    }

    public int getPrivacyTextMarginLeft() {
        return 0;
    }

    public int getPrivacyTopYOffset() {
        return 0;
    }

    public int getPrivacyBottomYOffset() {
        return 0;
    }

    public int getPrivacyMarginLeft() {
        return 0;
    }

    public int getPrivacyMarginRight() {
        return 0;
    }

    public boolean isPrivacyTextGravityCenter() {
        return false;
    }

    public int getPrivacyTextLayoutGravity() {
        return 0;
    }

    public String getPrivacyDialogText() {
        return null;
    }

    public int getPrivacyDialogTextSize() {
        return 0;
    }

    public boolean getPrivacyDialogAuto() {
        return false;
    }

    public LoginListener getLoginListener() {
        return null;
    }

    public int getSloganSize() {
        return 0;
    }

    public int getSloganDpSize() {
        return 0;
    }

    public int getSloganColor() {
        return 0;
    }

    public int getSloganTopYOffset() {
        return 0;
    }

    public int getSloganBottomYOffset() {
        return 0;
    }

    public int getSloganXOffset() {
        return 0;
    }

    public int getLoginBtnWidth() {
        return 0;
    }

    public int getLoginBtnHeight() {
        return 0;
    }

    public String getLoginBtnText() {
        return null;
    }

    public int getLoginBtnTextColor() {
        return 0;
    }

    public int getLoginBtnTextSize() {
        return 0;
    }

    public int getLoginBtnTextDpSize() {
        return 0;
    }

    public int getLoginBtnTopYOffset() {
        return 0;
    }

    public int getLoginBtnBottomYOffset() {
        return 0;
    }

    public int getLoginBtnXOffset() {
        return 0;
    }

    public Drawable getLoginBtnBackgroundDrawable() {
        return null;
    }

    public String getLoginBtnBackgroundRes() {
        return null;
    }

    public int getLogoWidth() {
        return 0;
    }

    public int getLogoHeight() {
        return 0;
    }

    public int getLogoTopYOffset() {
        return 0;
    }

    public int getLogoBottomYOffset() {
        return 0;
    }

    public int getLogoXOffset() {
        return 0;
    }

    public Drawable getLogoIconDrawable() {
        return null;
    }

    public String getLogoIconName() {
        return null;
    }

    public boolean isHideLogo() {
        return false;
    }

    public int getMaskNumberSize() {
        return 0;
    }

    public int getMaskNumberDpSize() {
        return 0;
    }

    public int getMaskNumberColor() {
        return 0;
    }

    public Typeface getMaskNumberTypeface() {
        return null;
    }

    public int getMaskNumberTopYOffset() {
        return 0;
    }

    public int getMaskNumberBottomYOffset() {
        return 0;
    }

    public int getMaskNumberXOffset() {
        return 0;
    }

    public MaskNumberListener getMaskNumberListener() {
        return null;
    }

    public int getNavBackgroundColor() {
        return 0;
    }

    public boolean isHideNav() {
        return false;
    }

    public int getNavHeight() {
        return 0;
    }

    public boolean isHideBackIcon() {
        return false;
    }

    public Drawable getNavBackIconDrawable() {
        return null;
    }

    public String getNavBackIcon() {
        return null;
    }

    public int getNavBackIconWidth() {
        return 0;
    }

    public int getNavBackIconHeight() {
        return 0;
    }

    public int getNavBackIconGravity() {
        return 0;
    }

    public int getNavBackIconMargin() {
        return 0;
    }

    public String getNavTitle() {
        return null;
    }

    public int getNavTitleColor() {
        return 0;
    }

    public int getNavTitleSize() {
        return 0;
    }

    public int getNavTitleDpSize() {
        return 0;
    }

    public boolean isNavTitleBold() {
        return false;
    }

    public Drawable getNavTitleDrawable() {
        return null;
    }

    public int getNavTitleDrawablePadding() {
        return 0;
    }

    public boolean isDialogMode() {
        return false;
    }

    public int getDialogWidth() {
        return 0;
    }

    public int getDialogHeight() {
        return 0;
    }

    public int getDialogX() {
        return 0;
    }

    public int getDialogY() {
        return 0;
    }

    public boolean isBottomDialog() {
        return false;
    }

    public boolean isLandscape() {
        return false;
    }

    public boolean isProtocolDialogMode() {
        return false;
    }

    public String getProtocolBackgroundImage() {
        return null;
    }

    public String getActivityEnterAnimation() {
        return null;
    }

    public String getActivityExitAnimation() {
        return null;
    }

    public ArrayList<CustomViewHolder> getCustomViewHolders() {
        return null;
    }

    public ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return null;
    }

    public int getProtocolNavColor() {
        return 0;
    }

    public int getProtocolNavHeight() {
        return 0;
    }

    public int getProtocolNavTitleSize() {
        return 0;
    }

    public int getProtocolNavTitleDpSize() {
        return 0;
    }

    public int getProtocolNavTitleColor() {
        return 0;
    }

    public Drawable getProtocolNavBackIconDrawable() {
        return null;
    }

    public String getProtocolNavBackIcon() {
        return null;
    }

    public int getProtocolNavBackIconWidth() {
        return 0;
    }

    public int getProtocolNavBackIconHeight() {
        return 0;
    }
}
