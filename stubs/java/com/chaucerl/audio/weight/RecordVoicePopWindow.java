/*
 * Stand-in for the voice-message audio library com.chaucerl.audio, which no registry serves: the tip
 * shown while recording: a volume bar and a line of text (slide up to cancel, release to cancel,
 * too short, or the seconds left).
 */
package com.chaucerl.audio.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

public class RecordVoicePopWindow extends PopupWindow {

    /** Loudest level the bar shows, in dB. */
    private static final int MAX_DB = 90;

    private final TextView mCounter;
    private final ProgressBar mVolume;
    private final TextView mTip;
    private final GradientDrawable mTipBackground = new GradientDrawable();

    public RecordVoicePopWindow(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = Math.round(12 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        mCounter = new TextView(context);
        mCounter.setTextColor(Color.WHITE);
        mCounter.setTextSize(40);
        mCounter.setVisibility(View.GONE);
        root.addView(mCounter);

        mVolume = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mVolume.setMax(MAX_DB);
        root.addView(mVolume, new LinearLayout.LayoutParams(Math.round(120 * density), ViewGroup.LayoutParams.WRAP_CONTENT));

        mTip = new TextView(context);
        mTip.setTextColor(Color.WHITE);
        mTip.setPadding(pad / 2, pad / 4, pad / 2, pad / 4);
        mTipBackground.setCornerRadius(4 * density);
        mTip.setBackground(mTipBackground);
        LinearLayout.LayoutParams tipLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        tipLp.topMargin = pad;
        root.addView(mTip, tipLp);

        setContentView(root);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(false);
        setOutsideTouchable(false);
    }

    private void tip(String text, int background, boolean volume) {
        mTip.setText(text);
        mTipBackground.setColor(background);
        mVolume.setVisibility(volume ? View.VISIBLE : View.GONE);
    }

    public void showRecordingTipView() {
        mCounter.setVisibility(View.GONE);
        tip("手指上滑，取消发送", Color.TRANSPARENT, true);
    }

    public void showTimeOutTipView(int counter) {
        mCounter.setVisibility(View.VISIBLE);
        mCounter.setText(String.valueOf(counter));
        tip("手指上滑，取消发送", Color.TRANSPARENT, false);
    }

    public void showRecordTooShortTipView() {
        mCounter.setVisibility(View.GONE);
        tip("录音时间太短", Color.TRANSPARENT, false);
    }

    public void showCancelTipView() {
        mCounter.setVisibility(View.GONE);
        tip("松开手指，取消发送", 0xFFE04545, false);
    }

    public void updateCurrentVolume(int db) {
        mVolume.setProgress(Math.max(0, Math.min(db, MAX_DB)));
    }
}
