/*
 * Shows a single row of image items loaded from URLs, sized from the row height. setUrls creates
 * one image view per URL and starts loading it. onMeasure gives every child the same exact size,
 * itemWidth(height) by height. onLayout places the children left to right, each one step after the
 * previous. The step is the item width minus spWidth dp when flag is set, which makes them
 * overlap, or plus spWidth dp otherwise. Subclasses change the item view, its loading and its
 * width through the protected hooks.
 */
package com.galletix.xianzaikan.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A row of pictures (the avatars of a room's viewers): each one as high as the row and square.
 * With {@link #setFlag(boolean) flag} set they overlap by {@link #setSpWidth(int) spWidth} dp,
 * otherwise spWidth dp lie between them. Pictures that don't fit in the width are left out.
 */
public class FlowLayout extends ViewGroup {
    private boolean flag;
    private int spWidth;
    /**
     * Holds the URLs in the order their views were added; setUrls without append clears it
     * together with the views.
     */
    private final List<String> urls = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
        // The step between items depends on flag, so a change needs a new measure and layout.
        requestLayout();
    }

    public int getSpWidth() {
        return spWidth;
    }

    public void setSpWidth(int spWidth) {
        this.spWidth = spWidth;
        requestLayout();
    }

    /** Shows {@code urls}; with {@code append} they are added after the pictures shown already. */
    public void setUrls(List<String> urls, boolean append) {
        if (!append) {
            this.urls.clear();
            removeAllViews();
        }
        for (String url : urls) {
            this.urls.add(url);
            ImageView item = createItemView(getContext());
            loadItem(item, url);
            addView(item);
        }
    }

    protected ImageView createItemView(Context context) {
        CircleImageView view = new CircleImageView(context);
        view.setBorderWidth(dp(1));
        view.setBorderColor(0xFFFFFFFF);
        return view;
    }

    protected void loadItem(ImageView view, String url) {
        // dontAnimate stops Glide from cross-fading into the image view.
        Glide.with(view).load(url).dontAnimate().into(view);
    }

    /** Width of one item for the row height {@code height}. */
    protected int itemWidth(int height) {
        return height;
    }

    protected int dp(float value) {
        // Rounds to the nearest pixel: 30 dp at density 2.75 is 82.5 + 0.5 = 83 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private int step(int itemWidth) {
        // With flag set and spWidth 10 at density 2, a 60 px item advances 40 px, so neighbours
        // overlap by 20 px; without flag they advance 80 px with a 20 px gap.
        return flag ? itemWidth - dp(spWidth) : itemWidth + dp(spWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // With no height given by the parent, the row defaults to 30 dp.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || height == 0) {
            height = dp(30);
        }
        int itemWidth = itemWidth(height);
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // The last item takes its full width and every earlier one contributes one step: 5 items
        // of 60 px with a 40 px step need 60 + 4 * 40 = 220 px.
        int contentWidth = count == 0 ? 0 : itemWidth + (count - 1) * step(itemWidth);
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int left = getPaddingLeft();
        int right = r - l - getPaddingRight();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            // A child that would cross the right padding is hidden, and left does not advance.
            // Since every child has the same width, each child after it is hidden too.
            if (left + w > right) {
                child.setVisibility(GONE);
                continue;
            }
            child.setVisibility(VISIBLE);
            child.layout(left, getPaddingTop(), left + w, getPaddingTop() + child.getMeasuredHeight());
            left += step(w);
        }
    }
}
