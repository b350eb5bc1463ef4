/*
 * Loads the members of one room into a four-column grid, and a tap on any member opens a user
 * dialog for them. The three-argument constructor fills roomId, type and roomInfo, and after
 * recreation onCreateView fills them from the arguments. lazyInit then picks the guest request or
 * the user request by type. A successful reply refills the shared mData list and calls initView,
 * which builds a new layout manager and adapter over that same list. A nonzero code, a request
 * error or a caught exception each show emptyView and hide the grid.
 */
package com.galletix.xianzaikan.ui.appointment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.custom.MyViewDialogFragment
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.cynorel.kotlin.frame.ext.loadImage
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.fragment_av_more_user.*

class AvMoreUserFragment() : BaseFragment() {
    // Sent as the room id to whichever list request lazyInit makes.
    var roomId = ""

    // The adapter is handed this list by reference. lazyInit clears and refills it before each
    // initView, so rows from an earlier reply are dropped.
    var mData : ArrayList<com.galletix.xianzaikan.bean.AvUserMoreData> = ArrayList<com.galletix.xianzaikan.bean.AvUserMoreData>()


    var type = 0// 0 嘉宾列表，其他为用户列表

    // Passed to the user dialog on a tap. The dialog's room id also comes from here, not from the
    // roomId field.
    var roomInfo : RoomInfo? = null

    // Android recreates fragments through the no-argument constructor, so the three values also
    // go into the arguments, which onCreateView reads back.
    constructor(  tempRoomId: String,tempType: Int,tempRoomInfo: RoomInfo):this(){
        this.roomId = tempRoomId
        this.type = tempType
        this.roomInfo = tempRoomInfo
        arguments = Bundle().apply { putString("roomId", tempRoomId); putInt("type", tempType); putSerializable("RoomInfo", tempRoomInfo) }

    }


    // Builds a new layout manager and adapter each time it is called, instead of updating an
    // existing adapter. lazyInit calls it after every successful reply, and any exception while
    // wiring the grid is swallowed.
    fun initView(){
        try {


            recyclerView.layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)

            recyclerView.adapter = object :CommonAdapter<com.galletix.xianzaikan.bean.AvUserMoreData>(context, R.layout.item_av_more_user, mData){
                override fun convert(holder: ViewHolder, itemData: com.galletix.xianzaikan.bean.AvUserMoreData, position: Int) {
                    try {

                        // The role picks which of the three badges shows. For example, 888 shows
                        // iv_guest and hides crown and iv_bigShot. Each branch sets all three
                        // because RecyclerView reuses holders across rows, so a badge left over
                        // from an earlier row would otherwise stay visible.
                        if (itemData.roomRole == 0) {
                            //普通用户
                            holder!!.setVisible(R.id.crown,false)
                            holder!!.setVisible(R.id.iv_guest,false)
                            holder!!.setVisible(R.id.iv_bigShot,false)

                        } else if (777 == itemData.roomRole) {
                            //大咖
                            holder!!.setVisible(R.id.crown,false)
                            holder!!.setVisible(R.id.iv_guest,false)
                            holder!!.setVisible(R.id.iv_bigShot,true)

                        } else if (888 == itemData.roomRole) {
                            //嘉宾
                            holder!!.setVisible(R.id.crown,false)
                            holder!!.setVisible(R.id.iv_guest,true)
                            holder!!.setVisible(R.id.iv_bigShot,false)

                        } else if (999 == itemData.roomRole) {
                            //群主
                            holder!!.setVisible(R.id.crown,true)
                            holder!!.setVisible(R.id.iv_guest,false)
                            holder!!.setVisible(R.id.iv_bigShot,false)
                        }



                        // The avatar falls back to head_default, and the label comes from nick.
                        val avatar = holder!!.getView<ImageView>(R.id.avatar);
                        avatar.loadImage(itemData.headImgUrl,R.mipmap.head_default)
                        holder.setText(R.id.name, itemData.nick);
                        holder.setOnClickListener(R.id.ll_user, object :View.OnClickListener{
                            override fun onClick(v: View?) {
                                // Each tap builds a new dialog for the tapped row's user and shows
                                // it through the activity's fragment manager under the tag mdf.
                                MyViewDialogFragment(context!!, 5).apply {
                                    setUserId(itemData.userId.toString())
                                    // roomInfo must be non-null when a cell is tapped: the
                                    // three-argument constructor sets it, or the arguments after
                                    // recreation. The tap runs outside the surrounding try.
                                    setRoomId(this@AvMoreUserFragment.roomInfo!!.roomId)
                                    setRoomInfo(this@AvMoreUserFragment.roomInfo!!)
                                }.show(activity!!.supportFragmentManager , "mdf")
                            }
                        })
                    } catch (e: Exception) {
                    }
                }

            }
        } catch (e: Exception) {
        }
    }


    // Issues the request chosen by type. Exceptions raised while issuing it reach the catch at the
    // end, which shows the empty state.
    override fun lazyInit() {
        try {
            if (type == 0) {
                // The guest list hides the bottom hint before its request is made.
                boottom_layout_hint.setVisibility(View.GONE)
                MainNetUtils.getAvMoreGuestList(roomId, { t ->
                    if (t.code == 0 ) {
                        mData.clear()
                        mData.addAll(t.data)

                        initView()
                        // A code of 0 with no entries still shows emptyView. For example, a reply
                        // with zero guests hides the grid just as a failure does.
                        if (t.data.size > 0){
                            emptyView.setVisibility(View.GONE)
                            recyclerView.setVisibility(View.VISIBLE)
                        } else{
                            emptyView.setVisibility(View.VISIBLE)
                            recyclerView.setVisibility(View.GONE)
                        }

                    }else{
                        emptyView.setVisibility(View.VISIBLE)
                        recyclerView.setVisibility(View.GONE)
                    }
                }, { call, t ->
                    emptyView.setVisibility(View.VISIBLE)
                    recyclerView.setVisibility(View.GONE)
                })
            } else {
                MainNetUtils.getAvMoreUserList(roomId, { t ->
                    if (t.code == 0 ) {
                        mData.clear()
                        mData.addAll(t.data)
                        initView()
                        if (t.data.size > 0){
                            emptyView.setVisibility(View.GONE)
                            recyclerView.setVisibility(View.VISIBLE)

                            // The hint is shown only when the reply holds exactly 48 users. With
                            // 47 or 49 users this branch leaves the hint's visibility as it was.
                            if (48 == t.data.size){
                                boottom_layout_hint.setVisibility(View.VISIBLE)
                            }
                        } else{
                            emptyView.setVisibility(View.VISIBLE)
                            recyclerView.setVisibility(View.GONE)
                        }

                    }else{
                        emptyView.setVisibility(View.VISIBLE)
                        recyclerView.setVisibility(View.GONE)
                    }
                }, { call, t ->
                    emptyView.setVisibility(View.VISIBLE)
                    recyclerView.setVisibility(View.GONE)
                })
            }
        } catch (e: Exception) {
            emptyView.setVisibility(View.VISIBLE)
            recyclerView.setVisibility(View.GONE)
        }


    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If a key is missing, roomId falls back to the given default and type reads as 0, which
        // makes lazyInit request the guest list.
        arguments?.let { roomId = it.getString("roomId", ""); type = it.getInt("type"); roomInfo = it.getSerializable("RoomInfo") as RoomInfo? }
        return inflater.inflate(R.layout.fragment_av_more_user, container, false)
    }

}
