/*
 * Stand-in for Android-SpinKit (com.github.ybq.android.spinkit), which no registry serves: an
 * indeterminate ProgressBar that shows a SpinKit animation (FadingCircle unless another drawable is
 * set) and runs it while the view is shown.
 */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.style.FadingCircle;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        this(context, null);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
        setIndeterminateDrawable(new FadingCircle());
    }
}
