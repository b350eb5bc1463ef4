/*
 * Wraps the inflated fra_movie_info layout: the RelativeLayout root, a NestedScrollView, three
 * RecyclerViews, two RelativeLayouts, two Buttons, a LinearLayout and two TextViews. The inflate
 * methods inflate the layout and pass its root to bind, which looks up ten ids in order and throws
 * on the first one missing. When all are present, bind passes the references to the private
 * constructor. The root is stored twice, as the private rootLayout and as the public rootView
 * field, so both hold one object.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

/**
 * Movie information fragment view bindings.
 */
public final class FraMovieInfoBinding implements ViewBinding {

    /**
     * Backing value for getRoot; bind fills it with the same RelativeLayout it stores in rootView.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final Button btnHotSendComment;
    @NonNull
    public final Button btnNewSendComment;
    @NonNull
    public final LinearLayout llContext;
    @NonNull
    public final RelativeLayout rlHotComment;
    @NonNull
    public final RelativeLayout rlNewComment;
    /**
     * A field, not the bind parameter of the same name. It holds the root layout cast to
     * RelativeLayout, so rootView == getRoot() for every instance bind creates.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RecyclerView rvHot;
    @NonNull
    public final RecyclerView rvMovieInfo;
    @NonNull
    public final RecyclerView rvNew;
    @NonNull
    public final NestedScrollView scrollView2;
    @NonNull
    public final TextView tvHot;
    @NonNull
    public final TextView tvNew;

    /**
     * Private, so bind is the only caller. rootLayout and rootView receive the same object, and
     * the Button, RelativeLayout, RecyclerView and TextView parameters sit in same-typed runs, so
     * argument order in bind must match exactly.
     */
    private FraMovieInfoBinding(@NonNull RelativeLayout rootLayout,
            @NonNull Button btnHotSendComment,
            @NonNull Button btnNewSendComment,
            @NonNull LinearLayout llContext,
            @NonNull RelativeLayout rlHotComment,
            @NonNull RelativeLayout rlNewComment,
            @NonNull RelativeLayout rootView,
            @NonNull RecyclerView rvHot,
            @NonNull RecyclerView rvMovieInfo,
            @NonNull RecyclerView rvNew,
            @NonNull NestedScrollView scrollView2,
            @NonNull TextView tvHot,
            @NonNull TextView tvNew) {
        this.rootLayout = rootLayout;
        this.btnHotSendComment = btnHotSendComment;
        this.btnNewSendComment = btnNewSendComment;
        this.llContext = llContext;
        this.rlHotComment = rlHotComment;
        this.rlNewComment = rlNewComment;
        this.rootView = rootView;
        this.rvHot = rvHot;
        this.rvMovieInfo = rvMovieInfo;
        this.rvNew = rvNew;
        this.scrollView2 = scrollView2;
        this.tvHot = tvHot;
        this.tvNew = tvNew;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FraMovieInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null because addView is called on it.
     * attachToRoot stays false so the inflater returns the layout root, which bind then casts to
     * RelativeLayout, rather than returning parent.
     */
    @NonNull
    public static FraMovieInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fra_movie_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a RelativeLayout holding all ten ids with views of the declared
     * types. The first null lookup breaks to the throw, and a wrong view type throws
     * ClassCastException on assignment. The cast of the root happens after the first five lookups,
     * so a missing btn_hot_send_comment is reported even when the root is not a RelativeLayout.
     */
    @NonNull
    public static FraMovieInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_hot_send_comment;
            Button btnHotSendComment = rootView.findViewById(id);
            if (btnHotSendComment == null) {
                break missingId;
            }

            id = R.id.btn_new_send_comment;
            Button btnNewSendComment = rootView.findViewById(id);
            if (btnNewSendComment == null) {
                break missingId;
            }

            id = R.id.ll_context;
            LinearLayout llContext = rootView.findViewById(id);
            if (llContext == null) {
                break missingId;
            }

            id = R.id.rl_hot_comment;
            RelativeLayout rlHotComment = rootView.findViewById(id);
            if (rlHotComment == null) {
                break missingId;
            }

            id = R.id.rl_new_comment;
            RelativeLayout rlNewComment = rootView.findViewById(id);
            if (rlNewComment == null) {
                break missingId;
            }

            // The root view itself is exposed as rootView
            RelativeLayout rootViewLayout = (RelativeLayout) rootView;

            // rootViewLayout, cast just above, is not looked up by id and cannot produce the
            // missing-view message. A root of the wrong class fails at that cast instead.
            id = R.id.rv_hot;
            RecyclerView rvHot = rootView.findViewById(id);
            if (rvHot == null) {
                break missingId;
            }

            id = R.id.rv_movie_info;
            RecyclerView rvMovieInfo = rootView.findViewById(id);
            if (rvMovieInfo == null) {
                break missingId;
            }

            id = R.id.rv_new;
            RecyclerView rvNew = rootView.findViewById(id);
            if (rvNew == null) {
                break missingId;
            }

            id = R.id.scrollView2;
            NestedScrollView scrollView2 = rootView.findViewById(id);
            if (scrollView2 == null) {
                break missingId;
            }

            id = R.id.tv_hot;
            TextView tvHot = rootView.findViewById(id);
            if (tvHot == null) {
                break missingId;
            }

            id = R.id.tv_new;
            TextView tvNew = rootView.findViewById(id);
            if (tvNew == null) {
                break missingId;
            }

            // The root appears twice in this call, first cast for rootLayout and then as
            // rootViewLayout for the public rootView field.
            return new FraMovieInfoBinding((RelativeLayout) rootView, btnHotSendComment,
                    btnNewSendComment, llContext, rlHotComment, rlNewComment, rootViewLayout,
                    rvHot, rvMovieInfo, rvNew, scrollView2, tvHot, tvNew);
        }
        // id holds the id of the lookup that returned null. For instance, if only rv_new is
        // absent, the first eight lookups succeed and the message names the rv_new entry.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }
}
