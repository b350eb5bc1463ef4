/*
 * Builds the two JVerify one-click login page configurations: a portrait one with a custom title
 * text and an "other login" text entry added as custom views, and a landscape one with a text
 * control placed in the navigation bar. Each public method creates a fresh
 * JVerifyUIConfig.Builder, chains the styling calls, attaches views made by the private helpers
 * from the same Context, and returns the built config to the caller. Nothing is stored between
 * calls, so every call yields new views and a new config.
 */
package com.galletix.xianzaikan.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.RequestCallback;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.custom.home.UIUtils;
import com.galletix.xianzaikan.ui.user.activity.LauncherLoginActivity;

/**
 * 配置统一主页面样式和控件
 **/
public class OneKeyUIConfigUtils {

     /**
      * Portrait layout with the back button and logo hidden. setPrivacyState(false) makes the
      * privacy checkbox start unchecked, and the Toast passed to enableHintToast is created once
      * from mContext when this config is built.
      */
     public static JVerifyUIConfig getFullScreenPortraitConfig(Context mContext) {
        JVerifyUIConfig.Builder uiConfigBuilder = new JVerifyUIConfig.Builder();
            // Vertical placement: the number field sits at offset 110 and the login button at 255
            // with height 46, so the button ends at 301. The title view's top margin of
            // UIUtils.dp2px(75) puts it above the number field, and the "other login" view's
            // margin of UIUtils.dp2px(330) puts it below the button.
            uiConfigBuilder.setNavReturnBtnHidden(true)
                    .setSloganTextColor(0xff888888).setSloganTextSize(13)
                    .setSloganOffsetY(155).setLogoOffsetY(103)
                    .setNumFieldOffsetY(110).setPrivacyState(false)
                    .setLogoHidden(true).setNavTransparent(true)
                    .setCheckedImgPath(null)
                    .setNumberColor(0xff111111) //number字体颜色
                    .setNumberSize(30) //number字体大小
                    .setNumberTextBold(true) //number字体是否加粗
                    .setLogBtnImgPath("shapre_conner_red")   //login按钮图片
                    .setLogBtnTextColor(0xffffffff) //login按钮文字颜色
                    .setLogBtnText("本机号码一键登录") //设置登录按钮文字
                    .setLogBtnTextBold(true)
                    .setLogBtnTextSize(18)
                    .setLogBtnOffsetY(255)
                    .setLogBtnWidth(275)
                    .setLogBtnHeight(46)
                    .setAppPrivacyColor(0xff888888, 0xffED3331)
                    .setPrivacyText("同意", "及现在电影", "和","并使用本机号码")
                    .setCheckedImgPath("ic_auth_sel")
                    .setUncheckedImgPath("ic_auth_nor")
                    .setPrivacyCheckboxHidden(false)
                    .setPrivacyTextCenterGravity(true)
                    .setPrivacyTextSize(13)
                    .setPrivacyCheckboxInCenter(false)
                    .setPrivacyCheckboxSize(12)
                    .setPrivacyOffsetX(35)
                    .setPrivacyWithBookTitleMark(false)
               .setAppPrivacyOne("用户协议","https://app.example/ua.html")
                .setAppPrivacyTwo("隐私政策","https://app.example/pp.html")
                    .setPrivacyNavColor(mContext.getColor(R.color.white))
                    .setPrivacyNavTitleTextColor(mContext.getColor(R.color.black))
                    .setPrivacyNavReturnBtnPath("back_title_web")
                    .enableHintToast(true, Toast.makeText(mContext, "请勾选用户协议及隐私政策", Toast.LENGTH_SHORT))
                    .addCustomView(createCustomAppNamePortrait(mContext), false, null)
                    .addCustomView(createCustomOtherLoginPortrait(mContext), false, new JVerifyUIClickCallback() {
                        @Override
                        public void onClicked(Context context, View view) {
                             // Runs when the "other login" text is tapped. The account login
                             // activity is started from the callback's context first, and only
                             // then is the authorization page dismissed. The dismiss result is
                             // only logged, so nothing here reacts to a failed dismiss.
                             context.startActivity(new Intent(context, LauncherLoginActivity.class));
                            JVerificationInterface.dismissLoginAuthActivity(true, new RequestCallback<String>() {
                                @Override
                                public void onResult(int i, String s) {
                                    Log.i("OneKeyUI", "[dismissLoginAuthActivity] code = " + i + " desc = " + s);

                                }
                            });
                        }
                    });


            return  uiConfigBuilder.build();
    }



    /**
     * 创建自定义顶部标题
     */
    private static View createCustomAppNamePortrait(Context mContext) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The title is aligned to the parent's top and centred horizontally, so its vertical
        // position comes only from this top margin.
        layoutParams.setMargins(0, UIUtils.dp2px(75), 0, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);


        // Although the variable is named otherLogin, this TextView is the bold 16sp page title. It
        // is added with a null click callback.
        TextView otherLogin = new TextView(mContext);
        otherLogin.setTextSize(16);
        otherLogin.setTextColor(mContext.getColor(R.color.c_111111));
        otherLogin.setTypeface(Typeface.DEFAULT_BOLD);
        otherLogin.setText("一键登录");
        otherLogin.setLayoutParams(layoutParams);

        return otherLogin;
    }


    /**
     * 创建"其他方式登录"入口
     */
    private static View createCustomOtherLoginPortrait(Context mContext) {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Uses the same top-aligned, centred placement as the title, pushed down by
        // UIUtils.dp2px(330) so it clears the login button. Its tap handling is the callback
        // attached in getFullScreenPortraitConfig.
        layoutParams.setMargins(0, UIUtils.dp2px(330), 0, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);

        TextView otherLogin = new TextView(mContext);
        otherLogin.setTextSize(15);
        otherLogin.setTextColor(mContext.getColor(R.color.c_111111));
        otherLogin.setTypeface(Typeface.DEFAULT_BOLD);
        otherLogin.setText("其他方式登录");
        otherLogin.setLayoutParams(layoutParams);

        return otherLogin;
    }


    /**
     * 配置横屏样式
     */
    public static JVerifyUIConfig getFullScreenLandscapeConfig(Context mContext) {


        JVerifyUIConfig.Builder uiConfigBuilder = new JVerifyUIConfig.Builder();

        // Landscape layout hides the status bar, starts the privacy state as checked and hides the
        // checkbox. The login button sits higher than in portrait (offset 175, height 45, width
        // 300) and the slogan sits at 145.
        uiConfigBuilder.setStatusBarHidden(true)
                .setSloganTextColor(0xff888888)
                .setSloganOffsetY(145).setLogoOffsetY(20).setNumFieldOffsetY(110)
                .setPrivacyState(true).setLogoHidden(true).setNavTransparent(true)
                .setNumberColor(0xff111111)
                .setLogBtnImgPath("shapre_conner_red")
                .setLogBtnTextColor(0xffffffff).setLogBtnText("本机号码一键登录")
                .setLogBtnOffsetY(175).setLogBtnWidth(300).setLogBtnHeight(45)
                .setAppPrivacyColor(0xffbbbcc5, 0xff8998ff)
                .setPrivacyText("登录即同意《", "", "", "》并授权极光认证Demo获取本机号码")
                .setPrivacyCheckboxHidden(true)
                .setPrivacyTextCenterGravity(true)
                .setPrivacyTextSize(12)
                .setPrivacyOffsetY(18);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Top and right margins of UIUtils.dp2px(15), together with ALIGN_PARENT_RIGHT and
        // ALIGN_PARENT_TOP, pin this text to the top-right corner of the navigation area it is
        // added to.
        layoutParams.setMargins(0, UIUtils.dp2px(15), UIUtils.dp2px(15), 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,
                RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP,
                RelativeLayout.TRUE);

        TextView otherLogin = new TextView(mContext);
        otherLogin.setText("短信验证码登录");
        otherLogin.setLayoutParams(layoutParams);
        uiConfigBuilder.addNavControlView(otherLogin, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {

            }
        });

        return uiConfigBuilder.build();
    }
}
