/*
 * Stand-in for the loading dialog the app's Matisse fork uses (com.zhihu.matisse.widgets), which no
 * registry serves: a small dialog with a turning ring and a text. close() shows the success text for
 * a moment before closing, unless closeSuccessAnim() was called; back cancels it (telling the
 * OnCancelListener) unless setInterceptBack(true).
 */
package com.zhihu.matisse.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

public class LoadingDialog {

    public interface OnCancelListener {
        void onCancel(LoadingDialog dialog);
    }

    /** How fast the ring turns. */
    public enum Speed {
        SPEED_ONE(1000),
        SPEED_TWO(500);

        final long turnMs;

        Speed(long turnMs) {
            this.turnMs = turnMs;
        }
    }

    /** setLoadStyle: a ring with a gap, or a ring fading into its tail. */
    public static final int STYLE_RING = 0;
    public static final int STYLE_LINE = 1;
    private static final long SUCCESS_SHOW_MS = 800;

    private final Dialog mDialog;
    private final View mIcon;
    private final TextView mText;
    private final GradientDrawable mRing = new GradientDrawable();
    private String mSuccessText = "";
    private boolean mSuccessAnim = true;
    private Speed mSpeed = Speed.SPEED_ONE;
    private int mRepeatCount;
    private OnCancelListener mOnCancelListener;

    public LoadingDialog(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = Math.round(20 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        mRing.setShape(GradientDrawable.OVAL);
        setLoadStyle(STYLE_RING);
        mIcon = new View(context);
        mIcon.setBackground(mRing);
        int size = Math.round(40 * density);
        root.addView(mIcon, new LinearLayout.LayoutParams(size, size));

        mText = new TextView(context);
        mText.setTextColor(Color.WHITE);
        mText.setPadding(0, pad / 2, 0, 0);
        root.addView(mText);

        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(false);
        if (mDialog.getWindow() != null) {
            mDialog.getWindow().setBackgroundDrawable(new GradientDrawable());
        }
        mDialog.setOnCancelListener(d -> {
            if (mOnCancelListener != null) {
                mOnCancelListener.onCancel(this);
            }
        });
    }

    public void setOnCancelListener(OnCancelListener listener) {
        mOnCancelListener = listener;
    }

    public LoadingDialog setLoadingText(String text) {
        mText.setText(text);
        return this;
    }

    public LoadingDialog setSuccessText(String text) {
        mSuccessText = text;
        return this;
    }

    /** true: back does not close the dialog. */
    public LoadingDialog setInterceptBack(boolean intercept) {
        mDialog.setCancelable(!intercept);
        return this;
    }

    public LoadingDialog setLoadSpeed(Speed speed) {
        mSpeed = speed;
        return this;
    }

    /** close() then closes at once, without showing the success text. */
    public LoadingDialog closeSuccessAnim() {
        mSuccessAnim = false;
        return this;
    }

    /** Extra turns of the ring after the first; 0 keeps it turning until close(). */
    public LoadingDialog setRepeatCount(int count) {
        mRepeatCount = count;
        return this;
    }

    public LoadingDialog setLoadStyle(int style) {
        mRing.setStroke(0, 0);
        if (style == STYLE_LINE) {
            mRing.setGradientType(GradientDrawable.SWEEP_GRADIENT);
            mRing.setColors(new int[]{Color.TRANSPARENT, Color.WHITE});
        } else {
            mRing.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            mRing.setColors(new int[]{Color.WHITE, Color.TRANSPARENT});
        }
        return this;
    }

    public void show() {
        RotateAnimation turn = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        turn.setDuration(mSpeed.turnMs);
        turn.setInterpolator(new LinearInterpolator());
        turn.setRepeatCount(mRepeatCount == 0 ? Animation.INFINITE : mRepeatCount);
        mDialog.show();
        mIcon.startAnimation(turn);
    }

    public void close() {
        mIcon.clearAnimation();
        if (mSuccessAnim && mDialog.isShowing()) {
            mText.setText(mSuccessText);
            mText.postDelayed(mDialog::dismiss, SUCCESS_SHOW_MS);
        } else {
            mDialog.dismiss();
        }
    }
}
