/*
 * Feeds a vertical RecyclerView with rows of many kinds, each kind chosen by the modelType of a
 * MainObjectItem held in the adapter's own list. getItemViewType passes that number to
 * onCreateViewHolder, which inflates the matching layout and wraps it in one of the nested holder
 * classes. onBindViewHolder then branches on the holder's class and fills its views from the item
 * at that position. For list-style rows it also gives the row's inner horizontal RecyclerView a
 * child adapter built from this adapter, the item and its dataModel. All bind paths share the item
 * list, the context and one item decoration instance, and clicks lead either to ActivityUtils
 * navigation or, when UserInfoConst reports no login on some rows, to a LoginDialogFragment; the
 * constructor must set the context before init builds the inflater that holder creation needs.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.custom.CircleIndicator
import com.galletix.xianzaikan.custom.HomeBannerAdapter
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.ui.appointment.CreateActivity
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.main.bean.AdvertBusinessList
import com.galletix.xianzaikan.ui.main.bean.MainObjectItem
import com.galletix.xianzaikan.ui.main.bean.MainObjectItemData
import com.galletix.xianzaikan.ui.main.utils.ChildItemDecoration
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.ext.loadYunSelectImage
import com.youth.banner.Banner

/**
 * Uses the base ViewHolder type so that one adapter can return about a dozen holder classes. Rows
 * are told apart by type checks on the holder in onBindViewHolder, not by the view type number.
 * Because these holder classes are unrelated, the order of the is-checks does not change which
 * branch runs.
 */
class HomeYunViewsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stays null until init runs. Every branch of onCreateViewHolder dereferences it with !! or
     * ?.let {}!!, so creating a holder before init has run throws a NullPointerException.
     */
    private var layoutInflater: LayoutInflater? = null
    /**
     * The constructor fills this with addAll, so the adapter keeps its own list of references and
     * later changes to the caller's list are not seen. The list is public and mutable; nothing in
     * this file calls a notify method, so whoever changes it must tell the RecyclerView.
     */
    var mData: ArrayList<MainObjectItem> = ArrayList()
    /**
     * One decoration object is shared by every nested RecyclerView that bind touches. Each bind
     * removes it before adding it again, so a recycled inner list ends up with exactly one copy
     * instead of gaining another on every rebind.
     */
    val itemDecoration = ChildItemDecoration(10)
    /**
     * Used for the inflater, for the nested layout managers and for every navigation call. The
     * login paths cast it to FragmentActivity inside click listeners, so they require an activity
     * context; a cast failure there happens outside the bind try block.
     */
    var context: Context?

    constructor(context: Context, tempDataList: List<MainObjectItem>) {
        // The items are copied before context and init are set; getItemCount and getItemViewType
        // read only this list, so nothing else needs to be ready first.
        mData.addAll(tempDataList)
        this.context = context
        // Must stay after the context assignment: if it ran earlier, LayoutInflater.from would get
        // null and fail while the adapter is being built.
        init()
    }

    /**
     * Builds the inflater from whatever the context field holds now. It can be called again after
     * context is replaced, and holders created afterwards then use the new inflater.
     */
    fun init() {
        layoutInflater = LayoutInflater.from(context)
    }

    /**
     * Returns the item's modelType unchanged. onCreateViewHolder recognises 1, 4, 6, 13, 18, 19,
     * 888 and 101 to 106; for example, an item with modelType 103 gets an ItemThreeHolder. Any
     * other number, such as 2, falls through to a bare empty view.
     */
    override fun getItemViewType(position: Int): Int {
        return mData[position].modelType
    }

    /**
     * Maps the view type to a layout and holder. Each layout is inflated with attachToRoot false,
     * so the parent only supplies layout params and RecyclerView attaches the view itself. Unknown
     * types get a plain View built from the context, with no layout inflated and nothing for bind
     * to fill.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_ONE -> {
                // If layoutInflater is null, the let block is skipped and the trailing !! throws
                // instead of returning a holder. The same pattern repeats in the next five
                // branches.
                val ff= layoutInflater?.inflate(R.layout.item_movie_list_horizontal_yun, parent, false)
                ff?.let {  YUNOneHolder(it)}!!
            }
            // Types 4 and 6 use two different layouts, but their holders have identical fields.
            // Bind fills the two alike apart from the child adapter and the item layout it passes.
            ITEM_TYPE_FOUR -> {
                val ff= layoutInflater?.inflate(R.layout.item_movie_list_horizontal_yun_dashike, parent, false)
                ff?.let {  DASHIKEHolder(it)}!!
            }
            ITEM_TYPE_SIX -> {
                val ff= layoutInflater?.inflate(R.layout.item_movie_list_horizontal_yun_zhanying, parent, false)
                ff?.let {  ZHANYINGOneHolder(it)}!!
            }
            // From here on the types are number literals rather than companion constants, so a
            // data source that adds a row kind must send exactly these numbers in modelType.
            18 -> {
                val ff= layoutInflater?.inflate(R.layout.item_home_yun_yueying, parent, false)
                ff?.let {  YueYingHolder(it)}!!
            }
            13 -> {
                val ff= layoutInflater?.inflate(R.layout.item_movie_yun_thematic_v, parent, false)
                ff?.let {  ThemeticHolder(it)}!!
            }
            19 -> {
                val ff= layoutInflater?.inflate(R.layout.item_yun_return_visit, parent, false)
                ff?.let {  ReturnVisitHolder(it)}!!
            }
            // Type 888 is a plain title row that bind fills with only the item's titleName.
            888 -> {
                val view = layoutInflater!!.inflate(R.layout.item_holer_title_layout, parent, false)
                TitleHolder(view)
            }
            // Types 101 to 106 each inflate their own card layout. Bind treats them almost the
            // same way: six branches with the same structure that differ only in field prefixes,
            // in the placeholder image and in what the second text line shows.
            101 -> {
                val view = layoutInflater!!.inflate(R.layout.item_main_select_one_yun, parent, false)
                ItemOneHolder(view)
            }
            102 -> {
                val view = layoutInflater!!.inflate(R.layout.item_main_select_two_yun, parent, false)
                ItemTwoHolder(view)
            }
            103 -> {
                val view = layoutInflater!!.inflate(R.layout.item_main_select_three_yun, parent, false)
                ItemThreeHolder(view)
            }
            104 -> {
                val view = layoutInflater!!.inflate(R.layout.item_main_select_four_yun, parent, false)
                ItemFourHolder(view)
            }
            105 -> {
                val view = layoutInflater!!.inflate(R.layout.item_main_select_five_yun, parent, false)
                ItemFiveHolder(view)
            }
            106 -> {
                val view = layoutInflater!!.inflate(R.layout.item_main_select_six_yun, parent, false)
                ItemSixHolder(view)
            }
            else -> EmptyViewHolder(View(context))
        }
    }

    /**
     * The row count is the size of the adapter's own list, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * Picks a branch from the holder's runtime class and reads the item at this position once.
     * Click lambdas created here capture that item, so a click uses the data from the latest bind
     * of the holder, not whatever later sits at the same position in mData.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Every exception thrown while binding is caught and logged. Binding stops at the failing
        // step, and the row is hidden so nothing the recycled holder last showed stays visible or
        // clickable. Each bind shows the row again. Click listeners run later, outside this block.
        try {
            holder.itemView.visibility = View.VISIBLE
            // An out-of-range position would throw here and be caught like any other bind failure.
            val dataItem = mData[position]
            if (holder is ThemeticHolder) {
                // Only the layout manager step checks recyclerView for null; the later calls on
                // the same field are not guarded, so a layout without that id still ends in the
                // catch.
                if (holder.recyclerView != null) {
                    // A fresh horizontal, non-reversed LinearLayoutManager is set on every bind.
                    // Replacing the layout manager starts the inner list from its first item
                    // again, so a recycled row does not keep the scroll offset of the row it
                    // showed before.
                    holder.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                }
                holder.itemTitle.text = dataItem.titleName
                // Replaces any listener from an earlier bind. The album id comes from this bind's
                // item.
                holder.itemMore.setOnClickListener { ActivityUtils.goMovieThematicList(context, dataItem.movieAlbumId) }
                // The string "0" shows the more button; any other value, including null or "1",
                // hides it. Kotlin's == on strings is null-safe, so a missing flag does not throw
                // here.
                if (dataItem.isShowMore == "0") {
                    holder.itemMore.visibility = View.VISIBLE
                } else {
                    holder.itemMore.visibility = View.GONE
                }
                // Removing before adding keeps one copy of the shared decoration on this inner
                // list. Without the remove, each rebind of a recycled holder would add the same
                // decoration again.
                holder.recyclerView.removeItemDecoration(itemDecoration)
                holder.recyclerView.addItemDecoration(itemDecoration)
                // The child adapter receives this outer adapter, the whole item, the context, the
                // item layout id and the item's dataModel list. The inner adapter is replaced on
                // every bind.
                holder.recyclerView.adapter = ThemeticItemAdapter(this, dataItem, context, R.layout.item_movie_temetic_item_yun_item, dataItem.dataModel)
            } else if (holder is ReturnVisitHolder) {
                if (holder.recyclerView != null) {
                    holder.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                }
                holder.itemTitle.text = dataItem.titleName
                holder.itemMore.setOnClickListener { ActivityUtils.goMovieReturnVisitList(context, dataItem.movieAlbumId) }
                if (dataItem.isShowMore == "0") {
                    holder.itemMore.visibility = View.VISIBLE
                } else {
                    holder.itemMore.visibility = View.GONE
                }
                val iv = holder.albumPic
                // Loads albumHeadDiagram into the header view through the loadImage extension,
                // passing default_cover_img as the second argument.
                iv.loadImage(dataItem.albumHeadDiagram, R.mipmap.default_cover_img)
                holder.recyclerView.removeItemDecoration(itemDecoration)
                holder.recyclerView.addItemDecoration(itemDecoration)
                holder.recyclerView.adapter = ReturnVisitItemAdapter(this, dataItem, context, R.layout.item_yun_returnvisit_item, dataItem.dataModel)
            } else if (holder is YueYingHolder) {
                holder.pic.setOnClickListener {
                    // The login state is read at click time, not at bind time, so a user who logs
                    // in after the row is bound goes straight to CreateActivity on the next tap.
                    if (UserInfoConst.isLogin()) {
                        val intent = Intent(context, CreateActivity::class.java)
                        // With a null context the safe call skips starting the activity and
                        // nothing happens.
                        context?.startActivity(intent)
                    }else{
                        val dialog = LoginDialogFragment()
                        val ssData = LoginExtraData()
                        // The extra data records NEXT_PAGE_CREATE_APPOINTMENT as its type, so the
                        // login dialog gets a marker of which page the tap was for.
                        ssData.setType(LoginUtils.NEXT_PAGE_CREATE_APPOINTMENT)
                        dialog.setData(ssData)
                        // The dialog is shown with the tag "login" on the activity's fragment
                        // manager; this requires context to be a FragmentActivity.
                        dialog.show((context as FragmentActivity).supportFragmentManager,"login")
                    }
                }
            } else if (holder is DASHIKEHolder) {
                holder.itemTitle.text = dataItem.titleName
                holder.titleHint.text = dataItem.titleDesc
                // setLayoutManager is called with no null check on recyclerView, unlike the themed
                // and return-visit branches.
                holder.recyclerView.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
                holder.recyclerView.removeItemDecoration(itemDecoration)
                holder.recyclerView.addItemDecoration(itemDecoration)
                // Same "0" rule as the other rows; the safe call only skips the visibility change,
                // while the listener line below dereferences itemMore directly.
                if (dataItem.isShowMore == "0") {
                    holder.itemMore?.visibility = View.VISIBLE
                } else {
                    holder.itemMore?.visibility = View.GONE
                }
                // The hall id is passed as its string form together with the more-page url taken
                // from the item.
                holder.itemMore.setOnClickListener { ActivityUtils.goMovieYunMore(context, dataItem.moreScreenHallUrl, dataItem.movieScreenHallId.toString()) }
                // The blur child adapter and the dashike item layout are what set this row apart
                // from the others with the same holder shape.
                holder.recyclerView.adapter = HomeYunBlurItemAdapter(this, dataItem, context, R.layout.item_movie_yun_item_dashike, dataItem.dataModel)
            } else if (holder is ZHANYINGOneHolder) {
                holder.itemTitle.text = dataItem.titleName
                holder.titleHint.text = dataItem.titleDesc
                holder.recyclerView.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
                holder.recyclerView.removeItemDecoration(itemDecoration)
                holder.recyclerView.addItemDecoration(itemDecoration)
                if (dataItem.isShowMore == "0") {
                    holder.itemMore?.visibility = View.VISIBLE
                } else {
                    holder.itemMore?.visibility = View.GONE
                }
                holder.itemMore.setOnClickListener { ActivityUtils.goMovieYunMore(context, dataItem.moreScreenHallUrl, dataItem.movieScreenHallId.toString()) }
                // HomeYunItemAdapter receives the same arguments that the other child adapters
                // get.
                holder.recyclerView.adapter = HomeYunItemAdapter(this, dataItem, context, R.layout.item_movie_yun_item_zhanying, dataItem.dataModel)
            } else if (holder is YUNOneHolder) {
                holder.itemTitle.text = dataItem.titleName
                holder.titleHint.text = dataItem.titleDesc
                holder.recyclerView.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
                holder.recyclerView.removeItemDecoration(itemDecoration)
                holder.recyclerView.addItemDecoration(itemDecoration)
                if (dataItem.isShowMore == "0") {
                    holder.itemMore?.visibility = View.VISIBLE
                } else {
                    holder.itemMore?.visibility = View.GONE
                }
                // When logged in, navigates with the item's more-page url and hall id as a string.
                // Otherwise the login dialog gets LoginExtraData that carries NEXT_PAGE_YUN_MORE
                // and the same url and id, so the values the logged-in path uses travel with the
                // dialog.
                holder.itemMore.setOnClickListener {
                    if (UserInfoConst.isLogin()){
                        ActivityUtils.goMovieYunMore(context, dataItem.moreScreenHallUrl, dataItem.movieScreenHallId.toString())
                    }else{
                        val dialog = LoginDialogFragment()
                        val ssData = LoginExtraData()
                        ssData.setType(LoginUtils.NEXT_PAGE_YUN_MORE)
                        ssData.setMoreScreenHallUrl(dataItem.moreScreenHallUrl)
                        ssData.setMovieHallId(dataItem.movieScreenHallId.toString())
                        dialog.setData(ssData)
                        dialog.show((context as FragmentActivity).supportFragmentManager,"login")
                    }
                }
                // YunItemAdapter is given the plain item layout used by this row.
                holder.recyclerView.adapter = YunItemAdapter(this, dataItem, context, R.layout.item_movie_yun_item, dataItem.dataModel)
            } else if (holder is ItemOneHolder) {
                // mainObjectItemData is asserted non-null a few lines down. A null value throws
                // there and the catch hides the row, after the height and click listener are already
                // set.
                val itemData: MainObjectItemData? = dataItem.mainObjectItemData
                // Sets the card height to 1.1 times the screen width and truncates the result. For
                // example, a width of 1080 gives 1188, and 1081 gives 1189.1, which becomes 1189.
                // The layoutParams object is changed in place, so this relies on the inflated view
                // already having params, which onCreateViewHolder gets by inflating with the
                // parent.
                holder.rootView.layoutParams.height = (UIUtils.getScreenWidth() * 1.1).toInt()
                holder.rootView.setOnClickListener({
                    // If itemData is null, the safe call yields null, and toString on a nullable
                    // value produces the text "null", which is what goMovie would receive.
                    ActivityUtils.goMovie(context, itemData?.movieId.toString())
                })
                // This branch passes day_default as the image's second argument; the other five
                // card branches pass default_cover_img.
                itemData?.let { holder.iv_image.loadYunSelectImage(it.moviePoster, R.mipmap.day_default) }
                // TextUtils.isEmpty is true for both null and "". An empty card description
                // selects the one_d layout and a non-empty one selects one_s. For example,
                // cardDesc "" shows one_d_layout, while "Weekly pick" shows one_s_layout.
                if (TextUtils.isEmpty(itemData!!.cardDesc)){
                    // Both layouts get an explicit visibility on every bind, because a recycled
                    // holder may still show the other layout from its previous item.
                    holder.one_d_layout.visibility=View.VISIBLE
                    holder.one_s_layout.visibility=View.GONE
                    holder.one_d_movieName.text=itemData.movieName
                    // With country empty the line is just movieTypes. Otherwise the two are joined
                    // by one space; for example, "Drama" and "France" become "Drama France".
                    if (TextUtils.isEmpty(itemData.country)) {
                        holder.one_d_movieTypesCountry.text=itemData.movieTypes
                    }else{
                        holder.one_d_movieTypesCountry.text=itemData.movieTypes+" "+itemData.country
                    }
                    holder.one_d_movieLab.text=itemData.tagName
                    // The tag label is hidden when tagName is null or empty, so a recycled holder
                    // does not show an empty label.
                    if (TextUtils.isEmpty(itemData.tagName)){
                        holder.one_d_movieLab.visibility=View.GONE
                    }else{
                        holder.one_d_movieLab.visibility=View.VISIBLE
                    }
                    holder.one_d_movieDesc.text=itemData.movieShortDescripton
                    holder.one_d_movieCardDesc.text=itemData.cardDesc
                    // Inside this branch cardDesc is empty by the outer test, so this check always
                    // takes the GONE path.
                    if (TextUtils.isEmpty(itemData.cardDesc)){
                        holder.one_d_movieCardDesc.visibility=View.GONE
                    }else{
                        holder.one_d_movieCardDesc.visibility=View.VISIBLE
                    }
                }else{
                    holder.one_d_layout.visibility=View.GONE
                    holder.one_s_layout.visibility=View.VISIBLE
                    holder.one_s_movieName.text=itemData.movieName
                    // Same types-and-country rule as the one_d side.
                    if (TextUtils.isEmpty(itemData.country)) {
                        holder.one_s_movieTypesCountry.text=itemData.movieTypes
                    }else{
                        holder.one_s_movieTypesCountry.text=itemData.movieTypes+" "+itemData.country
                    }
                    holder.one_s_movieLab.text=itemData.tagName
                    if (TextUtils.isEmpty(itemData.tagName)){
                        holder.one_s_movieLab.visibility=View.GONE
                    }else{
                        holder.one_s_movieLab.visibility=View.VISIBLE
                    }
                    holder.one_s_movieDesc.text=itemData.movieShortDescripton
                    holder.one_s_movieCardDesc.text=itemData.cardDesc
                    // Here cardDesc is non-empty by the outer test, so this check always takes the
                    // VISIBLE path.
                    if (TextUtils.isEmpty(itemData.cardDesc)){
                        holder.one_s_movieCardDesc.visibility=View.GONE
                    }else{
                        holder.one_s_movieCardDesc.visibility=View.VISIBLE
                    }
                }
            } else if (holder is ItemTwoHolder) {
                // Same steps as the ItemOneHolder branch with two_ fields and the
                // default_cover_img image; a null mainObjectItemData throws at the !! assertion
                // and the catch hides the row.
                val itemData: MainObjectItemData? = dataItem.mainObjectItemData
                holder.rootView.layoutParams.height = (UIUtils.getScreenWidth() * 1.1).toInt()
                holder.rootView.setOnClickListener({
                    ActivityUtils.goMovie(context, itemData?.movieId.toString())
                })
                itemData?.let { holder.iv_image.loadYunSelectImage(it.moviePoster, R.mipmap.default_cover_img) }
                // An empty or null cardDesc selects two_d_layout; any text selects two_s_layout.
                if (TextUtils.isEmpty(itemData!!.cardDesc)){
                    holder.two_d_layout.visibility=View.VISIBLE
                    holder.two_s_layout.visibility=View.GONE
                    holder.two_d_movieName.text=itemData.movieName
                    if (TextUtils.isEmpty(itemData.country)) {
                        holder.two_d_movieTypesCountry.text=itemData.movieTypes
                    }else{
                        holder.two_d_movieTypesCountry.text=itemData.movieTypes+" "+itemData.country
                    }
                    holder.two_d_movieLab.text=itemData.tagName
                    if (TextUtils.isEmpty(itemData.tagName)){
                        holder.two_d_movieLab.visibility=View.GONE
                    }else{
                        holder.two_d_movieLab.visibility=View.VISIBLE
                    }
                    holder.two_d_movieDesc.text=itemData.movieShortDescripton
                    holder.two_d_movieCardDesc.text=itemData.cardDesc
                    if (TextUtils.isEmpty(itemData.cardDesc)){
                        holder.two_d_movieCardDesc.visibility=View.GONE
                    }else{
                        holder.two_d_movieCardDesc.visibility=View.VISIBLE
                    }
                }else{
                    // The s layout is made visible before the d layout is hidden; the order makes
                    // no difference because both are set before the frame is drawn.
                    holder.two_s_layout.visibility=View.VISIBLE
                    holder.two_d_layout.visibility=View.GONE
                    holder.two_s_movieName.text=itemData.movieName
                    if (TextUtils.isEmpty(itemData.country)) {
                        holder.two_s_movieTypesCountry.text=itemData.movieTypes
                    }else{
                        holder.two_s_movieTypesCountry.text=itemData.movieTypes+" "+itemData.country
                    }
                    holder.two_s_movieLab.text=itemData.tagName
                    if (TextUtils.isEmpty(itemData.tagName)){
                        holder.two_s_movieLab.visibility=View.GONE
                    }else{
                        holder.two_s_movieLab.visibility=View.VISIBLE
                    }
                    holder.two_s_movieDesc.text=itemData.movieShortDescripton
                    holder.two_s_movieCardDesc.text=itemData.cardDesc
                    if (TextUtils.isEmpty(itemData.cardDesc)){
                        holder.two_s_movieCardDesc.visibility=View.GONE
                    }else{
                        holder.two_s_movieCardDesc.visibility=View.VISIBLE
                    }
                }
            } else if (holder is ItemThreeHolder) {
                // From this card type on, the second text line shows castMembers instead of types
                // and country, even though the view ids still say movieTypesCountry.
                val itemData: MainObjectItemData? = dataItem.mainObjectItemData
                holder.rootView.layoutParams.height = (UIUtils.getScreenWidth() * 1.1).toInt()
                holder.rootView.setOnClickListener({
                    ActivityUtils.goMovie(context, itemData?.movieId.toString())
                })
                itemData?.let { holder.iv_image.loadYunSelectImage(it.moviePoster, R.mipmap.default_cover_img) }
                // An empty or null cardDesc selects three_d_layout; any text selects
                // three_s_layout.
                if (TextUtils.isEmpty(itemData!!.cardDesc)){
                    holder.three_d_layout.visibility=View.VISIBLE
                    holder.three_s_layout.visibility=View.GONE
                    holder.three_d_movieName.text=itemData.movieName
                    // castMembers is shown as it comes, with nothing added and no check for empty.
                    holder.three_d_movieTypesCountry.text=itemData.castMembers
                    holder.three_d_movieLab.text=itemData.tagName
                    if (TextUtils.isEmpty(itemData.tagName)){
                        holder.three_d_movieLab.visibility=View.GONE
                    }else{
                        holder.three_d_movieLab.visibility=View.VISIBLE
                    }
                    holder.three_d_movieDesc.text=itemData.movieShortDescripton
                    holder.three_d_movieCardDesc.text=itemData.cardDesc
                    if (TextUtils.isEmpty(itemData.cardDesc)){
                        holder.three_d_movieCardDesc.visibility=View.GONE
                    }else{
                        holder.three_d_movieCardDesc.visibility=View.VISIBLE
                    }
                }else{
                    holder.three_s_layout.visibility=View.VISIBLE
                    holder.three_d_layout.visibility=View.GONE
                    holder.three_s_movieName.text=itemData.movieName
                    holder.three_s_movieTypesCountry.text=itemData.castMembers
                    holder.three_s_movieLab.text=itemData.tagName
                    if (TextUtils.isEmpty(itemData.tagName)){
                        holder.three_s_movieLab.visibility=View.GONE
                    }else{
                        holder.three_s_movieLab.visibility=View.VISIBLE
                    }
                    holder.three_s_movieDesc.text=itemData.movieShortDescripton
                    holder.three_s_movieCardDesc.text=itemData.cardDesc
                    if (TextUtils.isEmpty(itemData.cardDesc)){
                        holder.three_s_movieCardDesc.visibility=View.GONE
                    }else{
                        holder.three_s_movieCardDesc.visibility=View.VISIBLE
                    }
                }
            } else if (holder is ItemFourHolder) {
                // Same steps as the third card type with four_ fields: the cast members line, the
                // tag rule and the card-description choice.
                val itemData: MainObjectItemData? = dataItem.mainObjectItemData
                holder.rootView.layoutParams.height = (UIUtils.getScreenWidth() * 1.1).toInt()
                holder.rootView.setOnClickListener({
                    ActivityUtils.goMovie(context, itemData?.movieId.toString())
                })
                itemData?.let { holder.iv_image.loadYunSelectImage(it.moviePoster, R.mipmap.default_cover_img) }
                // An empty or null cardDesc selects four_d_layout; any text selects four_s_layout.
                if (TextUtils.isEmpty(itemData!!.cardDesc)){
                    holder.four_d_layout.visibility=View.VISIBLE
                    holder.four_s_layout.visibility=View.GONE
                    holder.four_d_movieName.text=itemData.movieName
                    holder.four_d_movieTypesCountry.text=itemData.castMembers
                    holder.four_d_movieLab.text=itemData.tagName
                    if (TextUtils.isEmpty(itemData.tagName)){
                        holder.four_d_movieLab.visibility=View.GONE
                    }else{
                        holder.four_d_movieLab.visibility=View.VISIBLE
                    }
                    holder.four_d_movieDesc.text=itemData.movieShortDescripton
                    holder.four_d_movieCardDesc.text=itemData.cardDesc
                    if (TextUtils.isEmpty(itemData.cardDesc)){
                        holder.four_d_movieCardDesc.visibility=View.GONE
                    }else{
                        holder.four_d_movieCardDesc.visibility=View.VISIBLE
                    }
                }else{
                    holder.four_d_layout.visibility=View.GONE
                    holder.four_s_layout.visibility=View.VISIBLE
                    holder.four_s_movieName.text=itemData.movieName
                    holder.four_s_movieTypesCountry.text=itemData.castMembers
                    holder.four_s_movieLab.text=itemData.tagName
                    if (TextUtils.isEmpty(itemData.tagName)){
                        holder.four_s_movieLab.visibility=View.GONE
                    }else{
                        holder.four_s_movieLab.visibility=View.VISIBLE
                    }
                    holder.four_s_movieDesc.text=itemData.movieShortDescripton
                    holder.four_s_movieCardDesc.text=itemData.cardDesc
                    if (TextUtils.isEmpty(itemData.cardDesc)){
                        holder.four_s_movieCardDesc.visibility=View.GONE
                    }else{
                        holder.four_s_movieCardDesc.visibility=View.VISIBLE
                    }
                }
            } else if (holder is ItemFiveHolder) {
                // Same steps as the third card type with five_ fields.
                val itemData: MainObjectItemData? = dataItem.mainObjectItemData
                holder.rootView.layoutParams.height = (UIUtils.getScreenWidth() * 1.1).toInt()
                holder.rootView.setOnClickListener({
                    ActivityUtils.goMovie(context, itemData?.movieId.toString())
                })
                itemData?.let { holder.iv_image.loadYunSelectImage(it.moviePoster, R.mipmap.default_cover_img) }
                // An empty or null cardDesc selects five_d_layout; any text selects five_s_layout.
                if (TextUtils.isEmpty(itemData!!.cardDesc)){
                    holder.five_d_layout.visibility=View.VISIBLE
                    holder.five_s_layout.visibility=View.GONE
                    holder.five_d_movieName.text=itemData.movieName
                    holder.five_d_movieTypesCountry.text=itemData.castMembers
                    holder.five_d_movieLab.text=itemData.tagName
                    if (TextUtils.isEmpty(itemData.tagName)){
                        holder.five_d_movieLab.visibility=View.GONE
                    }else{
                        holder.five_d_movieLab.visibility=View.VISIBLE
                    }
                    holder.five_d_movieDesc.text=itemData.movieShortDescripton
                    holder.five_d_movieCardDesc.text=itemData.cardDesc
                    if (TextUtils.isEmpty(itemData.cardDesc)){
                        holder.five_d_movieCardDesc.visibility=View.GONE
                    }else{
                        holder.five_d_movieCardDesc.visibility=View.VISIBLE
                    }
                }else{
                    holder.five_d_layout.visibility=View.GONE
                    holder.five_s_layout.visibility=View.VISIBLE
                    holder.five_s_movieName.text=itemData.movieName
                    holder.five_s_movieTypesCountry.text=itemData.castMembers
                    holder.five_s_movieLab.text=itemData.tagName
                    if (TextUtils.isEmpty(itemData.tagName)){
                        holder.five_s_movieLab.visibility=View.GONE
                    }else{
                        holder.five_s_movieLab.visibility=View.VISIBLE
                    }
                    holder.five_s_movieDesc.text=itemData.movieShortDescripton
                    holder.five_s_movieCardDesc.text=itemData.cardDesc
                    if (TextUtils.isEmpty(itemData.cardDesc)){
                        holder.five_s_movieCardDesc.visibility=View.GONE
                    }else{
                        holder.five_s_movieCardDesc.visibility=View.VISIBLE
                    }
                }
            } else if (holder is ItemSixHolder) {
                // Same steps as the third card type with six_ fields.
                val itemData: MainObjectItemData? = dataItem.mainObjectItemData
                holder.rootView.layoutParams.height = (UIUtils.getScreenWidth() * 1.1).toInt()
                holder.rootView.setOnClickListener({
                    ActivityUtils.goMovie(context, itemData?.movieId.toString())
                })
                itemData?.let { holder.iv_image.loadYunSelectImage(it.moviePoster, R.mipmap.default_cover_img) }
                // An empty or null cardDesc selects six_d_layout; any text selects six_s_layout.
                if (TextUtils.isEmpty(itemData!!.cardDesc)){
                    holder.six_d_layout.visibility=View.VISIBLE
                    holder.six_s_layout.visibility=View.GONE
                    holder.six_d_movieName.text=itemData.movieName
                    holder.six_d_movieTypesCountry.text=itemData.castMembers
                    holder.six_d_movieLab.text=itemData.tagName
                    if (TextUtils.isEmpty(itemData.tagName)){
                        holder.six_d_movieLab.visibility=View.GONE
                    }else{
                        holder.six_d_movieLab.visibility=View.VISIBLE
                    }
                    holder.six_d_movieDesc.text=itemData.movieShortDescripton
                    holder.six_d_movieCardDesc.text=itemData.cardDesc
                    if (TextUtils.isEmpty(itemData.cardDesc)){
                        holder.six_d_movieCardDesc.visibility=View.GONE
                    }else{
                        holder.six_d_movieCardDesc.visibility=View.VISIBLE
                    }
                }else{
                    holder.six_d_layout.visibility=View.GONE
                    holder.six_s_layout.visibility=View.VISIBLE
                    holder.six_s_movieName.text=itemData.movieName
                    holder.six_s_movieTypesCountry.text=itemData.castMembers
                    holder.six_s_movieLab.text=itemData.tagName
                    if (TextUtils.isEmpty(itemData.tagName)){
                        holder.six_s_movieLab.visibility=View.GONE
                    }else{
                        holder.six_s_movieLab.visibility=View.VISIBLE
                    }
                    holder.six_s_movieDesc.text=itemData.movieShortDescripton
                    holder.six_s_movieCardDesc.text=itemData.cardDesc
                    if (TextUtils.isEmpty(itemData.cardDesc)){
                        holder.six_s_movieCardDesc.visibility=View.GONE
                    }else{
                        holder.six_s_movieCardDesc.visibility=View.VISIBLE
                    }
                }
            } else if (holder is TitleHolder) {
                // Title rows take only titleName. A null titleName clears the text instead of
                // throwing.
                holder.titleName.text = dataItem.titleName
            }
        } catch (e: Exception) {
            // Logs with a fixed tag and the failing position, and passes the exception so its
            // stack trace is included.
            Log.e("HomeYunViewsAdapter", "bind failed at position $position", e)
            // INVISIBLE, not GONE, keeps the row's measured space, so the rows around it do not
            // move when a bind fails.
            holder.itemView.visibility = View.INVISIBLE
        }
    }

    /**
     * Looks up the id itemTitle in the title layout; bind fills only this view.
     */
    class TitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleName = itemView.findViewById<TextView>(R.id.itemTitle)
    }

    /**
     * Every view is looked up once, when the holder is created. The one_d_ and one_s_ sets mirror
     * each other, and bind shows exactly one of the two per item. The properties are var, but bind
     * never reassigns them.
     */
    class ItemOneHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_image = itemView.findViewById<ImageView>(R.id.iv_image)
        /**
         * The typed lookup makes root_view a CardView, so the type-101 layout must use a CardView
         * or any view that extends it for that id, or holder creation fails with a cast error.
         */
        var rootView = itemView.findViewById<CardView>(R.id.root_view)
        /**
         * Container shown when the item's cardDesc is empty.
         */
        var one_d_layout=itemView.findViewById<RelativeLayout>(R.id.one_d_layout)
        var one_d_movieName=itemView.findViewById<TextView>(R.id.one_d_movieName)
        var one_d_movieTypesCountry=itemView.findViewById<TextView>(R.id.one_d_movieTypesCountry)
        var one_d_movieLab=itemView.findViewById<TextView>(R.id.one_d_movieLab)
        var one_d_movieDesc=itemView.findViewById<TextView>(R.id.one_d_movieDesc)
        var one_d_movieCardDesc=itemView.findViewById<TextView>(R.id.one_d_movieCardDesc)
        /**
         * Container shown when the item's cardDesc has text.
         */
        var one_s_layout=itemView.findViewById<RelativeLayout>(R.id.one_s_layout)
        var one_s_movieName=itemView.findViewById<TextView>(R.id.one_s_movieName)
        var one_s_movieTypesCountry=itemView.findViewById<TextView>(R.id.one_s_movieTypesCountry)
        var one_s_movieLab=itemView.findViewById<TextView>(R.id.one_s_movieLab)
        var one_s_movieDesc=itemView.findViewById<TextView>(R.id.one_s_movieDesc)
        var one_s_movieCardDesc=itemView.findViewById<TextView>(R.id.one_s_movieCardDesc)
    }

    /**
     * Same lookups as ItemOneHolder, against the type-102 layout, with two_ ids.
     */
    class ItemTwoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_image = itemView.findViewById<ImageView>(R.id.iv_image)
        var rootView = itemView.findViewById<CardView>(R.id.root_view)
        var two_d_layout=itemView.findViewById<RelativeLayout>(R.id.two_d_layout)
        var two_d_movieName=itemView.findViewById<TextView>(R.id.two_d_movieName)
        var two_d_movieTypesCountry=itemView.findViewById<TextView>(R.id.two_d_movieTypesCountry)
        var two_d_movieLab=itemView.findViewById<TextView>(R.id.two_d_movieLab)
        var two_d_movieDesc=itemView.findViewById<TextView>(R.id.two_d_movieDesc)
        var two_d_movieCardDesc=itemView.findViewById<TextView>(R.id.two_d_movieCardDesc)
        var two_s_layout=itemView.findViewById<RelativeLayout>(R.id.two_s_layout)
        var two_s_movieName=itemView.findViewById<TextView>(R.id.two_s_movieName)
        var two_s_movieTypesCountry=itemView.findViewById<TextView>(R.id.two_s_movieTypesCountry)
        var two_s_movieLab=itemView.findViewById<TextView>(R.id.two_s_movieLab)
        var two_s_movieDesc=itemView.findViewById<TextView>(R.id.two_s_movieDesc)
        var two_s_movieCardDesc=itemView.findViewById<TextView>(R.id.two_s_movieCardDesc)
    }

    /**
     * Same lookups against the type-103 layout with three_ ids; in this layout bind puts
     * castMembers into the movieTypesCountry views.
     */
    class ItemThreeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_image = itemView.findViewById<ImageView>(R.id.iv_image)
        var rootView = itemView.findViewById<CardView>(R.id.root_view)
        var three_d_layout=itemView.findViewById<RelativeLayout>(R.id.three_d_layout)
        var three_d_movieName=itemView.findViewById<TextView>(R.id.three_d_movieName)
        var three_d_movieTypesCountry=itemView.findViewById<TextView>(R.id.three_d_movieTypesCountry)
        var three_d_movieLab=itemView.findViewById<TextView>(R.id.three_d_movieLab)
        var three_d_movieDesc=itemView.findViewById<TextView>(R.id.three_d_movieDesc)
        var three_d_movieCardDesc=itemView.findViewById<TextView>(R.id.three_d_movieCardDesc)
        var three_s_layout=itemView.findViewById<RelativeLayout>(R.id.three_s_layout)
        var three_s_movieName=itemView.findViewById<TextView>(R.id.three_s_movieName)
        var three_s_movieTypesCountry=itemView.findViewById<TextView>(R.id.three_s_movieTypesCountry)
        var three_s_movieLab=itemView.findViewById<TextView>(R.id.three_s_movieLab)
        var three_s_movieDesc=itemView.findViewById<TextView>(R.id.three_s_movieDesc)
        var three_s_movieCardDesc=itemView.findViewById<TextView>(R.id.three_s_movieCardDesc)
    }

    /**
     * Same lookups against the type-104 layout with four_ ids.
     */
    class ItemFourHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_image = itemView.findViewById<ImageView>(R.id.iv_image)
        var rootView = itemView.findViewById<CardView>(R.id.root_view)
        var four_d_layout=itemView.findViewById<RelativeLayout>(R.id.four_d_layout)
        var four_d_movieName=itemView.findViewById<TextView>(R.id.four_d_movieName)
        var four_d_movieTypesCountry=itemView.findViewById<TextView>(R.id.four_d_movieTypesCountry)
        var four_d_movieLab=itemView.findViewById<TextView>(R.id.four_d_movieLab)
        var four_d_movieDesc=itemView.findViewById<TextView>(R.id.four_d_movieDesc)
        var four_d_movieCardDesc=itemView.findViewById<TextView>(R.id.four_d_movieCardDesc)
        var four_s_layout=itemView.findViewById<RelativeLayout>(R.id.four_s_layout)
        var four_s_movieName=itemView.findViewById<TextView>(R.id.four_s_movieName)
        var four_s_movieTypesCountry=itemView.findViewById<TextView>(R.id.four_s_movieTypesCountry)
        var four_s_movieLab=itemView.findViewById<TextView>(R.id.four_s_movieLab)
        var four_s_movieDesc=itemView.findViewById<TextView>(R.id.four_s_movieDesc)
        var four_s_movieCardDesc=itemView.findViewById<TextView>(R.id.four_s_movieCardDesc)
    }

    /**
     * Same lookups against the type-105 layout with five_ ids.
     */
    class ItemFiveHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_image = itemView.findViewById<ImageView>(R.id.iv_image)
        var rootView = itemView.findViewById<CardView>(R.id.root_view)
        var five_d_layout=itemView.findViewById<RelativeLayout>(R.id.five_d_layout)
        var five_d_movieName=itemView.findViewById<TextView>(R.id.five_d_movieName)
        var five_d_movieTypesCountry=itemView.findViewById<TextView>(R.id.five_d_movieTypesCountry)
        var five_d_movieLab=itemView.findViewById<TextView>(R.id.five_d_movieLab)
        var five_d_movieDesc=itemView.findViewById<TextView>(R.id.five_d_movieDesc)
        var five_d_movieCardDesc=itemView.findViewById<TextView>(R.id.five_d_movieCardDesc)
        var five_s_layout=itemView.findViewById<RelativeLayout>(R.id.five_s_layout)
        var five_s_movieName=itemView.findViewById<TextView>(R.id.five_s_movieName)
        var five_s_movieTypesCountry=itemView.findViewById<TextView>(R.id.five_s_movieTypesCountry)
        var five_s_movieLab=itemView.findViewById<TextView>(R.id.five_s_movieLab)
        var five_s_movieDesc=itemView.findViewById<TextView>(R.id.five_s_movieDesc)
        var five_s_movieCardDesc=itemView.findViewById<TextView>(R.id.five_s_movieCardDesc)
    }

    /**
     * Same lookups against the type-106 layout with six_ ids.
     */
    class ItemSixHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var iv_image = itemView.findViewById<ImageView>(R.id.iv_image)
        var rootView = itemView.findViewById<CardView>(R.id.root_view)
        var six_d_layout=itemView.findViewById<RelativeLayout>(R.id.six_d_layout)
        var six_d_movieName=itemView.findViewById<TextView>(R.id.six_d_movieName)
        var six_d_movieTypesCountry=itemView.findViewById<TextView>(R.id.six_d_movieTypesCountry)
        var six_d_movieLab=itemView.findViewById<TextView>(R.id.six_d_movieLab)
        var six_d_movieDesc=itemView.findViewById<TextView>(R.id.six_d_movieDesc)
        var six_d_movieCardDesc=itemView.findViewById<TextView>(R.id.six_d_movieCardDesc)
        var six_s_layout=itemView.findViewById<RelativeLayout>(R.id.six_s_layout)
        var six_s_movieName=itemView.findViewById<TextView>(R.id.six_s_movieName)
        var six_s_movieTypesCountry=itemView.findViewById<TextView>(R.id.six_s_movieTypesCountry)
        var six_s_movieLab=itemView.findViewById<TextView>(R.id.six_s_movieLab)
        var six_s_movieDesc=itemView.findViewById<TextView>(R.id.six_s_movieDesc)
        var six_s_movieCardDesc=itemView.findViewById<TextView>(R.id.six_s_movieCardDesc)
    }


    /**
     * banner
     */
    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headBanner = itemView.findViewById<Banner<MainObjectItemData, HomeBannerAdapter>>(R.id.head_banner)
        val indicator = itemView.findViewById<CircleIndicator>(R.id.indicator)
        val close = itemView.findViewById<ImageView>(R.id.close)
    }

    class SelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
        val titleName = itemView.findViewById<TextView>(R.id.titleName)
    }


    /**
     * Has the same ids and fields as YUNOneHolder and ZHANYINGOneHolder; only the inflated layout
     * and the class differ, and the class is what makes bind pick this branch.
     */
    class DASHIKEHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemTitle = itemView.findViewById<TextView>(R.id.itemTitle)
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
        val titleHint = itemView.findViewById<TextView>(R.id.title_hint)
        /**
         * The more control is typed as a RelativeLayout, so select_more_layout must be one in this
         * layout.
         */
        val itemMore = itemView.findViewById<RelativeLayout>(R.id.select_more_layout)
    }

    /**
     * Filled by the branch that checks login before the more page opens.
     */
    class YUNOneHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemTitle = itemView.findViewById<TextView>(R.id.itemTitle)
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
        val titleHint = itemView.findViewById<TextView>(R.id.title_hint)
        val itemMore = itemView.findViewById<RelativeLayout>(R.id.select_more_layout)
    }

    /**
     * 展映
     */
    class ZHANYINGOneHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemTitle = itemView.findViewById<TextView>(R.id.itemTitle)
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
        val titleHint = itemView.findViewById<TextView>(R.id.title_hint)
        val itemMore = itemView.findViewById<RelativeLayout>(R.id.select_more_layout)
    }

    /**
     * 回访
     */
    class ReturnVisitHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
        val itemTitle = itemView.findViewById<TextView>(R.id.itemTitle)
        val itemMore = itemView.findViewById<RelativeLayout>(R.id.select_more_layout)
        val albumPic = itemView.findViewById<ImageView>(R.id.albumPic)
    }

    /**
     * 专题
     */
    class ThemeticHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView)
        val itemTitle = itemView.findViewById<TextView>(R.id.itemTitle)
        val itemMore = itemView.findViewById<RelativeLayout>(R.id.select_more_layout)
    }

    /**
     * 空视图
     */
    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    /**
     * 约映
     */
    class YueYingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val pic = itemView.findViewById<ImageView>(R.id.pic)
    }

    /**
     * Of these constants, onCreateViewHolder matches only ITEM_TYPE_ONE, ITEM_TYPE_FOUR and
     * ITEM_TYPE_SIX; every other type it handles is written as a number literal, and 2, 3 and 5
     * produce empty views.
     */
    companion object {
        const val ITEM_TYPE_ONE = 1
        const val ITEM_TYPE_TWO = 2
        const val ITEM_TYPE_THREE = 3
        const val ITEM_TYPE_FOUR = 4
        const val ITEM_TYPE_FIVE = 5
        const val ITEM_TYPE_SIX = 6
    }
}
