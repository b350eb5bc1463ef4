/*
 * Inflates its layout once in init, wires every control there, and then reads the current volume
 * and brightness into the two bars. The volume bar works on a 0 to 100 scale that is mapped onto
 * the music stream's own range. The brightness bar writes the hosting Activity window's
 * screenBrightness. The speed radio group and both switches only forward their state to the
 * Callback. The two update methods may be called again to resync the bars; the fromUser checks
 * stop those programmatic changes from writing back to the audio or the window.
 */
package com.tencent.liteav.demo.play.view;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import com.galletix.xianzaikan.R;

/**
 * "More" panel of the full-screen player: volume and brightness bars, play speed, mirror and
 * hardware decoding. Volume and brightness are set here directly; the other choices go to the
 * Callback. Speed and mirror apply to on-demand videos only and are hidden for live streams.
 */
public class TCVodMoreView extends RelativeLayout implements RadioGroup.OnCheckedChangeListener {
    private Context mContext;
    private Callback mCallback;
    private SeekBar mSeekBarVolume;
    private SeekBar mSeekBarLight;
    private LinearLayout mLayoutSpeed;
    private LinearLayout mLayoutMirror;
    private AudioManager mAudioManager;

    public TCVodMoreView(Context context) {
        super(context);
        init(context);
    }

    public TCVodMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TCVodMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        LayoutInflater.from(context).inflate(R.layout.player_more_popup_view, this);
        mLayoutSpeed = (LinearLayout) findViewById(R.id.layout_speed);
        mLayoutMirror = (LinearLayout) findViewById(R.id.layout_mirror);
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        // Checked before the listener is attached, so the starting 1x choice is not reported to
        // the Callback.
        radioGroup.check(R.id.rb_speed1);
        radioGroup.setOnCheckedChangeListener(this);
        mSeekBarVolume = (SeekBar) findViewById(R.id.seekBar_audio);
        // A percent scale, whatever number of volume steps the device has.
        mSeekBarVolume.setMax(100);
        mSeekBarVolume.setOnSeekBarChangeListener(new SimpleSeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    // With a stream max of 15, progress 50 gives round(7.5) = 8. Flag 0 asks for
                    // no system volume UI.
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(progress * max / 100f), 0);
                }
            }
        });
        mSeekBarLight = (SeekBar) findViewById(R.id.seekBar_light);
        mSeekBarLight.setMax(100);
        mSeekBarLight.setOnSeekBarChangeListener(new SimpleSeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // When the context is not an Activity, dragging moves the bar but changes nothing.
                if (fromUser && mContext instanceof Activity) {
                    Window window = ((Activity) mContext).getWindow();
                    WindowManager.LayoutParams params = window.getAttributes();
                    // Progress 0 becomes 0.01. The value applies to this window only, not to the
                    // system setting.
                    params.screenBrightness = Math.max(0.01f, progress / 100f);
                    window.setAttributes(params);
                }
            }
        });
        ((Switch) findViewById(R.id.switch_mirror)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mCallback != null) {
                    mCallback.onMirrorChange(isChecked);
                }
            }
        });
        Switch accelerate = (Switch) findViewById(R.id.switch_accelerate);
        // Set before the listener is attached, so the Callback hears nothing at start.
        accelerate.setChecked(true);
        accelerate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mCallback != null) {
                    mCallback.onHWAcceleration(isChecked);
                }
            }
        });
        // These setProgress calls run after the listeners are attached; the fromUser guards make
        // the listeners ignore them.
        updateCurrentVolume();
        updateCurrentLight();
    }

    public void setCallback(Callback callback) {
        mCallback = callback;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any id other than the three matched below gives 1.0, including rb_speed1.
        float speed = 1.0f;
        if (checkedId == R.id.rb_speed125) {
            speed = 1.25f;
        } else if (checkedId == R.id.rb_speed15) {
            speed = 1.5f;
        } else if (checkedId == R.id.rb_speed2) {
            speed = 2.0f;
        }
        if (mCallback != null) {
            mCallback.onSpeedChange(speed);
        }
    }

    public void updateCurrentVolume() {
        int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int current = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Integer division: volume 8 of 15 gives 53. A max of 0 gives 0 rather than dividing by
        // zero.
        mSeekBarVolume.setProgress(max == 0 ? 0 : current * 100 / max);
    }

    /**
     * The window's own brightness when it has one, else the system setting (0..255).
     */
    public void updateCurrentLight() {
        // Starts negative so that a non-Activity context falls through to the system setting. A
        // negative window value means the window sets no brightness of its own.
        float brightness = -1;
        if (mContext instanceof Activity) {
            brightness = ((Activity) mContext).getWindow().getAttributes().screenBrightness;
        }
        if (brightness < 0) {
            try {
                brightness = Settings.System.getInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS) / 255f;
            } catch (Settings.SettingNotFoundException e) {
                // When the setting cannot be read, the bar shows 50.
                brightness = 0.5f;
            }
        }
        mSeekBarLight.setProgress(Math.round(brightness * 100));
    }

    /**
     * 1 on demand, 2 live, 3 live time shift.
     */
    public void updatePlayType(int playType) {
        // Any value other than 1 hides both rows.
        int visibility = playType == 1 ? View.VISIBLE : View.GONE;
        mLayoutSpeed.setVisibility(visibility);
        mLayoutMirror.setVisibility(visibility);
    }

    /**
     * Leaves the two tracking callbacks empty, so each bar's listener only has to supply
     * onProgressChanged.
     */
    private abstract static class SimpleSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }

    public interface Callback {
        void onSpeedChange(float speedLevel);

        void onMirrorChange(boolean isMirror);

        void onHWAcceleration(boolean isAccelerate);
    }
}
