package com.galletix.xianzaikan.widget.dialog;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * A DialogFragment built from a layout id and a {@link ViewConvertListener}: the setters below
 * configure the window (gravity, side margin, height, dim, outside taps) and return the dialog,
 * so that they can be chained before {@link #show(FragmentManager)}.
 */
public class BaseDialog extends DialogFragment {
    @LayoutRes
    protected int layoutId;
    private ViewConvertListener convertListener;
    private int gravity = Gravity.CENTER;
    /** Left and right margin in dp. */
    private int margin;
    /** Height in dp, 0 for the content's own height. */
    private int height;
    private float dimAmount = 0.5f;
    private boolean outCancel = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            layoutId = savedInstanceState.getInt("layoutId", layoutId);
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("layoutId", layoutId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        if (convertListener != null) {
            convertListener.convertView(ViewHolder.create(view), this);
        } else {
            // Recreated by the system without its listener: nothing to bind, so close it.
            dismissAllowingStateLoss();
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) return;
        getDialog().setCanceledOnTouchOutside(outCancel);
        Window window = getDialog().getWindow();
        if (window == null) return;
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = dimAmount;
        lp.gravity = gravity;
        lp.width = margin == 0 ? WindowManager.LayoutParams.MATCH_PARENT
                : Resources.getSystem().getDisplayMetrics().widthPixels - 2 * dp2px(margin);
        lp.height = height == 0 ? WindowManager.LayoutParams.WRAP_CONTENT : dp2px(height);
        window.setAttributes(lp);
    }

    private static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public BaseDialog setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    /** Same as {@link #setLayoutId(int)}; the name used by the centred dialogs. */
    public BaseDialog setLayoutId_2(@LayoutRes int layoutId) {
        return setLayoutId(layoutId);
    }

    public BaseDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }

    public BaseDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BaseDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    public BaseDialog show(FragmentManager manager) {
        // Allows state loss: a screen that is stopped (covered by another) gets its dialog when it comes back.
        manager.beginTransaction().add(this, String.valueOf(System.currentTimeMillis())).commitAllowingStateLoss();
        return this;
    }
}
