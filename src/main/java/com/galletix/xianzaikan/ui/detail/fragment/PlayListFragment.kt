/*
 * Shows a room's movie playlist and keeps it in step with the server and with incoming chat
 * messages. onViewCreated reads the RoomInfo, the creation flag and the open time from the
 * arguments, fills playListData, then builds the list and the buttons. The adapter is bound to
 * that same list instance, so every later refresh clears and refills playListData in place and
 * then notifies mAdapter. Refreshes come from EventBus tags, from the add-movie activity result
 * and from IM text messages; the EventBus registration made in onViewCreated is dropped in
 * onDestroy.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.Playlist
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.ui.detail.activity.AllMovieActivity
import com.galletix.xianzaikan.ui.detail.activity.AppointmentActivity
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.google.gson.Gson
import com.cynorel.kotlin.frame.ext.dip2px
import com.cynorel.kotlin.frame.ext.toastShow
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import io.rong.imlib.model.Message
import io.rong.message.TextMessage
import org.json.JSONObject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * 约影->播放列表界面
 */
class PlayListFragment : Fragment(), View.OnClickListener, LoadingDialogManager {
    /**
     * Copied from roomInfo in onViewCreated; each server refetch runs only while it is above 0,
     * and onDestroy sets it back to 0.
     */
    private var roomId: Int? = 0
    private var isCreateRoom: Boolean = false //是否成功的创建约影
    internal var mAdapter: CommonAdapter<Playlist>? = null //播放列表的适配器
    /**
     * Taken from the "openTime" argument; initMessage ignores any message whose "time" is not
     * later than this, e.g. open time 1000 skips a message at 1000 and accepts one at 1001.
     */
    private var mOpenPageTime: Long = 0L
    internal var roomInfo: RoomInfo? = null
    /**
     * The adapter holds this exact list, so refreshes must mutate it with clear and addAll rather
     * than assign a new list; it is also sent to AllMovieActivity as the "playList" extra.
     */
    internal var playListData: ArrayList<Playlist> = arrayListOf() //约影中播放列表的所有电影
    /**
     * Built on first access from the host activity, so it needs the fragment to be attached at
     * that moment.
     */
    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(activity!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fra_app_playlist, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registered here and unregistered in onDestroy, so the @Subscriber methods below only
        // receive events while the fragment exists.
        EventBus.getDefault().register(this)
        val bundle = arguments
        // The arguments must carry "RoomInfo" as a Serializable plus "isCreateRoom" and
        // "openTime"; roomId is then taken from that RoomInfo.
        this.roomInfo = bundle?.getSerializable("RoomInfo") as RoomInfo
        this.roomId = roomInfo!!.roomId
        this.isCreateRoom = bundle!!.getBoolean("isCreateRoom")
        this.mOpenPageTime = bundle!!.getLong("openTime")
        // When the room has type 2 and the current user owns it, the list is built from
        // systemRoomPlayList instead of playlist; the owner id is turned into a string to match
        // getUserID.
        if (2 == roomInfo!!.roomType && roomInfo!!.owner != null
            && UserInfoConst.getUserID() == roomInfo!!.owner.userId.toString()
        ) {
            this.playListData.addAll(roomInfo?.systemRoomPlayList!!)
            initRecyclerView()
            initViewOption()
            return
        }
        // For every other room, the playlist is copied only when it has movies; otherwise
        // playListData stays empty and initRecyclerView shows the empty view.
        if (roomInfo?.playlist != null && this.roomInfo?.playlist!!.size > 0) {
            this.playListData.addAll(roomInfo?.playlist!!)
        }
        initRecyclerView()
        initViewOption()
    }

    //初始化关于button的点击操作
    private fun initViewOption() {
        // Both buttons share this fragment's onClick, which tells them apart by view id.
        requireView().findViewById<Button>(R.id.btn_add_movie).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.btn_invite_user).setOnClickListener(this)
    }


    /**
     * Adds one red delete item, 70dp wide after conversion to pixels, to the right side of each
     * row; it is attached to the list only for the owner of a type 1 room.
     */
    var mSwipeMenuCreator =
        SwipeMenuCreator { _, rightMenu, _ ->
            var deleteItem: SwipeMenuItem? = null
            val context = activity
            if (context != null) {
                val width = dip2px(context, 70F)
                deleteItem = SwipeMenuItem(context)
                    .setBackgroundColor(Color.RED)
                    .setTextColor(Color.WHITE)
                    .setText(getString(R.string.delete))
                    .setHeight(MATCH_PARENT).setWidth(width)
            } else {
                deleteItem = null
            }
            rightMenu.addMenuItem(deleteItem)
        }

    /**
     * 删除菜单点击监听。
     */
    var mItemMenuClickListener: OnItemMenuClickListener =
        OnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.closeMenu()
            // The range check ignores a position outside the list; the movie is removed only from
            // the local list and the whole list is redrawn.
            if (adapterPosition >= 0 && adapterPosition < playListData.size) {
                playListData.removeAt(adapterPosition)
                mAdapter?.notifyDataSetChanged()
            }
        }


    /**
     * 初始化播放列表的数据
     */
    private fun initRecyclerView() {
        // Sets up the list, the bottom button bar and the empty/content toggle from the current
        // playListData; it runs once, after that list has been filled.
        try {
            requireView().findViewById<SwipeRecyclerView>(R.id.rv_play_list)
                .let {
                    // Each call creates a new adapter around playListData and stores it in
                    // mAdapter, which all later refreshes notify.
                    it.layoutManager = LinearLayoutManager(context)
                    this.mAdapter = object :
                        CommonAdapter<Playlist>(activity, R.layout.item_adapter_playlist, playListData) {
                        override fun convert(holder: ViewHolder?, t: Playlist?, position: Int) {
                        }
                    }
                    //自己创建的房间可以删除播放列表中的电影
                    if (this.roomInfo != null && this.roomInfo!!.roomType == 1
                        && UserInfoConst.getUserID() == this.roomInfo?.owner?.userId.toString()
                    ) {
                        // Swipe-to-delete is wired only when roomType is 1 and the current user's
                        // id matches the owner's id as a string.
                        requireView().findViewById<SwipeRecyclerView>(R.id.rv_play_list)
                            .setSwipeMenuCreator(mSwipeMenuCreator)
                        requireView().findViewById<SwipeRecyclerView>(R.id.rv_play_list)
                            .setOnItemMenuClickListener(mItemMenuClickListener);
                    }
                    // The adapter is set after the swipe menu setup because SwipeRecyclerView
                    // applies the creator and the click listener when the adapter is set.
                    it.adapter = mAdapter
                }
            // The bar holding the add and invite buttons is shown only in a type 1 room that this
            // user has just created; in every other case it is hidden.
            if (this.roomInfo?.roomType == 1 && isCreateRoom == true) {
                requireView().findViewById<LinearLayout>(R.id.bottom_layout_view).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.bottom_layout_view).visibility =
                    View.GONE
            }
            // The empty/content toggle runs here, in the message handler and after the add-movie
            // reload. The other server refetch callbacks just notify, so the visibility can stay
            // as it was.
            if (playListData != null && playListData.size > 0) {
                requireView().findViewById<LinearLayout>(R.id.empty_view).visibility =
                    View.GONE
                requireView().findViewById<NestedScrollView>(R.id.content_view).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<LinearLayout>(R.id.empty_view).visibility =
                    View.VISIBLE
                requireView().findViewById<NestedScrollView>(R.id.content_view).visibility =
                    View.GONE
            }

        } catch (e: Exception) {
        }
    }

    /**
     * 更新播放列表的消息
     * 更新约影中本地的PlayList数据
     */
    @Subscriber(tag = "new_movie_switch_movie")//[new_movie_switch_movie、更新本地该约影中的播放列表数据]
    fun updateListUi1(tempData: RoomInfo) {
        // Replaces both lists inside roomInfo with those from tempData. A type 1 room then reloads
        // from the server, while any other type rebuilds playListData locally with the same rule
        // as onViewCreated.
        try {

            // Both lists are created when missing, so the clear and addAll calls below always have
            // a list to work on.
            if (roomInfo?.playlist == null && roomInfo != null) {
                roomInfo?.playlist = arrayListOf()
            }
            if (roomInfo?.systemRoomPlayList == null && roomInfo != null) {
                roomInfo?.systemRoomPlayList = arrayListOf()

            }
            if (roomInfo != null && roomInfo?.playlist != null) {
                roomInfo?.playlist?.clear()
            }
            if (roomInfo != null && roomInfo?.systemRoomPlayList != null) {
                roomInfo?.systemRoomPlayList?.clear()
            }
            // For example, if tempData has three playlist movies and no system list, roomInfo ends
            // up with those three movies and an empty system list.
            tempData.playlist?.let { roomInfo?.playlist!!.addAll(it) }
            tempData.systemRoomPlayList?.let { roomInfo?.systemRoomPlayList!!.addAll(it) }
            val roomType = roomInfo!!.roomType
            if (1 == roomType) {
                // A type 1 room ignores tempData for display and replaces playListData with the
                // server's playlist, fetched with argument 12.
                if (roomId!! > 0) {
                    AppointmentUtils.getRoomInfo(
                        roomId.toString(), 12,
                        { info ->
                            playListData.clear()
                            info?.data?.playlist?.let { playListData.addAll(it) }
                            mAdapter?.notifyDataSetChanged()
                        }, { _, _ -> }
                    )
                }
            } else {
                // For room types other than 1, playListData is emptied before the owner check
                // picks which of roomInfo's lists to copy.
                if (this.playListData != null) {
                    this.playListData!!.clear()
                }
                if (roomInfo != null && 2 == roomInfo!!.roomType
                    && roomInfo!!.owner != null
                    && UserInfoConst.getUserID() == roomInfo!!.owner.userId.toString()
                ) {
                    if (this.roomInfo?.systemRoomPlayList != null
                        && this.roomInfo?.systemRoomPlayList!!.size > 0
                    ) {
                        if (playListData != null) {
                            playListData.addAll(roomInfo?.systemRoomPlayList!!)
                        }
                    }

                } else {
                    if (this.roomInfo?.playlist != null && this.roomInfo?.playlist!!.size > 0) {
                        if (playListData != null) {
                            playListData.addAll(roomInfo?.playlist!!)
                        }
                    }
                }
                mAdapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * 所有的按钮操作
     */
    override fun onClick(v: View?) {
        // Reacts only to the two button ids wired in initViewOption; other views are ignored.
        when (v?.id) {
            R.id.btn_add_movie -> {
                // Request code 200 is the one onActivityResult checks for; the room id and the
                // current list go along as extras.
                startActivityForResult(Intent(context, AllMovieActivity::class.java).putExtra(
                    "roomId",
                    roomInfo?.roomId
                ).putExtra("playList", playListData), 200)
            }
            R.id.btn_invite_user -> {
                // Repeated fast taps are dropped, so one burst of taps asks for only one
                // invitation code.
                if (ClickUtils.isFastClick()) {
                    return
                }
                // If the reply code is 0, the returned data is handed to the share dialog; any
                // other code shows its msg in a toast, and the failure callback does nothing. The
                // host must be an AppointmentActivity because of the cast below.
                AppointmentUtils.generateInvitationCode(roomInfo!!.roomId.toString(), { baseBean ->
                    if (baseBean!!.code == 0) {
                        ShareUtils.showShareFriendDialogView(
                            context as AppointmentActivity,
                            baseBean.data, "现在电影", roomInfo!!,
                            UIUtils.getScreenHeight() / 2 + UIUtils.dp2px(200f)
                        )
                    } else {
                        "生成邀请码失败:${baseBean.msg}".toastShow()
                    }
                }, { _, _ -> })
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register call in onViewCreated; roomId is reset to 0 so the roomId > 0
        // checks fail from then on.
        EventBus.getDefault().unregister(this)
        this.roomInfo = null
        this.roomId = 0
    }

    /**
     * 播放列表结果页面返回之后要刷新本地的PlayList的数据
     * @[返回后的刷新机制]
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //获取添加完成电影列表封装的RoomInfo
        when (requestCode) {
            // Only request 200 returning result 500 reloads the list; every other combination
            // leaves it unchanged.
            200 -> when (resultCode) {
                500 -> {
                    // After the reload, this callback also switches the empty and content views,
                    // because the number of movies may have gone from zero to some or the other
                    // way round.
                    if (roomId!! > 0) {
                        AppointmentUtils.getRoomInfo(
                            roomId.toString(), 12,
                            { info ->
                                playListData.clear()
                                info?.data?.playlist?.let { playListData.addAll(it) }
                                mAdapter?.notifyDataSetChanged()
                                val hasMovies = playListData.size > 0
                                view?.findViewById<LinearLayout>(R.id.empty_view)?.visibility =
                                    if (hasMovies) View.GONE else View.VISIBLE
                                view?.findViewById<NestedScrollView>(R.id.content_view)?.visibility =
                                    if (hasMovies) View.VISIBLE else View.GONE
                            }, { _, _ -> }
                        )

                    }
                }
            }
        }
    }

    /**
     * 接收到一条消息[现在电影]
     */
    @Subscriber(tag = "receive_rongyun_message") //接受融云的消息
    private fun initMessage(message: Message) {
        try {
            if (roomInfo != null) {
                // With a known room, messages for other rooms are skipped by comparing targetId
                // with the room id as a string; with no roomInfo, no filtering happens.
                if (message.targetId != roomInfo!!.roomId.toString()) {
                    return
                }
            }
            // Only plain text messages are read, and only when their extra holds JSON with both
            // "type" and "time".
            if ("RC:TxtMsg" == message.objectName) {
                val txtMsg = message.content as TextMessage
                if (!TextUtils.isEmpty(txtMsg.extra)) {
                    val jsonObject = JSONObject(txtMsg.extra)
                    if (jsonObject.has("type") && jsonObject.has("time")) {
                        val type = jsonObject.optInt("type")
                        val time = jsonObject.optLong("time")

                        // Only type 1 messages newer than the page open time are used; their
                        // "data" field holds a RoomInfo in JSON, which replaces the displayed
                        // list.
                        if (time > mOpenPageTime && type == 1) {
                            val json = jsonObject.optString("data")
                            // This local roomInfo hides the field, so the field's own lists are
                            // not changed by a message.
                            val roomInfo = Gson().fromJson(json, RoomInfo::class.java)
                            playListData.clear()
                            // The same owner rule as in onViewCreated applies: the owner of a type
                            // 2 room sees systemRoomPlayList, and everyone else sees the playlist
                            // when it has movies.
                            if (roomInfo != null && 2 == roomInfo.roomType
                                && roomInfo.owner != null
                                && UserInfoConst.getUserID() == roomInfo.owner.userId.toString()
                            ) {

                                playListData.addAll(roomInfo.systemRoomPlayList!!)
                            } else if (roomInfo?.playlist != null && roomInfo.playlist!!.size > 0) {
                                playListData.addAll(roomInfo.playlist!!)
                            }
                            // The view toggle and the adapter notify are posted to the main
                            // thread, so they run there whatever thread the message arrives on.
                            activity?.runOnUiThread {
                                if (playListData != null && playListData.size > 0) {
                                    requireView().findViewById<LinearLayout>(R.id.empty_view).visibility =
                                        View.GONE//空页面
                                    requireView().findViewById<NestedScrollView>(R.id.content_view).visibility =
                                        View.VISIBLE
                                } else {
                                    requireView().findViewById<LinearLayout>(R.id.empty_view).visibility =
                                        View.VISIBLE//空页面
                                    requireView().findViewById<NestedScrollView>(R.id.content_view).visibility =
                                        View.GONE
                                }
                                mAdapter?.notifyDataSetChanged()

                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }


    @Subscriber(tag = "appointment_controller")//[appointment_controller、更新当前页面电影操作界面]
    fun upgradeMovie(isBoolean: Boolean) {
        // Reloads the list from the server with argument 11 and notifies the adapter; the received
        // flag does not change what happens.
        try {
            if (roomId!! > 0) {
                AppointmentUtils.getRoomInfo(
                    roomId.toString(), 11,
                    { info ->
                        playListData.clear()
                        info?.data?.playlist?.let { playListData.addAll(it) }
                        mAdapter?.notifyDataSetChanged()
                    }, { _, _ -> }
                )
            }

        } catch (e: Exception) {

        }
    }

    @Subscriber(tag = "av_owner_update_playlist")
    fun updateYueYingPlayList(isUpdate: Boolean) {
        // Works the same as upgradeMovie: a server reload with argument 11 when roomId is above 0,
        // then a notify.
        try {
            if (roomId!! > 0) {
                AppointmentUtils.getRoomInfo(
                    roomId.toString(), 11,
                    { info ->
                        playListData.clear()
                        info?.data?.playlist?.let { playListData.addAll(it) }
                        mAdapter?.notifyDataSetChanged()
                    }, { _, _ -> }
                )
            }
        } catch (e: Exception) {
        }
    }

}
