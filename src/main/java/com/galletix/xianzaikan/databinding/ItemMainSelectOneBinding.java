/*
 * Binds the item_main_select_one layout, rooted at a LinearLayout, to final fields for an
 * ImageView and two groups, one_d and one_s, each a RelativeLayout with five TextViews.
 * Construction is private and happens only in bind; the inflate methods build the view tree and
 * pass it to bind. bind checks the thirteen children in a fixed order starting with iv_image and
 * gives up at the first one not found, reporting its id.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemMainSelectOneBinding implements ViewBinding {
    /**
     * Returned by getRoot and set from the same view as rootView, so both name one object.
     */
    @NonNull
    private final LinearLayout rootView_;

    /**
     * Checked first in bind, so a layout lacking it reports iv_image even if other children are
     * missing too.
     */
    @NonNull
    public final ImageView ivImage;

    /**
     * Starts the one_d group, which bind checks in full before any one_s view.
     */
    @NonNull
    public final RelativeLayout oneDLayout;

    @NonNull
    public final TextView oneDMovieCardDesc;

    @NonNull
    public final TextView oneDMovieDesc;

    @NonNull
    public final TextView oneDMovieLab;

    @NonNull
    public final TextView oneDMovieName;

    @NonNull
    public final TextView oneDMovieTypesCountry;

    /**
     * Looked up only after the image and all six one_d views are found.
     */
    @NonNull
    public final RelativeLayout oneSLayout;

    @NonNull
    public final TextView oneSMovieCardDesc;

    @NonNull
    public final TextView oneSMovieDesc;

    @NonNull
    public final TextView oneSMovieLab;

    @NonNull
    public final TextView oneSMovieName;

    @NonNull
    public final TextView oneSMovieTypesCountry;

    /**
     * Public alias of the root, identical to rootView_.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Only bind calls this, after null-checking each child view.
     */
    private ItemMainSelectOneBinding(@NonNull LinearLayout rootView_, @NonNull ImageView ivImage, @NonNull RelativeLayout oneDLayout, @NonNull TextView oneDMovieCardDesc, @NonNull TextView oneDMovieDesc, @NonNull TextView oneDMovieLab, @NonNull TextView oneDMovieName, @NonNull TextView oneDMovieTypesCountry, @NonNull RelativeLayout oneSLayout, @NonNull TextView oneSMovieCardDesc, @NonNull TextView oneSMovieDesc, @NonNull TextView oneSMovieLab, @NonNull TextView oneSMovieName, @NonNull TextView oneSMovieTypesCountry, @NonNull LinearLayout rootView) {
        this.rootView_ = rootView_;
        this.ivImage = ivImage;
        this.oneDLayout = oneDLayout;
        this.oneDMovieCardDesc = oneDMovieCardDesc;
        this.oneDMovieDesc = oneDMovieDesc;
        this.oneDMovieLab = oneDMovieLab;
        this.oneDMovieName = oneDMovieName;
        this.oneDMovieTypesCountry = oneDMovieTypesCountry;
        this.oneSLayout = oneSLayout;
        this.oneSMovieCardDesc = oneSMovieCardDesc;
        this.oneSMovieDesc = oneSMovieDesc;
        this.oneSMovieLab = oneSMovieLab;
        this.oneSMovieName = oneSMovieName;
        this.oneSMovieTypesCountry = oneSMovieTypesCountry;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ItemMainSelectOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the root is inflated detached and the caller must
        // add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainSelectOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root, not the parent, and the parent
        // only shapes the root's layout params; bind needs the root.
        View root = inflater.inflate(R.layout.item_main_select_one, parent, false);
        // parent has to be non-null when attachToParent is true, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of this layout and a LinearLayout; the type is checked by the cast
     * only after all lookups succeed.
     */
    @NonNull
    public static ItemMainSelectOneBinding bind(@NonNull View rootView) {
        // Each lookup records its id first; a missing view breaks out and is reported by that id.
        int id;
        // The block either returns a binding or is left by break, so the code after it runs only
        // for a null lookup.
        missingId: {
            id = R.id.iv_image;
            // findViewById searches rootView and its descendants; with a duplicated id the first
            // match is bound.
            ImageView ivImage = rootView.findViewById(R.id.iv_image);
            if (ivImage == null) {
                break missingId;
            }
            id = R.id.one_d_layout;
            RelativeLayout oneDLayout = rootView.findViewById(R.id.one_d_layout);
            if (oneDLayout == null) {
                break missingId;
            }
            id = R.id.one_d_movieCardDesc;
            TextView oneDMovieCardDesc = rootView.findViewById(R.id.one_d_movieCardDesc);
            if (oneDMovieCardDesc == null) {
                break missingId;
            }
            id = R.id.one_d_movieDesc;
            TextView oneDMovieDesc = rootView.findViewById(R.id.one_d_movieDesc);
            if (oneDMovieDesc == null) {
                break missingId;
            }
            id = R.id.one_d_movieLab;
            TextView oneDMovieLab = rootView.findViewById(R.id.one_d_movieLab);
            if (oneDMovieLab == null) {
                break missingId;
            }
            id = R.id.one_d_movieName;
            TextView oneDMovieName = rootView.findViewById(R.id.one_d_movieName);
            if (oneDMovieName == null) {
                break missingId;
            }
            id = R.id.one_d_movieTypesCountry;
            TextView oneDMovieTypesCountry = rootView.findViewById(R.id.one_d_movieTypesCountry);
            if (oneDMovieTypesCountry == null) {
                break missingId;
            }
            id = R.id.one_s_layout;
            RelativeLayout oneSLayout = rootView.findViewById(R.id.one_s_layout);
            if (oneSLayout == null) {
                break missingId;
            }
            id = R.id.one_s_movieCardDesc;
            TextView oneSMovieCardDesc = rootView.findViewById(R.id.one_s_movieCardDesc);
            if (oneSMovieCardDesc == null) {
                break missingId;
            }
            id = R.id.one_s_movieDesc;
            TextView oneSMovieDesc = rootView.findViewById(R.id.one_s_movieDesc);
            if (oneSMovieDesc == null) {
                break missingId;
            }
            id = R.id.one_s_movieLab;
            TextView oneSMovieLab = rootView.findViewById(R.id.one_s_movieLab);
            if (oneSMovieLab == null) {
                break missingId;
            }
            id = R.id.one_s_movieName;
            TextView oneSMovieName = rootView.findViewById(R.id.one_s_movieName);
            if (oneSMovieName == null) {
                break missingId;
            }
            id = R.id.one_s_movieTypesCountry;
            TextView oneSMovieTypesCountry = rootView.findViewById(R.id.one_s_movieTypesCountry);
            if (oneSMovieTypesCountry == null) {
                break missingId;
            }
            // A non-LinearLayout root fails here with ClassCastException, not with the
            // missing-view error below.
            LinearLayout rootView1 = (LinearLayout) rootView;

            // rootView goes in as both first and last argument, so rootView_ and rootView match.
            return new ItemMainSelectOneBinding((LinearLayout) rootView, ivImage, oneDLayout, oneDMovieCardDesc,
                    oneDMovieDesc, oneDMovieLab, oneDMovieName, oneDMovieTypesCountry, oneSLayout,
                    oneSMovieCardDesc, oneSMovieDesc, oneSMovieLab, oneSMovieName, oneSMovieTypesCountry,
                    rootView1);
        }
        // Example: if one_d_movieName is absent, lookups from iv_image through one_d_movieLab
        // succeed, id becomes one_d_movieName, the lookup returns null, and that id is turned into
        // its resource name here.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in lookup order appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
