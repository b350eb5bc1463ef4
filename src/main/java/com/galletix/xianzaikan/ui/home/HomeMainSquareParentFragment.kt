/*
 * Square page parent fragment that, once lazily initialised, fetches the square's tag list and
 * builds one child page per tag in a ViewPager tied to the tab strip, then requests a countdown
 * banner. It also listens on EventBus for post-sending results and drives the progress, success
 * and error bars. Visibility changes are forwarded to the child video pages as
 * SquareVideoStatusEvent. The selected tag id, the countdown timer and the delayed-task handler
 * are shared between callbacks and are all released in onDestroy.
 */
package com.galletix.xianzaikan.ui.home

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.bean.RefreshTopicDynamicEvent
import com.galletix.xianzaikan.bean.SendDynamicResultEvent
import com.galletix.xianzaikan.bean.SquareVideoStatusEvent
import com.galletix.xianzaikan.custom.home.MainViewPagerAdapter
import com.galletix.xianzaikan.service.SendDynamicService
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.nft.eventbus.RefreshActivityEvent
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.utils.TimeFormatUtil
import com.flyco.tablayout.listener.OnTabSelectListener
import com.cynorel.kotlin.frame.ext.loadImageWithHolder

import kotlinx.android.synthetic.main.home_fragment_main_square_parent.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 广场页面
 */

class HomeMainSquareParentFragment : BaseFragment(){
    /**
     * Shared by every instance and mutable; whatever value it holds is passed as the activity type
     * on each countdown request.
     */
    companion object{
        //广场页的新年活动类型
        var ACT_TYPE_SQUARE = 2
    }
    /**
     * Holds at most one timer reference: getCountDown creates it, and recycleCountDown cancels it
     * and sets it back to null.
     */
    var countDownTimer: CountDownTimer? = null
    //是否对用户可见
    private var mIsVisibleToUser: Boolean = false
    /**
     * Id of the tag shown on the current page. It stays 0 until onPageSelected fires, so
     * refreshData posts 0 before the user has changed pages.
     */
    var selectTabId = 0
    /**
     * Makes setUserVisibleHint ignore its very first call.
     */
    private var isFirstLoad = true
    /**
     * Bound to the main looper so delayed tasks can touch views; onDestroy clears its queue so the
     * success-bar task cannot run after destruction.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.home_fragment_main_square_parent, container, false)
    }

    override fun lazyInit() {
        // Registering here means the send-result events are only received after lazy init has run;
        // onDestroy unregisters.
        EventBus.getDefault().register(this)

        loadDynamicTabList()
        vErrorClose.setOnClickListener{
            vSendError.visibility = View.GONE
        }

        iv_countdown_close.setOnClickListener{
            cl_new_year_countdown.visibility = View.GONE
            recycleCountDown()
        }
    }

    //加载动态标签列表
    private fun loadDynamicTabList(){
        // Called with the fixed arguments 1 and 20. The pager is built only when code is 0, data
        // is non-null and items is non-empty.
        MainNetUtils.loadSquareDynamicTag(1,20,{
            if(it.code==0&&it.data != null&&it.data.items.isNotEmpty()){
                val titleList = arrayListOf<String>()
                for(item in it.data.items){
                    titleList.add(item.tagName)
                }
                val fragmentList = arrayListOf<Fragment>()
                // Pages are created in the same order as titleList, so tab i always shows the
                // fragment for items[i].
                for(i in 0 until it.data.items.size){
                    fragmentList.add(HomeMainSquareFragment.newInstance(it.data.items[i].id.toString()))
                }
                val mainViewPagerAdapter = MainViewPagerAdapter( childFragmentManager,fragmentList)
                vViewPager.adapter = mainViewPagerAdapter
                //缓存全部页面
                vViewPager.offscreenPageLimit = fragmentList.size
                vTabLayout.setViewPager(vViewPager,titleList.toTypedArray())
                vTabLayout.setSnapOnTabClick(true)
                //首个标签加粗，切换到其他标签后恢复常规字体
                val btview : TextView = vTabLayout.getTitleView(0) as TextView
                btview.typeface = Typeface.DEFAULT_BOLD
                vTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
                    override fun onTabSelect(position: Int) {
                        if (position == 0) {
                        } else {
                            val btview : TextView = vTabLayout.getTitleView(0) as TextView
                            btview.typeface = Typeface.DEFAULT
                        }
                    }
                    override fun onTabReselect(position: Int) {}
                })
                vViewPager.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        if (position == 0) {
                        } else {
                            val btview : TextView = vTabLayout.getTitleView(0) as TextView
                            btview.typeface = Typeface.DEFAULT
                        }
                        // Indexes the same response list that built the pages, so position maps
                        // straight to that tag's id.
                        selectTabId = it.data.items[position].id
                    }
                    override fun onPageScrollStateChanged(state: Int) {}
                })
                // With a single tag, the tab strip and its divider are hidden because there is
                // nothing to switch between.
                if(it.data.items.size == 1){
                    vTabLayout?.visibility = View.GONE
                    vTabLine?.visibility = View.GONE
                }else{
                    vTabLayout?.visibility = View.VISIBLE
                    vTabLine?.visibility = View.VISIBLE
                }
            }else{
                // A non-zero code, null data or no tags hides everything with INVISIBLE, so the layout
                // keeps its space.
                vViewPager?.visibility = View.INVISIBLE
                vTabLayout?.visibility = View.INVISIBLE
                vTabLine?.visibility = View.INVISIBLE
            }
        },{ code, msg ->
            vViewPager?.visibility = View.INVISIBLE
            vTabLayout?.visibility = View.INVISIBLE
            vTabLine?.visibility = View.INVISIBLE
        })

        // Runs once the tag request has been issued, whether or not its callback has fired yet.
        getCountDown()
    }

    /**
     * Shows the banner when code is 0 and data is present. If isCountDown is 1, it counts down
     * endTime minus currentTime from the response, e.g. 10000 minus 4000 gives 6000 ms ticking
     * every second. When the timer finishes, it is released and the banner is requested again. The
     * failure callback leaves the banner as it was.
     */
    fun getCountDown(){
        MainNetUtils.getCountDown(ACT_TYPE_SQUARE,{

            if(it.code == 0 && it.data != null){
                cl_new_year_countdown.visibility = View.VISIBLE
                iv_new_year_countdown.loadImageWithHolder(it.data.img,R.mipmap.default_cover_img)
                if (it.data.isCountDown ==1){
                    tv_new_year_countdown.visibility = View.VISIBLE
                    val countLong = it.data.endTime - it.data.currentTime
                    countDownTimer = object :CountDownTimer(countLong,1000){
                        override fun onTick(p0: Long) {
                            // TimeFormatUtil.getHMS formats the remaining milliseconds on each
                            // one-second tick.
                            tv_new_year_countdown.text = TimeFormatUtil.getHMS(p0)
                        }

                        override fun onFinish() {
                            recycleCountDown()
                            getCountDown()
                        }
                    }
                    countDownTimer!!.start()
                }else{
                    tv_new_year_countdown.visibility = View.GONE
                }
            }else{
                cl_new_year_countdown.visibility = View.GONE
            }

        },{_,_ ->

        })
    }

    /**
     * Does nothing when no timer exists, so the close button, onFinish and onDestroy can all call
     * it.
     */
    internal fun recycleCountDown(){
        if(null != countDownTimer){
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    /**
     * Runs on the main thread so views can be changed. Code 0 means success and 1 means sending.
     * Code 500 shows a resend button, 501 a detail button, and -1 and 502 show an error with no
     * button. Any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendDynamicStatusDeal(check : SendDynamicResultEvent){
        when (check.code) {
            //发表动态成功
            0 -> {
                vSendSuccess.visibility = View.VISIBLE
                vSendProgress.visibility = View.GONE
                vSendError.visibility = View.GONE
                // The success bar stays for 2000 ms; after that the tag-0 list is refreshed and
                // tab 0 is selected without animation. RefreshTopicDynamicEvent is posted right
                // away, not after the delay.
                mHandler.postDelayed({
                    vSendSuccess.visibility = View.GONE
                    EventBus.getDefault().post(RefreshActivityEvent("HomeMainSquareFragment",0))
                    vTabLayout.setCurrentTab(0,false)
                },2000)
                EventBus.getDefault().post(RefreshTopicDynamicEvent())
            }
            500 -> {
                vSendSuccess.visibility = View.GONE
                vSendProgress.visibility = View.GONE
                vSendError.visibility = View.VISIBLE
                vErrorText.text = check.msg
                vErrorBtn.visibility = View.VISIBLE
                vErrorBtn.text = "重新发送"
                vErrorBtn.setOnClickListener {
                    // Quick repeated taps are dropped; otherwise SendDynamicService is started
                    // again to resend.
                    if(ClickUtils.isFastClick()){
                        return@setOnClickListener
                    }else{
                        activity?.startService(Intent(activity!!, SendDynamicService::class.java))
                    }
                }
            }
            -1 -> {
                vSendSuccess.visibility = View.GONE
                vSendProgress.visibility = View.GONE
                vSendError.visibility = View.VISIBLE
                vErrorText.text = check.msg
                vErrorBtn.visibility = View.GONE
            }
            501 -> {
                vSendSuccess.visibility = View.GONE
                vSendProgress.visibility = View.GONE
                vSendError.visibility = View.VISIBLE
                vErrorText.text = check.msg
                vErrorBtn.visibility = View.VISIBLE
                vErrorBtn.text = "查看详情"
                vErrorBtn.setOnClickListener {
                    // Opens the detail screen for the id carried by the event.
                    ActivityUtils.goDynamicDetail(activity, check.id.toString())
                }
            }
            502 -> {
                vSendSuccess.visibility = View.GONE
                vSendProgress.visibility = View.GONE
                vSendError.visibility = View.VISIBLE
                vErrorText.text = check.msg
                vErrorBtn.visibility = View.GONE
            }
            1 -> {
                vSendSuccess.visibility = View.GONE
                vSendProgress.visibility = View.VISIBLE
                vSendError.visibility = View.GONE
            }
        }
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The first call is skipped, so no video status event is sent for the initial visibility
        // hint.
        if(isFirstLoad){
            isFirstLoad = false
            return
        }
        mIsVisibleToUser = isVisibleToUser
        //将广场父fragment的显示情况传递给广场视频页面，供播放、暂停判断
        if(isVisibleToUser){
            EventBus.getDefault().post(SquareVideoStatusEvent(false))
        }else{
            EventBus.getDefault().post(SquareVideoStatusEvent(true))
        }
    }


    //刷新当前选中标签的数据
    fun refreshData(){
        // Asks the child page matching selectTabId to reload, using the same event the success
        // path posts for tag 0.
        EventBus.getDefault().post(RefreshActivityEvent("HomeMainSquareFragment",selectTabId))
    }

    override fun onDestroy() {
        // Unregistering, clearing pending handler tasks and cancelling the timer together stop any
        // callback from touching this fragment's views after destruction.
        EventBus.getDefault().unregister(this)
        mHandler.removeCallbacksAndMessages(null)
        recycleCountDown()
        super.onDestroy()
    }


}
