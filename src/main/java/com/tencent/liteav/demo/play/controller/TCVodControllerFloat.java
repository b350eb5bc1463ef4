package com.tencent.liteav.demo.play.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.galletix.xianzaikan.R;

/**
 * Controller of the float window: its own video surface and a close button. Dragging moves the
 * window (onFloatUpdate with the new position), a tap asks for window mode again and the close
 * button goes back from float mode (onBackPress(3)).
 */
public class TCVodControllerFloat extends TCVodControllerBase {
    private float mDownRawX, mDownRawY;
    private float mDownX, mDownY;
    private boolean mMoved;

    public TCVodControllerFloat(Context context) {
        super(context);
        initViews();
    }

    public TCVodControllerFloat(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TCVodControllerFloat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    private void initViews() {
        mLayoutInflater.inflate(R.layout.vod_controller_float, this);
        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mVodController != null) {
                    mVodController.onBackPress(3);
                }
            }
        });
    }

    @Override
    public void onShow() {
    }

    @Override
    void onHide() {
    }

    /**
     * Positions are screen positions of the window's top left corner, so the offset of the
     * finger inside the view is taken off.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mDownX = event.getX();
                mDownY = event.getY();
                mMoved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getRawX() - mDownRawX) > 10 || Math.abs(event.getRawY() - mDownRawY) > 10) {
                    mMoved = true;
                }
                if (mMoved && mVodController != null) {
                    mVodController.onFloatUpdate((int) (event.getRawX() - mDownX), (int) (event.getRawY() - mDownY));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mMoved && mVodController != null) {
                    mVodController.onRequestPlayMode(1);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
