package com.galletix.xianzaikan.ui.detail.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.LeBoStatusBean
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.custom.AdapterTopPager
import com.galletix.xianzaikan.ui.detail.fragment.BrandChatFragment
import com.galletix.xianzaikan.ui.detail.fragment.ShowingTodayFragment
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewDialogUtils
import com.galletix.xianzaikan.widget.FlowLayout
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.galletix.xianzaikan.widget.vp.ViewPagerCustom
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import com.cynorel.kotlin.frame.utils.NetWorkUtil
import com.ogaclejapan.smarttablayout.SmartTabLayout
import com.pinger.sample.screenrotate.ScreenRotateUtils
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import io.rong.imlib.RongIMClient
import org.simple.eventbus.EventBus

class BrandMovieActivity : BaseActivity(), View.OnClickListener, SuperPlayerRoomView.OnSuperPlayerViewCallback,
    LoadingDialogManager, MovieReviewDialogUtils.onPublishSuccessListener {

    lateinit var pF: ShowingTodayFragment
    lateinit var pagerAdapter: AdapterTopPager
    var roomInfo: RoomInfo? = null



    //是否为创建房间者
    private var isCreateNewRoom: Boolean? = null


    var currentRoomUserRole: Int = 0
    //是否是WiFi网络
    private var isNetWorkWifi: Boolean = false

    var roomId: Int? = null
    var mOpenPageTime: Long = 0
    private var is4GClick: Boolean = false
    private var isLink: Boolean = false


    /**
     * 退出房间
     */
    private fun sendMsgExit(){
        showLoading(this@BrandMovieActivity)

        AppointmentUtils.exitRoom(roomId.toString(),{
            if(it.code == 0){

                hideLoading()
                finish()

                // The role is copied onto roomInfo before roomInfo is handed to the logout message
                // below.
                if (roomInfo!=null){
                    roomInfo!!.currentRoomUserRole = currentRoomUserRole
                }

                // The message text is "USERLOGOUT:" followed by the user id, e.g.
                // "USERLOGOUT:1024".
                IMManager.instance.sendRongMsg(roomInfo, "USERLOGOUT:"+UserInfoConst.getUserID(),false)
                RongIMClient.getInstance().quitChatRoom(roomInfo?.roomId?.toString(), ExitChatRoomCallback())

                // When linked, the cast is left and an empty status bean is posted under the
                // "notify_service_save_movieid" tag.
                if(isLink()){
                    exitLeBo()
                    val bean = LeBoStatusBean()
                    EventBus.getDefault().post(bean,"notify_service_save_movieid")
                }
            }
            // This also runs when code is non-zero, so the dialog closes but the activity stays
            // open.
            hideLoading()
        },{call, exception ->
            hideLoading()
        })

    }

    private val changeResolution : SuperPlayerRoomView.OnChangeResolution = object : SuperPlayerRoomView.OnChangeResolution{
        override fun OnChange(name: String, iType: Int) {
        }

    }



    /**
     * 初始化SuperView
     */
    internal fun initSuperView() {
        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setPlayerViewCallback(this)
        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).stopPlayLoading()
        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setResolution(changeResolution)
        findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setLargeView("0",1,true)
    }



    /**
     * 未加入房间获取房间信息
     */
    private fun getRoomInfo() {
        // This local copy fixes the id used for the request at call time.
        val roomId = roomId


        // If the room cannot be entered, the activity closes.
        AppointmentUtils.enterRoom(roomId.toString(), GetRoomInfoCallback(this),{call, exception ->
            finish()
        })
    }
    /**
     * 获取 当前正在播放 影片信息
     */
    private fun getCurrentMovieInfo(isNeedStart: Boolean = true) {
        // The same no-playlist hint is shown whether the request fails or throws while being made.
        try {
            val roomId = roomId
            AppointmentUtils.getBrandCurrentMovie(roomId.toString(),CurrentMovieInfoCallback(this,isNeedStart),{call, exception ->

                Log.d("-------")
                findViewById<ImageView>(R.id.av_play_no_movie_hints).setImageResource(R.mipmap.icon_av_yueying_ower_no_playlist)
                findViewById<ImageView>(R.id.av_play_no_movie_play).visibility = View.GONE
            })
        } catch (e: Exception) {

            Log.d("-------")
            findViewById<ImageView>(R.id.av_play_no_movie_hints).setImageResource(R.mipmap.icon_av_yueying_ower_no_playlist)
            findViewById<ImageView>(R.id.av_play_no_movie_play).visibility = View.GONE

        }
    }

    /**
     * fragment初始化数据
     */
    internal fun initView() {
        initRoomInfo()

        findViewById<FrameLayout>(R.id.fl_danmu_switch_app).visibility = View.GONE


        // If IM is not connected or the join fails, an error toast is shown, cacheConnectIM is
        // called and the activity closes.
        if(IMManager.instance.isConnected){
            RongIMClient.getInstance().joinChatRoom(roomId.toString(), 0, object : RongIMClient.OperationCallback() {
                override fun onSuccess() {
                }

                override fun onError(errorCode: RongIMClient.ErrorCode?) {
                    val string = getString(R.string.av_into_error)
                    toastShow(string)

                    IMManager.instance.cacheConnectIM()
                    finish()

                }

            })
        }else{
            val string = getString(R.string.av_into_error)
            toastShow(string)

            IMManager.instance.cacheConnectIM()
            finish()
        }


        findViewById<TextView>(R.id.v_brand_name).text = roomInfo?.title
        findViewById<ImageView>(R.id.vBrandBg).loadImageWithHolder(roomInfo?.cover,R.mipmap.default_cover_img)



        //加载头像
        val roomInfo1 = this@BrandMovieActivity.roomInfo!!
        if (roomInfo1.userList==null){
            findViewById<FlowLayout>(R.id.v_flow_layout).visibility = View.GONE
        }else{
            if(roomInfo1.userList!!.isEmpty()){
                findViewById<FlowLayout>(R.id.v_flow_layout).visibility = View.GONE

            }else{
                //实体类转换url
                val mDatas : MutableList<String> = ArrayList()
                // The list is reversed, so users [A, B, C] give the URLs of C, B, A.
                roomInfo?.userList?.reversed()?.forEach {
                    mDatas.add(it.headImgUrl)
                }
                findViewById<FlowLayout>(R.id.v_flow_layout).flag = true
                findViewById<FlowLayout>(R.id.v_flow_layout).spWidth = 12
                findViewById<FlowLayout>(R.id.v_flow_layout).setUrls(mDatas, false)
                findViewById<FlowLayout>(R.id.v_flow_layout).visibility = View.VISIBLE
                // The count is only set when the user list is non-empty. A watchingCount of 5
                // shows "5人观看".
                findViewById<TextView>(R.id.v_people_count).text = "${roomInfo?.watchingCount}人观看"
            }
        }


        // One bundle is shared by both fragments, so each gets the same RoomInfo, openTime and
        // isCreateRoom.
        val bundle = Bundle()

        bundle.putSerializable("RoomInfo", roomInfo)
        bundle.putLong("openTime", mOpenPageTime)
        bundle.putBoolean("isCreateRoom", isCreateNewRoom!!)

        val mFragments = arrayListOf<Fragment>()
        // Titles are indexed like mFragments: today's list first, then chat.
        val fragmentTitles = mutableListOf(getString(R.string.av_today_play_list), getString(R.string.av_chat))



        pF = ShowingTodayFragment()
        pF.arguments = bundle
        mFragments.add(pF)

        val brandChatFragment = BrandChatFragment()
        brandChatFragment.arguments = bundle
        mFragments.add(brandChatFragment)



        pagerAdapter = AdapterTopPager(supportFragmentManager, mFragments, fragmentTitles)


        findViewById<ViewPagerCustom>(R.id.view_pager).adapter = pagerAdapter
        // A limit of 2 covers both pages, so neither fragment is destroyed when switching tabs.
        findViewById<ViewPagerCustom>(R.id.view_pager).setOffscreenPageLimit(2)
        findViewById<SmartTabLayout>(R.id.smarttablayout).setViewPager(findViewById<ViewPagerCustom>(R.id.view_pager))

        getCurrentMovieInfo(true)


    }

    /**
     * 开始播放视频
     */
    internal fun startPlayVideo(position: Int) {
        // On Wi-Fi, playback starts at once. On other networks it starts only once is4GClick is
        // true, and otherwise the status is set to 2 and screen rotation is locked.
        if (NetWorkUtil.getNetworkType(this) == NetWorkUtil.NETWORK_TYPE_WIFI) {
            findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setPlayLoading()
            playVideoModelNew(position)
            isNetWorkWifi = true
        } else {
            isNetWorkWifi = false
            if (!is4GClick) {
                is4GClick = false
                updatePlayStatus(2)
                ScreenRotateUtils.getInstance(this).upDataSsLockScreen(true)
            } else {
                findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).setPlayLoading()
                playVideoModelNew(position)
            }
        }
    }
    /**
     * 房间观众人数
     */
    private fun setPeopleCount(peopleCount: Int) {
        findViewById<TextView>(R.id.v_people_count).text = "$peopleCount" + "人观看"

    }
    /**
     * 初始化房间信息
     * 主要是为了判断自己是否是该房间的创建者
     */
    private fun initRoomInfo() {
        try {
            // A viewHallType of 1 counts as owner whatever the user id. Otherwise the owner's id
            // is compared as a string. Any exception leaves isCreateNewRoom unchanged.
            if (1 == roomInfo!!.viewHallType) {
                isCreateNewRoom = true
            } else {
                if (UserInfoConst.getUserID() == roomInfo!!.owner.userId.toString()) {
                    isCreateNewRoom = true
                }
            }
        } catch (e: Exception) {

        }

    }
}
