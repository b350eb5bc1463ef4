/*
 * Records a clip with a CameraView built in code. The start button toggles recording, the camera
 * listener drives the state, and a main-thread tick redraws the bar and clock every 100 ms while
 * recording. onVideoRecordingStart stamps mStartTime and starts the tick, and onVideoTaken or
 * onCameraError stops it through stopTicking. onVideoTaken also keeps the file and shows next.
 * Starting a new take first runs deleteVideo, so the previous file is removed and the bar reset,
 * and onDestroy clears the handler so no tick outlives the screen.
 */
package com.galletix.xianzaikan.live.video.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.app.CommonAppConfig;
import com.galletix.xianzaikan.bean.VideoEvent;
import com.galletix.xianzaikan.live.common.activity.AbsActivity;
import com.galletix.xianzaikan.live.common.utils.ToastUtil;
import com.galletix.xianzaikan.live.video.custom.RecordProgressView;
import com.galletix.xianzaikan.live.video.custom.VideoRecordBtnView;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.Locale;

/**
 * Records a short video with the camera (up to 15 seconds): the button starts and stops, the
 * bar and the clock show the time recorded, "next" hands the file to the publish screen
 * (VideoEvent) and closes.
 */
public class VideoRecordActivity extends AbsActivity {

    /**
     * This limit in ms goes both to the camera through setVideoMaxDuration and to the progress
     * bar, so a full bar matches the camera's limit.
     */
    private static final int MAX_DURATION = 15000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private CameraView mCamera;
    private RecordProgressView mProgressView;
    private VideoRecordBtnView mRecordBtn;
    private TextView mTime;
    private View mBtnNext;
    private long mStartTime;
    private File mVideoFile;

    /**
     * Shows the time since recording began with one decimal, for example 3200 ms as 3.2s.
     * Locale.US keeps the dot as the separator. The runnable reposts itself every 100 ms until
     * stopTicking removes it.
     */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long duration = System.currentTimeMillis() - mStartTime;
            mProgressView.setDuration(duration);
            mTime.setText(String.format(Locale.US, "%.1fs", duration / 1000f));
            mHandler.postDelayed(this, 100);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_record;
    }

    @Override
    protected void main() {
        mProgressView = findViewById(R.id.record_progress_view);
        mProgressView.setMaxDuration(MAX_DURATION);
        mRecordBtn = findViewById(R.id.record_btn_view);
        mTime = findViewById(R.id.time);
        mBtnNext = findViewById(R.id.btn_next);
        // Next stays hidden until a video is taken; INVISIBLE keeps its space in the layout.
        mBtnNext.setVisibility(View.INVISIBLE);
        mCamera = new CameraView(this);
        // Ties opening and closing the camera to this activity's lifecycle.
        mCamera.setLifecycleOwner(this);
        mCamera.setMode(Mode.VIDEO);
        mCamera.setVideoMaxDuration(MAX_DURATION);
        ((ViewGroup) findViewById(R.id.video_view)).addView(mCamera, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mCamera.addCameraListener(new CameraListener() {
            @Override
            public void onVideoRecordingStart() {
                // The clock starts when the camera reports that recording has begun, not at the
                // click, so camera setup time is not counted.
                mStartTime = System.currentTimeMillis();
                mRecordBtn.setRecording(true);
                mHandler.post(mTick);
            }

            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
                stopTicking();
                mVideoFile = result.getFile();
                mBtnNext.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCameraError(@NonNull CameraException exception) {
                stopTicking();
                ToastUtil.show(R.string.video_record_failed);
            }
        });
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_camera).setOnClickListener(v -> mCamera.toggleFacing());
        findViewById(R.id.btn_flash).setOnClickListener(v -> mCamera.setFlash(mCamera.getFlash() == Flash.TORCH ? Flash.OFF : Flash.TORCH));
        findViewById(R.id.btn_start_record).setOnClickListener(v -> toggleRecord());
        findViewById(R.id.btn_delete).setOnClickListener(v -> deleteVideo());
        mBtnNext.setOnClickListener(v -> {
            // onVideoTaken sets mVideoFile before next becomes visible, and deleteVideo hides next
            // whenever it clears the file.
            EventBus.getDefault().post(new VideoEvent(mVideoFile.getAbsolutePath()));
            finish();
        });
    }

    private void toggleRecord() {
        // A second press while recording stops it; the file then arrives later in onVideoTaken.
        if (mCamera.isTakingVideo()) {
            mCamera.stopVideo();
            return;
        }
        // Drops any earlier take and resets the bar and clock before a new one starts.
        deleteVideo();
        File dir = new File(CommonAppConfig.VIDEO_PATH);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The current millis in the name gives each take its own file.
        mCamera.takeVideo(new File(dir, "record_" + System.currentTimeMillis() + ".mp4"));
    }

    private void stopTicking() {
        mHandler.removeCallbacks(mTick);
        mRecordBtn.setRecording(false);
    }

    private void deleteVideo() {
        if (mVideoFile != null) {
            mVideoFile.delete();
            mVideoFile = null;
        }
        mBtnNext.setVisibility(View.INVISIBLE);
        mProgressView.setDuration(0);
        mTime.setText("");
    }

    @Override
    protected void onDestroy() {
        // The null token removes every pending callback and message, mTick included, so no tick
        // touches the views after destroy.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
