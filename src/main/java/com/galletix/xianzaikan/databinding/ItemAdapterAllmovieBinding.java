/*
 * Binds the item_adapter_allmovie layout, a ConstraintLayout holding a check box, two images, a
 * line view and five text views, to typed final fields. inflate creates the tree and hands its
 * root to bind, which looks up all nine children in a fixed order and throws for the first one
 * that is absent, so a returned instance never has a missing view. The root is cast to
 * ConstraintLayout only after every lookup succeeds.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemAdapterAllmovieBinding implements ViewBinding {
    /**
     * Returned by getRoot. Typed as ConstraintLayout because bind casts the supplied root to that
     * class.
     */
    private final @NonNull ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbAll;

    @NonNull
    public final ImageView ivAlbum;

    @NonNull
    public final ImageView ivPlay;

    /**
     * Typed as a plain View, so a widget of any class carrying the line id satisfies bind.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView marketTag;

    @NonNull
    public final TextView tvMoiveDes;

    @NonNull
    public final TextView tvMoiveTime;

    @NonNull
    public final TextView tvMoiveType;

    @NonNull
    public final TextView tvMovieName;

    /**
     * Private: only bind calls it, after confirming that all nine views are non-null.
     */
    private ItemAdapterAllmovieBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbAll,
            @NonNull ImageView ivAlbum, @NonNull ImageView ivPlay, @NonNull View line,
            @NonNull TextView marketTag, @NonNull TextView tvMoiveDes, @NonNull TextView tvMoiveTime,
            @NonNull TextView tvMoiveType, @NonNull TextView tvMovieName) {
        this.rootView = rootView;
        this.cbAll = cbAll;
        this.ivAlbum = ivAlbum;
        this.ivPlay = ivPlay;
        this.line = line;
        this.marketTag = marketTag;
        this.tvMoiveDes = tvMoiveDes;
        this.tvMoiveTime = tvMoiveTime;
        this.tvMoiveType = tvMoiveType;
        this.tvMovieName = tvMovieName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAdapterAllmovieBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout parameters until the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAdapterAllmovieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so inflate returns the layout's root rather than parent. When
        // attachToParent is true the root is added below instead, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_adapter_allmovie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAdapterAllmovieBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run from cb_all first to tv_movie_name last. Because id is overwritten
            // before each one, a root lacking both iv_play and line reports iv_play.
            id = R.id.cb_all;
            CheckBox cbAll = rootView.findViewById(R.id.cb_all);
            if (cbAll == null) {
                break missingId;
            }

            id = R.id.iv_album;
            ImageView ivAlbum = rootView.findViewById(R.id.iv_album);
            if (ivAlbum == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView ivPlay = rootView.findViewById(R.id.iv_play);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(R.id.line);
            if (line == null) {
                break missingId;
            }

            id = R.id.marketTag;
            TextView marketTag = rootView.findViewById(R.id.marketTag);
            if (marketTag == null) {
                break missingId;
            }

            id = R.id.tv_moive_des;
            TextView tvMoiveDes = rootView.findViewById(R.id.tv_moive_des);
            if (tvMoiveDes == null) {
                break missingId;
            }

            id = R.id.tv_moive_time;
            TextView tvMoiveTime = rootView.findViewById(R.id.tv_moive_time);
            if (tvMoiveTime == null) {
                break missingId;
            }

            id = R.id.tv_moive_type;
            TextView tvMoiveType = rootView.findViewById(R.id.tv_moive_type);
            if (tvMoiveType == null) {
                break missingId;
            }

            id = R.id.tv_movie_name;
            TextView tvMovieName = rootView.findViewById(R.id.tv_movie_name);
            if (tvMovieName == null) {
                break missingId;
            }

            // The cast happens only here, so a missing child is reported before a root of the
            // wrong class would throw ClassCastException.
            return new ItemAdapterAllmovieBinding((ConstraintLayout) rootView, cbAll, ivAlbum, ivPlay,
                    line, marketTag, tvMoiveDes, tvMoiveTime, tvMoiveType, tvMovieName);
        }
        // Converts the stored id to its resource name so the message identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
