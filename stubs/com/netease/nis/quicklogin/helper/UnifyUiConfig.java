// Stand-in for NetEase Yidun one-tap login helper.UnifyUiConfig: the one-tap page's look. No one-tap page exists
// here, so the builder only collects the custom views and ignores the styling values.
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class UnifyUiConfig {
    public static final int POSITION_IN_TITLE_BAR = 0;
    public static final int POSITION_IN_BODY = 1;
    public final List<View> customViews;

    private UnifyUiConfig(List<View> customViews) {
        this.customViews = customViews;
    }

    public interface CustomViewListener {
        void onClick(Context context, View view);
    }

    public static class Builder {
        private final List<View> customViews = new ArrayList<>();

        public Builder addCustomView(View view, String viewId, int positionType, CustomViewListener listener) {
            customViews.add(view);
            return this;
        }

        public UnifyUiConfig build(Context context) {
            return new UnifyUiConfig(customViews);
        }

        public Builder setActivityTranslateAnimation(String a, String b) { return this; }
        public Builder setCheckBoxGravity(int a) { return this; }
        public Builder setCheckedImageName(String a) { return this; }
        public Builder setHideLogo(boolean a) { return this; }
        public Builder setHidePrivacyCheckBox(boolean a) { return this; }
        public Builder setLoginBtnBackgroundRes(String a) { return this; }
        public Builder setLoginBtnHeight(int a) { return this; }
        public Builder setLoginBtnText(String a) { return this; }
        public Builder setLoginBtnTextColor(int a) { return this; }
        public Builder setLoginBtnTextSize(int a) { return this; }
        public Builder setLoginBtnTopYOffset(int a) { return this; }
        public Builder setLoginBtnWidth(int a) { return this; }
        public Builder setLogoHeight(int a) { return this; }
        public Builder setLogoIconName(String a) { return this; }
        public Builder setLogoTopYOffset(int a) { return this; }
        public Builder setLogoWidth(int a) { return this; }
        public Builder setMaskNumberColor(int a) { return this; }
        public Builder setMaskNumberSize(int a) { return this; }
        public Builder setMaskNumberTopYOffset(int a) { return this; }
        public Builder setNavigationBackIconHeight(int a) { return this; }
        public Builder setNavigationBackIconWidth(int a) { return this; }
        public Builder setNavigationBackgroundColor(int a) { return this; }
        public Builder setNavigationHeight(int a) { return this; }
        public Builder setNavigationIcon(String a) { return this; }
        public Builder setNavigationTitleColor(int a) { return this; }
        public Builder setPrivacyCheckBoxHeight(int a) { return this; }
        public Builder setPrivacyCheckBoxWidth(int a) { return this; }
        public Builder setPrivacyMarginLeft(int a) { return this; }
        public Builder setPrivacyMarginRight(int a) { return this; }
        public Builder setPrivacyProtocolColor(int a) { return this; }
        public Builder setPrivacySize(int a) { return this; }
        public Builder setPrivacyState(boolean a) { return this; }
        public Builder setPrivacyTextColor(int a) { return this; }
        public Builder setPrivacyTextEnd(String a) { return this; }
        public Builder setPrivacyTextGravityCenter(boolean a) { return this; }
        public Builder setPrivacyTextStart(String a) { return this; }
        public Builder setPrivacyTopYOffset(int a) { return this; }
        public Builder setProtocolLink(String a) { return this; }
        public Builder setProtocol2Link(String a) { return this; }
        public Builder setProtocol2Text(String a) { return this; }
        public Builder setProtocolPageNavBackIcon(String a) { return this; }
        public Builder setProtocolPageNavBackIconHeight(int a) { return this; }
        public Builder setProtocolPageNavBackIconWidth(int a) { return this; }
        public Builder setProtocolPageNavHeight(int a) { return this; }
        public Builder setProtocolPageNavTitle(String... titles) { return this; }
        public Builder setProtocolPageNavTitleSize(int a) { return this; }
        public Builder setProtocolText(String a) { return this; }
        public Builder setSloganBottomYOffset(int a) { return this; }
        public Builder setSloganColor(int a) { return this; }
        public Builder setSloganSize(int a) { return this; }
        public Builder setStatusBarColor(int a) { return this; }
        public Builder setStatusBarDarkColor(boolean a) { return this; }
        public Builder setUnCheckedImageName(String a) { return this; }
    }
}
