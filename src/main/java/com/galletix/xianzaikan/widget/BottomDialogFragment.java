/*
 * Shows the same bottom choice layout as a photo-source dialog that calls straight back into its
 * host activity instead of broadcasting an event. Each option looks up the hosting activity, calls
 * the method matching that activity's type, and then dismisses; with any other host, or none, the
 * click only dismisses. onStart then turns the dialog window into a transparent sheet anchored at
 * the bottom and as wide as the screen.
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
import androidx.fragment.app.FragmentActivity;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.ui.user.activity.AuthImageActivity;
import com.galletix.xianzaikan.ui.user.activity.UserHeadActivity;

public class BottomDialogFragment extends DialogFragment {
    private View frView;
    private Window window;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = layoutInflater.inflate(R.layout.dialog_bottom, null);
        View cancel = frView.findViewById(R.id.cancel);
        View takePhoto = frView.findViewById(R.id.takePhoto);
        View takePicture = frView.findViewById(R.id.takePicture);
        takePhoto.setOnClickListener(v -> {
            // Both type checks run independently, and the host is cast only when it is a
            // UserHeadActivity or an AuthImageActivity.
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof UserHeadActivity) {
                ((UserHeadActivity) activity).photo(true);
            }
            if (activity != null && activity instanceof AuthImageActivity) {
                ((AuthImageActivity) activity).photo(true);
            }
            dismiss();
        });

        // The second option is not symmetric: UserHeadActivity receives photo(false), whereas
        // AuthImageActivity gets its separate photoSelect() method.
        takePicture.setOnClickListener(v -> {
            FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof UserHeadActivity) {
                ((UserHeadActivity) activity).photo(false);
            }
            if (activity != null && activity instanceof AuthImageActivity) {
                ((AuthImageActivity) activity).photoSelect();
            }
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
