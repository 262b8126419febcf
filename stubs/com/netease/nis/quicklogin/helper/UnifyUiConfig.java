// Stand-in for the NetEase Yidun one-tap login SDK's page config (UnifyUiConfig): the values the project reads,
// all unset (null / 0 / false) unless a test sets them.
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
    public String cmProtocolNavTitle;
    public String ctProtocolNavTitle;
    public String cuProtocolNavTitle;
    public String customProtocolNavTitle;
    public String customProtocol2NavTitle;
    public String customProtocol3NavTitle;
    public String protocol2Link;
    public String protocol2Text;
    public String protocol3Link;
    public String protocol3Text;
    public String protocolLink;
    public String protocolNavTitle;
    public String protocolText;
    public int privacyProtocolColor;
    public int privacyTextColor;
    public ClickEventListener clickEventListener;
    public boolean hidePrivacySmh;
    public int statusBarColor;
    public boolean statusBarDarkColor;
    public String backgroundImage;
    public Drawable backgroundImageDrawable;
    public String backgroundGif;
    public Drawable backgroundGifDrawable;
    public String backgroundVideo;
    public String backgroundVideoImage;
    public Drawable backgroundVideoImageDrawable;
    public View backgroundShadow;
    public boolean hidePrivacyCheckBox;
    public int checkBoxGravity;
    public int privacyCheckBoxWidth;
    public int privacyCheckBoxHeight;
    public boolean privacyState;
    public Drawable checkedImageDrawable;
    public String checkedImageName;
    public Drawable unCheckedImageNameDrawable;
    public String unCheckedImageName;
    public int privacyLineSpacingAdd;
    public float privacyLineSpacingMul;
    public String privacyTextStart;
    public String privacyTextEnd;
    public int privacyTextStartSize;
    public int privacySize;
    public int privacyDpSize;
    public int privacyTextMarginLeft;
    public int privacyTopYOffset;
    public int privacyBottomYOffset;
    public int privacyMarginLeft;
    public int privacyMarginRight;
    public boolean privacyTextGravityCenter;
    public int privacyTextLayoutGravity;
    public String privacyDialogText;
    public int privacyDialogTextSize;
    public boolean privacyDialogAuto;
    public LoginListener loginListener;
    public int sloganSize;
    public int sloganDpSize;
    public int sloganColor;
    public int sloganTopYOffset;
    public int sloganBottomYOffset;
    public int sloganXOffset;
    public int loginBtnWidth;
    public int loginBtnHeight;
    public String loginBtnText;
    public int loginBtnTextColor;
    public int loginBtnTextSize;
    public int loginBtnTextDpSize;
    public int loginBtnTopYOffset;
    public int loginBtnBottomYOffset;
    public int loginBtnXOffset;
    public Drawable loginBtnBackgroundDrawable;
    public String loginBtnBackgroundRes;
    public int logoWidth;
    public int logoHeight;
    public int logoTopYOffset;
    public int logoBottomYOffset;
    public int logoXOffset;
    public Drawable logoIconDrawable;
    public String logoIconName;
    public boolean hideLogo;
    public int maskNumberSize;
    public int maskNumberDpSize;
    public int maskNumberColor;
    public Typeface maskNumberTypeface;
    public int maskNumberTopYOffset;
    public int maskNumberBottomYOffset;
    public int maskNumberXOffset;
    public MaskNumberListener maskNumberListener;
    public int navBackgroundColor;
    public boolean hideNav;
    public int navHeight;
    public boolean hideBackIcon;
    public Drawable navBackIconDrawable;
    public String navBackIcon;
    public int navBackIconWidth;
    public int navBackIconHeight;
    public int navBackIconGravity;
    public int navBackIconMargin;
    public String navTitle;
    public int navTitleColor;
    public int navTitleSize;
    public int navTitleDpSize;
    public boolean navTitleBold;
    public Drawable navTitleDrawable;
    public int navTitleDrawablePadding;
    public boolean dialogMode;
    public int dialogWidth;
    public int dialogHeight;
    public int dialogX;
    public int dialogY;
    public boolean bottomDialog;
    public boolean landscape;
    public boolean protocolDialogMode;
    public String protocolBackgroundImage;
    public String activityEnterAnimation;
    public String activityExitAnimation;
    public ArrayList<CustomViewHolder> customViewHolders;
    public ActivityLifecycleCallbacks activityLifecycleCallbacks;
    public int protocolNavColor;
    public int protocolNavHeight;
    public int protocolNavTitleSize;
    public int protocolNavTitleDpSize;
    public int protocolNavTitleColor;
    public Drawable protocolNavBackIconDrawable;
    public String protocolNavBackIcon;
    public int protocolNavBackIconWidth;
    public int protocolNavBackIconHeight;

    public String getCmProtocolNavTitle() {
        return cmProtocolNavTitle;
    }

    public String getCtProtocolNavTitle() {
        return ctProtocolNavTitle;
    }

    public String getCuProtocolNavTitle() {
        return cuProtocolNavTitle;
    }

    public String getCustomProtocolNavTitle() {
        return customProtocolNavTitle;
    }

    public String getCustomProtocol2NavTitle() {
        return customProtocol2NavTitle;
    }

    public String getCustomProtocol3NavTitle() {
        return customProtocol3NavTitle;
    }

    public String getProtocol2Link() {
        return protocol2Link;
    }

    public String getProtocol2Text() {
        return protocol2Text;
    }

    public String getProtocol3Link() {
        return protocol3Link;
    }

    public String getProtocol3Text() {
        return protocol3Text;
    }

    public String getProtocolLink() {
        return protocolLink;
    }

    public String getProtocolNavTitle() {
        return protocolNavTitle;
    }

    public String getProtocolText() {
        return protocolText;
    }

    public int getPrivacyProtocolColor() {
        return privacyProtocolColor;
    }

    public int getPrivacyTextColor() {
        return privacyTextColor;
    }

    public ClickEventListener getClickEventListener() {
        return clickEventListener;
    }

    public boolean isHidePrivacySmh() {
        return hidePrivacySmh;
    }

    public int getStatusBarColor() {
        return statusBarColor;
    }

    public boolean isStatusBarDarkColor() {
        return statusBarDarkColor;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public Drawable getBackgroundImageDrawable() {
        return backgroundImageDrawable;
    }

    public String getBackgroundGif() {
        return backgroundGif;
    }

    public Drawable getBackgroundGifDrawable() {
        return backgroundGifDrawable;
    }

    public String getBackgroundVideo() {
        return backgroundVideo;
    }

    public String getBackgroundVideoImage() {
        return backgroundVideoImage;
    }

    public Drawable getBackgroundVideoImageDrawable() {
        return backgroundVideoImageDrawable;
    }

    public View getBackgroundShadow() {
        return backgroundShadow;
    }

    public boolean isHidePrivacyCheckBox() {
        return hidePrivacyCheckBox;
    }

    public int getCheckBoxGravity() {
        return checkBoxGravity;
    }

    public int getPrivacyCheckBoxWidth() {
        return privacyCheckBoxWidth;
    }

    public int getPrivacyCheckBoxHeight() {
        return privacyCheckBoxHeight;
    }

    public boolean isPrivacyState() {
        return privacyState;
    }

    public Drawable getCheckedImageDrawable() {
        return checkedImageDrawable;
    }

    public String getCheckedImageName() {
        return checkedImageName;
    }

    public Drawable getUnCheckedImageNameDrawable() {
        return unCheckedImageNameDrawable;
    }

    public String getUnCheckedImageName() {
        return unCheckedImageName;
    }

    public int getPrivacyLineSpacingAdd() {
        return privacyLineSpacingAdd;
    }

    public float getPrivacyLineSpacingMul() {
        return privacyLineSpacingMul;
    }

    public String getPrivacyTextStart() {
        return privacyTextStart;
    }

    public String getPrivacyTextEnd() {
        return privacyTextEnd;
    }

    public int getPrivacyTextStartSize() {
        return privacyTextStartSize;
    }

    public int getPrivacySize() {
        return privacySize;
    }

    public int getPrivacyDpSize() {
        return privacyDpSize;
    }

    public int getPrivacyTextMarginLeft() {
        return privacyTextMarginLeft;
    }

    public int getPrivacyTopYOffset() {
        return privacyTopYOffset;
    }

    public int getPrivacyBottomYOffset() {
        return privacyBottomYOffset;
    }

    public int getPrivacyMarginLeft() {
        return privacyMarginLeft;
    }

    public int getPrivacyMarginRight() {
        return privacyMarginRight;
    }

    public boolean isPrivacyTextGravityCenter() {
        return privacyTextGravityCenter;
    }

    public int getPrivacyTextLayoutGravity() {
        return privacyTextLayoutGravity;
    }

    public String getPrivacyDialogText() {
        return privacyDialogText;
    }

    public int getPrivacyDialogTextSize() {
        return privacyDialogTextSize;
    }

    public boolean getPrivacyDialogAuto() {
        return privacyDialogAuto;
    }

    public LoginListener getLoginListener() {
        return loginListener;
    }

    public int getSloganSize() {
        return sloganSize;
    }

    public int getSloganDpSize() {
        return sloganDpSize;
    }

    public int getSloganColor() {
        return sloganColor;
    }

    public int getSloganTopYOffset() {
        return sloganTopYOffset;
    }

    public int getSloganBottomYOffset() {
        return sloganBottomYOffset;
    }

    public int getSloganXOffset() {
        return sloganXOffset;
    }

    public int getLoginBtnWidth() {
        return loginBtnWidth;
    }

    public int getLoginBtnHeight() {
        return loginBtnHeight;
    }

    public String getLoginBtnText() {
        return loginBtnText;
    }

    public int getLoginBtnTextColor() {
        return loginBtnTextColor;
    }

    public int getLoginBtnTextSize() {
        return loginBtnTextSize;
    }

    public int getLoginBtnTextDpSize() {
        return loginBtnTextDpSize;
    }

    public int getLoginBtnTopYOffset() {
        return loginBtnTopYOffset;
    }

    public int getLoginBtnBottomYOffset() {
        return loginBtnBottomYOffset;
    }

    public int getLoginBtnXOffset() {
        return loginBtnXOffset;
    }

    public Drawable getLoginBtnBackgroundDrawable() {
        return loginBtnBackgroundDrawable;
    }

    public String getLoginBtnBackgroundRes() {
        return loginBtnBackgroundRes;
    }

    public int getLogoWidth() {
        return logoWidth;
    }

    public int getLogoHeight() {
        return logoHeight;
    }

    public int getLogoTopYOffset() {
        return logoTopYOffset;
    }

    public int getLogoBottomYOffset() {
        return logoBottomYOffset;
    }

    public int getLogoXOffset() {
        return logoXOffset;
    }

    public Drawable getLogoIconDrawable() {
        return logoIconDrawable;
    }

    public String getLogoIconName() {
        return logoIconName;
    }

    public boolean isHideLogo() {
        return hideLogo;
    }

    public int getMaskNumberSize() {
        return maskNumberSize;
    }

    public int getMaskNumberDpSize() {
        return maskNumberDpSize;
    }

    public int getMaskNumberColor() {
        return maskNumberColor;
    }

    public Typeface getMaskNumberTypeface() {
        return maskNumberTypeface;
    }

    public int getMaskNumberTopYOffset() {
        return maskNumberTopYOffset;
    }

    public int getMaskNumberBottomYOffset() {
        return maskNumberBottomYOffset;
    }

    public int getMaskNumberXOffset() {
        return maskNumberXOffset;
    }

    public MaskNumberListener getMaskNumberListener() {
        return maskNumberListener;
    }

    public int getNavBackgroundColor() {
        return navBackgroundColor;
    }

    public boolean isHideNav() {
        return hideNav;
    }

    public int getNavHeight() {
        return navHeight;
    }

    public boolean isHideBackIcon() {
        return hideBackIcon;
    }

    public Drawable getNavBackIconDrawable() {
        return navBackIconDrawable;
    }

    public String getNavBackIcon() {
        return navBackIcon;
    }

    public int getNavBackIconWidth() {
        return navBackIconWidth;
    }

    public int getNavBackIconHeight() {
        return navBackIconHeight;
    }

    public int getNavBackIconGravity() {
        return navBackIconGravity;
    }

    public int getNavBackIconMargin() {
        return navBackIconMargin;
    }

    public String getNavTitle() {
        return navTitle;
    }

    public int getNavTitleColor() {
        return navTitleColor;
    }

    public int getNavTitleSize() {
        return navTitleSize;
    }

    public int getNavTitleDpSize() {
        return navTitleDpSize;
    }

    public boolean isNavTitleBold() {
        return navTitleBold;
    }

    public Drawable getNavTitleDrawable() {
        return navTitleDrawable;
    }

    public int getNavTitleDrawablePadding() {
        return navTitleDrawablePadding;
    }

    public boolean isDialogMode() {
        return dialogMode;
    }

    public int getDialogWidth() {
        return dialogWidth;
    }

    public int getDialogHeight() {
        return dialogHeight;
    }

    public int getDialogX() {
        return dialogX;
    }

    public int getDialogY() {
        return dialogY;
    }

    public boolean isBottomDialog() {
        return bottomDialog;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public boolean isProtocolDialogMode() {
        return protocolDialogMode;
    }

    public String getProtocolBackgroundImage() {
        return protocolBackgroundImage;
    }

    public String getActivityEnterAnimation() {
        return activityEnterAnimation;
    }

    public String getActivityExitAnimation() {
        return activityExitAnimation;
    }

    public ArrayList<CustomViewHolder> getCustomViewHolders() {
        return customViewHolders;
    }

    public ActivityLifecycleCallbacks getActivityLifecycleCallbacks() {
        return activityLifecycleCallbacks;
    }

    public int getProtocolNavColor() {
        return protocolNavColor;
    }

    public int getProtocolNavHeight() {
        return protocolNavHeight;
    }

    public int getProtocolNavTitleSize() {
        return protocolNavTitleSize;
    }

    public int getProtocolNavTitleDpSize() {
        return protocolNavTitleDpSize;
    }

    public int getProtocolNavTitleColor() {
        return protocolNavTitleColor;
    }

    public Drawable getProtocolNavBackIconDrawable() {
        return protocolNavBackIconDrawable;
    }

    public String getProtocolNavBackIcon() {
        return protocolNavBackIcon;
    }

    public int getProtocolNavBackIconWidth() {
        return protocolNavBackIconWidth;
    }

    public int getProtocolNavBackIconHeight() {
        return protocolNavBackIconHeight;
    }
}
