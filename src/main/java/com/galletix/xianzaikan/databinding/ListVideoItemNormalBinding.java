/*
 * Wraps the list_video_item_normal layout. inflate turns the layout into views, and bind looks up
 * each of nineteen required child views by ID. The private constructor then stores those views in
 * public final fields beside the CardView root. Callers either inflate a fresh item or bind a root
 * they already inflated, then read the fields directly. bind throws a NullPointerException naming
 * the first ID it cannot find, so a binding object exists only when every field is non-null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.custom.TagTextView;

public final class ListVideoItemNormalBinding implements ViewBinding {
    public final TextView country;
    public final ImageView cover;
    public final TextView director;
    public final TextView goMovie;
    public final ImageView ivPlayStatus;
    public final RelativeLayout layoutPlayStatus;
    public final View line;
    public final ImageView more;
    public final RelativeLayout movieInfoLayout;
    public final TextView movieName;
    public final ImageView moviePoster;
    public final TextView playCount;
    public final TextView playTime;
    public final TagTextView tagView;
    public final TextView title;
    public final TextView tuijian;
    /**
     * The view passed to bind, not one of the looked-up children; getRoot returns it so callers
     * can add it to a parent or hand it on as the item's view.
     */
    private final CardView rootView;
    public final LinearLayout videoView;
    public final ImageView zan;
    public final TextView zanNumber;

    /**
     * Arguments are positional: bind passes the nineteen child views in exactly this order after
     * the root. Reordering parameters here without changing that call would compile whenever
     * neighbours share a type, such as textView5 and textView6 for playCount and playTime, but
     * would fill the wrong fields.
     */
    private ListVideoItemNormalBinding(@NonNull CardView cardView, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ImageView imageView2, @NonNull RelativeLayout relativeLayout, @NonNull View view, @NonNull ImageView imageView3, @NonNull RelativeLayout relativeLayout2, @NonNull TextView textView4, @NonNull ImageView imageView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TagTextView tagTextView, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView5, @NonNull TextView textView9) {
        this.rootView = cardView;
        this.country = textView;
        this.cover = imageView;
        this.director = textView2;
        this.goMovie = textView3;
        this.ivPlayStatus = imageView2;
        this.layoutPlayStatus = relativeLayout;
        this.line = view;
        this.more = imageView3;
        this.movieInfoLayout = relativeLayout2;
        this.movieName = textView4;
        this.moviePoster = imageView4;
        this.playCount = textView5;
        this.playTime = textView6;
        this.tagView = tagTextView;
        this.title = textView7;
        this.tuijian = textView8;
        this.videoView = linearLayout;
        this.zan = imageView5;
        this.zanNumber = textView9;
    }

    /**
     * Declared as returning CardView rather than View, so callers can use CardView methods on the
     * root without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null because addView is called on it. When z is false,
     * viewGroup may be null; otherwise it only supplies the layout params the inflated root
     * receives.
     */
    @NonNull
    public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that inflate returns the layout's own root rather than
        // viewGroup. Attaching is done by hand below, which keeps bind working on the CardView
        // itself.
        View inflate = layoutInflater.inflate(R.layout.list_video_item_normal, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ListVideoItemNormalBinding bind(@NonNull View view) {
        // i always holds the ID currently being looked up, so a failed lookup can be named by the
        // throw below. For example, if cover is absent, i is R.id.cover when the chain falls
        // through and every later lookup is skipped.
        int i = R.id.country;
        // findViewById searches view and its descendants. A view of a type that is not a TextView
        // under this ID fails the cast with ClassCastException, not with the missing-view message.
        TextView textView = (TextView) view.findViewById(R.id.country);
        if (textView != null) {
            i = R.id.cover;
            ImageView imageView = (ImageView) view.findViewById(R.id.cover);
            if (imageView != null) {
                i = R.id.director;
                TextView textView2 = (TextView) view.findViewById(R.id.director);
                if (textView2 != null) {
                    i = R.id.goMovie;
                    TextView textView3 = (TextView) view.findViewById(R.id.goMovie);
                    if (textView3 != null) {
                        i = R.id.iv_play_status;
                        ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_play_status);
                        if (imageView2 != null) {
                            i = R.id.layout_play_status;
                            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.layout_play_status);
                            if (relativeLayout != null) {
                                i = R.id.line;
                                // Kept as a plain View with no cast, so any widget type under this
                                // ID is accepted.
                                View findViewById = view.findViewById(R.id.line);
                                if (findViewById != null) {
                                    i = R.id.more;
                                    ImageView imageView3 = (ImageView) view.findViewById(R.id.more);
                                    if (imageView3 != null) {
                                        i = R.id.movieInfoLayout;
                                        RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.movieInfoLayout);
                                        if (relativeLayout2 != null) {
                                            i = R.id.movieName;
                                            TextView textView4 = (TextView) view.findViewById(R.id.movieName);
                                            if (textView4 != null) {
                                                i = R.id.moviePoster;
                                                ImageView imageView4 = (ImageView) view.findViewById(R.id.moviePoster);
                                                if (imageView4 != null) {
                                                    i = R.id.playCount;
                                                    TextView textView5 = (TextView) view.findViewById(R.id.playCount);
                                                    if (textView5 != null) {
                                                        i = R.id.playTime;
                                                        TextView textView6 = (TextView) view.findViewById(R.id.playTime);
                                                        if (textView6 != null) {
                                                            i = R.id.tagView;
                                                            // The view under tagView must be the app's
                                                            // TagTextView or a subclass for this cast to
                                                            // succeed; a plain TextView is not enough.
                                                            TagTextView tagTextView = (TagTextView) view.findViewById(R.id.tagView);
                                                            if (tagTextView != null) {
                                                                // This ID comes from the cn.sharesdk R class.
                                                                // findViewById matches only by integer value, so the
                                                                // layout's title view must carry that same value.
                                                                i = cn.sharesdk.R.id.title;
                                                                TextView textView7 = (TextView) view.findViewById(cn.sharesdk.R.id.title);
                                                                if (textView7 != null) {
                                                                    i = R.id.tuijian;
                                                                    TextView textView8 = (TextView) view.findViewById(R.id.tuijian);
                                                                    if (textView8 != null) {
                                                                        i = R.id.videoView;
                                                                        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.videoView);
                                                                        if (linearLayout != null) {
                                                                            i = R.id.zan;
                                                                            ImageView imageView5 = (ImageView) view.findViewById(R.id.zan);
                                                                            if (imageView5 != null) {
                                                                                i = R.id.zanNumber;
                                                                                TextView textView9 = (TextView) view.findViewById(R.id.zanNumber);
                                                                                if (textView9 != null) {
                                                                                    // Reached only when all nineteen lookups succeeded.
                                                                                    // The cast requires the layout's top-level element
                                                                                    // to be a CardView or a subclass of it.
                                                                                    return new ListVideoItemNormalBinding((CardView) view, textView, imageView, textView2, textView3, imageView2, relativeLayout, findViewById, imageView3, relativeLayout2, textView4, imageView4, textView5, textView6, tagTextView, textView7, textView8, linearLayout, imageView5, textView9);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName gives the full
        // "package:id/name" form, e.g. "com.galletix.xianzaikan:id/zanNumber".
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
