/*
 * Shows a room's warm-up playlist as a scrolling list and lets the user switch the room's movie by
 * tapping an entry. On view creation it reads a RoomInfo from the arguments, takes its warm-up
 * list and a copy of its system playlist, marks each warm-up entry as current, upcoming or other,
 * and binds a CommonAdapter to that list. While the view exists the fragment is registered on
 * EventBus, so a "warm_switch_movie" event carrying a new RoomInfo refills the same lists,
 * recomputes the marks and refreshes the adapter. After each fill, the content view or the empty
 * view is shown depending on whether the warm-up list has entries.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.bean.Playlist
import com.galletix.xianzaikan.bean.WarmPlay
import com.galletix.xianzaikan.ui.detail.activity.AppointmentActivity
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.cynorel.kotlin.frame.ext.loadLeftTopRightTopRoundImage
import com.cynorel.kotlin.frame.ext.toastShow
import com.tencent.liteav.demo.play.utils.TCTimeUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class WarmPlayListFragment: Fragment() {

    private var mAdapter: CommonAdapter<WarmPlay>? = null

    private var mData: ArrayList<WarmPlay> = ArrayList()

    /**
     * Set in onViewCreated and replaced by updatListUi; the click handler reads it when a row is
     * tapped, so it always holds the latest room delivered.
     */
    private lateinit var roomInfo: RoomInfo

    private var systemRoomPlayListData: ArrayList<Playlist> = ArrayList()

    private var isCreateRoom = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fra_app_warm_playlist, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroyView. Events tagged "warm_switch_movie" reach
        // updatListUi while registered.
        EventBus.getDefault().register(this)

        // Requires arguments holding a Serializable under "RoomInfo" and a boolean under
        // "isCreateRoom"; without a RoomInfo the cast fails and the view is never set up.
        roomInfo = arguments?.getSerializable("RoomInfo") as RoomInfo
        isCreateRoom = arguments!!.getBoolean("isCreateRoom")

        // mData refers to the RoomInfo's own list, so the status marks written below change the
        // entries that roomInfo holds.
        mData = roomInfo.warmPlayList
        // The system playlist is copied, and a null one becomes empty, which skips the whole
        // marking block and leaves each entry's status as delivered.
        systemRoomPlayListData = ArrayList(roomInfo.systemRoomPlayList.orEmpty())
        // 赋值播放状态  1 当前 2 即将 0 其他
        var curMovieId:Int = 0
        var nextMovieId:Int = 0
        var nextshotMoiveSort:Int = 0
        systemRoomPlayListData?.let { it ->
            if(it.size>0) {
                // The current sort comes from the system entry whose movieId equals the room's
                // current movie; if several match, the last one wins.
                for (itemIndex in systemRoomPlayListData) {
                    if (itemIndex.movieId == roomInfo.movieInfo.movieId) {
                        curMovieId = itemIndex.sort
                    }
                }

                // Next sort wraps when the current sort equals the list size. Example: with 3
                // entries, current sort 3 gives next sort 1, and current sort 1 gives 2. If no
                // entry matched, the current value stays 0, so the next sort is 1.
                nextshotMoiveSort = if (curMovieId == systemRoomPlayListData.size) 1 else curMovieId + 1

                // The last system entry with the computed sort supplies nextMovieId; if none has
                // it, nextMovieId stays 0.
                for (next in systemRoomPlayListData) {
                    if (next.sort == nextshotMoiveSort) {
                        nextMovieId = next.movieId
                    }
                }

                // Every status is reset first so that marks from earlier data do not survive into
                // this pass.
                for (play in mData) {
                    play.status = 0
                }

                //开始赋值
                for (play in mData) {
                    // The upcoming check runs after the current check, so it takes priority.
                    // Example: with a single system entry of sort 1, the current sort 1 equals the
                    // size 1, the next sort wraps to 1, and the current movie ends with status 2.
                    if (play.movieId.equals(roomInfo.movieInfo.movieId)) {
                        play.status = 1
                    }
                    if (play.movieId.equals(nextMovieId)) {
                        play.status = 2
                    }
                }
            }

        }

        mData?.let{
            if(it.size >0) {
                requireView().findViewById<NestedScrollView>(R.id.content_view).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.empty_view).visibility = View.GONE

            }else{
                requireView().findViewById<NestedScrollView>(R.id.content_view).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.empty_view).visibility = View.VISIBLE
            }
        }

        initRecyclerView()

        initViewOption()
    }

    /**
     * 初始化播放列表
     */
    private fun initRecyclerView() {
        try {
            requireView().findViewById<RecyclerView>(R.id.rv_play_list).layoutManager =
                LinearLayoutManager(context)
            // The adapter is built over mData itself; updatListUi refills that same list in place,
            // so notifyDataSetChanged is enough to show new data.
            mAdapter = object : CommonAdapter<WarmPlay>(
                activity,
                R.layout.item_adapter_warm,
                mData
            ) {
                override fun convert(holder: ViewHolder?, item: WarmPlay?, position: Int) {
                    try {
                        holder?.setText(R.id.tv_movie_name, item?.movieName)

                        // Status 1 gives the current movie its own text color and shows the play
                        // icon; status 2 gives the upcoming movie another color and hides the
                        // icon; any other value uses the default color.
                        if(item?.status == 1){
                            holder?.setTextColor(R.id.tv_movie_name, Color.parseColor("#FFE24745"))
                                ?.setTextColor(R.id.tv_moive_des, Color.parseColor("#FFE24745"))
                                ?.setVisible(R.id.iv_play,true)
                        }else if(item?.status == 2){
                            holder?.setTextColor(R.id.tv_movie_name, Color.parseColor("#FFF0CFA6"))
                                ?.setTextColor(R.id.tv_moive_des, Color.parseColor("#FFF0CFA6"))
                                ?.setVisible(R.id.iv_play,false)

                            // This overrides the plain name set above with a label prefixed to the
                            // upcoming movie's name.
                            holder?.setText(R.id.tv_movie_name, "即将播放："+item?.movieName)
                        }else{
                            holder?.setTextColor(R.id.tv_movie_name, Color.parseColor("#FFF6F2F6"))
                                ?.setTextColor(R.id.tv_moive_des, Color.parseColor("#FFF6F2F6"))
                                ?.setVisible(R.id.iv_play,false)

                        }

                        // The duration text is TCTimeUtils.formattedTime applied to movieLength;
                        // for a null item all three texts are null.
                        holder?.setText(R.id.tv_moive_des, item?.movieShortDescripton)
                            ?.setText(R.id.tv_moive_time, item?.let { TCTimeUtils.formattedTime(it.movieLength) })
                            ?.setText(R.id.iv_status, item?.movieTypes)


                        val imgAlbum = holder?.getView<ImageView>(R.id.iv_album)
                        if (imgAlbum != null) {
                            // Loads the poster with its top corners rounded at a radius of 5.0f;
                            // this needs the fragment to still be attached to an activity.
                            loadLeftTopRightTopRoundImage(imgAlbum, activity!!, item?.moviePoster, 5.0f)
                        }

                        holder?.setOnClickListener(R.id.room_view,object :View.OnClickListener{
                            override fun onClick(v: View?) {
                                // Switching is allowed only when houseOwnerCut is 0; any other
                                // value shows a no-permission toast instead of calling the server.
                                if(roomInfo.houseOwnerCut == 0){
                                    AppointmentUtils.watchWith(roomInfo.roomId.toString(),item?.movieId.toString(),{
                                        // A code of 0 asks the host activity to reload the current
                                        // movie, which requires the host to be an
                                        // AppointmentActivity. Any other code shows the server's
                                        // msg, and the error callback shows a fixed
                                        // network-failure toast.
                                        if(it.code == 0){
                                            (activity as AppointmentActivity).restartCurMovieInfo()
                                        }else{
                                            toastShow(it.msg)
                                        }
                                    },{ call, exception ->
                                        toastShow("切换失败，请检查网络")
                                    })
                                }else{
                                    toastShow("您没有切换权限喔")
                                }
                            }
                        })

                    } catch (ex: java.lang.Exception) {

                    }
                }


            }

            requireView().findViewById<RecyclerView>(R.id.rv_play_list).adapter = mAdapter

        } catch (ex: java.lang.Exception) {

        }
    }

    /**
     * 初始化视图
     */
    private fun initViewOption() {


    }

    /**
     * EventBus calls this for events posted with this tag while the fragment is registered,
     * between onViewCreated and onDestroyView.
     */
    @Subscriber(tag = "warm_switch_movie")
    fun updatListUi(data: RoomInfo) {

        try {
            // The check uses the RoomInfo held before this update. An event is ignored unless that
            // value is 0, and in that case nothing here changes.
            if(roomInfo.viewHallType == 0) {
                roomInfo = data

                // mData is cleared and refilled rather than reassigned, so the adapter's list
                // stays the same object.
                mData.clear()
                mData.addAll(roomInfo.warmPlayList)

                systemRoomPlayListData.clear()
                roomInfo.systemRoomPlayList?.let { systemRoomPlayListData.addAll(it) }
                var curMovieId:Int = 0
                var nextMovieId:Int = 0
                var nextshotMoiveSort:Int = 0
                systemRoomPlayListData?.let { it ->
                    if(it.size>0) {
                        for (itemIndex in systemRoomPlayListData) {
                            if (itemIndex.movieId == roomInfo.movieInfo.movieId) {
                                curMovieId = itemIndex.sort
                            }
                        }

                        nextshotMoiveSort = if (curMovieId == systemRoomPlayListData.size) 1 else curMovieId + 1

                        for (next in systemRoomPlayListData) {
                            if (next.sort == nextshotMoiveSort) {
                                nextMovieId = next.movieId
                            }
                        }

                        for (play in mData) {
                            play.status = 0
                        }

                        for (play in mData) {
                            if (play.movieId.equals(roomInfo.movieInfo.movieId)) {
                                play.status = 1
                            }
                            if (play.movieId.equals(nextMovieId)) {
                                play.status = 2
                            }
                        }
                    }
                }

                // The refresh runs after the statuses are set, so rebound rows pick up the new
                // current and upcoming marks.
                mAdapter?.notifyDataSetChanged()

                mData?.let{
                    if(it.size >0) {
                        requireView().findViewById<NestedScrollView>(R.id.content_view).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.empty_view).visibility = View.GONE

                    }else{
                        requireView().findViewById<NestedScrollView>(R.id.content_view).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.empty_view).visibility = View.VISIBLE
                    }
                }
            }

        }catch (e:java.lang.Exception){
            // Any exception during the refresh leaves the empty view showing instead of the list.
            requireView().findViewById<NestedScrollView>(R.id.content_view).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.empty_view).visibility = View.VISIBLE
        }
    }

    /**
     * Unregistering here, matched with the register in onViewCreated, stops events from reaching
     * updatListUi after the view is gone, where requireView would fail.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
