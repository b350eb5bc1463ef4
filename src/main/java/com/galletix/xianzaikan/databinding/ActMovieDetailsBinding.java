/*
 * Binds the views of the act_movie_details layout to typed, non-null fields, so callers can reach
 * them without doing their own lookups. Both inflate methods end in bind, and bind can also be
 * called directly on a root inflated somewhere else. bind looks up 79 views by id, in alphabetical
 * order of their id names, and stops at the first one that is absent, throwing an exception that
 * names it. If all are found, it passes them, with the root cast to ConstraintLayout, to the
 * private constructor. The finished object only holds references: it wires no listeners, sets no
 * adapters and links no views to one another.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galletix.xianzaikan.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.view.TCVodSelectView;

/**
 * Each instance is tied to one inflated tree, because its fields point into the tree that bind
 * received; inflating the layout again needs a new binding. The constructor is private and only
 * bind calls it, after checking every lookup, so no field can hold null. Every field is final, so
 * a binding never starts pointing at other views later. Because it implements ViewBinding, code
 * written against that interface can get the root through getRoot without knowing this class.
 */
public final class ActMovieDetailsBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the same object that bind was given, cast to
     * ConstraintLayout, so the top element of act_movie_details must be a ConstraintLayout or a
     * subclass for bind to succeed.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView commingSoonExclusiveBroadcast;

    @NonNull
    public final LinearLayout commingSoonLayout;

    @NonNull
    public final TextView commingSoonMovieDesc;

    @NonNull
    public final TextView commingSoonMovieName;

    @NonNull
    public final TextView commingSoonMovieTime;

    @NonNull
    public final TextView commingSoonMovieType;

    @NonNull
    public final LinearLayout danmakuLayout;

    @NonNull
    public final TextView discountType;

    /**
     * Typed as TextView, so bind accepts a TextView or any subclass at et_send_danma_detail.
     * Callers see only TextView methods through this field, so if the layout puts a subclass here,
     * reaching that subclass's own methods needs a cast on the caller's side.
     */
    @NonNull
    public final TextView etSendDanmaDetail;

    @NonNull
    public final FrameLayout flDanmuSwitchDetail;

    @NonNull
    public final ImageView ivDanmuSwitchDetail;

    @NonNull
    public final LinearLayout layoutPayment;

    @NonNull
    public final LinearLayout llControl;

    @NonNull
    public final LinearLayout llEpisodeBuyLayout;

    @NonNull
    public final LinearLayout llJoin;

    @NonNull
    public final LinearLayout llLogin;

    @NonNull
    public final LinearLayout llNetWorkHint;

    /**
     * The declared type, not the ll prefix, decides what bind demands. The view at ll_non_payment
     * must be a RelativeLayout or a subclass; otherwise the assignment in bind throws
     * ClassCastException. Code that assigns this field to a LinearLayout-typed variable would not
     * compile.
     */
    @NonNull
    public final RelativeLayout llNonPayment;

    @NonNull
    public final LinearLayout llNotNetWorkHint;

    /**
     * Also a RelativeLayout despite its prefix. The same type rule as for llNonPayment applies to
     * the view at ll_pay: the wrong class fails with ClassCastException, not with the missing-view
     * message.
     */
    @NonNull
    public final RelativeLayout llPay;

    @NonNull
    public final LinearLayout llPayLogin;

    @NonNull
    public final LinearLayout llPayVideo;

    @NonNull
    public final LinearLayout llPlayPositive;

    @NonNull
    public final LinearLayout llProjectionScreen;

    @NonNull
    public final LinearLayout llQuitHint;

    /**
     * A FrameLayout, unlike the LinearLayout-typed ll fields around it. If the element at
     * ll_sku_buy_layout were changed to a LinearLayout, bind would fail with ClassCastException,
     * because LinearLayout is not a FrameLayout.
     */
    @NonNull
    public final FrameLayout llSkuBuyLayout;

    @NonNull
    public final TextView movieDetailsRequestAdd;

    @NonNull
    public final ImageView movieDetailsRequestClose;

    @NonNull
    public final RelativeLayout requestLayout;

    /**
     * Its id is R.id.sharpnessText, spelled in camelCase like the field. A missing-view error for
     * it therefore names sharpnessText, not a snake_case form.
     */
    @NonNull
    public final TextView sharpnessText;

    /**
     * Holds the player view from com.tencent.liteav.demo.play. The binding only locates it and
     * does no setup, so any player configuration has to happen in the code that uses this binding.
     */
    @NonNull
    public final SuperPlayerView superVodPlayerView;

    /**
     * Found separately from viewPager. bind sets no pager or adapter on either one, so the tab
     * strip and the pager stay unconnected until the code using the binding links them.
     */
    @NonNull
    public final SmartTabLayout tabLayout;

    /**
     * Like sharpnessText, its id R.id.topImage keeps the camelCase spelling, and an error for it
     * names topImage as written.
     */
    @NonNull
    public final ImageView topImage;

    @NonNull
    public final TextView tvControlCancel;

    @NonNull
    public final TextView tvControlConfirm;

    @NonNull
    public final TextView tvControlHint;

    @NonNull
    public final TextView tvExchangeEquipment;

    @NonNull
    public final TextView tvExit;

    @NonNull
    public final TextView tvJoinCancel;

    @NonNull
    public final TextView tvJoinConfirm;

    @NonNull
    public final TextView tvJoinTime;

    @NonNull
    public final TextView tvNetPlay;

    @NonNull
    public final TextView tvNonPayment;

    @NonNull
    public final TextView tvNotNetRetry;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPayLogin;

    @NonNull
    public final TextView tvPayOldPrice;

    @NonNull
    public final TextView tvPayVideo;

    @NonNull
    public final TextView tvPlayPositiveConfirm;

    @NonNull
    public final TextView tvPlayPositiveHint;

    @NonNull
    public final TextView tvProjectionScreenHint;

    @NonNull
    public final TextView tvQuitConfirm;

    @NonNull
    public final TextView tvReplay;

    @NonNull
    public final TextView tvTogether;

    @NonNull
    public final LinearLayout vEmptyEnd;

    @NonNull
    public final TextView vEndLabelTv;

    @NonNull
    public final TextView vEpisodeBuy;

    @NonNull
    public final LinearLayout vFilmEndLabel;

    @NonNull
    public final ImageView vFilmEndLabelClose;

    /**
     * Declared as plain View, the only field without a narrower type. bind accepts any kind of
     * view at v_film_end_label_placeholder, so this lookup can fail only when the id is absent,
     * never with ClassCastException.
     */
    @NonNull
    public final View vFilmEndLabelPlaceholder;

    @NonNull
    public final ImageView vMovieFans;

    @NonNull
    public final ImageView vMovieThumb;

    /**
     * Typed as RTextView from com.ruffian.library.widget. A plain TextView at v_new_user_enojy
     * would not pass the assignment in bind, which would then throw ClassCastException instead of
     * the missing-view message.
     */
    @NonNull
    public final RTextView vNewUserEnojy;

    @NonNull
    public final ImageView vSkuBack;

    @NonNull
    public final LinearLayout vSkuBottom;

    /**
     * An RFrameLayout, from the same widget library as the R-prefixed text views. Only that class
     * or a subclass at v_sku_free passes bind, the same rule as for every other typed field.
     */
    @NonNull
    public final RFrameLayout vSkuFree;

    @NonNull
    public final TextView vSkuNext;

    @NonNull
    public final LinearLayout vSkuNormalPay;

    @NonNull
    public final TextView vSkuSelect;

    @NonNull
    public final TextView vSkuTitle;

    @NonNull
    public final RLinearLayout vTagKnowledge;

    /**
     * vUnlockAll, vUnlockCurrent and vUnlockSidelights all have type RTextView and sit next to
     * each other in the constructor. Only the argument order in bind keeps each field on its own
     * view; the types cannot catch a swap.
     */
    @NonNull
    public final RTextView vUnlockAll;

    @NonNull
    public final RTextView vUnlockCurrent;

    @NonNull
    public final RTextView vUnlockSidelights;

    @NonNull
    public final TextView vVideoPlayPayHint;

    @NonNull
    public final FrameLayout videoLayout;

    /**
     * Uses ViewPager from androidx.viewpager. The binding gives it no adapter, so it has no pages
     * to show until one is set by the code that uses this binding.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * TCVodSelectView comes from com.tencent.liteav.demo.play.view. vodSkuSelectViewLayout below
     * has its own id and is looked up on its own, so the binding assumes no parent-child relation
     * between the two.
     */
    @NonNull
    public final TCVodSelectView vodSkuSelectView;

    @NonNull
    public final FrameLayout vodSkuSelectViewLayout;

    /**
     * Only stores references; no lookup or check happens here. That is why it is private and
     * reached only from bind, after every view has been found. The 80 parameters are positional,
     * and many neighbours share a type; for example tvControlCancel, tvControlConfirm and
     * tvControlHint are all TextView. A call with two of them swapped would still compile, yet
     * each field would point at the other's view, so the argument list in bind must follow this
     * order exactly.
     */
    private ActMovieDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView commingSoonExclusiveBroadcast,
            @NonNull LinearLayout commingSoonLayout,
            @NonNull TextView commingSoonMovieDesc,
            @NonNull TextView commingSoonMovieName,
            @NonNull TextView commingSoonMovieTime,
            @NonNull TextView commingSoonMovieType,
            @NonNull LinearLayout danmakuLayout,
            @NonNull TextView discountType,
            @NonNull TextView etSendDanmaDetail,
            @NonNull FrameLayout flDanmuSwitchDetail,
            @NonNull ImageView ivDanmuSwitchDetail,
            @NonNull LinearLayout layoutPayment,
            @NonNull LinearLayout llControl,
            @NonNull LinearLayout llEpisodeBuyLayout,
            @NonNull LinearLayout llJoin,
            @NonNull LinearLayout llLogin,
            @NonNull LinearLayout llNetWorkHint,
            @NonNull RelativeLayout llNonPayment,
            @NonNull LinearLayout llNotNetWorkHint,
            @NonNull RelativeLayout llPay,
            @NonNull LinearLayout llPayLogin,
            @NonNull LinearLayout llPayVideo,
            @NonNull LinearLayout llPlayPositive,
            @NonNull LinearLayout llProjectionScreen,
            @NonNull LinearLayout llQuitHint,
            @NonNull FrameLayout llSkuBuyLayout,
            @NonNull TextView movieDetailsRequestAdd,
            @NonNull ImageView movieDetailsRequestClose,
            @NonNull RelativeLayout requestLayout,
            @NonNull TextView sharpnessText,
            @NonNull SuperPlayerView superVodPlayerView,
            @NonNull SmartTabLayout tabLayout,
            @NonNull ImageView topImage,
            @NonNull TextView tvControlCancel,
            @NonNull TextView tvControlConfirm,
            @NonNull TextView tvControlHint,
            @NonNull TextView tvExchangeEquipment,
            @NonNull TextView tvExit,
            @NonNull TextView tvJoinCancel,
            @NonNull TextView tvJoinConfirm,
            @NonNull TextView tvJoinTime,
            @NonNull TextView tvNetPlay,
            @NonNull TextView tvNonPayment,
            @NonNull TextView tvNotNetRetry,
            @NonNull TextView tvPay,
            @NonNull TextView tvPayLogin,
            @NonNull TextView tvPayOldPrice,
            @NonNull TextView tvPayVideo,
            @NonNull TextView tvPlayPositiveConfirm,
            @NonNull TextView tvPlayPositiveHint,
            @NonNull TextView tvProjectionScreenHint,
            @NonNull TextView tvQuitConfirm,
            @NonNull TextView tvReplay,
            @NonNull TextView tvTogether,
            @NonNull LinearLayout vEmptyEnd,
            @NonNull TextView vEndLabelTv,
            @NonNull TextView vEpisodeBuy,
            @NonNull LinearLayout vFilmEndLabel,
            @NonNull ImageView vFilmEndLabelClose,
            @NonNull View vFilmEndLabelPlaceholder,
            @NonNull ImageView vMovieFans,
            @NonNull ImageView vMovieThumb,
            @NonNull RTextView vNewUserEnojy,
            @NonNull ImageView vSkuBack,
            @NonNull LinearLayout vSkuBottom,
            @NonNull RFrameLayout vSkuFree,
            @NonNull TextView vSkuNext,
            @NonNull LinearLayout vSkuNormalPay,
            @NonNull TextView vSkuSelect,
            @NonNull TextView vSkuTitle,
            @NonNull RLinearLayout vTagKnowledge,
            @NonNull RTextView vUnlockAll,
            @NonNull RTextView vUnlockCurrent,
            @NonNull RTextView vUnlockSidelights,
            @NonNull TextView vVideoPlayPayHint,
            @NonNull FrameLayout videoLayout,
            @NonNull ViewPager viewPager,
            @NonNull TCVodSelectView vodSkuSelectView,
            @NonNull FrameLayout vodSkuSelectViewLayout) {
        // One plain store per parameter, in declaration order. Nothing is wrapped or copied, so
        // each field is a live reference into the view tree, and changes made through it show up
        // in the inflated layout itself.
        this.rootView = rootView;
        this.commingSoonExclusiveBroadcast = commingSoonExclusiveBroadcast;
        this.commingSoonLayout = commingSoonLayout;
        this.commingSoonMovieDesc = commingSoonMovieDesc;
        this.commingSoonMovieName = commingSoonMovieName;
        this.commingSoonMovieTime = commingSoonMovieTime;
        this.commingSoonMovieType = commingSoonMovieType;
        this.danmakuLayout = danmakuLayout;
        this.discountType = discountType;
        this.etSendDanmaDetail = etSendDanmaDetail;
        this.flDanmuSwitchDetail = flDanmuSwitchDetail;
        this.ivDanmuSwitchDetail = ivDanmuSwitchDetail;
        this.layoutPayment = layoutPayment;
        this.llControl = llControl;
        this.llEpisodeBuyLayout = llEpisodeBuyLayout;
        this.llJoin = llJoin;
        this.llLogin = llLogin;
        this.llNetWorkHint = llNetWorkHint;
        this.llNonPayment = llNonPayment;
        this.llNotNetWorkHint = llNotNetWorkHint;
        this.llPay = llPay;
        this.llPayLogin = llPayLogin;
        this.llPayVideo = llPayVideo;
        this.llPlayPositive = llPlayPositive;
        this.llProjectionScreen = llProjectionScreen;
        this.llQuitHint = llQuitHint;
        this.llSkuBuyLayout = llSkuBuyLayout;
        this.movieDetailsRequestAdd = movieDetailsRequestAdd;
        this.movieDetailsRequestClose = movieDetailsRequestClose;
        this.requestLayout = requestLayout;
        this.sharpnessText = sharpnessText;
        this.superVodPlayerView = superVodPlayerView;
        this.tabLayout = tabLayout;
        this.topImage = topImage;
        this.tvControlCancel = tvControlCancel;
        this.tvControlConfirm = tvControlConfirm;
        this.tvControlHint = tvControlHint;
        this.tvExchangeEquipment = tvExchangeEquipment;
        this.tvExit = tvExit;
        this.tvJoinCancel = tvJoinCancel;
        this.tvJoinConfirm = tvJoinConfirm;
        this.tvJoinTime = tvJoinTime;
        this.tvNetPlay = tvNetPlay;
        this.tvNonPayment = tvNonPayment;
        this.tvNotNetRetry = tvNotNetRetry;
        this.tvPay = tvPay;
        this.tvPayLogin = tvPayLogin;
        this.tvPayOldPrice = tvPayOldPrice;
        this.tvPayVideo = tvPayVideo;
        this.tvPlayPositiveConfirm = tvPlayPositiveConfirm;
        this.tvPlayPositiveHint = tvPlayPositiveHint;
        this.tvProjectionScreenHint = tvProjectionScreenHint;
        this.tvQuitConfirm = tvQuitConfirm;
        this.tvReplay = tvReplay;
        this.tvTogether = tvTogether;
        this.vEmptyEnd = vEmptyEnd;
        this.vEndLabelTv = vEndLabelTv;
        this.vEpisodeBuy = vEpisodeBuy;
        this.vFilmEndLabel = vFilmEndLabel;
        this.vFilmEndLabelClose = vFilmEndLabelClose;
        this.vFilmEndLabelPlaceholder = vFilmEndLabelPlaceholder;
        this.vMovieFans = vMovieFans;
        this.vMovieThumb = vMovieThumb;
        this.vNewUserEnojy = vNewUserEnojy;
        this.vSkuBack = vSkuBack;
        this.vSkuBottom = vSkuBottom;
        this.vSkuFree = vSkuFree;
        this.vSkuNext = vSkuNext;
        this.vSkuNormalPay = vSkuNormalPay;
        this.vSkuSelect = vSkuSelect;
        this.vSkuTitle = vSkuTitle;
        this.vTagKnowledge = vTagKnowledge;
        this.vUnlockAll = vUnlockAll;
        this.vUnlockCurrent = vUnlockCurrent;
        this.vUnlockSidelights = vUnlockSidelights;
        this.vVideoPlayPayHint = vVideoPlayPayHint;
        this.videoLayout = videoLayout;
        this.viewPager = viewPager;
        this.vodSkuSelectView = vodSkuSelectView;
        // This is the last store. When the constructor ends, all 80 fields are set, root included.
        // The object is handed out only after that, so no caller can see a half-filled binding.
        this.vodSkuSelectViewLayout = vodSkuSelectViewLayout;
    }

    /**
     * Returns the stored reference, not a fresh lookup, so every call gives the same object. After
     * inflate with attachToParent false, the root has no parent yet, so the caller must add it to
     * a container before it can appear.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent. With a null parent the inflater has no container to
     * build layout params from, so layout_ attributes on the root element are not turned into
     * LayoutParams at inflation.
     */
    @NonNull
    public static ActMovieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // attachToParent has to be false here, because the three-argument version calls addView on
        // the parent when it is true, and the parent passed here is null.
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must not be null, because parent.addView
     * runs with no null check and would throw NullPointerException. With a non-null parent and
     * false, the parent only supplies LayoutParams for the root, and the root stays unattached.
     */
    @NonNull
    public static ActMovieDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching is wanted. When
        // LayoutInflater.inflate attaches, it returns the parent instead of the inflated view.
        // bind must receive the act_movie_details root itself, otherwise its final cast to
        // ConstraintLayout would apply to the container.
        View root = inflater.inflate(R.layout.act_movie_details, parent, false);
        if (attachToParent) {
            // Adding by hand after inflation gives the tree the same shape attachToRoot true
            // would. The single-argument addView puts root after any children parent already has.
            parent.addView(root);
        }
        // Every lookup happens inside bind, so a tree missing any expected id fails here with
        // NullPointerException. If attachToParent was true, root is already inside parent at that
        // point and stays there, even though no binding is returned.
        return bind(root);
    }

    /**
     * Accepts any view, not only one from inflate, but the view must be a ConstraintLayout whose
     * tree holds all 79 ids, because every lookup starts at rootView and the last step casts it.
     * findViewById checks the view itself and then its descendants, so if an id appears twice in
     * the tree, the field gets whichever match the search reaches first.
     */
    @NonNull
    public static ActMovieDetailsBinding bind(@NonNull View rootView) {
        // id always holds the id of the view being looked up at that moment. When a lookup returns
        // null, control leaves the nest with id still set to the failing id, and the throw after
        // the nest turns it into a resource name. Java's definite-assignment rule is met because
        // every path to the throw assigns id first.
        int id;
        // Worked example of the failure path: if the tree has no comming_soon_exclusive_broadcast,
        // id already holds this value, the lookup below returns null, and the if after it is
        // skipped. No further lookup runs, and the throw reports this id. Each later step repeats
        // the same pattern one level deeper.
        id = R.id.comming_soon_exclusive_broadcast;
        // The target type comes from the variable: findViewById is generic in the View subclass it
        // returns. A view at this id that is not a TextView or subclass fails at this assignment
        // with ClassCastException, which escapes bind without the missing-view message.
        TextView commingSoonExclusiveBroadcast = rootView.findViewById(R.id.comming_soon_exclusive_broadcast);
        // The nesting keeps each found view in scope for the final constructor call. The depth
        // grows by one for each of the 79 views, and a null at any level jumps past all the
        // remaining lookups straight to the throw.
        if (commingSoonExclusiveBroadcast != null) {
            id = R.id.comming_soon_layout;
            LinearLayout commingSoonLayout = rootView.findViewById(R.id.comming_soon_layout);
            if (commingSoonLayout != null) {
                id = R.id.comming_soon_movie_desc;
                TextView commingSoonMovieDesc = rootView.findViewById(R.id.comming_soon_movie_desc);
                if (commingSoonMovieDesc != null) {
                    id = R.id.comming_soon_movie_name;
                    TextView commingSoonMovieName = rootView.findViewById(R.id.comming_soon_movie_name);
                    if (commingSoonMovieName != null) {
                        id = R.id.comming_soon_movie_time;
                        TextView commingSoonMovieTime = rootView.findViewById(R.id.comming_soon_movie_time);
                        if (commingSoonMovieTime != null) {
                            // Sixth lookup and the last of the comming_soon ids. Lookups run in
                            // alphabetical order of the id names, so if several ids are missing,
                            // the error names the alphabetically first one, not the first one in
                            // the layout file.
                            id = R.id.comming_soon_movie_type;
                            TextView commingSoonMovieType = rootView.findViewById(R.id.comming_soon_movie_type);
                            if (commingSoonMovieType != null) {
                                // danmaku_layout comes after the comming_soon ids purely by
                                // alphabetical order. Its place in this chain says nothing about
                                // where it sits in the layout, which may put it anywhere in the
                                // tree.
                                id = R.id.danmaku_layout;
                                LinearLayout danmakuLayout = rootView.findViewById(R.id.danmaku_layout);
                                if (danmakuLayout != null) {
                                    id = R.id.discount_type;
                                    TextView discountType = rootView.findViewById(R.id.discount_type);
                                    if (discountType != null) {
                                        id = R.id.et_send_danma_detail;
                                        TextView etSendDanmaDetail = rootView.findViewById(R.id.et_send_danma_detail);
                                        if (etSendDanmaDetail != null) {
                                            id = R.id.fl_danmu_switch_detail;
                                            FrameLayout flDanmuSwitchDetail = rootView.findViewById(R.id.fl_danmu_switch_detail);
                                            if (flDanmuSwitchDetail != null) {
                                                id = R.id.iv_danmu_switch_detail;
                                                ImageView ivDanmuSwitchDetail = rootView.findViewById(R.id.iv_danmu_switch_detail);
                                                if (ivDanmuSwitchDetail != null) {
                                                    id = R.id.layout_payment;
                                                    LinearLayout layoutPayment = rootView.findViewById(R.id.layout_payment);
                                                    if (layoutPayment != null) {
                                                        id = R.id.ll_control;
                                                        LinearLayout llControl = rootView.findViewById(R.id.ll_control);
                                                        if (llControl != null) {
                                                            id = R.id.ll_episode_buy_layout;
                                                            LinearLayout llEpisodeBuyLayout = rootView.findViewById(R.id.ll_episode_buy_layout);
                                                            if (llEpisodeBuyLayout != null) {
                                                                id = R.id.ll_join;
                                                                LinearLayout llJoin = rootView.findViewById(R.id.ll_join);
                                                                if (llJoin != null) {
                                                                    id = R.id.ll_login;
                                                                    LinearLayout llLogin = rootView.findViewById(R.id.ll_login);
                                                                    if (llLogin != null) {
                                                                        id = R.id.ll_net_work_hint;
                                                                        LinearLayout llNetWorkHint = rootView.findViewById(R.id.ll_net_work_hint);
                                                                        if (llNetWorkHint != null) {
                                                                            // Here the variable type is RelativeLayout, so the
                                                                            // check at this step has two outcomes besides
                                                                            // success. No view at ll_non_payment ends in the
                                                                            // missing-view throw; a view of another class ends
                                                                            // in ClassCastException at this assignment.
                                                                            id = R.id.ll_non_payment;
                                                                            RelativeLayout llNonPayment = rootView.findViewById(R.id.ll_non_payment);
                                                                            if (llNonPayment != null) {
                                                                                id = R.id.ll_not_net_work_hint;
                                                                                LinearLayout llNotNetWorkHint = rootView.findViewById(R.id.ll_not_net_work_hint);
                                                                                if (llNotNetWorkHint != null) {
                                                                                    // ll_pay is the 20th of the 79 lookups. If it is
                                                                                    // absent, the 19 views found before it are dropped,
                                                                                    // the 59 after it are never searched, and the
                                                                                    // message names ll_pay.
                                                                                    id = R.id.ll_pay;
                                                                                    RelativeLayout llPay = rootView.findViewById(R.id.ll_pay);
                                                                                    if (llPay != null) {
                                                                                        // findViewById matches the exact integer id, so
                                                                                        // ll_pay_login is looked up on its own, and the
                                                                                        // shared ll_pay prefix in the names links nothing.
                                                                                        id = R.id.ll_pay_login;
                                                                                        LinearLayout llPayLogin = rootView.findViewById(R.id.ll_pay_login);
                                                                                        if (llPayLogin != null) {
                                                                                            id = R.id.ll_pay_video;
                                                                                            LinearLayout llPayVideo = rootView.findViewById(R.id.ll_pay_video);
                                                                                            if (llPayVideo != null) {
                                                                                                id = R.id.ll_play_positive;
                                                                                                LinearLayout llPlayPositive = rootView.findViewById(R.id.ll_play_positive);
                                                                                                if (llPlayPositive != null) {
                                                                                                    id = R.id.ll_projection_screen;
                                                                                                    LinearLayout llProjectionScreen = rootView.findViewById(R.id.ll_projection_screen);
                                                                                                    if (llProjectionScreen != null) {
                                                                                                        id = R.id.ll_quit_hint;
                                                                                                        LinearLayout llQuitHint = rootView.findViewById(R.id.ll_quit_hint);
                                                                                                        if (llQuitHint != null) {
                                                                                                            id = R.id.ll_sku_buy_layout;
                                                                                                            // This lookup is typed FrameLayout, unlike the
                                                                                                            // LinearLayout-typed ll lookups before it. A
                                                                                                            // LinearLayout at ll_sku_buy_layout would throw
                                                                                                            // ClassCastException here.
                                                                                                            FrameLayout llSkuBuyLayout = rootView.findViewById(R.id.ll_sku_buy_layout);
                                                                                                            if (llSkuBuyLayout != null) {
                                                                                                                id = R.id.movie_details_request_add;
                                                                                                                TextView movieDetailsRequestAdd = rootView.findViewById(R.id.movie_details_request_add);
                                                                                                                if (movieDetailsRequestAdd != null) {
                                                                                                                    id = R.id.movie_details_request_close;
                                                                                                                    ImageView movieDetailsRequestClose = rootView.findViewById(R.id.movie_details_request_close);
                                                                                                                    if (movieDetailsRequestClose != null) {
                                                                                                                        id = R.id.request_layout;
                                                                                                                        RelativeLayout requestLayout = rootView.findViewById(R.id.request_layout);
                                                                                                                        if (requestLayout != null) {
                                                                                                                            // The id constant keeps its camelCase spelling,
                                                                                                                            // which also sorts it between request_layout and
                                                                                                                            // super_vod_player_view, because h comes before u.
                                                                                                                            id = R.id.sharpnessText;
                                                                                                                            TextView sharpnessText = rootView.findViewById(R.id.sharpnessText);
                                                                                                                            if (sharpnessText != null) {
                                                                                                                                id = R.id.super_vod_player_view;
                                                                                                                                // The class of the view at super_vod_player_view
                                                                                                                                // must be SuperPlayerView or a subclass. The lookup
                                                                                                                                // only finds the view and leaves the player
                                                                                                                                // untouched.
                                                                                                                                SuperPlayerView superVodPlayerView = rootView.findViewById(R.id.super_vod_player_view);
                                                                                                                                if (superVodPlayerView != null) {
                                                                                                                                    id = R.id.tab_layout;
                                                                                                                                    SmartTabLayout tabLayout = rootView.findViewById(R.id.tab_layout);
                                                                                                                                    if (tabLayout != null) {
                                                                                                                                        id = R.id.topImage;
                                                                                                                                        ImageView topImage = rootView.findViewById(R.id.topImage);
                                                                                                                                        if (topImage != null) {
                                                                                                                                            // tv_control_cancel, tv_control_confirm and
                                                                                                                                            // tv_control_hint are all TextView, so a mix-up
                                                                                                                                            // between these ids would pass every type check.
                                                                                                                                            // Only the argument order at the constructor call
                                                                                                                                            // keeps them apart.
                                                                                                                                            id = R.id.tv_control_cancel;
                                                                                                                                            TextView tvControlCancel = rootView.findViewById(R.id.tv_control_cancel);
                                                                                                                                            if (tvControlCancel != null) {
                                                                                                                                                id = R.id.tv_control_confirm;
                                                                                                                                                TextView tvControlConfirm = rootView.findViewById(R.id.tv_control_confirm);
                                                                                                                                                if (tvControlConfirm != null) {
                                                                                                                                                    id = R.id.tv_control_hint;
                                                                                                                                                    TextView tvControlHint = rootView.findViewById(R.id.tv_control_hint);
                                                                                                                                                    if (tvControlHint != null) {
                                                                                                                                                        id = R.id.tv_exchange_equipment;
                                                                                                                                                        TextView tvExchangeEquipment = rootView.findViewById(R.id.tv_exchange_equipment);
                                                                                                                                                        if (tvExchangeEquipment != null) {
                                                                                                                                                            id = R.id.tv_exit;
                                                                                                                                                            TextView tvExit = rootView.findViewById(R.id.tv_exit);
                                                                                                                                                            if (tvExit != null) {
                                                                                                                                                                id = R.id.tv_join_cancel;
                                                                                                                                                                TextView tvJoinCancel = rootView.findViewById(R.id.tv_join_cancel);
                                                                                                                                                                if (tvJoinCancel != null) {
                                                                                                                                                                    id = R.id.tv_join_confirm;
                                                                                                                                                                    TextView tvJoinConfirm = rootView.findViewById(R.id.tv_join_confirm);
                                                                                                                                                                    if (tvJoinConfirm != null) {
                                                                                                                                                                        id = R.id.tv_join_time;
                                                                                                                                                                        TextView tvJoinTime = rootView.findViewById(R.id.tv_join_time);
                                                                                                                                                                        if (tvJoinTime != null) {
                                                                                                                                                                            id = R.id.tv_net_play;
                                                                                                                                                                            TextView tvNetPlay = rootView.findViewById(R.id.tv_net_play);
                                                                                                                                                                            if (tvNetPlay != null) {
                                                                                                                                                                                id = R.id.tv_non_payment;
                                                                                                                                                                                TextView tvNonPayment = rootView.findViewById(R.id.tv_non_payment);
                                                                                                                                                                                if (tvNonPayment != null) {
                                                                                                                                                                                    id = R.id.tv_not_net_retry;
                                                                                                                                                                                    TextView tvNotNetRetry = rootView.findViewById(R.id.tv_not_net_retry);
                                                                                                                                                                                    if (tvNotNetRetry != null) {
                                                                                                                                                                                        id = R.id.tv_pay;
                                                                                                                                                                                        TextView tvPay = rootView.findViewById(R.id.tv_pay);
                                                                                                                                                                                        if (tvPay != null) {
                                                                                                                                                                                            id = R.id.tv_pay_login;
                                                                                                                                                                                            TextView tvPayLogin = rootView.findViewById(R.id.tv_pay_login);
                                                                                                                                                                                            if (tvPayLogin != null) {
                                                                                                                                                                                                id = R.id.tv_pay_old_price;
                                                                                                                                                                                                TextView tvPayOldPrice = rootView.findViewById(R.id.tv_pay_old_price);
                                                                                                                                                                                                if (tvPayOldPrice != null) {
                                                                                                                                                                                                    id = R.id.tv_pay_video;
                                                                                                                                                                                                    TextView tvPayVideo = rootView.findViewById(R.id.tv_pay_video);
                                                                                                                                                                                                    if (tvPayVideo != null) {
                                                                                                                                                                                                        id = R.id.tv_play_positive_confirm;
                                                                                                                                                                                                        TextView tvPlayPositiveConfirm = rootView.findViewById(R.id.tv_play_positive_confirm);
                                                                                                                                                                                                        if (tvPlayPositiveConfirm != null) {
                                                                                                                                                                                                            id = R.id.tv_play_positive_hint;
                                                                                                                                                                                                            TextView tvPlayPositiveHint = rootView.findViewById(R.id.tv_play_positive_hint);
                                                                                                                                                                                                            if (tvPlayPositiveHint != null) {
                                                                                                                                                                                                                id = R.id.tv_projection_screen_hint;
                                                                                                                                                                                                                TextView tvProjectionScreenHint = rootView.findViewById(R.id.tv_projection_screen_hint);
                                                                                                                                                                                                                if (tvProjectionScreenHint != null) {
                                                                                                                                                                                                                    id = R.id.tv_quit_confirm;
                                                                                                                                                                                                                    TextView tvQuitConfirm = rootView.findViewById(R.id.tv_quit_confirm);
                                                                                                                                                                                                                    if (tvQuitConfirm != null) {
                                                                                                                                                                                                                        id = R.id.tv_replay;
                                                                                                                                                                                                                        TextView tvReplay = rootView.findViewById(R.id.tv_replay);
                                                                                                                                                                                                                        if (tvReplay != null) {
                                                                                                                                                                                                                            id = R.id.tv_together;
                                                                                                                                                                                                                            TextView tvTogether = rootView.findViewById(R.id.tv_together);
                                                                                                                                                                                                                            if (tvTogether != null) {
                                                                                                                                                                                                                                // The v_ ids start here as the 55th lookup, so by
                                                                                                                                                                                                                                // this point 54 views have been found. They come
                                                                                                                                                                                                                                // before video_layout because the underscore sorts
                                                                                                                                                                                                                                // below letters.
                                                                                                                                                                                                                                id = R.id.v_empty_end;
                                                                                                                                                                                                                                LinearLayout vEmptyEnd = rootView.findViewById(R.id.v_empty_end);
                                                                                                                                                                                                                                if (vEmptyEnd != null) {
                                                                                                                                                                                                                                    id = R.id.v_end_label_tv;
                                                                                                                                                                                                                                    TextView vEndLabelTv = rootView.findViewById(R.id.v_end_label_tv);
                                                                                                                                                                                                                                    if (vEndLabelTv != null) {
                                                                                                                                                                                                                                        id = R.id.v_episode_buy;
                                                                                                                                                                                                                                        TextView vEpisodeBuy = rootView.findViewById(R.id.v_episode_buy);
                                                                                                                                                                                                                                        if (vEpisodeBuy != null) {
                                                                                                                                                                                                                                            id = R.id.v_film_end_label;
                                                                                                                                                                                                                                            LinearLayout vFilmEndLabel = rootView.findViewById(R.id.v_film_end_label);
                                                                                                                                                                                                                                            if (vFilmEndLabel != null) {
                                                                                                                                                                                                                                                id = R.id.v_film_end_label_close;
                                                                                                                                                                                                                                                ImageView vFilmEndLabelClose = rootView.findViewById(R.id.v_film_end_label_close);
                                                                                                                                                                                                                                                if (vFilmEndLabelClose != null) {
                                                                                                                                                                                                                                                    id = R.id.v_film_end_label_placeholder;
                                                                                                                                                                                                                                                    // The variable is plain View, so any view class at
                                                                                                                                                                                                                                                    // v_film_end_label_placeholder passes. This step can
                                                                                                                                                                                                                                                    // fail only through absence.
                                                                                                                                                                                                                                                    View vFilmEndLabelPlaceholder = rootView.findViewById(R.id.v_film_end_label_placeholder);
                                                                                                                                                                                                                                                    if (vFilmEndLabelPlaceholder != null) {
                                                                                                                                                                                                                                                        id = R.id.v_movie_fans;
                                                                                                                                                                                                                                                        ImageView vMovieFans = rootView.findViewById(R.id.v_movie_fans);
                                                                                                                                                                                                                                                        if (vMovieFans != null) {
                                                                                                                                                                                                                                                            id = R.id.v_movie_thumb;
                                                                                                                                                                                                                                                            ImageView vMovieThumb = rootView.findViewById(R.id.v_movie_thumb);
                                                                                                                                                                                                                                                            if (vMovieThumb != null) {
                                                                                                                                                                                                                                                                id = R.id.v_new_user_enojy;
                                                                                                                                                                                                                                                                // RTextView is required here, as for v_unlock_all,
                                                                                                                                                                                                                                                                // v_unlock_current and v_unlock_sidelights later. A
                                                                                                                                                                                                                                                                // plain TextView at any of those ids fails with
                                                                                                                                                                                                                                                                // ClassCastException instead of the missing-view
                                                                                                                                                                                                                                                                // message.
                                                                                                                                                                                                                                                                RTextView vNewUserEnojy = rootView.findViewById(R.id.v_new_user_enojy);
                                                                                                                                                                                                                                                                if (vNewUserEnojy != null) {
                                                                                                                                                                                                                                                                    id = R.id.v_sku_back;
                                                                                                                                                                                                                                                                    ImageView vSkuBack = rootView.findViewById(R.id.v_sku_back);
                                                                                                                                                                                                                                                                    if (vSkuBack != null) {
                                                                                                                                                                                                                                                                        id = R.id.v_sku_bottom;
                                                                                                                                                                                                                                                                        LinearLayout vSkuBottom = rootView.findViewById(R.id.v_sku_bottom);
                                                                                                                                                                                                                                                                        if (vSkuBottom != null) {
                                                                                                                                                                                                                                                                            id = R.id.v_sku_free;
                                                                                                                                                                                                                                                                            RFrameLayout vSkuFree = rootView.findViewById(R.id.v_sku_free);
                                                                                                                                                                                                                                                                            if (vSkuFree != null) {
                                                                                                                                                                                                                                                                                id = R.id.v_sku_next;
                                                                                                                                                                                                                                                                                TextView vSkuNext = rootView.findViewById(R.id.v_sku_next);
                                                                                                                                                                                                                                                                                if (vSkuNext != null) {
                                                                                                                                                                                                                                                                                    id = R.id.v_sku_normal_pay;
                                                                                                                                                                                                                                                                                    LinearLayout vSkuNormalPay = rootView.findViewById(R.id.v_sku_normal_pay);
                                                                                                                                                                                                                                                                                    if (vSkuNormalPay != null) {
                                                                                                                                                                                                                                                                                        id = R.id.v_sku_select;
                                                                                                                                                                                                                                                                                        TextView vSkuSelect = rootView.findViewById(R.id.v_sku_select);
                                                                                                                                                                                                                                                                                        if (vSkuSelect != null) {
                                                                                                                                                                                                                                                                                            id = R.id.v_sku_title;
                                                                                                                                                                                                                                                                                            TextView vSkuTitle = rootView.findViewById(R.id.v_sku_title);
                                                                                                                                                                                                                                                                                            if (vSkuTitle != null) {
                                                                                                                                                                                                                                                                                                id = R.id.v_tag_knowledge;
                                                                                                                                                                                                                                                                                                RLinearLayout vTagKnowledge = rootView.findViewById(R.id.v_tag_knowledge);
                                                                                                                                                                                                                                                                                                if (vTagKnowledge != null) {
                                                                                                                                                                                                                                                                                                    id = R.id.v_unlock_all;
                                                                                                                                                                                                                                                                                                    RTextView vUnlockAll = rootView.findViewById(R.id.v_unlock_all);
                                                                                                                                                                                                                                                                                                    if (vUnlockAll != null) {
                                                                                                                                                                                                                                                                                                        id = R.id.v_unlock_current;
                                                                                                                                                                                                                                                                                                        RTextView vUnlockCurrent = rootView.findViewById(R.id.v_unlock_current);
                                                                                                                                                                                                                                                                                                        if (vUnlockCurrent != null) {
                                                                                                                                                                                                                                                                                                            id = R.id.v_unlock_sidelights;
                                                                                                                                                                                                                                                                                                            RTextView vUnlockSidelights = rootView.findViewById(R.id.v_unlock_sidelights);
                                                                                                                                                                                                                                                                                                            if (vUnlockSidelights != null) {
                                                                                                                                                                                                                                                                                                                id = R.id.v_video_play_pay_hint;
                                                                                                                                                                                                                                                                                                                TextView vVideoPlayPayHint = rootView.findViewById(R.id.v_video_play_pay_hint);
                                                                                                                                                                                                                                                                                                                if (vVideoPlayPayHint != null) {
                                                                                                                                                                                                                                                                                                                    // video_layout sorts after all v_ ids, because i
                                                                                                                                                                                                                                                                                                                    // comes after the underscore, and before view_pager,
                                                                                                                                                                                                                                                                                                                    // because d comes before e.
                                                                                                                                                                                                                                                                                                                    id = R.id.video_layout;
                                                                                                                                                                                                                                                                                                                    FrameLayout videoLayout = rootView.findViewById(R.id.video_layout);
                                                                                                                                                                                                                                                                                                                    if (videoLayout != null) {
                                                                                                                                                                                                                                                                                                                        id = R.id.view_pager;
                                                                                                                                                                                                                                                                                                                        ViewPager viewPager = rootView.findViewById(R.id.view_pager);
                                                                                                                                                                                                                                                                                                                        if (viewPager != null) {
                                                                                                                                                                                                                                                                                                                            id = R.id.vod_sku_select_view;
                                                                                                                                                                                                                                                                                                                            TCVodSelectView vodSkuSelectView = rootView.findViewById(R.id.vod_sku_select_view);
                                                                                                                                                                                                                                                                                                                            if (vodSkuSelectView != null) {
                                                                                                                                                                                                                                                                                                                                // The 79th and last lookup. If it fails, all 78
                                                                                                                                                                                                                                                                                                                                // views found so far are dropped and the error names
                                                                                                                                                                                                                                                                                                                                // vod_sku_select_view_layout.
                                                                                                                                                                                                                                                                                                                                id = R.id.vod_sku_select_view_layout;
                                                                                                                                                                                                                                                                                                                                FrameLayout vodSkuSelectViewLayout = rootView.findViewById(R.id.vod_sku_select_view_layout);
                                                                                                                                                                                                                                                                                                                                // Only here, with every lookup non-null, does
                                                                                                                                                                                                                                                                                                                                // control reach the single return. Every other path
                                                                                                                                                                                                                                                                                                                                // falls through the closing braces to the throw.
                                                                                                                                                                                                                                                                                                                                if (vodSkuSelectViewLayout != null) {
                                                                                                                                                                                                                                                                                                                                    // The root cast to ConstraintLayout runs only after
                                                                                                                                                                                                                                                                                                                                    // all 79 lookups have succeeded, so a wrong root
                                                                                                                                                                                                                                                                                                                                    // class costs the full search before it throws
                                                                                                                                                                                                                                                                                                                                    // ClassCastException. The arguments must match the
                                                                                                                                                                                                                                                                                                                                    // constructor's parameter order one for one, as
                                                                                                                                                                                                                                                                                                                                    // described there.
                                                                                                                                                                                                                                                                                                                                    return new ActMovieDetailsBinding((ConstraintLayout) rootView, commingSoonExclusiveBroadcast, commingSoonLayout, commingSoonMovieDesc, commingSoonMovieName, commingSoonMovieTime, commingSoonMovieType, danmakuLayout, discountType, etSendDanmaDetail, flDanmuSwitchDetail, ivDanmuSwitchDetail, layoutPayment, llControl, llEpisodeBuyLayout, llJoin, llLogin, llNetWorkHint, llNonPayment, llNotNetWorkHint, llPay, llPayLogin, llPayVideo, llPlayPositive, llProjectionScreen, llQuitHint, llSkuBuyLayout, movieDetailsRequestAdd, movieDetailsRequestClose, requestLayout, sharpnessText, superVodPlayerView, tabLayout, topImage, tvControlCancel, tvControlConfirm, tvControlHint, tvExchangeEquipment, tvExit, tvJoinCancel, tvJoinConfirm, tvJoinTime, tvNetPlay, tvNonPayment, tvNotNetRetry, tvPay, tvPayLogin, tvPayOldPrice, tvPayVideo, tvPlayPositiveConfirm, tvPlayPositiveHint, tvProjectionScreenHint, tvQuitConfirm, tvReplay, tvTogether, vEmptyEnd, vEndLabelTv, vEpisodeBuy, vFilmEndLabel, vFilmEndLabelClose, vFilmEndLabelPlaceholder, vMovieFans, vMovieThumb, vNewUserEnojy, vSkuBack, vSkuBottom, vSkuFree, vSkuNext, vSkuNormalPay, vSkuSelect, vSkuTitle, vTagKnowledge, vUnlockAll, vUnlockCurrent, vUnlockSidelights, vVideoPlayPayHint, videoLayout, viewPager, vodSkuSelectView, vodSkuSelectViewLayout);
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
                }
            }
        }
        // Reached only after some lookup has returned null, because the sole return sits at the
        // innermost level. getResourceName turns the int in id into package:type/entry form, so a
        // missing ll_pay gives a message ending in :id/ll_pay. NullPointerException is unchecked,
        // so callers are not forced to catch it, and a tree that lacks one of these ids fails only
        // at runtime, on the first bind.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
