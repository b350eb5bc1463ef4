/*
 * Stand-in for the voice-message audio library com.chaucerl.audio, which no registry serves: records
 * a voice message with MediaRecorder into the save path (the microphone is a device: where it cannot
 * record, the tip closes and no message is made). While recording it reports the volume, counts down
 * the last 10 s and stops at the maximum duration; stopRecord() hands the file on, unless the user
 * is cancelling (willCancelRecord) or the message is shorter than a second.
 */
package com.chaucerl.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;

public final class AudioRecordManager {

    private static final String TAG = "AudioRecordManager";
    private static final long TICK_MS = 150;
    private static final long MIN_DURATION_MS = 1000;
    private static final int COUNTDOWN_SECONDS = 10;
    private static AudioRecordManager sInstance;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mSavePath;
    private int mMaxVoiceDuration = 60;
    private IAudioRecordListener mListener;
    private MediaRecorder mRecorder;
    private File mFile;
    private long mStartTime;
    private boolean mCancelling;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (mRecorder == null) {
                return;
            }
            long elapsed = SystemClock.elapsedRealtime() - mStartTime;
            int left = mMaxVoiceDuration - (int) (elapsed / 1000);
            if (left <= 0) {
                finish(false);
                return;
            }
            if (mListener != null) {
                mListener.onAudioDBChanged(currentDb());
                if (left <= COUNTDOWN_SECONDS && !mCancelling) {
                    mListener.setTimeoutTipView(left);
                }
            }
            mHandler.postDelayed(this, TICK_MS);
        }
    };

    private AudioRecordManager(Context context) {
        mContext = context != null ? context.getApplicationContext() : null;
    }

    public static synchronized AudioRecordManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AudioRecordManager(context);
        }
        return sInstance;
    }

    public void setAudioSavePath(String path) {
        mSavePath = path;
    }

    /** Longest message in seconds. */
    public int getMaxVoiceDuration() {
        return mMaxVoiceDuration;
    }

    public void setMaxVoiceDuration(int seconds) {
        mMaxVoiceDuration = seconds;
    }

    public void setAudioRecordListener(IAudioRecordListener listener) {
        mListener = listener;
    }

    public void startRecord() {
        if (mRecorder != null) {
            return;
        }
        if (mListener != null) {
            mListener.initTipView();
        }
        File dir = mSavePath != null ? new File(mSavePath) : mContext != null ? mContext.getCacheDir() : new File(".");
        dir.mkdirs();
        mFile = new File(dir, "voice_" + System.currentTimeMillis() + ".aac");
        MediaRecorder recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(mFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            Log.w(TAG, "cannot record", e);
            recorder.release();
            mFile = null;
            if (mListener != null) {
                mListener.destroyTipView();
            }
            return;
        }
        mRecorder = recorder;
        mCancelling = false;
        mStartTime = SystemClock.elapsedRealtime();
        if (mListener != null) {
            mListener.setRecordingTipView();
            mListener.onStartRecord();
        }
        mHandler.postDelayed(mTick, TICK_MS);
    }

    /** The finger moved off: releasing now drops the message. */
    public void willCancelRecord() {
        if (mRecorder == null) {
            return;
        }
        mCancelling = true;
        if (mListener != null) {
            mListener.setCancelTipView();
        }
    }

    /** The finger came back: releasing now sends the message. */
    public void continueRecord() {
        if (mRecorder == null) {
            return;
        }
        mCancelling = false;
        if (mListener != null) {
            mListener.setRecordingTipView();
        }
    }

    public void stopRecord() {
        if (mRecorder != null) {
            finish(mCancelling);
        }
    }

    private void finish(boolean cancel) {
        mHandler.removeCallbacks(mTick);
        long duration = SystemClock.elapsedRealtime() - mStartTime;
        MediaRecorder recorder = mRecorder;
        mRecorder = null;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            Log.w(TAG, "stop", e); // nothing was recorded
        }
        recorder.release();
        File file = mFile;
        mFile = null;
        if (cancel || duration < MIN_DURATION_MS) {
            file.delete();
            if (!cancel && mListener != null) {
                mListener.setAudioShortTipView();
                mHandler.postDelayed(this::destroyTip, MIN_DURATION_MS);
            } else {
                destroyTip();
            }
            return;
        }
        destroyTip();
        if (mListener != null) {
            int seconds = (int) Math.min(mMaxVoiceDuration, Math.max(1, Math.round(duration / 1000.0)));
            mListener.onFinish(Uri.fromFile(file), seconds);
        }
    }

    private void destroyTip() {
        if (mListener != null) {
            mListener.destroyTipView();
        }
    }

    /** Loudness since the last tick in dB, 0 when silent. */
    private int currentDb() {
        try {
            int amplitude = mRecorder.getMaxAmplitude();
            return amplitude > 1 ? (int) (20 * Math.log10(amplitude)) : 0;
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
