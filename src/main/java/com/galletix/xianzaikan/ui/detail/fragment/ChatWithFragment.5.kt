package com.galletix.xianzaikan.ui.detail.fragment

import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.AvInOutAnimationBean
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.ui.detail.activity.AppointmentActivity
import com.galletix.xianzaikan.ui.detail.adapter.app.ChatWithAdapterJava
import com.galletix.xianzaikan.ui.detail.popup.DanmuPopup
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.widget.ChatBottomDialogFragment
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.log.Log
import com.tencent.liteav.demo.play.SuperPlayerRoomView

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.rong.imlib.RongIMClient
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import org.json.JSONObject

class ChatWithFragment : Fragment(), View.OnClickListener, ChatWithAdapterJava.OnRefreshListener, IMManager.MessageCallBack, DanmuPopup.OnSendDanmu, ChatBottomDialogFragment.MyDialogFragment_Listener {


    lateinit var roomInfo: RoomInfo

    /* 座驾相关 */
    private var mAnimationList: ArrayList<AvInOutAnimationBean>? = ArrayList()
    private var isPlayInOutAnimation: Boolean = false // 是否正在播放进房间动画

    /**
     * 进房间动画传入实体类
     * @param curAnimationData AvInOutAnimationBean
     */
    fun showInAndOutAnimation(curAnimationData: AvInOutAnimationBean) {
        try {
            // Removes one equal entry so the item being shown leaves the queue.
            mAnimationList?.let {
                if (it.contains(curAnimationData)) {
                    it.remove(curAnimationData)
                }
            }
            // Set before the view work. Only onAnimationEnd or the catch block clears it.
            isPlayInOutAnimation = true
            // runOnUiThread runs at once when already on the UI thread and posts otherwise. The
            // view updates below run on the calling thread either way.
            activity?.runOnUiThread(object : Runnable {
                override fun run() {
                    val layout = requireView().findViewById(R.id.inAndOut_layout) as FrameLayout
                    layout.visibility = View.VISIBLE
                }
            })
            val avInOutAvatar = requireView().findViewById(R.id.inAndOut_layout_avatar) as CircleImageView
            avInOutAvatar.loadImage(curAnimationData.memberAvatar, R.mipmap.head_default)
            val avInOutName = requireView().findViewById(R.id.inAndOut_layout_name) as TextView
            avInOutName.text = curAnimationData.memberName
            // memberType picks the badge. Type 1 shows the right label and a per-member
            // background, and type 2 hides it and uses the leave background. Other type values
            // keep the previous background. Other memberType values only update avatar and name.
            if (999 == curAnimationData.memberType) {
                if (1 == curAnimationData.type) {
                    val avInOutType = requireView().findViewById(R.id.inAndOut_layout_lable_right) as ImageView
                    avInOutType.visibility = View.VISIBLE
                    val inAndOutContainer = requireView().findViewById(R.id.inAndOut_layout_bg) as RelativeLayout
                    inAndOutContainer.background = resources.getDrawable(R.mipmap.icon_av_in_and_type_fz)
                } else if (2 == curAnimationData.type) {
                    val avInOutType = requireView().findViewById(R.id.inAndOut_layout_lable_right) as ImageView
                    avInOutType.visibility = View.GONE
                    val inAndOutContainer = requireView().findViewById(R.id.inAndOut_layout_bg) as RelativeLayout
                    inAndOutContainer.background = resources.getDrawable(R.mipmap.icon_av_in_and_type_leave)
                }
                val inAndOutOwner = requireView().findViewById(R.id.inAndOut_layout_owner) as ImageView
                inAndOutOwner.visibility = View.VISIBLE
                val inAndOutLable = requireView().findViewById(R.id.inAndOut_layout_lable) as ImageView
                inAndOutLable.visibility = View.GONE
            } else if (888 == curAnimationData.memberType) {
                if (1 == curAnimationData.type) {
                    val avInOutType = requireView().findViewById(R.id.inAndOut_layout_lable_right) as ImageView
                    avInOutType.visibility = View.VISIBLE
                    val inAndOutContainer = requireView().findViewById(R.id.inAndOut_layout_bg) as RelativeLayout
                    inAndOutContainer.background = resources.getDrawable(R.mipmap.icon_av_in_and_type_jb)
                } else if (2 == curAnimationData.type) {
                    val avInOutType = requireView().findViewById(R.id.inAndOut_layout_lable_right) as ImageView
                    avInOutType.visibility = View.GONE
                    val inAndOutContainer = requireView().findViewById(R.id.inAndOut_layout_bg) as RelativeLayout
                    inAndOutContainer.background = resources.getDrawable(R.mipmap.icon_av_in_and_type_leave)
                }
                val inAndOutOwner = requireView().findViewById(R.id.inAndOut_layout_owner) as ImageView
                inAndOutOwner.visibility = View.GONE
                val inAndOutLable = requireView().findViewById(R.id.inAndOut_layout_lable) as ImageView
                inAndOutLable.visibility = View.VISIBLE
                inAndOutLable.loadImage(resources.getDrawable(R.mipmap.app_guest))
            } else if (777 == curAnimationData.memberType) {
                if (1 == curAnimationData.type) {
                    val avInOutType = requireView().findViewById(R.id.inAndOut_layout_lable_right) as ImageView
                    avInOutType.visibility = View.VISIBLE
                    val inAndOutContainer = requireView().findViewById(R.id.inAndOut_layout_bg) as RelativeLayout
                    inAndOutContainer.background = resources.getDrawable(R.mipmap.icon_av_in_and_type_dk)
                } else if (2 == curAnimationData.type) {
                    val avInOutType = requireView().findViewById(R.id.inAndOut_layout_lable_right) as ImageView
                    avInOutType.visibility = View.GONE
                    val inAndOutContainer = requireView().findViewById(R.id.inAndOut_layout_bg) as RelativeLayout
                    inAndOutContainer.background = resources.getDrawable(R.mipmap.icon_av_in_and_type_leave)
                }
                val inAndOutOwner = requireView().findViewById(R.id.inAndOut_layout_owner) as ImageView
                inAndOutOwner.visibility = View.GONE
                val inAndOutLable = requireView().findViewById(R.id.inAndOut_layout_lable) as ImageView
                inAndOutLable.visibility = View.VISIBLE
                inAndOutLable.loadImage(resources.getDrawable(R.mipmap.app_bigshot))
            }
            // The view starts one parent width to the right (x = 1.0 of parent) and slides to its
            // own position (0 of self), with y unchanged. With a 1080 px wide parent, it moves
            // about 270 px/s over the 4000 ms.
            val mInAndOutAnimation = TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f).apply {
                duration = 4000
                interpolator = LinearInterpolator()
                // fillAfter keeps the end frame until onAnimationEnd hides the layout.
                fillAfter = true
            }
            (requireView().findViewById(R.id.inAndOut_layout) as FrameLayout).startAnimation(mInAndOutAnimation)
            // The listener is attached after startAnimation and still receives onAnimationEnd,
            // because the animation only begins on a later draw.
            mInAndOutAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    // view? is used because the fragment's view may be gone by the time the 4 s
                    // animation ends.
                    view?.findViewById<FrameLayout>(R.id.inAndOut_layout)?.visibility = View.GONE
                    isPlayInOutAnimation = false
                }
            })
        } catch (e: Exception) {
            // Clearing the flag on any failure keeps isPlayInOutAnimation from staying true when
            // no animation will ever end it.
            isPlayInOutAnimation = false
        }
    }


    /**
     * 循环发送进度同步信令[loopProgressDisposer]
     */
    private var loopProgressDisposer: Disposable? = null

    /**
     * 开启循环发送进度同步信令
     */
    private fun loopSendTimer() {

        try {

            // Flowable.timer emits once after 5 s, so re-arming inside the callback makes a
            // repeating cycle that stops once the activity is finishing. Each round replaces
            // loopProgressDisposer, so it holds only the latest timer. If the fragment is
            // detached, activity!! throws, the empty error consumer swallows it, and the cycle
            // ends silently.
            loopProgressDisposer = Flowable.timer(5, TimeUnit.SECONDS).subscribe ({
                // By default the timer fires on RxJava's computation scheduler, not the main
                // thread, so sendTimerAsRong runs off the UI thread.
                sendTimerAsRong()
                if ((activity!!.isFinishing)) {
                } else {
                    loopSendTimer()
                }
            }, { })

        } catch (e: Exception){

        }
    }

    /**
     * 同步信令发送
     */
    private fun sendTimerAsRong() {
        try {
            // roomInfo is lateinit and never null, so this block always runs. Reading it before
            // assignment throws UninitializedPropertyAccessException, which the catch below logs.
            roomInfo?.let {

                var time = (activity as AppointmentActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.currentPlaybackTime
                // The negative-time guard covers only the owner's progress message. The chat room
                // entry below is written without it.
                if (time >= 0) {
                    // Only the room owner sends SYNCHRONIZED_PROGRESS, and only in roomType 1
                    // while playing. The text is the prefix followed by the time's toString().
                    if (UserInfoConst.getUserID() == roomInfo.owner.userId.toString()) {
                        if (roomInfo.roomType == 1) {
                            if ((activity as AppointmentActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.isPlaying) {
                                IMManager.getInstance().sendRongMsg(roomInfo, "SYNCHRONIZED_PROGRESS:" + time.toString(), false)
                            }
                        }
                    }
                }
                // Unlike the message above, any member whose player is playing in roomType 1
                // force-writes this entry. The last writer wins.
                if (1 == roomInfo.roomType) {
                    if ((activity as AppointmentActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.isPlaying) {
                        val rongExtraData = JSONObject()
                        rongExtraData.apply {
                            // Progress is truncated to whole units. For roomId 7 and movieId 3 at
                            // time 12.9, the key is "room_progress_7_3" and the value is
                            // {"progress":12,"movieId":3}.
                            put("progress", (activity as AppointmentActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.currentPlaybackTime.toInt())
                            put("movieId", roomInfo.movieInfo.movieId)
                        }
                        RongIMClient.getInstance()
                                .forceSetChatRoomEntry(
                                        roomInfo.roomId.toString(),
                                        "room_progress_" + roomInfo.roomId + "_" + roomInfo.movieInfo.movieId,
                                        rongExtraData.toString(),
                                        true,
                                        false,
                                        "",
                                        object: RongIMClient.OperationCallback() {
                                            // Success and failure are both ignored, and the next
                                            // timer round writes again.
                                            override fun onSuccess() {
                                            }
                                            override fun onError(p0: RongIMClient.ErrorCode?) {
                                            }
                                        }
                                )
                    }
                }

            }

        } catch (e: Exception){
            Log.d("app view is null " + e.message)
        }
    }

    private fun initViewOptions(){
        // Returning false leaves the touch unconsumed, so the chat area still handles it. The
        // panels are hidden on every touch event, including moves.
        requireView().findViewById<FrameLayout>(R.id.ll_chat_viewgrounp).setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                val giftSingleLayout = requireView().findViewById(R.id.fl_gift_layout) as LinearLayout
                giftSingleLayout.visibility = View.GONE
                val giftSingleBg = requireView().findViewById(R.id.fl_gift_layout_bg) as View
                giftSingleBg.visibility = View.GONE
                val bottomLayout = requireView().findViewById(R.id.ll_bottom_layout) as LinearLayout // 底部按钮外层布局
                bottomLayout.visibility = View.GONE
                val bottomTalkLayout = requireView().findViewById(R.id.ll_bottom_talk_layout) as LinearLayout // 输入框布局
                bottomTalkLayout.visibility = View.GONE
                val giftSameLayout = requireView().findViewById(R.id.fl_gift_single_layout) as LinearLayout
                giftSameLayout.visibility = View.GONE
                hideView(false)
                return false
            }
        })

        // Every view below routes its clicks to this fragment's onClick.
        requireView().findViewById<View>(R.id.fl_gift_layout_bg).setOnClickListener(this)
        // 绑定底部按钮点击事件
        requireView().findViewById<ImageButton>(R.id.iv_chat_void_switch).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_chat_share).setOnClickListener(this) // 分享
        requireView().findViewById<ImageView>(R.id.iv_chat_more).setOnClickListener(this) // 更多
        requireView().findViewById<TextView>(R.id.tv_chat_item_album).setOnClickListener(this) // 相册 布局内按钮
        requireView().findViewById<TextView>(R.id.tv_chat_item_feedback).setOnClickListener(this) // 反馈 布局内按钮
        requireView().findViewById<TextView>(R.id.tv_chat_item_comment).setOnClickListener(this) // 评论 布局内按钮
        requireView().findViewById<ImageView>(R.id.iv_chat_gift).setOnClickListener(this) // 礼物
        requireView().findViewById<ImageView>(R.id.iv_chat_call).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.et_chat_input).setOnClickListener(this)

        requireView().findViewById<Button>(R.id.btn_chat_gift_commit).setOnClickListener(this) // 送礼按钮
        requireView().findViewById<LinearLayout>(R.id.fl_gift_layout).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.fl_gift_single_layout).setOnClickListener(this) // 自定义布局 单独礼物
        requireView().findViewById<RelativeLayout>(R.id.rl_all).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.atHintView).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.giftSendList).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.goRecharge).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.chat_new_message_hint_layout).setOnClickListener(this)
    }

}
