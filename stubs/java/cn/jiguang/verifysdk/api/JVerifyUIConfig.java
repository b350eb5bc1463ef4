/*
 * Stand-in for JVerification's auth-page look (no registry serves the SDK). The stand-in page uses
 * the login button's text, colours, size and place, the privacy line and its box, the hint toast
 * and the app's own views; the other settings style parts the stand-in page does not have (logo,
 * slogan, number field, images) and are only taken.
 */
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class JVerifyUIConfig {
    static final class CustomView {
        final View view;
        final boolean finishPage;
        final JVerifyUIClickCallback callback;

        CustomView(View view, boolean finishPage, JVerifyUIClickCallback callback) {
            this.view = view;
            this.finishPage = finishPage;
            this.callback = callback;
        }
    }

    String logBtnText = "Login";
    int logBtnTextColor = 0xffffffff;
    int logBtnTextSize = 16;
    boolean logBtnTextBold;
    int logBtnOffsetY = 250;
    int logBtnWidth = 300;
    int logBtnHeight = 45;
    boolean privacyState;
    boolean privacyCheckboxHidden;
    String[] privacyText = {"", "", "", ""};
    String privacyOneName = "";
    String privacyTwoName = "";
    boolean privacyWithBookTitleMark = true;
    int privacyTextColor = 0xff888888;
    int privacyTextSize = 12;
    int privacyOffsetY = 30;
    Toast hintToast;
    final List<CustomView> customViews = new ArrayList<>();
    final List<CustomView> navViews = new ArrayList<>();

    private JVerifyUIConfig() {
    }

    public static class Builder {
        private final JVerifyUIConfig config = new JVerifyUIConfig();

        public JVerifyUIConfig build() {
            return config;
        }

        public Builder setLogBtnText(String text) {
            config.logBtnText = text;
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            config.logBtnTextColor = color;
            return this;
        }

        public Builder setLogBtnTextSize(int size) {
            config.logBtnTextSize = size;
            return this;
        }

        public Builder setLogBtnTextBold(boolean bold) {
            config.logBtnTextBold = bold;
            return this;
        }

        public Builder setLogBtnOffsetY(int dp) {
            config.logBtnOffsetY = dp;
            return this;
        }

        public Builder setLogBtnWidth(int dp) {
            config.logBtnWidth = dp;
            return this;
        }

        public Builder setLogBtnHeight(int dp) {
            config.logBtnHeight = dp;
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            config.privacyState = checked;
            return this;
        }

        public Builder setPrivacyCheckboxHidden(boolean hidden) {
            config.privacyCheckboxHidden = hidden;
            return this;
        }

        public Builder setPrivacyText(String beforeFirst, String betweenFirstAndSecond, String afterSecond, String end) {
            config.privacyText = new String[]{beforeFirst, betweenFirstAndSecond, afterSecond, end};
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            config.privacyOneName = name;
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            config.privacyTwoName = name;
            return this;
        }

        public Builder setPrivacyWithBookTitleMark(boolean withMark) {
            config.privacyWithBookTitleMark = withMark;
            return this;
        }

        public Builder setAppPrivacyColor(int textColor, int linkColor) {
            config.privacyTextColor = textColor;
            return this;
        }

        public Builder setPrivacyTextSize(int size) {
            config.privacyTextSize = size;
            return this;
        }

        public Builder setPrivacyOffsetY(int dp) {
            config.privacyOffsetY = dp;
            return this;
        }

        /** The toast shown when login is tapped with the privacy box unticked. */
        public Builder enableHintToast(boolean enable, Toast toast) {
            config.hintToast = enable ? toast : null;
            return this;
        }

        public Builder addCustomView(View view, boolean finishPage, JVerifyUIClickCallback callback) {
            config.customViews.add(new CustomView(view, finishPage, callback));
            return this;
        }

        public Builder addNavControlView(View view, JVerifyUIClickCallback callback) {
            config.navViews.add(new CustomView(view, false, callback));
            return this;
        }

        public Builder setNavReturnBtnHidden(boolean hidden) {
            return this;
        }

        public Builder setNavTransparent(boolean transparent) {
            return this;
        }

        public Builder setStatusBarHidden(boolean hidden) {
            return this;
        }

        public Builder setSloganTextColor(int color) {
            return this;
        }

        public Builder setSloganTextSize(int size) {
            return this;
        }

        public Builder setSloganOffsetY(int dp) {
            return this;
        }

        public Builder setLogoHidden(boolean hidden) {
            return this;
        }

        public Builder setLogoOffsetY(int dp) {
            return this;
        }

        public Builder setNumFieldOffsetY(int dp) {
            return this;
        }

        public Builder setNumberColor(int color) {
            return this;
        }

        public Builder setNumberSize(int size) {
            return this;
        }

        public Builder setNumberTextBold(boolean bold) {
            return this;
        }

        public Builder setLogBtnImgPath(String drawableName) {
            return this;
        }

        public Builder setCheckedImgPath(String drawableName) {
            return this;
        }

        public Builder setUncheckedImgPath(String drawableName) {
            return this;
        }

        public Builder setPrivacyTextCenterGravity(boolean center) {
            return this;
        }

        public Builder setPrivacyCheckboxInCenter(boolean center) {
            return this;
        }

        public Builder setPrivacyCheckboxSize(int dp) {
            return this;
        }

        public Builder setPrivacyOffsetX(int dp) {
            return this;
        }

        public Builder setPrivacyNavColor(int color) {
            return this;
        }

        public Builder setPrivacyNavTitleTextColor(int color) {
            return this;
        }

        public Builder setPrivacyNavReturnBtnPath(String drawableName) {
            return this;
        }
    }
}
