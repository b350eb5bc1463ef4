/*
 * Builds the home feed as one RecyclerView whose rows each show a MainObjectItem from mData, with
 * the holder layout chosen by the item's modelType. The constructor that takes a context copies
 * the rows, stores the context and runs init, which makes the inflater that onCreateViewHolder
 * needs; update replaces the rows and redraws. onBindViewHolder fills each row, usually by giving
 * its inner RecyclerView a layout manager and a child adapter built from dataModel, and wires the
 * more links, banner taps and login gates to ActivityUtils or LoginDialogFragment. The two brand
 * hall row types keep a selected room index and room id as local state of each bind, and redraw
 * the card through setBrandData or setFreeBrandData whenever a tab is tapped.
 */
package com.galletix.xianzaikan.ui.main.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.custom.CustomRoundLinesIndicator
import com.galletix.xianzaikan.custom.HomeBannerAdapter
import com.galletix.xianzaikan.custom.HomeHeadBannerAdapter
import com.galletix.xianzaikan.custom.RectangleIndicator
import com.galletix.xianzaikan.custom.floatwindow.DimensionUtil
import com.galletix.xianzaikan.custom.home.StackCardLayoutManager
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.home.HomeActivity
import com.galletix.xianzaikan.ui.main.bean.AdvertBusinessList
import com.galletix.xianzaikan.ui.main.bean.HeadMovieHallModelItem
import com.galletix.xianzaikan.ui.main.bean.MainData
import com.galletix.xianzaikan.ui.main.bean.MainObjectItem
import com.galletix.xianzaikan.ui.main.bean.MainObjectItemData
import com.galletix.xianzaikan.ui.main.utils.ChildItemDecoration
import com.galletix.xianzaikan.ui.main.utils.MainDataList
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.main.utils.RecyclerGridDivider
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.cynorel.kotlin.frame.ext.dip2px
import com.cynorel.kotlin.frame.ext.loadImage
import com.ruffian.library.widget.RTextView
import com.youth.banner.Banner
import com.youth.banner.util.BannerUtils

import java.util.ArrayList
import java.util.HashMap

/**
 * Every nested horizontal list shares one ChildItemDecoration, and every brand hall row shares the
 * tab image URL lists. The no-argument constructor leaves context and layoutInflater null, so rows
 * can only be created after a context is set and init has run.
 */
class HomeMainAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    var data: MainData? = null
    /**
     * This is null until init runs. onCreateViewHolder dereferences it with !! for every known
     * view type, so creating a row before init throws.
     */
    private var layoutInflater: LayoutInflater? = null
    /**
     * Only clear() touches this list here. The row count and all binding read mData instead.
     */
    var dataList = MainDataList()
    /**
     * These are the backing rows: feed position n is mData[n], and that item's modelType picks the
     * holder.
     */
    var mData = ArrayList<MainObjectItem>()
    /**
     * These are the unselected images for the three brand hall tabs, aligned by index with
     * brandTag1 to brandTag3 and with tabsSel. The id query carries the clock time at
     * construction, so each adapter instance requests a different URL.
     */
    val tabsNor = arrayListOf(
        "https://cdn.example/app-image/android-brand-room/ny_label_1_nor.png?id=${System.currentTimeMillis()}",
        "https://cdn.example/app-image/android-brand-room/ny_label_2_nor.png?id=${System.currentTimeMillis()}",
        "https://cdn.example/app-image/android-brand-room/ny_label_3_nor.png?id=${System.currentTimeMillis()}",
    )
    /**
     * These are the selected counterparts of tabsNor. A tab shows tabsSel[i] only while it is the
     * chosen one.
     */
    val tabsSel = arrayListOf(
        "https://cdn.example/app-image/android-brand-room/ny_label_1_sel.png?id=${System.currentTimeMillis()}",
        "https://cdn.example/app-image/android-brand-room/ny_label_2_sel.png?id=${System.currentTimeMillis()}",
        "https://cdn.example/app-image/android-brand-room/ny_label_3_sel.png?id=${System.currentTimeMillis()}",
    )

    /**
     * Many nested lists reuse this one decoration object. Each bind removes it before adding it,
     * so a recycled holder never carries it twice.
     */
    val itemDecoration = ChildItemDecoration(10)

    /**
     * The adapter uses this for inflating, for navigation and for casts to HomeActivity or
     * BaseActivity. Several binds therefore rely on it being one of those activities.
     */
    var context: Context? = null

    constructor()

    /**
     * The constructor copies the given items into mData instead of keeping the caller's list. It
     * sets context before init so that the inflater is built from that context.
     */
    constructor(context: Context, tempDataList: List<MainObjectItem>) : this() {
        mData.addAll(tempDataList)
        this.context = context
        init()
    }

    /**
     * Call this only after context is set, because LayoutInflater.from needs a non-null context.
     * The redraw lets rows appear once inflating is possible.
     */
    fun init() {
        layoutInflater = LayoutInflater.from(context)
        notifyDataSetChanged()
    }

    /**
     * Swaps in a fresh copy of the items and redraws every row. Later changes to the caller's list
     * do not reach the adapter, though the item objects themselves are shared.
     */
    fun update(tempDataList: List<MainObjectItem>) {
        mData.clear()
        mData.addAll(tempDataList)
        notifyDataSetChanged()
    }

    /**
     * Empties dataList and redraws. mData keeps its items, so getItemCount does not change.
     */
    fun clear() {
        dataList.clearData()
        notifyDataSetChanged()
    }

    /**
     * The row's modelType is passed straight through as the view type. The codes handled in
     * onCreateViewHolder must therefore match the values that arrive in the data.
     */
    override fun getItemViewType(position: Int): Int {
        return mData.get(position).modelType
    }


    /**
     * Every known code inflates its layout with attachToRoot false, because RecyclerView attaches
     * the view itself. Any code not listed gets an EmptyViewHolder over a bare View built from
     * context!!, and onBindViewHolder has no branch for it, so that row stays blank.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            //主题专辑
            0 -> {
                ThemeticHolder(
                    layoutInflater!!.inflate(
                        R.layout.item_movie_list_thematic_v,
                        parent,
                        false
                    )
                )
            }
            9 -> {
                RankViewHolder(
                    layoutInflater!!.inflate(
                        R.layout.item_movie_list_horizontal,
                        parent,
                        false
                    )
                )
            }
            11 -> {
                SelectViewHolder(
                    layoutInflater!!.inflate(
                        R.layout.item_movie_select_new,
                        parent,
                        false
                    )
                )
            }
            14 -> {
                MovieRecommendViewHolder(
                    layoutInflater!!.inflate(
                        R.layout.item_main_recommend,
                        parent,
                        false
                    )
                )
            }
            16 -> {
                BannerViewHolder(
                    layoutInflater!!.inflate(
                        R.layout.item_main_banner_view,
                        parent,
                        false
                    )
                )
            }

            999 -> {
                HeadViewHolder(
                    layoutInflater!!.inflate(
                        R.layout.item_main_head_view_new,
                        parent,
                        false
                    )
                )
            }
            //豆瓣电影贴纸
            2 -> {
                BeanPasterHolder(
                    layoutInflater!!.inflate(
                        R.layout.item_movie_list_horizontal_bean,
                        parent,
                        false
                    )
                )
            }
            //IMDB
            3 -> {
                IMDBHolder(
                    layoutInflater!!.inflate(
                        R.layout.item_movie_list_horizontal_imdb,
                        parent,
                        false
                    )
                )
            }
            20 -> {
                BrandListViewHolder(
                    layoutInflater!!.inflate(
                        R.layout.item_main_brand_list,
                        parent,
                        false
                    )
                )
            }
            21 -> {
                BrandYearHolder(
                    layoutInflater!!.inflate(
                        R.layout.item_main_brand_year,
                        parent,
                        false
                    )
                )
            }
            22 -> {
                BrandFreeHolder(
                    layoutInflater!!.inflate(
                        R.layout.item_main_brand_free,
                        parent,
                        false
                    )
                )
            }
            23 -> {
                MovieSubjectViewHolder(
                    layoutInflater!!.inflate(
                        R.layout.item_main_subject,
                        parent,
                        false
                    )
                )
            }
            else -> EmptyViewHolder(View(context!!))
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * The branch is chosen by holder class, not by view type, so each holder here must match the
     * one created for its code. Every branch rewrites views and listeners on a holder that may
     * have been recycled, replacing whatever an earlier row left there.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any exception thrown while binding is caught and dropped, for example a failed context
        // cast or an index past the end of dataModel. The row stays as far as it had got.
        try {
            val dataItem = mData.get(position)
            when (holder) {
                is HeadViewHolder -> {
                    // Copies dataModel so the head banner adapter works on its own list.
                    var list = ArrayList<MainObjectItemData>(dataItem.dataModel)
                    val headBanner = holder.headBanner
                    headBanner.setAdapter(HomeHeadBannerAdapter(list))
                    val screenWidth = DimensionUtil.getScreenWidth(context)
                    val dp8 = BannerUtils.dp2px(7f)
                    val dp8margin = list.size * dp8
                    val spaceSize = list.size * BannerUtils.dp2px(4f)
                    val selectWidth =
                        (screenWidth - dp8margin - spaceSize) / list.size
                    var i1 = BannerUtils.dp2px(4f).toInt()
                    var i2 = BannerUtils.dp2px(20f).toInt()

                    // The cast requires the context to be a HomeActivity, whose lifecycle the
                    // banner observes. The banner turns every 3000 ms. Its indicator draws the
                    // selected bar 20dp wide (i2), the normal bars 4dp wide (i1), and spaces them
                    // 5dp apart.
                    holder.headBanner.addBannerLifecycleObserver(context as HomeActivity)
                        .setOrientation(Banner.HORIZONTAL).setLoopTime(3000)
                        .setIntercept(true).setTouchSlop(10)
                        .setIndicator(holder.indicator, false)
                        .setIndicatorSelectedWidth(i2)
                        .setIndicatorNormalWidth(i1)
                        .setIndicatorSpace(BannerUtils.dp2px(5f).toInt())
                        .setIndicatorRadius(BannerUtils.dp2px(2f).toInt())
                        .setIndicatorSelectedColor(Color.parseColor("#b5b5b5"))
                        .setIndicatorNormalColor(Color.parseColor("#efefef"))
                    // Taps that fall inside the ClickUtils fast-click window are ignored. For
                    // targetType 1, the activity's loading dialog is shown before
                    // goHomeHeadBannerClick runs, which relies on the context being a non-null
                    // HomeActivity.
                    holder.headBanner.setOnBannerListener { data, position ->
                        if (ClickUtils.isFastClick()) {
                            return@setOnBannerListener
                        }
                        val itemData =
                            data as MainObjectItemData;
                        if (itemData.targetType == 1) {
                            (context as HomeActivity?)!!.loadingDialog.show()
                        }
                        ActivityUtils.goHomeHeadBannerClick(context, itemData)
                    }
                }
                is BannerViewHolder -> {
                    // When dataModel is null or empty, nothing is configured. The banner, its
                    // listener and the close button keep whatever a recycled holder already had.
                    if (dataItem.dataModel != null && dataItem.dataModel.size > 0) {
                        val idata = dataItem.dataModel
                        holder.headBanner.setAdapter(HomeBannerAdapter(idata));
                        holder.headBanner.setOrientation(Banner.HORIZONTAL).setLoopTime(3000)
                            .setIndicator(holder.indicator,false)
                            .setIndicatorSelectedWidth(BannerUtils.dp2px(10f).toInt())
                            .setIndicatorHeight(BannerUtils.dp2px(4f).toInt())
                            .setIndicatorNormalWidth(BannerUtils.dp2px(4f).toInt())
                            .setIndicatorSpace(BannerUtils.dp2px(5f).toInt())
                            .setIndicatorRadius(BannerUtils.dp2px(2f).toInt())
                            .setIndicatorSelectedColor(Color.parseColor("#666666"))
                            .setIndicatorNormalColor(Color.parseColor("#CCCCCC"))
                        // Each tapped banner item is cast to MainObjectItemData and handed to
                        // goHomeMainAdvClick together with the adapter's context.
                        holder.headBanner.setOnBannerListener { data, position ->
                            ActivityUtils.goHomeMainAdvClick(context, data as MainObjectItemData)
                        }

                        holder.close.setOnClickListener {
                            // Reports the close; on success the page reloads.
                            closeBanner()
                        }
                    }
                }
                //主题专辑
                is ThemeticHolder -> {
                    // tempList is a separate copy of dataModel and is passed as both list
                    // arguments of HomeMainAlbumAdapter.
                    var tempList = ArrayList<MainObjectItemData>()
                    tempList.addAll(dataItem.dataModel)
                    holder.itemTitle?.text = dataItem.titleName

                    // An isShowMore value of "0" shows the more link. Any other value, null
                    // included, hides it. Most row types below use the same rule.
                    if ("0" == dataItem.isShowMore) {
                        holder.itemMore?.visibility = View.VISIBLE
                    } else {
                        holder.itemMore?.visibility = View.GONE
                    }

                    holder.itemMore.setOnClickListener {
                        ActivityUtils.goMovieThematicList(context, dataItem.movieAlbumId)
                    }

                    // Three columns, vertical: for example, seven albums fill rows of 3, 3 and 1.
                    val gridLayoutManager = GridLayoutManager(context, 3).apply {
                        orientation = GridLayoutManager.VERTICAL
                    }
                    holder.recyclerView.setLayoutManager(gridLayoutManager)
                    holder.recyclerView.setAdapter(
                        HomeMainAlbumAdapter(
                            this,
                            dataItem,
                            tempList,
                            this.context,
                            R.layout.item_movie_temetic_item_item,
                            tempList
                        )
                    )
                }
                //豆瓣电影贴纸
                is BeanPasterHolder -> {
                    holder.itemTitle.text = dataItem.titleName

                    if ("0" == dataItem.isShowMore) {
                        holder.itemMore?.visibility = View.VISIBLE
                    } else {
                        holder.itemMore?.visibility = View.GONE
                    }

                    holder.itemMore.setOnClickListener {
                        ActivityUtils.goMovieList(context, dataItem.type)
                    }

                    // Each bind creates a new horizontal LinearLayoutManager and a new
                    // HomeMainDoubanRankAdapter, so the inner scroll position does not carry over
                    // when the row is rebound.
                    holder.recyclerView.setLayoutManager(
                        LinearLayoutManager(context).apply {
                            orientation = LinearLayoutManager.HORIZONTAL
                        }
                    )
                    // Removing first keeps exactly one copy of the shared decoration. Without it,
                    // each rebind of a recycled holder would stack another copy and widen the
                    // gaps.
                    holder.recyclerView.removeItemDecoration(itemDecoration)
                    holder.recyclerView.addItemDecoration(itemDecoration)
                    holder.recyclerView.setAdapter(
                        HomeMainDoubanRankAdapter(
                            this,
                            dataItem,
                            context,
                            R.layout.item_movie_bean_poster_item,
                            dataItem.dataModel
                        )
                    )


                }
                //IMDB电影
                is IMDBHolder -> {
                    holder.itemTitle.text = dataItem.titleName

                    if ("0" == dataItem.isShowMore) {
                        holder.itemMore?.visibility = View.VISIBLE
                    } else {
                        holder.itemMore?.visibility = View.GONE
                    }

                    holder.itemMore.setOnClickListener {
                        ActivityUtils.goMovieList(context, dataItem.type)
                    }

                    // Same setup as the BeanPasterHolder row, but with HomeMainIMDBRankAdapter and
                    // its own item layout.
                    holder.recyclerView.setLayoutManager(
                        LinearLayoutManager(context).apply {
                            orientation = LinearLayoutManager.HORIZONTAL
                        }
                    )
                    holder.recyclerView.removeItemDecoration(itemDecoration)
                    holder.recyclerView.addItemDecoration(itemDecoration)
                    holder.recyclerView.setAdapter(
                        HomeMainIMDBRankAdapter(
                            this,
                            dataItem,
                            context,
                            R.layout.item_movie_idmb_item,
                            dataItem.dataModel
                        )
                    )


                }
                is RankViewHolder -> {
                    holder.itemTitle.text = dataItem.titleName

                    holder.itemMore.setOnClickListener {
                        ActivityUtils.goMovieList(context, dataItem.type)


                    }

                    if ("0" == dataItem.isShowMore) {
                        holder.itemMore.visibility = View.VISIBLE
                    } else {
                        holder.itemMore.visibility = View.GONE
                    }
                    holder.horizontalScrollView.setLayoutManager(
                        LinearLayoutManager(context).apply {
                            orientation = LinearLayoutManager.HORIZONTAL
                        }
                    )
                    holder.horizontalScrollView.setAdapter(
                        RankAdapter(
                            this,
                            dataItem,
                            context,
                            R.layout.item_ranking,
                            dataItem.dataModel
                        )
                    )
                    // Same remove-then-add pair as the other horizontal rows, done here after the
                    // adapter is set.
                    holder.horizontalScrollView.removeItemDecoration(itemDecoration)
                    holder.horizontalScrollView.addItemDecoration(itemDecoration)
                }
                is SelectViewHolder -> {
                    holder.itemTitle.text = dataItem.titleName



                    holder.itemMore.setOnClickListener {
                        ActivityUtils.goMovieList(context, dataItem.type)
                    }

                    if ("0" == dataItem.isShowMore) {
                        holder.itemMore.visibility = View.VISIBLE
                    } else {
                        holder.itemMore.visibility = View.GONE
                    }
                    // setStackCount(3) is why the data below is padded to at least three items.
                    // dip2px is given context!!, so a null context throws here, and the catch then
                    // leaves the row without a layout manager or adapter.
                    val config = StackCardLayoutManager.StackConfig()
                    config.setStackScale(0.9f)
                    config.setStackCount(3)
                    config.setStackPosition(0)
                    config.setSpace(dip2px(context!!, 20f))
                    config.setParallex(1.0f)
                    config.setCycle(true)
                    config.setAutoCycle(false)
                    config.setAutoCycleTime(5000)
                    config.setAdjustSize(true)
                    config.setDirection(StackCardLayoutManager.StackDirection.RIGHT)

                    holder.horizontalScrollView.setLayoutManager(
                        StackCardLayoutManager(config)
                    )

                    // 少于三条时重复数据，保证卡片堆叠显示
                    if (dataItem.dataModel.size < 3) {
                        // Each addAll doubles the list: one item becomes 2 and then 4, and two
                        // items become 4 and then 8. An empty list stays empty. This changes
                        // dataModel itself, so later binds of the same item see the longer list
                        // and skip the padding.
                        dataItem.dataModel.addAll(dataItem.dataModel)
                        dataItem.dataModel.addAll(dataItem.dataModel)
                    }

                    holder.horizontalScrollView.setAdapter(
                        HomeMainSelectHorizontalAdapter(
                            context!!,
                            dataItem.dataModel
                        )
                    )

                }
                //首页每日推荐
                is MovieRecommendViewHolder -> {
                    holder.itemTitle.text = dataItem.titleName

                    holder.itemMore.setOnClickListener {
                        //专辑列表
                        ActivityUtils.goMovieThematicList(context, dataItem.movieAlbumId)
                    }

                    if ("0" != dataItem.isShowMore) {
                        holder.itemMore.visibility = View.VISIBLE
                    } else {
                        holder.itemMore.visibility = View.GONE
                    }

                    holder.recyclerView.setLayoutManager(
                        LinearLayoutManager(context).apply {
                            orientation = LinearLayoutManager.HORIZONTAL
                        }
                    )
                    holder.recyclerView.setAdapter(
                        RecommendAdapter(
                            this,
                            dataItem,
                            context,
                            R.layout.item_main_recommend_item,
                            dataItem.dataModel
                        )
                    )
                    holder.recyclerView.removeItemDecoration(itemDecoration)
                    holder.recyclerView.addItemDecoration(itemDecoration)
                }

                is BrandListViewHolder -> {
                    holder.itemTitle.text = dataItem.titleName

                    // Logged-in users go to the brand list. Everyone else gets a
                    // LoginDialogFragment carrying an empty LoginExtraData, shown under the tag
                    // "login" on the activity's fragment manager, which requires the context to be
                    // a BaseActivity.
                    holder.itemMore.setOnClickListener {
                        if (UserInfoConst.isLogin()) {
                            ActivityUtils.goBrandList(context)
                        } else {
                            LoginDialogFragment().run {
                                data = LoginExtraData()
                                show(
                                    (this@HomeMainAdapter.context as BaseActivity).supportFragmentManager,
                                    "login"
                                )
                            }
                        }
                    }

                    if ("0" == dataItem.isShowMore) {
                        holder.itemMore.visibility = View.VISIBLE
                    } else {
                        holder.itemMore.visibility = View.GONE
                    }

                    holder.recyclerView.setLayoutManager(
                        LinearLayoutManager(context).apply {
                            orientation = LinearLayoutManager.HORIZONTAL
                        }
                    )
                    holder.recyclerView.setAdapter(
                        BrandListAdapter(
                            this,
                            dataItem,
                            context,
                            R.layout.item_main_brand_list_item,
                            dataItem.dataModel
                        )
                    )
                    holder.recyclerView.removeItemDecoration(itemDecoration)
                    holder.recyclerView.addItemDecoration(itemDecoration)
                }
                is BrandYearHolder -> {
                    // roomId and currentIndex are locals of this bind and are captured by the
                    // listeners below. A tab tap updates them, so a later card tap opens the room
                    // of the last chosen tab. They start at the first room, or at 0 when there is
                    // no room.
                    var roomId = dataItem.dataModel.firstOrNull()?.roomId ?: 0
                    var currentIndex = 0
                    holder.itemTitle.text = dataItem.titleName

                    // When logged in, the more link opens h5Url in the web view, passing an empty
                    // string if h5Url is null. When logged out, it shows the plain login dialog.
                    holder.itemMore.setOnClickListener {
                        if (UserInfoConst.isLogin()) {
                            val map = HashMap<String, String>()
                            map.put("type","更多")
                            ActivityUtils.goPublicWebViewActivity(context, dataItem.h5Url.orEmpty())
                        } else {
                            LoginDialogFragment().run {
                                data = LoginExtraData()
                                show(
                                    (this@HomeMainAdapter.context as BaseActivity).supportFragmentManager,
                                    "login"
                                )
                            }
                        }
                    }

                    if ("0" == dataItem.isShowMore) {
                        holder.itemMore.visibility = View.VISIBLE
                    } else {
                        holder.itemMore.visibility = View.GONE
                    }
                    if (dataItem.dataModel.isNotEmpty()) {
                        holder.brandBg.visibility = View.VISIBLE
                        // The card spans the screen width less 20dp and is 0.8 times that wide in
                        // height. On a 1080px screen at density 3, that gives 1080 − 60 = 1020px
                        // wide and 1020 × 0.8 = 816px high.
                        var width = UIUtils.getScreenWidth() - UIUtils.dp2px(20f)

                        val h = ((UIUtils.getScreenWidth() - UIUtils.dp2px(20f)) * 0.8f).toInt()
                        val layoutParams = LinearLayout.LayoutParams(width, h)
                        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                        holder.brandBg.layoutParams = layoutParams

                        // A card tap outside the fast-click window opens the selected room when
                        // the user is logged in. Otherwise the login dialog's LoginExtraData is
                        // given the room id as a string and the NEXT_PAGE_BRAND_MOVIE type.
                        holder.brandBg.setOnClickListener {
                            if (ClickUtils.isFastClick()) {
                                return@setOnClickListener
                            }
                            if (UserInfoConst.isLogin()) {
                                val map = HashMap<String, String>()
                                map.put("type","品牌厅${currentIndex + 1}")
                                ActivityUtils.goBrandMovie(context, roomId)
                            } else {
                                LoginDialogFragment().run {
                                    data = LoginExtraData().also {
                                        it.roomId = roomId.toString()
                                        it.type = LoginUtils.NEXT_PAGE_BRAND_MOVIE
                                    }
                                    show(
                                        (this@HomeMainAdapter.context as BaseActivity).supportFragmentManager,
                                        "login"
                                    )
                                }
                            }
                        }

                        // A plain vertical list for the selected room's play entries; setBrandData
                        // gives it its adapter.
                        holder.recyclerView.setLayoutManager(
                            LinearLayoutManager(context)
                        )

                        // Draws the first room on every bind, whatever tab was picked before the
                        // holder was recycled.
                        setBrandData(dataItem, currentIndex, holder,roomId)

                        // Every tab is first drawn unselected, then the first tab is drawn
                        // selected to match currentIndex 0. Three tabs always exist, whatever the
                        // room count; tabs past the last room keep their images but do nothing
                        // when tapped.
                        val tabs = arrayListOf(holder.brandTag1, holder.brandTag2, holder.brandTag3)
                        tabs.forEachIndexed { index, imageView ->
                            loadImage(imageView, tabsNor[index])
                        }
                        loadImage(tabs[0], tabsSel[0])

                        tabs.forEachIndexed { index, imageView ->
                            imageView.setOnClickListener {
                                if (index >= dataItem.dataModel.size) {
                                    return@setOnClickListener
                                }
                                // Resets every tab to its unselected image before the tapped one
                                // is drawn selected, so only one tab looks chosen.
                                tabs.forEachIndexed { i, view ->
                                    when (view) {
                                        is ImageView -> loadImage(view, tabsNor[i])
                                    }
                                }
                                currentIndex = index
                                // The tapped tab index also indexes dataModel. A tab with no entry
                                // at its index is ignored above, since this listener runs outside
                                // the bind's try.
                                roomId = dataItem.dataModel[index].roomId
                                when (imageView) {
                                    is ImageView -> loadImage(imageView, tabsSel[index])
                                }
                                // Redraws the top card and the play list for the chosen room,
                                // using the updated index and id.
                                setBrandData(dataItem, currentIndex, holder,roomId)
                            }
                        }
                    } else {
                        // When there are no rooms, the card is hidden. A later bind of a row
                        // that has rooms shows it again.
                        holder.brandBg.visibility = View.GONE
                    }
                }
                is BrandFreeHolder -> {
                    // Same local selection state as the BrandYearHolder row, driven here by a tag
                    // list instead of three fixed tabs.
                    var roomId = dataItem.dataModel.firstOrNull()?.roomId ?: 0
                    var currentIndex = 0
                    holder.itemTitle.text = dataItem.titleName

                    holder.itemMore.setOnClickListener {
                        if (UserInfoConst.isLogin()) {
                            val map = HashMap<String, String>()
                            map.put("type","更多")
                            // Unlike the BrandYearHolder row, the more link does nothing for a
                            // logged-in user when h5Url is null or empty.
                            if (dataItem.h5Url != null && !TextUtils.isEmpty(dataItem.h5Url)) {
                                ActivityUtils.goPublicWebViewActivity(context, dataItem.h5Url.orEmpty())
                            }
                        } else {
                            LoginDialogFragment().run {
                                data = LoginExtraData()
                                show(
                                    (this@HomeMainAdapter.context as BaseActivity).supportFragmentManager,
                                    "login"
                                )
                            }
                        }
                    }

                    if ("0" == dataItem.isShowMore) {
                        holder.itemMore.visibility = View.VISIBLE
                    } else {
                        holder.itemMore.visibility = View.GONE
                    }
                    if (dataItem.dataModel.isNotEmpty()) {
                        holder.brandBg.visibility = View.VISIBLE
                        // Builds one label pair per room from labelImageUrl and labelOnImageUrl,
                        // each with the current time added as an id query. The tag list therefore
                        // grows with dataModel instead of stopping at three.
                        val labelNor = arrayListOf<String>()
                        val labelSel = arrayListOf<String>()
                        dataItem.dataModel.forEach {
                            it
                            labelNor.add(it.labelImageUrl + "?id=" + System.currentTimeMillis())
                            labelSel.add(it.labelOnImageUrl + "?id=" + System.currentTimeMillis())
                        }
                        holder.tagRecyclerView.layoutManager = LinearLayoutManager(context).also {
                            it.orientation = LinearLayoutManager.HORIZONTAL
                        }
                        // A new BrandTagAdapter is made on each bind, so tag clicks never reach a
                        // listener left from an earlier row.
                        val tagAdapter = BrandTagAdapter(R.layout.item_brand_tag_layout)
                        holder.tagRecyclerView.adapter = tagAdapter
                        // The shown list is the unselected labels with the chosen slot swapped for
                        // its selected label. Index 0 exists because dataModel is not empty in
                        // this branch.
                        var labelNorTemp = ArrayList<String>(labelNor).also {
                            it[0] = labelSel[0]
                        }
                        tagAdapter.setNewData(labelNorTemp)

                        // On a tap, the label list is rebuilt from labelNor so that only the
                        // tapped slot is selected. With three rooms, tapping position 2 shows
                        // nor0, nor1, sel2. The index and room id then move to that room and the
                        // card redraws.
                        tagAdapter.setOnItemClickListener { adapter, view, position ->
                        labelNorTemp = ArrayList<String>(labelNor).also {
                            it[position] = labelSel[position]
                        }
                            tagAdapter.setNewData(labelNorTemp)
                            currentIndex = position
                            roomId = dataItem.dataModel[position].roomId
                            setFreeBrandData(dataItem, currentIndex, holder,roomId)
                        }

                        // The background image comes from the row item itself, not from the
                        // selected room, so it stays the same across tag taps.
                        loadImage(holder.brandBgImage, dataItem.bgImage)

                        var width = UIUtils.getScreenWidth() - UIUtils.dp2px(20f)
                        val h = ((UIUtils.getScreenWidth() - UIUtils.dp2px(20f)) * 0.8f).toInt()
                        val layoutParams = LinearLayout.LayoutParams(width, h)
                        layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                        holder.brandBg.layoutParams = layoutParams

                        holder.brandBg.setOnClickListener {
                            if (ClickUtils.isFastClick()) {
                                return@setOnClickListener
                            }
                            if (UserInfoConst.isLogin()) {
                                val map = HashMap<String, String>()
                                map.put("type","免费厅${currentIndex + 1}")
                                ActivityUtils.goBrandMovie(context, roomId)
                            } else {
                                LoginDialogFragment().run {
                                    data = LoginExtraData().also {
                                        it.roomId = roomId.toString()
                                        it.type = LoginUtils.NEXT_PAGE_BRAND_MOVIE
                                    }
                                    show(
                                        (this@HomeMainAdapter.context as BaseActivity).supportFragmentManager,
                                        "login"
                                    )
                                }
                            }
                        }

                        holder.recyclerView.setLayoutManager(
                            LinearLayoutManager(context)
                        )

                        // Draws the first room, matching the first label shown selected above.
                        setFreeBrandData(dataItem, currentIndex, holder,roomId)
                    } else {
                        // When there are no rooms, the card is hidden until a row with rooms is
                        // bound.
                        holder.brandBg.visibility = View.GONE
                    }
                }
                is MovieSubjectViewHolder -> {
                    holder.itemTitle.text = dataItem.titleName

                    val gridLayoutManager = GridLayoutManager(context, 2)
                    holder.recyclerView.setLayoutManager(gridLayoutManager)
                    holder.recyclerView.setAdapter(
                        SubjectAdapter(
                            this,
                            dataItem,
                            context,
                            R.layout.item_main_subject_child,
                            dataItem.dataModel
                        )
                    )
                    // Each bind creates a new two-column grid and SubjectAdapter. The divider is
                    // added only while the list has no decoration yet, so a recycled holder keeps
                    // exactly one RecyclerGridDivider.
                    if (holder.recyclerView.itemDecorationCount == 0) {
                        holder.recyclerView.addItemDecoration(
                            RecyclerGridDivider(UIUtils.dp2px(10f).toInt())
                        )
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
        }
    }

    /**
     * Fills a BrandYearHolder card for dataModel[currentIndex]: a header built from
     * currentPlayInfo and a list built from playInfoList. currentIndex must lie within dataModel
     * or the lookup throws. roomId and this adapter are passed on to BrandYearFilmAdapter.
     */
    internal fun setBrandData(dataItem: MainObjectItem, currentIndex: Int, holder: BrandYearHolder,roomId:Int) {
        val itemData = dataItem.dataModel[currentIndex]
        val currentInfo = itemData.currentPlayInfo
        // With play info, the header and time show and the empty image is hidden; without it, the
        // reverse. INVISIBLE rather than GONE keeps the card's layout the same size either way.
        if (currentInfo != null) {
            holder.topEmpty.visibility = View.INVISIBLE
            holder.time.visibility = View.VISIBLE
            holder.topLayout.visibility = View.VISIBLE
            loadImage(holder.poster, currentInfo.posterUrl)
            holder.movieName.text =currentInfo?.movieName
            holder.movieDesc.text = currentInfo?.shortDesc
            holder.time.text = currentInfo?.playTime
            // currentPlayFlag 1 labels the status as now playing in green, 0 as coming up in blue,
            // and 2 as finished in grey. Each case sets the status text, icon and colors and the
            // time colors. Any other value leaves these as the recycled holder last had them.
            when(currentInfo?.currentPlayFlag){
                1 -> {
                    holder.status.text = "正在播放"
                    holder.status.helper.textColorNormal = Color.parseColor("#12AF0D")
                    holder.status.helper.iconNormal = context?.resources?.getDrawable(R.mipmap.ny_ic_play_green)
                    holder.time.helper.textColorNormal = Color.parseColor("#12AF0D")
                    holder.time.helper.backgroundColorNormal = Color.parseColor("#E4FFE7")
                }
                0 -> {
                    holder.status.text = "即将播放"
                    holder.status.helper.textColorNormal = Color.parseColor("#34A5E7")
                    holder.status.helper.iconNormal = context?.resources?.getDrawable(R.mipmap.ny_ic_play_blue)
                    holder.time.helper.textColorNormal = Color.parseColor("#34A5E7")
                    holder.time.helper.backgroundColorNormal = Color.parseColor("#DFF3FF")
                }
                2 -> {
                    holder.status.text = "播放结束"
                    holder.status.helper.textColorNormal = Color.parseColor("#999999")
                    holder.status.helper.iconNormal = context?.resources?.getDrawable(R.mipmap.ny_ic_play_grey)
                    holder.time.helper.textColorNormal = Color.parseColor("#999999")
                    holder.time.helper.backgroundColorNormal = Color.parseColor("#F2F2F2")
                }
                else -> {

                }
            }
        } else {
            holder.topEmpty.visibility = View.VISIBLE
            holder.time.visibility = View.INVISIBLE
            holder.topLayout.visibility = View.INVISIBLE
        }


        // Builds a new BrandYearFilmAdapter over the chosen room's playInfoList each time the room
        // changes.
        holder.recyclerView.setAdapter(
            BrandYearFilmAdapter(
                this,
                currentIndex,
                roomId,
                itemData,
                context,
                R.layout.item_brand_year_film_order,
                itemData.playInfoList
            )
        )

        // The empty-list text shows only when the chosen room has no play entries.
        if (itemData.playInfoList.isNotEmpty()) {
            holder.listEmpty.visibility = View.INVISIBLE
        } else {
            holder.listEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * Follows the same steps as setBrandData for a BrandFreeHolder, but builds a
     * BrandFreeFilmAdapter. Both use the item_brand_year_film_order row layout.
     */
    private fun setFreeBrandData(dataItem: MainObjectItem, currentIndex: Int, holder: BrandFreeHolder,roomId: Int) {
        val itemData = dataItem.dataModel[currentIndex]
        val currentInfo = itemData.currentPlayInfo
        if (currentInfo != null) {
            holder.topEmpty.visibility = View.INVISIBLE
            holder.time.visibility = View.VISIBLE
            holder.topLayout.visibility = View.VISIBLE
            loadImage(holder.poster, currentInfo.posterUrl)
            holder.movieName.text =currentInfo?.movieName
            holder.movieDesc.text = currentInfo?.shortDesc
            holder.time.text = currentInfo?.playTime
            // Same flag-to-style mapping as setBrandData; unmatched flags keep the previous
            // styling.
            when(currentInfo?.currentPlayFlag){
                1 -> {
                    holder.status.text = "正在播放"
                    holder.status.helper.textColorNormal = Color.parseColor("#12AF0D")
                    holder.status.helper.iconNormal = context?.resources?.getDrawable(R.mipmap.ny_ic_play_green)
                    holder.time.helper.textColorNormal = Color.parseColor("#12AF0D")
                    holder.time.helper.backgroundColorNormal = Color.parseColor("#E4FFE7")
                }
                0 -> {
                    holder.status.text = "即将播放"
                    holder.status.helper.textColorNormal = Color.parseColor("#34A5E7")
                    holder.status.helper.iconNormal = context?.resources?.getDrawable(R.mipmap.ny_ic_play_blue)
                    holder.time.helper.textColorNormal = Color.parseColor("#34A5E7")
                    holder.time.helper.backgroundColorNormal = Color.parseColor("#DFF3FF")
                }
                2 -> {
                    holder.status.text = "播放结束"
                    holder.status.helper.textColorNormal = Color.parseColor("#999999")
                    holder.status.helper.iconNormal = context?.resources?.getDrawable(R.mipmap.ny_ic_play_grey)
                    holder.time.helper.textColorNormal = Color.parseColor("#999999")
                    holder.time.helper.backgroundColorNormal = Color.parseColor("#F2F2F2")
                }
                else -> {

                }
            }
        } else {
            holder.topEmpty.visibility = View.VISIBLE
            holder.time.visibility = View.INVISIBLE
            holder.topLayout.visibility = View.INVISIBLE
        }


        // The chosen room's index, id and item data go to BrandFreeFilmAdapter along with this
        // adapter.
        holder.recyclerView.setAdapter(
            BrandFreeFilmAdapter(
                this,
                currentIndex,
                roomId,
                itemData,
                context,
                R.layout.item_brand_year_film_order,
                itemData.playInfoList
            )
        )

        if (itemData.playInfoList.isNotEmpty()) {
            holder.listEmpty.visibility = View.INVISIBLE
        } else {
            holder.listEmpty.visibility = View.VISIBLE
        }
    }


    /**
     * Starts the close request with the two handler objects, which receive the outcome. An
     * exception thrown while starting the call is dropped.
     */
    private fun closeBanner() {

        try {
            MainNetUtils.closeHomeBanner(CloseBannerSuccessHandler, CloseBannerErrorHandler)
        } catch (e: Exception) {
        }
    }

    /**
     * Views for a titled horizontal list with a more link, looked up once by id from the layout
     * inflated for view type 2.
     */
    class BeanPasterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemTitle: TextView = itemView.findViewById(R.id.titleType)
        val itemMore: RelativeLayout = itemView.findViewById(R.id.select_more_layout)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
    }

    /**
     * Same view ids as BeanPasterHolder, inflated from the layout for view type 3.
     */
    class IMDBHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val itemTitle: TextView = itemView.findViewById(R.id.titleType)
        val itemMore: RelativeLayout = itemView.findViewById(R.id.select_more_layout)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
    }

    /**
     * The list view has the id horizontalScrollView but is a RecyclerView. The bind gives it a
     * horizontal LinearLayoutManager.
     */
    class RankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemTitle: TextView = itemView.findViewById(R.id.itemTitle)
        val itemMore: RelativeLayout = itemView.findViewById(R.id.select_more_layout)
        val horizontalScrollView: RecyclerView =
            itemView.findViewById(R.id.horizontalScrollView)

    }

    class MovieRecommendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemTitle: TextView = itemView.findViewById(R.id.itemTitle)
        val itemMore: RelativeLayout = itemView.findViewById(R.id.select_more_layout)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)

    }

    class BrandListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemTitle: TextView = itemView.findViewById(R.id.itemTitle)
        val itemMore: RelativeLayout = itemView.findViewById(R.id.select_more_layout)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)

    }
    /**
     * Looks up every view once when the holder is made. brandTag1 to brandTag3 are the three fixed
     * tabs, indexed 0 to 2 in tabsNor and tabsSel.
     */
    class BrandYearHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemTitle: TextView = itemView.findViewById(R.id.itemTitle)
        val itemMore: RelativeLayout = itemView.findViewById(R.id.select_more_layout)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        val topEmpty: ImageView = itemView.findViewById(R.id.v_empty)
        val listEmpty: TextView = itemView.findViewById(R.id.v_list_empty)
        val topLayout: View = itemView.findViewById(R.id.v_top_layout)
        val time: RTextView = itemView.findViewById(R.id.v_time)
        val brandBg = itemView.findViewById<LinearLayout>(R.id.v_brand_bg)
        val brandTag1 = itemView.findViewById<ImageView>(R.id.v_brand_1)
        val brandTag2 = itemView.findViewById<ImageView>(R.id.v_brand_2)
        val brandTag3 = itemView.findViewById<ImageView>(R.id.v_brand_3)
        val poster = itemView.findViewById<ImageView>(R.id.v_image)
        val status = itemView.findViewById<RTextView>(R.id.v_status)
        val movieName = itemView.findViewById<TextView>(R.id.v_name)
        val movieDesc = itemView.findViewById<TextView>(R.id.v_intro)
    }
    /**
     * Like BrandYearHolder, but with a tag RecyclerView in place of the fixed tabs, and a
     * FrameLayout card with its own background image.
     */
    class BrandFreeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemTitle: TextView = itemView.findViewById(R.id.itemTitle)
        val itemMore: RelativeLayout = itemView.findViewById(R.id.select_more_layout)
        val tagRecyclerView: RecyclerView = itemView.findViewById(R.id.v_tag_recycler)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        val topEmpty: ImageView = itemView.findViewById(R.id.v_empty)
        val listEmpty: TextView = itemView.findViewById(R.id.v_list_empty)
        val topLayout: View = itemView.findViewById(R.id.v_top_layout)
        val time: RTextView = itemView.findViewById(R.id.v_time)
        val brandBg = itemView.findViewById<FrameLayout>(R.id.v_brand_bg)
        val brandBgImage: ImageView = itemView.findViewById(R.id.v_brand_bg_image)
        val poster = itemView.findViewById<ImageView>(R.id.v_image)
        val status = itemView.findViewById<RTextView>(R.id.v_status)
        val movieName = itemView.findViewById<TextView>(R.id.v_name)
        val movieDesc = itemView.findViewById<TextView>(R.id.v_intro)
    }

    class MovieSubjectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemTitle: TextView = itemView.findViewById(R.id.itemTitle)
        val itemMore: RelativeLayout = itemView.findViewById(R.id.select_more_layout)
        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)

    }

    /**
     * Shares the horizontalScrollView id with RankViewHolder, but the bind gives it a
     * StackCardLayoutManager instead of a linear one.
     */
    class SelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemTitle: TextView = itemView.findViewById(R.id.itemTitle)
        val itemMore: RelativeLayout = itemView.findViewById(R.id.select_more_layout)
        val horizontalScrollView: RecyclerView =
            itemView.findViewById(R.id.horizontalScrollView)

    }


    /**
     * The head banner is typed to HomeHeadBannerAdapter, which the bind sets before configuring
     * the banner.
     */
    class HeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headBanner: Banner<MainObjectItemData, HomeHeadBannerAdapter> =
            itemView.findViewById(R.id.head_view)
        val indicator: RectangleIndicator = itemView.findViewById(R.id.indicator)
    }

    /**
     * Uses the same banner and indicator ids as HeadViewHolder, plus a close button whose tap
     * triggers closeBanner.
     */
    class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val headBanner: Banner<MainObjectItemData, HomeBannerAdapter> =
            itemView.findViewById(R.id.head_view)
        val indicator: RectangleIndicator = itemView.findViewById(R.id.indicator)
        val close: ImageView = itemView.findViewById(R.id.close)
    }

    class ThemeticHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
        val itemTitle: TextView = itemView.findViewById(R.id.itemTitle)
        val itemMore: RelativeLayout = itemView.findViewById(R.id.select_more_layout)
    }

    /**
     * Holder for any view type with no known layout. It has no views and no bind branch.
     */
    class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
