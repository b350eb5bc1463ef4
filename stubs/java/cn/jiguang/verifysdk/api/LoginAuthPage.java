/*
 * Stand-in for JVerification's auth page (no registry serves the SDK): a full-screen dialog with the
 * app's own views, the login button and the privacy line as the JVerifyUIConfig sets them. The
 * privacy line is the label of the privacy box (a tap on it ticks the box). The login button, with
 * the privacy box ticked, answers code 6000 with the token; back answers 6002.
 */
package cn.jiguang.verifysdk.api;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class LoginAuthPage extends Dialog {
    private final JVerifyUIConfig config;
    private final VerifyListener listener;
    private final AuthPageEventListener events;
    private final boolean autoFinish;
    private final String token;
    private final String operator;
    private boolean answered;

    LoginAuthPage(Context context, JVerifyUIConfig config, boolean autoFinish, VerifyListener listener,
                  AuthPageEventListener events, String token, String operator) {
        super(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        this.config = config;
        this.autoFinish = autoFinish;
        this.listener = listener;
        this.events = events;
        this.token = token;
        this.operator = operator;
        setContentView(buildPage(context));
        setOnShowListener(d -> event(AuthPageEventListener.PAGE_OPENED, "auth page opened"));
        setOnDismissListener(d -> {
            JVerificationInterface.pageClosed(this);
            event(AuthPageEventListener.PAGE_CLOSED, "auth page closed");
        });
        setOnCancelListener(d -> answer(JVerificationInterface.CODE_CANCELLED, "cancelled by the user", null));
    }

    private View buildPage(Context context) {
        RelativeLayout page = new RelativeLayout(context);
        page.setBackgroundColor(Color.WHITE);

        RelativeLayout nav = new RelativeLayout(context);
        nav.setId(View.generateViewId());
        page.addView(nav, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        for (JVerifyUIConfig.CustomView navView : config.navViews) {
            nav.addView(attach(navView));
        }
        for (JVerifyUIConfig.CustomView customView : config.customViews) {
            page.addView(attach(customView));
        }

        Button login = new Button(context);
        login.setText(config.logBtnText);
        login.setTextColor(config.logBtnTextColor);
        login.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.logBtnTextSize);
        login.setTypeface(config.logBtnTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        login.setBackgroundColor(0xffed3331);
        RelativeLayout.LayoutParams loginParams = new RelativeLayout.LayoutParams(dp(config.logBtnWidth), dp(config.logBtnHeight));
        loginParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        loginParams.topMargin = dp(config.logBtnOffsetY);
        page.addView(login, loginParams);

        LinearLayout privacy = new LinearLayout(context);
        privacy.setGravity(Gravity.CENTER);
        final CheckBox box = new CheckBox(context);
        box.setChecked(config.privacyState);
        box.setVisibility(config.privacyCheckboxHidden ? View.GONE : View.VISIBLE);
        privacy.addView(box);
        // the privacy line is the box's label, so that a tap on it ticks the box; without a box it stands alone
        TextView terms = config.privacyCheckboxHidden ? new TextView(context) : box;
        if (terms != box) privacy.addView(terms);
        terms.setText(privacyLine());
        terms.setTextColor(config.privacyTextColor);
        terms.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.privacyTextSize);
        RelativeLayout.LayoutParams privacyParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        privacyParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        privacyParams.bottomMargin = dp(config.privacyOffsetY);
        page.addView(privacy, privacyParams);

        login.setOnClickListener(v -> {
            if (!box.isChecked()) {
                if (config.hintToast != null) {
                    config.hintToast.show();
                }
                return;
            }
            answer(JVerificationInterface.CODE_SUCCESS, token, operator);
            if (autoFinish) {
                dismiss();
            }
        });
        return page;
    }

    private View attach(final JVerifyUIConfig.CustomView customView) {
        View view = customView.view;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.setOnClickListener(v -> {
            if (customView.callback != null) {
                customView.callback.onClicked(getContext(), v);
            }
            if (customView.finishPage) {
                dismiss();
            }
        });
        return view;
    }

    private String privacyLine() {
        String open = config.privacyWithBookTitleMark ? "《" : "";
        String close = config.privacyWithBookTitleMark ? "》" : "";
        String[] text = config.privacyText;
        // as the SDK words it: the operator's terms, then the app's two
        return text[0] + open + "认证服务条款" + close + text[1] + open + config.privacyOneName + close
                + text[2] + open + config.privacyTwoName + close + text[3];
    }

    private void answer(int code, String content, String operatorName) {
        if (answered || listener == null) {
            return;
        }
        answered = true;
        listener.onResult(code, content, operatorName);
    }

    private void event(int code, String message) {
        if (events != null) {
            events.onEvent(code, message);
        }
    }

    private int dp(int value) {
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }
}
