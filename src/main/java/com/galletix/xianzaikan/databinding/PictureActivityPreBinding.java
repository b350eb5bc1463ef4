/*
 * Wraps the picture_activity_pre layout: a LinearLayout root holding six children, namely an
 * ImageView, an ImageButton, two TextViews, the app's PreviewViewPager and a RelativeLayout.
 * inflate creates the views, bind resolves all six children by ID in a fixed order and passes them
 * to the private constructor, and getRoot returns the root. A missing child aborts bind with a
 * NullPointerException that names its ID. So every public field of a returned binding is non-null.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.widget.vp.PreviewViewPager;

public final class PictureActivityPreBinding implements ViewBinding {
    public final ImageView imageView2;
    public final ImageButton leftBack;
    private final LinearLayout rootView;
    public final TextView pictureTitle;
    public final PreviewViewPager previewPager;
    public final RelativeLayout rlTitle;
    public final TextView tvPicPreProblem;

    /**
     * The order here matches the call in bind. textView is the picture_title view and textView2 is
     * the tv_pic_pre_problem view, so swapping the two would compile but fill the wrong fields.
     */
    private PictureActivityPreBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull ImageButton imageButton, @NonNull TextView textView, @NonNull PreviewViewPager previewViewPager, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.imageView2 = imageView;
        this.leftBack = imageButton;
        this.pictureTitle = textView;
        this.previewPager = previewViewPager;
        this.rlTitle = relativeLayout;
        this.tvPicPreProblem = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PictureActivityPreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PictureActivityPreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached so that the returned view is the layout root bind expects.
        // Attachment to viewGroup happens below only when z is true, and then viewGroup must be
        // non-null.
        View inflate = layoutInflater.inflate(R.layout.picture_activity_pre, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static PictureActivityPreBinding bind(@NonNull View view) {
        // i is updated before every lookup. If preview_pager is missing, for example, the error
        // names preview_pager, and rl_title and tv_pic_pre_problem are never searched.
        int i = R.id.imageView2;
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView2);
        if (imageView != null) {
            i = R.id.left_back;
            ImageButton imageButton = (ImageButton) view.findViewById(R.id.left_back);
            if (imageButton != null) {
                i = R.id.picture_title;
                TextView textView = (TextView) view.findViewById(R.id.picture_title);
                if (textView != null) {
                    i = R.id.preview_pager;
                    // The view under preview_pager must be the app's PreviewViewPager or a
                    // subclass. Any other view type there fails this cast with ClassCastException.
                    PreviewViewPager previewViewPager = (PreviewViewPager) view.findViewById(R.id.preview_pager);
                    if (previewViewPager != null) {
                        i = R.id.rl_title;
                        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_title);
                        if (relativeLayout != null) {
                            i = R.id.tv_pic_pre_problem;
                            TextView textView2 = (TextView) view.findViewById(R.id.tv_pic_pre_problem);
                            if (textView2 != null) {
                                // The root is cast to LinearLayout, so the layout's top-level
                                // element must be one.
                                return new PictureActivityPreBinding((LinearLayout) view, imageView, imageButton, textView, previewViewPager, relativeLayout, textView2);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the six lookups returned null; the message carries the full resource
        // name derived from i.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
