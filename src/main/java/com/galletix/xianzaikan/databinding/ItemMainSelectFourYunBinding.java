/*
 * Gives typed access to the item_main_select_four_yun layout: a CardView root plus thirteen
 * children, one RelativeLayout and five TextViews in each of the four_d and four_s groups and one
 * ImageView. Instances are built only in bind, the private constructor's sole caller; the inflate
 * overloads create the view tree and then hand it to bind. Lookups run in a fixed order and stop
 * at the first id that finds nothing, which is then reported in the thrown exception.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

/**
 * 首页推荐精选四部布局
 */
public final class ItemMainSelectFourYunBinding implements ViewBinding {
    /**
     * Backs getRoot; it and the public rootView field are filled from the same cast view, so they
     * never differ.
     */
    @NonNull
    private final CardView rootView_;

    /**
     * Checked first in bind; a layout with none of the expected ids is reported by this id.
     */
    @NonNull
    public final RelativeLayout fourDLayout;

    @NonNull
    public final TextView fourDMovieCardDesc;

    @NonNull
    public final TextView fourDMovieDesc;

    @NonNull
    public final TextView fourDMovieLab;//标签

    @NonNull
    public final TextView fourDMovieName;//名称

    @NonNull
    public final TextView fourDMovieTypesCountry;//类型，国家

    /**
     * First view of the four_s group, looked up only after all six four_d views are found.
     */
    @NonNull
    public final RelativeLayout fourSLayout;

    @NonNull
    public final TextView fourSMovieCardDesc;

    @NonNull
    public final TextView fourSMovieDesc;

    @NonNull
    public final TextView fourSMovieLab;//标签

    @NonNull
    public final TextView fourSMovieName;//名称

    @NonNull
    public final TextView fourSMovieTypesCountry;//类型，国家

    @NonNull
    public final ImageView ivImage;//主图

    /**
     * Public alias for the CardView root, equal to rootView_.
     */
    @NonNull
    public final CardView rootView;

    /**
     * Private; bind is its only caller and passes non-null views only.
     */
    private ItemMainSelectFourYunBinding(@NonNull CardView rootView_, @NonNull RelativeLayout fourDLayout, @NonNull TextView fourDMovieCardDesc, @NonNull TextView fourDMovieDesc, @NonNull TextView fourDMovieLab, @NonNull TextView fourDMovieName, @NonNull TextView fourDMovieTypesCountry, @NonNull RelativeLayout fourSLayout, @NonNull TextView fourSMovieCardDesc, @NonNull TextView fourSMovieDesc, @NonNull TextView fourSMovieLab, @NonNull TextView fourSMovieName, @NonNull TextView fourSMovieTypesCountry, @NonNull ImageView ivImage, @NonNull CardView rootView) {
        this.rootView_ = rootView_;
        this.fourDLayout = fourDLayout;
        this.fourDMovieCardDesc = fourDMovieCardDesc;
        this.fourDMovieDesc = fourDMovieDesc;
        this.fourDMovieLab = fourDMovieLab;
        this.fourDMovieName = fourDMovieName;
        this.fourDMovieTypesCountry = fourDMovieTypesCountry;
        this.fourSLayout = fourSLayout;
        this.fourSMovieCardDesc = fourSMovieCardDesc;
        this.fourSMovieDesc = fourSMovieDesc;
        this.fourSMovieLab = fourSMovieLab;
        this.fourSMovieName = fourSMovieName;
        this.fourSMovieTypesCountry = fourSMovieTypesCountry;
        this.ivImage = ivImage;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemMainSelectFourYunBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to derive layout params from; the caller must add
        // getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainSelectFourYunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the layout root rather than
        // the parent, so bind searches the right tree.
        View root = inflater.inflate(R.layout.item_main_select_four_yun, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any inflated instance of this layout; the children are checked for null before the
     * root is cast to CardView.
     */
    @NonNull
    public static ItemMainSelectFourYunBinding bind(@NonNull View rootView) {
        // Each lookup records its id first; a missing view breaks out and is reported by that id.
        int id;
        // Every successful path returns inside this block, so the lines after it run only after a
        // break from a null lookup.
        missingId: {
            id = R.id.four_d_layout;
            // findViewById also matches rootView itself and, with duplicate ids, binds the first
            // match found.
            RelativeLayout fourDLayout = rootView.findViewById(R.id.four_d_layout);
            if (fourDLayout == null) {
                break missingId;
            }
            id = R.id.four_d_movieCardDesc;
            TextView fourDMovieCardDesc = rootView.findViewById(R.id.four_d_movieCardDesc);
            if (fourDMovieCardDesc == null) {
                break missingId;
            }
            id = R.id.four_d_movieDesc;
            TextView fourDMovieDesc = rootView.findViewById(R.id.four_d_movieDesc);
            if (fourDMovieDesc == null) {
                break missingId;
            }
            id = R.id.four_d_movieLab;
            TextView fourDMovieLab = rootView.findViewById(R.id.four_d_movieLab);
            if (fourDMovieLab == null) {
                break missingId;
            }
            id = R.id.four_d_movieName;
            TextView fourDMovieName = rootView.findViewById(R.id.four_d_movieName);
            if (fourDMovieName == null) {
                break missingId;
            }
            id = R.id.four_d_movieTypesCountry;
            TextView fourDMovieTypesCountry = rootView.findViewById(R.id.four_d_movieTypesCountry);
            if (fourDMovieTypesCountry == null) {
                break missingId;
            }
            id = R.id.four_s_layout;
            RelativeLayout fourSLayout = rootView.findViewById(R.id.four_s_layout);
            if (fourSLayout == null) {
                break missingId;
            }
            id = R.id.four_s_movieCardDesc;
            TextView fourSMovieCardDesc = rootView.findViewById(R.id.four_s_movieCardDesc);
            if (fourSMovieCardDesc == null) {
                break missingId;
            }
            id = R.id.four_s_movieDesc;
            TextView fourSMovieDesc = rootView.findViewById(R.id.four_s_movieDesc);
            if (fourSMovieDesc == null) {
                break missingId;
            }
            id = R.id.four_s_movieLab;
            TextView fourSMovieLab = rootView.findViewById(R.id.four_s_movieLab);
            if (fourSMovieLab == null) {
                break missingId;
            }
            id = R.id.four_s_movieName;
            TextView fourSMovieName = rootView.findViewById(R.id.four_s_movieName);
            if (fourSMovieName == null) {
                break missingId;
            }
            id = R.id.four_s_movieTypesCountry;
            TextView fourSMovieTypesCountry = rootView.findViewById(R.id.four_s_movieTypesCountry);
            if (fourSMovieTypesCountry == null) {
                break missingId;
            }
            id = R.id.iv_image;
            ImageView ivImage = rootView.findViewById(R.id.iv_image);
            if (ivImage == null) {
                break missingId;
            }
            // A root that is not a CardView throws ClassCastException here, only after all
            // thirteen lookups have passed.
            CardView rootView1 = (CardView) rootView;

            // The root appears as both the first and last argument, filling rootView_ and
            // rootView.
            return new ItemMainSelectFourYunBinding((CardView) rootView, fourDLayout, fourDMovieCardDesc,
                    fourDMovieDesc, fourDMovieLab, fourDMovieName, fourDMovieTypesCountry, fourSLayout,
                    fourSMovieCardDesc, fourSMovieDesc, fourSMovieLab, fourSMovieName, fourSMovieTypesCountry,
                    ivImage, rootView1);
        }
        // Example: if only iv_image is missing, all twelve earlier lookups succeed, id is set to
        // iv_image, its lookup returns null, and its resource name is built here.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names one id only, the first missing in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
