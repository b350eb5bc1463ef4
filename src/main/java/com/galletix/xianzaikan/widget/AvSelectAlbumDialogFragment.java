/*
 * Shows a bottom-anchored choice dialog whose two options post the integer 1 or 2 to the default
 * EventBus under the tag "av_select_album_result_type" and then close it, while the cancel view
 * only closes it. onCreateView builds the content and wires the clicks, and onStart, which runs
 * afterwards, reshapes the dialog window into a transparent, full-width sheet at the bottom of the
 * screen.
 */
package com.galletix.xianzaikan.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.galletix.xianzaikan.R;

import org.simple.eventbus.EventBus;

public class AvSelectAlbumDialogFragment extends DialogFragment {
    private View frView;
    private Window window;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Title removal has to happen here, before DialogFragment installs the returned view as
        // the dialog's content.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = layoutInflater.inflate(R.layout.dialog_bottom, null);
        View cancel = frView.findViewById(R.id.cancel);
        View takePhoto = frView.findViewById(R.id.takePhoto);
        View takePicture = frView.findViewById(R.id.takePicture);
        takePhoto.setOnClickListener(v -> {
            // Subscribers tell the two options apart only by this value: 1 here, 2 for
            // takePicture.
            EventBus.getDefault().post(1, "av_select_album_result_type");
            dismiss();
        });

        takePicture.setOnClickListener(v -> {
            EventBus.getDefault().post(2, "av_select_album_result_type");
            dismiss();
        });

        cancel.setOnClickListener(v -> {
            dismiss();
        });
        return frView;
    }

    @Override
    public void onStart() {
        super.onStart();

        window = getDialog().getWindow();
        // 设置背景和动画
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.bottomDialog);
        WindowManager.LayoutParams params = window.getAttributes();
        // 设置dialog的位置在底部
        params.gravity = Gravity.BOTTOM;
        // 设置dialog的宽度为当前手机屏幕的宽度
        params.width = getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(params);
    }

}
