/*
 * A bottom sheet with a reply and a cancel button. The caller passes the room id and the user's
 * name and id as arguments and registers a listener with setReplyListener. A tap on reply reads
 * those arguments at that moment and hands them to the listener, then the sheet closes. Cancel
 * only closes it. onStart styles the window as a full-width sheet at the bottom of the screen with
 * a transparent background and the bottomDialog animations.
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

/**
 * The sheet that opens on a long press on a chat avatar: "reply" hands the room and the user
 * (arguments roomId, replyName, replyId) to the listener, "cancel" closes it.
 */
public class ChatBottomDialogFragment extends DialogFragment {

    public interface MyDialogFragment_Listener {
        void replyListerner(String roomId, String replyName, String replyId);
    }

    private MyDialogFragment_Listener replyListener;

    public void setReplyListener(MyDialogFragment_Listener replyListener) {
        this.replyListener = replyListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is null when the fragment is not shown as a dialog, so there is no window to
        // strip the title from.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_chat_bottom, container, false);
        view.findViewById(R.id.replay).setOnClickListener(v -> {
            // Arguments are read on each tap, not at creation; without arguments or a listener
            // nothing is reported, but the sheet still closes.
            Bundle args = getArguments();
            if (replyListener != null && args != null) {
                replyListener.replyListerner(args.getString("roomId"), args.getString("replyName"),
                        args.getString("replyId"));
            }
            dismiss();
        });
        view.findViewById(R.id.cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window only exists once the dialog is shown, which is why styling happens in onStart
        // and stops quietly when it is missing.
        if (getDialog() == null || getDialog().getWindow() == null) return;
        Window window = getDialog().getWindow();
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.bottomDialog);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }
}
