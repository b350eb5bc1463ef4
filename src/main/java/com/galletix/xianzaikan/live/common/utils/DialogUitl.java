/*
 * Builds dialogs on the module's dialog style. showSimpleDialog is a shortcut through Builder:
 * content only, no title, cancelable, and the layout's own button labels. Builder collects texts,
 * a cancelable flag and a callback, and build() inflates dialog_simple and wires them; the dialog
 * comes back unshown. Both buttons dismiss the dialog before calling back, and cancel calls back
 * only when the callback is a SimpleCallback2.
 */
package com.galletix.xianzaikan.live.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galletix.xianzaikan.R;

/**
 * The live module's dialogs: a loading dialog and a confirm dialog (dialog_simple) with a
 * title, a text, a confirm and a cancel button. A cancel text of "empty" hides the cancel button.
 */
public class DialogUitl {

    /**
     * Neither back nor a touch outside closes it, so the caller must dismiss it.
     */
    public static Dialog loadingDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_loading);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static void showSimpleDialog(Context context, String content, SimpleCallback callback) {
        new Builder(context).setContent(content).setCancelable(true).setClickCallback(callback).build().show();
    }

    /**
     * Called on confirm after the dialog is dismissed, with that dialog and the content text given
     * to the builder.
     */
    public interface SimpleCallback {
        void onConfirmClick(Dialog dialog, String content);
    }

    /**
     * For callers that need to hear about the cancel button; build() checks for this subtype when
     * cancel is tapped.
     */
    public interface SimpleCallback2 extends SimpleCallback {
        void onCancelClick();
    }

    public static class Builder {

        private final Context mContext;
        private String mTitle;
        private String mContent;
        private String mConfirmString;
        private String mCancelString;
        /**
         * Defaults to false: unless set, back and outside touches don't close the built dialog.
         */
        private boolean mCancelable;
        private SimpleCallback mClickCallback;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setContent(String content) {
            mContent = content;
            return this;
        }

        public Builder setConfrimString(String confirmString) {
            mConfirmString = confirmString;
            return this;
        }

        public Builder setCancelString(String cancelString) {
            mCancelString = cancelString;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setClickCallback(SimpleCallback clickCallback) {
            mClickCallback = clickCallback;
            return this;
        }

        public Dialog build() {
            Dialog dialog = new Dialog(mContext, R.style.dialog);
            dialog.setContentView(R.layout.dialog_simple);
            dialog.setCancelable(mCancelable);
            dialog.setCanceledOnTouchOutside(mCancelable);
            TextView title = dialog.findViewById(R.id.title);
            // A null or empty title hides the title view instead of leaving a blank line.
            if (TextUtils.isEmpty(mTitle)) {
                title.setVisibility(View.GONE);
            } else {
                title.setText(mTitle);
            }
            ((TextView) dialog.findViewById(R.id.content)).setText(mContent);
            TextView confirm = dialog.findViewById(R.id.btn_confirm);
            // Without a confirm text, the layout's own label stays.
            if (!TextUtils.isEmpty(mConfirmString)) {
                confirm.setText(mConfirmString);
            }
            TextView cancel = dialog.findViewById(R.id.btn_cancel);
            // The literal "empty" hides the divider vLine along with the cancel button; a null or
            // empty text keeps the layout's label.
            if ("empty".equals(mCancelString)) {
                cancel.setVisibility(View.GONE);
                dialog.findViewById(R.id.vLine).setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(mCancelString)) {
                cancel.setText(mCancelString);
            }
            // Dismissal comes first, so the callback gets a dialog that is already closed.
            confirm.setOnClickListener(v -> {
                dialog.dismiss();
                if (mClickCallback != null) {
                    mClickCallback.onConfirmClick(dialog, mContent);
                }
            });
            cancel.setOnClickListener(v -> {
                dialog.dismiss();
                if (mClickCallback instanceof SimpleCallback2) {
                    ((SimpleCallback2) mClickCallback).onCancelClick();
                }
            });
            return dialog;
        }
    }
}
