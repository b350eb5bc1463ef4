/*
 * Holds typed references to the views of the home_fragment_mine layout, whose root must be a
 * StatusBarHeightView. The two inflate methods build the view tree from that layout, add it to a
 * parent if asked, and pass the root to bind. bind looks up each required child by id in a fixed
 * order, then either builds the binding or throws an exception that names the first id it could
 * not find. All fields are final, so one binding stays tied to the one tree it was built from; a
 * new inflation needs a new binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.custom.CircleIndicator;
import com.galletix.xianzaikan.custom.CustomEmptyView;
import com.galletix.xianzaikan.widget.RoundRectImageView;
import com.cynorel.kotlin.frame.utils.StatusBarHeightView;
import com.youth.banner.Banner;

/**
 * Implements the ViewBinding contract, where getRoot is the interface method. Every other member
 * is either a public final view reference or a static factory, so the class has no state beyond
 * the references captured in bind.
 */
public final class HomeFragmentMineBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot. Its type is fixed because bind casts the supplied
     * root to StatusBarHeightView, so a layout whose root is any other type fails with a
     * ClassCastException in bind, not with the missing-view exception.
     */
    @NonNull
    private final StatusBarHeightView rootView;

    @NonNull
    public final RoundRectImageView avatar;

    @NonNull
    public final LinearLayout bannerLayout;

    /**
     * Declared as a plain View because bind does no cast on this lookup, so any view type under
     * collection_dot is accepted. The other *Dot fields follow the same pattern, except
     * messageItemDot.
     */
    @NonNull
    public final View collectionDot;

    @NonNull
    public final TextView collectionHint;

    @NonNull
    public final LinearLayout collectionLayout;

    @NonNull
    public final TextView hasMovie;

    /**
     * A Banner from the youth banner library, found by R.id.head_banner. The cast in bind requires
     * the layout to declare that exact type or a subclass.
     */
    @NonNull
    public final Banner headBanner;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final CircleIndicator indicator;

    @NonNull
    public final LinearLayout itemClomnLayout;

    @NonNull
    public final View liveDetailItemDot;

    @NonNull
    public final LinearLayout liveDetailItemLayout;

    @NonNull
    public final View liveManagerItemDot;

    @NonNull
    public final LinearLayout liveManagerItemLayout;

    @NonNull
    public final View liveMyAuthItemDot;

    @NonNull
    public final LinearLayout liveMyAuthItemLayout;

    @NonNull
    public final View liveMyInfoItemDot;

    @NonNull
    public final LinearLayout liveMyInfoItemLayout;

    @NonNull
    public final View liveMyProfitItemDot;

    @NonNull
    public final LinearLayout liveMyProfitItemLayout;

    /**
     * Unlike the other dot fields, this one is typed and cast as TextView. The layout must
     * therefore declare message_item_dot as a TextView or a subclass, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final TextView messageItemDot;

    @NonNull
    public final LinearLayout messageItemLayout;

    @NonNull
    public final TextView movieTickertNum;

    /**
     * Bound from R.id.my_phPurchaseItem_layout, not from an id matching the field name. Renaming
     * either the field or the layout id must keep that pairing in bind.
     */
    @NonNull
    public final RelativeLayout movieTicketItemLayout;

    @NonNull
    public final TextView movieTicketTitle;

    @NonNull
    public final RelativeLayout myDiscussItemLayout;

    @NonNull
    public final TextView myDiscussNum;

    @NonNull
    public final TextView myDiscussTitle;

    @NonNull
    public final TextView nick;

    @NonNull
    public final RelativeLayout orderItemLayout;

    @NonNull
    public final View piandanDot;

    @NonNull
    public final TextView piandanHint;

    @NonNull
    public final LinearLayout piandanLayout;

    @NonNull
    public final CustomEmptyView recordEmptyLayout;

    @NonNull
    public final RelativeLayout recordLayout;

    @NonNull
    public final RelativeLayout recordLayoutBg;

    /**
     * The list inside the record section. This binding only hands out the reference; the adapter
     * and layout manager are set elsewhere.
     */
    @NonNull
    public final RecyclerView recordLayoutRecyclerview;

    @NonNull
    public final TextView recordLayoutTitle;

    @NonNull
    public final RelativeLayout settingItemLayout;

    @NonNull
    public final TextView settingItemTitle;

    @NonNull
    public final TextView sign;

    @NonNull
    public final RelativeLayout suggestItemLayout;

    @NonNull
    public final TextView suggestItemTitle;

    @NonNull
    public final RelativeLayout walletItemLayout;

    /**
     * Private, and called from bind alone, which passes the views in the same order as these
     * parameters. Many neighbouring parameters share a type, such as the View/LinearLayout pairs
     * for the live items. Swapping two of them would still compile but would wire a field to the
     * wrong view.
     */
    private HomeFragmentMineBinding(@NonNull StatusBarHeightView rootView,
            @NonNull RoundRectImageView avatar, @NonNull LinearLayout bannerLayout,
            @NonNull View collectionDot, @NonNull TextView collectionHint,
            @NonNull LinearLayout collectionLayout, @NonNull TextView hasMovie,
            @NonNull Banner headBanner, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
            @NonNull ImageView imageView3, @NonNull CircleIndicator indicator,
            @NonNull LinearLayout itemClomnLayout, @NonNull View liveDetailItemDot,
            @NonNull LinearLayout liveDetailItemLayout, @NonNull View liveManagerItemDot,
            @NonNull LinearLayout liveManagerItemLayout, @NonNull View liveMyAuthItemDot,
            @NonNull LinearLayout liveMyAuthItemLayout, @NonNull View liveMyInfoItemDot,
            @NonNull LinearLayout liveMyInfoItemLayout, @NonNull View liveMyProfitItemDot,
            @NonNull LinearLayout liveMyProfitItemLayout, @NonNull TextView messageItemDot,
            @NonNull LinearLayout messageItemLayout, @NonNull TextView movieTickertNum,
            @NonNull RelativeLayout movieTicketItemLayout, @NonNull TextView movieTicketTitle,
            @NonNull RelativeLayout myDiscussItemLayout, @NonNull TextView myDiscussNum,
            @NonNull TextView myDiscussTitle, @NonNull TextView nick,
            @NonNull RelativeLayout orderItemLayout, @NonNull View piandanDot,
            @NonNull TextView piandanHint, @NonNull LinearLayout piandanLayout,
            @NonNull CustomEmptyView recordEmptyLayout, @NonNull RelativeLayout recordLayout,
            @NonNull RelativeLayout recordLayoutBg, @NonNull RecyclerView recordLayoutRecyclerview,
            @NonNull TextView recordLayoutTitle, @NonNull RelativeLayout settingItemLayout,
            @NonNull TextView settingItemTitle, @NonNull TextView sign,
            @NonNull RelativeLayout suggestItemLayout, @NonNull TextView suggestItemTitle,
            @NonNull RelativeLayout walletItemLayout) {
        // Each reference is stored as given. There is no null check here because bind has already
        // checked every lookup before calling.
        this.rootView = rootView;
        this.avatar = avatar;
        this.bannerLayout = bannerLayout;
        this.collectionDot = collectionDot;
        this.collectionHint = collectionHint;
        this.collectionLayout = collectionLayout;
        this.hasMovie = hasMovie;
        this.headBanner = headBanner;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.indicator = indicator;
        this.itemClomnLayout = itemClomnLayout;
        this.liveDetailItemDot = liveDetailItemDot;
        this.liveDetailItemLayout = liveDetailItemLayout;
        this.liveManagerItemDot = liveManagerItemDot;
        this.liveManagerItemLayout = liveManagerItemLayout;
        this.liveMyAuthItemDot = liveMyAuthItemDot;
        this.liveMyAuthItemLayout = liveMyAuthItemLayout;
        this.liveMyInfoItemDot = liveMyInfoItemDot;
        this.liveMyInfoItemLayout = liveMyInfoItemLayout;
        this.liveMyProfitItemDot = liveMyProfitItemDot;
        this.liveMyProfitItemLayout = liveMyProfitItemLayout;
        this.messageItemDot = messageItemDot;
        this.messageItemLayout = messageItemLayout;
        this.movieTickertNum = movieTickertNum;
        this.movieTicketItemLayout = movieTicketItemLayout;
        this.movieTicketTitle = movieTicketTitle;
        this.myDiscussItemLayout = myDiscussItemLayout;
        this.myDiscussNum = myDiscussNum;
        this.myDiscussTitle = myDiscussTitle;
        this.nick = nick;
        this.orderItemLayout = orderItemLayout;
        this.piandanDot = piandanDot;
        this.piandanHint = piandanHint;
        this.piandanLayout = piandanLayout;
        this.recordEmptyLayout = recordEmptyLayout;
        this.recordLayout = recordLayout;
        this.recordLayoutBg = recordLayoutBg;
        this.recordLayoutRecyclerview = recordLayoutRecyclerview;
        this.recordLayoutTitle = recordLayoutTitle;
        this.settingItemLayout = settingItemLayout;
        this.settingItemTitle = settingItemTitle;
        this.sign = sign;
        this.suggestItemLayout = suggestItemLayout;
        this.suggestItemTitle = suggestItemTitle;
        this.walletItemLayout = walletItemLayout;
    }

    /**
     * Returns the root view that bind received, which is the top of the inflated layout. Callers
     * use it to attach the tree or hand it to the framework.
     */
    @Override
    @NonNull
    public StatusBarHeightView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. LayoutInflater then has no parent from which to build
     * LayoutParams, so the layout_ attributes on the root element are not applied to the returned
     * view.
     */
    @NonNull
    public static HomeFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a non-null parent, the parent supplies the LayoutParams type for the root even when
     * attachToParent is false. A true flag with a null parent reaches parent.addView and throws
     * NullPointerException.
     */
    @NonNull
    public static HomeFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false. When LayoutInflater attaches, it returns the
        // parent, not the layout root, and bind needs the layout root to cast and search from.
        // Attaching is done by hand just below instead.
        View root = inflater.inflate(R.layout.home_fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing view throws only once the root has
        // already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static HomeFragmentMineBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by resource name.
        int id;
        // A labelled block: any failed lookup jumps out with break, which skips the constructor
        // call and leaves id holding the failing id. For example, if avatar and banner_Layout are
        // found but collection_dot is not, the third check breaks out with id equal to
        // R.id.collection_dot, and the exception below names that resource.
        missingId: {
            id = R.id.avatar;
            // findViewById searches rootView and its descendants and returns the first match, so a
            // duplicate id elsewhere in the tree could bind the wrong view. A match of the wrong
            // type throws ClassCastException here, which the missingId path does not catch.
            RoundRectImageView avatar = (RoundRectImageView) rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.banner_Layout;
            LinearLayout bannerLayout = (LinearLayout) rootView.findViewById(id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.collection_dot;
            // No cast is applied, so this check only needs some view with this id to exist.
            View collectionDot = rootView.findViewById(id);
            if (collectionDot == null) {
                break missingId;
            }

            id = R.id.collection_hint;
            TextView collectionHint = (TextView) rootView.findViewById(id);
            if (collectionHint == null) {
                break missingId;
            }

            id = R.id.collection_layout;
            LinearLayout collectionLayout = (LinearLayout) rootView.findViewById(id);
            if (collectionLayout == null) {
                break missingId;
            }

            id = R.id.has_movie;
            TextView hasMovie = (TextView) rootView.findViewById(id);
            if (hasMovie == null) {
                break missingId;
            }

            id = R.id.head_banner;
            Banner headBanner = (Banner) rootView.findViewById(id);
            if (headBanner == null) {
                break missingId;
            }

            id = R.id.imageView1;
            ImageView imageView1 = (ImageView) rootView.findViewById(id);
            if (imageView1 == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = (ImageView) rootView.findViewById(id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.imageView3;
            ImageView imageView3 = (ImageView) rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.indicator;
            CircleIndicator indicator = (CircleIndicator) rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.item_clomn_layout;
            LinearLayout itemClomnLayout = (LinearLayout) rootView.findViewById(id);
            if (itemClomnLayout == null) {
                break missingId;
            }

            id = R.id.liveDetailItem_dot;
            View liveDetailItemDot = rootView.findViewById(id);
            if (liveDetailItemDot == null) {
                break missingId;
            }

            id = R.id.liveDetailItem_layout;
            LinearLayout liveDetailItemLayout = (LinearLayout) rootView.findViewById(id);
            if (liveDetailItemLayout == null) {
                break missingId;
            }

            id = R.id.liveManagerItem_dot;
            View liveManagerItemDot = rootView.findViewById(id);
            if (liveManagerItemDot == null) {
                break missingId;
            }

            id = R.id.liveManagerItem_layout;
            LinearLayout liveManagerItemLayout = (LinearLayout) rootView.findViewById(id);
            if (liveManagerItemLayout == null) {
                break missingId;
            }

            id = R.id.liveMyAuthItem_dot;
            View liveMyAuthItemDot = rootView.findViewById(id);
            if (liveMyAuthItemDot == null) {
                break missingId;
            }

            id = R.id.liveMyAuthItem_layout;
            LinearLayout liveMyAuthItemLayout = (LinearLayout) rootView.findViewById(id);
            if (liveMyAuthItemLayout == null) {
                break missingId;
            }

            id = R.id.liveMyInfoItem_dot;
            View liveMyInfoItemDot = rootView.findViewById(id);
            if (liveMyInfoItemDot == null) {
                break missingId;
            }

            id = R.id.liveMyInfoItem_layout;
            LinearLayout liveMyInfoItemLayout = (LinearLayout) rootView.findViewById(id);
            if (liveMyInfoItemLayout == null) {
                break missingId;
            }

            id = R.id.liveMyProfitItem_dot;
            View liveMyProfitItemDot = rootView.findViewById(id);
            if (liveMyProfitItemDot == null) {
                break missingId;
            }

            id = R.id.liveMyProfitItem_layout;
            LinearLayout liveMyProfitItemLayout = (LinearLayout) rootView.findViewById(id);
            if (liveMyProfitItemLayout == null) {
                break missingId;
            }

            id = R.id.message_item_dot;
            // This cast to TextView is the one place a dot lookup demands a concrete type.
            TextView messageItemDot = (TextView) rootView.findViewById(id);
            if (messageItemDot == null) {
                break missingId;
            }

            id = R.id.message_item_layout;
            LinearLayout messageItemLayout = (LinearLayout) rootView.findViewById(id);
            if (messageItemLayout == null) {
                break missingId;
            }

            id = R.id.movieTickertNum;
            TextView movieTickertNum = (TextView) rootView.findViewById(id);
            if (movieTickertNum == null) {
                break missingId;
            }

            id = R.id.my_phPurchaseItem_layout;
            // The id here differs from the field it fills (movieTicketItemLayout); see the field's
            // comment.
            RelativeLayout movieTicketItemLayout = (RelativeLayout) rootView.findViewById(id);
            if (movieTicketItemLayout == null) {
                break missingId;
            }

            id = R.id.movieTicketTitle;
            TextView movieTicketTitle = (TextView) rootView.findViewById(id);
            if (movieTicketTitle == null) {
                break missingId;
            }

            id = R.id.my_discussItem_layout;
            RelativeLayout myDiscussItemLayout = (RelativeLayout) rootView.findViewById(id);
            if (myDiscussItemLayout == null) {
                break missingId;
            }

            id = R.id.myDiscussNum;
            TextView myDiscussNum = (TextView) rootView.findViewById(id);
            if (myDiscussNum == null) {
                break missingId;
            }

            id = R.id.myDiscussTitle;
            TextView myDiscussTitle = (TextView) rootView.findViewById(id);
            if (myDiscussTitle == null) {
                break missingId;
            }

            id = R.id.nick;
            TextView nick = (TextView) rootView.findViewById(id);
            if (nick == null) {
                break missingId;
            }

            id = R.id.order_item_layout;
            RelativeLayout orderItemLayout = (RelativeLayout) rootView.findViewById(id);
            if (orderItemLayout == null) {
                break missingId;
            }

            id = R.id.piandan_dot;
            View piandanDot = rootView.findViewById(id);
            if (piandanDot == null) {
                break missingId;
            }

            id = R.id.piandan_hint;
            TextView piandanHint = (TextView) rootView.findViewById(id);
            if (piandanHint == null) {
                break missingId;
            }

            id = R.id.piandan_layout;
            LinearLayout piandanLayout = (LinearLayout) rootView.findViewById(id);
            if (piandanLayout == null) {
                break missingId;
            }

            // CustomEmptyView is cast like any other view. Its visibility handling is not part of
            // this binding.
            id = R.id.record_empty_layout;
            CustomEmptyView recordEmptyLayout = (CustomEmptyView) rootView.findViewById(id);
            if (recordEmptyLayout == null) {
                break missingId;
            }

            id = R.id.record_layout;
            RelativeLayout recordLayout = (RelativeLayout) rootView.findViewById(id);
            if (recordLayout == null) {
                break missingId;
            }

            id = R.id.record_layout_bg;
            RelativeLayout recordLayoutBg = (RelativeLayout) rootView.findViewById(id);
            if (recordLayoutBg == null) {
                break missingId;
            }

            id = R.id.record_layout_recyclerview;
            RecyclerView recordLayoutRecyclerview = (RecyclerView) rootView.findViewById(id);
            if (recordLayoutRecyclerview == null) {
                break missingId;
            }

            id = R.id.record_layout_title;
            TextView recordLayoutTitle = (TextView) rootView.findViewById(id);
            if (recordLayoutTitle == null) {
                break missingId;
            }

            id = R.id.setting_item_layout;
            RelativeLayout settingItemLayout = (RelativeLayout) rootView.findViewById(id);
            if (settingItemLayout == null) {
                break missingId;
            }

            id = R.id.settingItem_title;
            TextView settingItemTitle = (TextView) rootView.findViewById(id);
            if (settingItemTitle == null) {
                break missingId;
            }

            id = R.id.sign;
            TextView sign = (TextView) rootView.findViewById(id);
            if (sign == null) {
                break missingId;
            }

            id = R.id.suggest_item_layout;
            RelativeLayout suggestItemLayout = (RelativeLayout) rootView.findViewById(id);
            if (suggestItemLayout == null) {
                break missingId;
            }

            id = R.id.suggestItem_title;
            TextView suggestItemTitle = (TextView) rootView.findViewById(id);
            if (suggestItemTitle == null) {
                break missingId;
            }

            id = R.id.wallet_item_layout;
            RelativeLayout walletItemLayout = (RelativeLayout) rootView.findViewById(id);
            if (walletItemLayout == null) {
                break missingId;
            }

            // Reached only when all 46 lookups found a view. The root is cast here, not in
            // inflate, so bind also enforces the root type when a caller passes its own view.
            return new HomeFragmentMineBinding((StatusBarHeightView) rootView, avatar, bannerLayout,
                    collectionDot, collectionHint, collectionLayout, hasMovie, headBanner,
                    imageView1, imageView2, imageView3, indicator, itemClomnLayout,
                    liveDetailItemDot, liveDetailItemLayout, liveManagerItemDot,
                    liveManagerItemLayout, liveMyAuthItemDot, liveMyAuthItemLayout,
                    liveMyInfoItemDot, liveMyInfoItemLayout, liveMyProfitItemDot,
                    liveMyProfitItemLayout, messageItemDot, messageItemLayout, movieTickertNum,
                    movieTicketItemLayout, movieTicketTitle, myDiscussItemLayout, myDiscussNum,
                    myDiscussTitle, nick, orderItemLayout, piandanDot, piandanHint, piandanLayout,
                    recordEmptyLayout, recordLayout, recordLayoutBg, recordLayoutRecyclerview,
                    recordLayoutTitle, settingItemLayout, settingItemTitle, sign, suggestItemLayout,
                    suggestItemTitle, walletItemLayout);
        }
        // Turns the numeric id into its full resource name (package, type and entry) so the
        // message names the view, not a number. The id always comes from one of the R.id constants
        // above.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing loudly means callers never receive a binding with a null field, which matches
        // the @NonNull annotations on every field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
