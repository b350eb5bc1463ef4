/*
 * Stand-in for the voice-message audio library com.chaucerl.audio, which no registry serves: the
 * hold-to-talk button. Pressing starts a recording, sliding the finger up out of the button asks to
 * cancel it (sliding back continues), releasing stops it; its label says what releasing will do.
 */
package com.chaucerl.audio.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class RecordAudioButton extends Button {

    public interface OnVoiceButtonCallBack {
        void onStartRecord();

        void onStopRecord();

        void onWillCancelRecord();

        void onContinueRecord();
    }

    private static final String TEXT_NORMAL = "按住 说话";
    private static final String TEXT_RECORDING = "松开 结束";
    private static final String TEXT_CANCEL = "松开手指，取消发送";

    private OnVoiceButtonCallBack mCallBack;
    private boolean mCancelling;

    public RecordAudioButton(Context context) {
        this(context, null);
    }

    public RecordAudioButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public RecordAudioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setText(TEXT_NORMAL);
    }

    public void setOnVoiceButtonCallBack(OnVoiceButtonCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                mCancelling = false;
                setText(TEXT_RECORDING);
                if (mCallBack != null) {
                    mCallBack.onStartRecord();
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                boolean outside = event.getY() < 0;
                if (outside != mCancelling) {
                    mCancelling = outside;
                    setText(outside ? TEXT_CANCEL : TEXT_RECORDING);
                    if (mCallBack != null) {
                        if (outside) {
                            mCallBack.onWillCancelRecord();
                        } else {
                            mCallBack.onContinueRecord();
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                setText(TEXT_NORMAL);
                if (mCallBack != null) {
                    mCallBack.onStopRecord();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
