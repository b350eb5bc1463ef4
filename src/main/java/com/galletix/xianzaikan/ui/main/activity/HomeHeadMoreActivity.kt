/*
 * Fetches this week's movie-hall schedule behind a loading dialog, then shows a seven-column grid
 * of days and a banner of the selected day's items. loadData stores the response in mData and
 * calls updateUI. updateUI finds the checked day, marks earlier days as expired, binds the grid
 * and calls updateBanner. Tapping a day that is not expired and has items moves the check to it,
 * redraws the grid and rebuilds the banner. A failed request closes the activity, while exceptions
 * thrown while building the views are caught.
 */
package com.galletix.xianzaikan.ui.main.activity

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.WeekListData
import com.galletix.xianzaikan.bean.WeekMovieHallData
import com.galletix.xianzaikan.custom.HomeHeadBannerMoreAdapter
import com.galletix.xianzaikan.ui.main.bean.HeadMovieHallModelItem
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.dp2px
import com.cynorel.kotlin.frame.ext.toastShow
import com.youth.banner.Banner
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.act_home_head_more.*

class HomeHeadMoreActivity : BaseActivity(), LoadingDialogManager {
    // Assigned only in loadData when the response code is 0; reading it earlier throws, and the
    // try blocks in updateUI and updateBanner catch that.
    lateinit var mData: WeekMovieHallData
    // Index of the last day whose isCheck is 1; it stays 0 when no day is checked, and then no day
    // is marked expired.
    var curSelectPosition = 0
    // Items of the checked day that feed the banner adapter; updateBanner reassigns it from
    // weekList on every call.
    lateinit var mCurBannerData: List<HeadMovieHallModelItem>

    // Sets up the title bar before starting the request, so the header is in place while the
    // dialog shows.
    override fun createView() {
        initTitleBar()
        loadData()
    }

    private fun initTitleBar() {
        titleText.text="本周推荐"
        titleText.typeface = Typeface.DEFAULT_BOLD
        backView.visibility = View.VISIBLE
        backView.setOnClickListener {
            finish()
        }
    }

    private fun updateUI() {
        try {

            // Registered before the early returns, so the banner observes the lifecycle even when
            // the week list is empty.
            headBanner.addBannerLifecycleObserver(this)

            if (mData == null) {
                return
            }
            if (mData.weekList == null) {
                return
            }
            if (mData.weekList.size <= 0) {
                return
            }

            // Only a two-character month is styled, with the first character at 40 dp and the
            // second at 60 dp; any other length leaves the month view's text unchanged.
            if (!TextUtils.isEmpty(mData.month)) {
                if (mData.month.length == 2) {
                    val spannableString = SpannableStringBuilder(mData.month)
                    val sizeMonth = AbsoluteSizeSpan(dp2px(this,40))
                    val sizeBei = AbsoluteSizeSpan(dp2px(this,60))

                    //字体大小
                    spannableString.setSpan(sizeMonth, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    //字体大小
                    spannableString.setSpan(sizeBei, 1, 2, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    month.text = spannableString
                }
            }

            // If several days have isCheck 1, the last one wins because the loop does not stop at
            // the first match.
            for ((index, data) in mData.weekList.withIndex()) {
                if (data.isCheck == 1) {
                    curSelectPosition = index
                }
            }

            // Mutates the list in place: with the checked index at 3, items 0, 1 and 2 get
            // isExpired 1 and are later drawn dimmed and refuse taps.
            for ((index, data) in mData.weekList.withIndex()) {
                if (index < curSelectPosition) {
                    mData.weekList[index].isExpired = 1
                }
            }

            // Seven columns, so each week's days fill one row in order.
            montyDayList.layoutManager = GridLayoutManager(this, 7, GridLayoutManager.VERTICAL, false)
            montyDayList.adapter =
                object : CommonAdapter<WeekListData>(getActivity(), R.layout.item_home_head_more_month_view, mData.weekList) {
                    // Styling is chosen in priority order: expired, then checked, then plain,
                    // where a plain day is brightened only if it has items.
                    override fun convert(holder: ViewHolder?, data: WeekListData?, position: Int) {
                        holder?.setText(R.id.weekName, data?.week)
                        holder?.setText(R.id.weekDay, data?.day)

                        if (data != null && data.isExpired == 1) {
                            holder?.setVisible(R.id.tab_show, false)
                            holder?.setBackgroundColor(R.id.msgBg, Color.parseColor("#00FFFFFF"))
                            holder?.setTextColor(R.id.weekDay, Color.parseColor("#66FFFFFF"))
                            holder?.setTextColor(R.id.weekName, Color.parseColor("#66FFFFFF"))
                            holder?.setImageResource(R.id.weekSelect, R.mipmap.icon_home_more_item_s)
                        } else if (data != null && data.isCheck == 1) {
                            holder?.setVisible(R.id.tab_show, true)
                            holder?.setBackgroundRes(R.id.msgBg, R.drawable.bg_home_head_more_select_bg)
                            holder?.setTextColor(R.id.weekName, Color.parseColor("#141414"))
                            holder?.setTextColor(R.id.weekDay, Color.parseColor("#141414"))
                            holder?.setImageResource(R.id.weekSelect, R.mipmap.icon_home_more_item_sss)
                        } else {
                            holder?.setVisible(R.id.tab_show, false)
                            holder?.setBackgroundColor(R.id.msgBg, Color.parseColor("#00FFFFFF"))
                            holder?.setTextColor(R.id.weekName, Color.parseColor("#66FFFFFF"))
                            //有数据则高亮
                            if (data?.itemModelList != null && data?.itemModelList?.size!! > 0) {
                                holder?.setTextColor(R.id.weekDay, Color.parseColor("#FFFFFF"))
                                holder?.setImageResource(R.id.weekSelect, R.mipmap.icon_home_more_item_uns)
                            } else {
                                holder?.setTextColor(R.id.weekDay, Color.parseColor("#66FFFFFF"))
                                holder?.setImageResource(R.id.weekSelect, R.mipmap.icon_home_more_item_s)
                            }
                        }

                        // The listener is set on each bind and captures this row's position and
                        // data, which the branches below rely on.
                        holder?.setOnClickListener(R.id.roomView, View.OnClickListener {
                            if (data != null && data.isExpired == 1) {
                                toastShow("不支持查看历史影厅预告喔")
                            } else if (data?.itemModelList != null && data?.itemModelList?.size!! > 0) {
                                // Clears every check and sets only this one, so updateBanner finds
                                // exactly one checked day when it rescans.
                                curSelectPosition = position
                                for ((index, data) in mData.weekList.withIndex()) {
                                    mData.weekList[index].isCheck = 0
                                }
                                mData.weekList[position].isCheck = 1
                                mCurBannerData = mData.weekList[position].itemModelList
                                // Rebinding the grid moves the checked style from the old day to
                                // the tapped day.
                                montyDayList.adapter?.notifyDataSetChanged()
                                // updateBanner rescans weekList for the checked day, so it reads
                                // the same list that was just assigned.
                                updateBanner()
                            } else {
                                toastShow("该日期还没有预告喔")
                            }
                        })
                    }
                }
            // Shows the banner for the day the server marked as checked.
            updateBanner()
        } catch (e: Exception) {
        }
    }

    // Rebuilds the banner adapter from scratch on every call, with a 3000 ms loop and indicator
    // sizes in dp. If no day is checked and mCurBannerData was never assigned, reading it throws,
    // and the catch below shows the empty background.
    fun updateBanner() {
        try {
            for ((index, data) in mData.weekList.withIndex()) {
                if (data.isCheck == 1) {
                    mCurBannerData = data.itemModelList
                }
            }
            // itemModelList comes from a bean whose nullability is not declared, so a checked day
            // may still provide a null list.
            if (mCurBannerData == null) {
                bgEmptyView.visibility = View.VISIBLE
                bgView.setImageResource(R.mipmap.icon_head_more_empty_bg)
                return
            }
            if (mCurBannerData.size <= 0) {
                bgEmptyView.visibility = View.VISIBLE
                bgView.setImageResource(R.mipmap.icon_head_more_empty_bg)
                return
            }
            // The empty overlay is hidden before the banner is configured, so it only stays
            // visible on the early returns or in the catch.
            bgEmptyView.visibility = View.GONE
            (headBanner as Banner<HeadMovieHallModelItem, HomeHeadBannerMoreAdapter>).setAdapter(HomeHeadBannerMoreAdapter(mCurBannerData!!))
                .setOrientation(Banner.HORIZONTAL)
                .setLoopTime(3000)
                .setIndicator(indicator, false)
                .setIndicatorSelectedWidth(BannerUtils.dp2px(10f).toInt())
                .setIndicatorHeight(BannerUtils.dp2px(4f).toInt())
                .setIndicatorNormalWidth(BannerUtils.dp2px(4f).toInt())
                .setIndicatorSpace(BannerUtils.dp2px(5f).toInt())
                .setIndicatorRadius(BannerUtils.dp2px(2f).toInt())
                .setIndicatorSelectedColor(Color.parseColor("#666666"))
                .setIndicatorNormalColor(Color.parseColor("#CCCCCC"))
                .addOnPageChangeListener(object : OnPageChangeListener {
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    }

                    override fun onPageSelected(position: Int) {
                        try {
                            bgView
                        } catch (e: Exception) {
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })

            (headBanner as Banner<HeadMovieHallModelItem, HomeHeadBannerMoreAdapter>).setOnBannerListener(OnBannerListener<HeadMovieHallModelItem> { data, position ->
                if (ClickUtils.isFastClick()) {
                    // Taps that come too close together are ignored, so the target opens only
                    // once.
                    return@OnBannerListener
                }
                // The banner listener is typed with a generic data parameter, so the tapped item
                // is cast before being passed to ActivityUtils.goHomeHeadMoreBannerClick.
                val item = data as HeadMovieHallModelItem
                ActivityUtils.goHomeHeadMoreBannerClick(this, item)
            })
        } catch (e: Exception) {
            // Any failure while building the banner falls back to the same empty state as a day
            // with no items.
            bgEmptyView.visibility = View.VISIBLE
            bgView.setImageResource(R.mipmap.icon_head_more_empty_bg)
        }
    }

    // The synthetic view references used above resolve against this layout.
    override fun layout(): Int = R.layout.act_home_head_more

    // Each response path hides the dialog first. A non-zero code shows the server message and
    // closes the screen, and a request failure shows a generic toast and closes it. The outer
    // catch only covers exceptions thrown while starting the request.
    private fun loadData() {
        try {
            showLoading(this)
            MainNetUtils.getHomeHeadMore({
                hideLoading()
                when (it.code) {
                    0 -> {
                        // Must be assigned before updateUI, which reads the lateinit field at
                        // once.
                        mData = it.data
                        updateUI()
                    }
                    else -> {
                        toastShow(it.msg.toString())
                        finish()
                    }
                }
            }, { call, exception ->
                hideLoading()
                toastShow("数据异常")
                finish()
            })
        } catch (e: Exception) {
            hideLoading()
            toastShow("数据异常")
            finish()
        }
    }

    // Created lazily on first access and bound to this activity; the loadingDialog override below
    // hands it to LoadingDialogManager for showLoading and hideLoading.
    private val loadingDialogLazy: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    override val loadingDialog: LoadingDialog
        get() = loadingDialogLazy
}
