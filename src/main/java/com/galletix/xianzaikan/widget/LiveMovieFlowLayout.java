package com.galletix.xianzaikan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The posters of the movies a live room shows: a {@link FlowLayout} of rounded posters in the
 * 3:4 shape of a film poster.
 */
public class LiveMovieFlowLayout extends FlowLayout {

    public LiveMovieFlowLayout(Context context) {
        super(context);
    }

    public LiveMovieFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveMovieFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected ImageView createItemView(Context context) {
        RoundedImageView view = new RoundedImageView(context);
        view.setCornerRadius(dp(4));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }

    @Override
    protected int itemWidth(int height) {
        return height * 3 / 4;
    }
}
