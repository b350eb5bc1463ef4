package com.galletix.xianzaikan.ui.detail.fragment

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.AvInOutAnimationBean
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.ui.detail.activity.BrandMovieActivity
import com.galletix.xianzaikan.ui.detail.adapter.BrandChatAdapterJava
import com.galletix.xianzaikan.ui.detail.popup.DanmuPopup
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.widget.ChatBottomDialogFragment
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.log.Log
import com.tencent.liteav.demo.play.SuperPlayerRoomView
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.rong.imlib.RongIMClient
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class BrandChatFragment : Fragment(), LoadingDialogManager, View.OnClickListener,
        IMManager.MessageCallBack, DanmuPopup.OnSendDanmu, ChatBottomDialogFragment.MyDialogFragment_Listener,
        BrandChatAdapterJava.OnRefreshListener {
    /**
     * This holds the subscription of the pending 5-second tick.
     */
    private var loopProgressDisposer: Disposable? = null

    lateinit var roomInfo: RoomInfo
    /**
     * 进出场动画
     */
    private var mAnimationList: ArrayList<AvInOutAnimationBean>? = null
    private var isPlayInOutAnimation = false //是否正在播放进出场动画

    /**
     * 加入或者离开房间播放进出场动画
     * @param type 1进场 2出场
     * @param memberType  999房主 888嘉宾 777大咖
     * @param memberName 成员姓名
     * @param memberAvatar 成员头像
     */
    fun inAndOutAnimation(type: Int, memberType: Int, memberName: String?, memberAvatar: String?) {
        try {
            if (type == 1 || type == 2 || memberType == 888 || memberType == 777 || memberType == 999) {
                val bean = AvInOutAnimationBean()
                bean.type = type
                bean.memberType = memberType
                bean.memberName = memberName
                bean.memberAvatar = memberAvatar
                // A bean shown at once is removed from the list by showInAndOutAnimation, so the
                // list holds only beans waiting behind the one playing. If the list is null,
                // nothing is queued.
                mAnimationList?.add(bean)
                if (!isPlayInOutAnimation) {
                    showInAndOutAnimation(bean)
                }
            } else {
                // Unsupported input, or any exception below, hides the banner instead of showing
                // it.
                view!!.findViewById<FrameLayout>(R.id.inAndOut_layout).visibility = View.GONE
            }
        } catch (e: Exception) {
            view!!.findViewById<FrameLayout>(R.id.inAndOut_layout).visibility = View.GONE
        }
    }

    //播放动画
    fun showInAndOutAnimation(curAnimationData: AvInOutAnimationBean) {
        try {
            if (mAnimationList != null && mAnimationList!!.contains(curAnimationData)) {
                mAnimationList!!.remove(curAnimationData)
            }
            // This is set before the view work so that calls arriving meanwhile only queue their
            // bean. It is reset at 125 if anything throws, so later events can still play.
            isPlayInOutAnimation = true
            // Only the visibility change is posted to the UI thread. The other view updates run on
            // the calling thread.
            activity?.runOnUiThread { view!!.findViewById<FrameLayout>(R.id.inAndOut_layout).visibility = View.VISIBLE }
            view!!.findViewById<CircleImageView>(R.id.inAndOut_layout_avatar).loadImage(curAnimationData.memberAvatar, R.mipmap.head_default)
            view!!.findViewById<TextView>(R.id.inAndOut_layout_name).text = curAnimationData.memberName
            // For entry (type 1) the right label and a role background are shown. For exit (type
            // 2) the label is hidden and the shared leave background is used.
            if (999 == curAnimationData.memberType) { //房主（老板）
                if (1 == curAnimationData.type) {
                    view!!.findViewById<ImageView>(R.id.inAndOut_layout_lable_right).visibility = View.VISIBLE
                    view!!.findViewById<RelativeLayout>(R.id.inAndOut_layout_bg).background = resources.getDrawable(R.mipmap.icon_av_in_and_type_fz)
                } else if (2 == curAnimationData.type) {
                    view!!.findViewById<ImageView>(R.id.inAndOut_layout_lable_right).visibility = View.GONE
                    view!!.findViewById<RelativeLayout>(R.id.inAndOut_layout_bg).background = resources.getDrawable(R.mipmap.icon_av_in_and_type_leave)
                }
                view!!.findViewById<ImageView>(R.id.inAndOut_layout_owner).visibility = View.VISIBLE
                view!!.findViewById<ImageView>(R.id.inAndOut_layout_lable).visibility = View.GONE
            } else if (888 == curAnimationData.memberType) { //嘉宾
                if (1 == curAnimationData.type) {
                    view!!.findViewById<ImageView>(R.id.inAndOut_layout_lable_right).visibility = View.VISIBLE
                    view!!.findViewById<RelativeLayout>(R.id.inAndOut_layout_bg).background = resources.getDrawable(R.mipmap.icon_av_in_and_type_jb)
                } else if (2 == curAnimationData.type) {
                    view!!.findViewById<ImageView>(R.id.inAndOut_layout_lable_right).visibility = View.GONE
                    view!!.findViewById<RelativeLayout>(R.id.inAndOut_layout_bg).background = resources.getDrawable(R.mipmap.icon_av_in_and_type_leave)
                }
                view!!.findViewById<ImageView>(R.id.inAndOut_layout_owner).visibility = View.GONE
                view!!.findViewById<ImageView>(R.id.inAndOut_layout_lable).visibility = View.VISIBLE
                view!!.findViewById<ImageView>(R.id.inAndOut_layout_lable).loadImage(resources.getDrawable(R.mipmap.app_guest))
            } else if (777 == curAnimationData.memberType) { //大咖
                if (1 == curAnimationData.type) {
                    view!!.findViewById<ImageView>(R.id.inAndOut_layout_lable_right).visibility = View.VISIBLE
                    view!!.findViewById<RelativeLayout>(R.id.inAndOut_layout_bg).background = resources.getDrawable(R.mipmap.icon_av_in_and_type_dk)
                } else if (2 == curAnimationData.type) {
                    view!!.findViewById<ImageView>(R.id.inAndOut_layout_lable_right).visibility = View.GONE
                    view!!.findViewById<RelativeLayout>(R.id.inAndOut_layout_bg).background = resources.getDrawable(R.mipmap.icon_av_in_and_type_leave)
                }
                view!!.findViewById<ImageView>(R.id.inAndOut_layout_owner).visibility = View.GONE
                view!!.findViewById<ImageView>(R.id.inAndOut_layout_lable).visibility = View.VISIBLE
                view!!.findViewById<ImageView>(R.id.inAndOut_layout_lable).loadImage(resources.getDrawable(R.mipmap.app_bigshot))
            }
            // The banner starts one parent width to the right of its place (1080px when the parent
            // is 1080px wide) and slides to its own position.
            val translateAnimation: Animation = TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f,//x轴比例
                    Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f)//y轴比例
            // A linear 4-second slide, and fillAfter keeps the banner where it ends.
            translateAnimation.duration = 4000
            translateAnimation.interpolator = LinearInterpolator()
            translateAnimation.fillAfter = true
            view!!.findViewById<FrameLayout>(R.id.inAndOut_layout).startAnimation(translateAnimation)
            translateAnimation.setAnimationListener(ShowInAndOutAnimationListener(this, translateAnimation))
        } catch (e: Exception) {
            isPlayInOutAnimation = false
        }
    }

    /**
     * 每隔5秒自动刷新同步进度
     */
    private fun loopSendTimer() {
        try {
            // Flowable.timer fires once after 5 seconds, on RxJava's computation scheduler by
            // default. Each tick calls loopSendTimer again, so the loop runs until the activity is
            // finishing, and loopProgressDisposer always holds only the newest subscription.
            loopProgressDisposer = Flowable.timer(5, TimeUnit.SECONDS)
                    .subscribe(Consumer {
                        sendTimerAsRong()
                        if (!activity!!.isFinishing) {
                            loopSendTimer()
                        }
                    }, loopSendTimerConsumer)
        } catch (e: Exception) {
        }
    }

    /**
     * 同步当前播放进度
     */
    private fun sendTimerAsRong() {
        try {
            if (roomInfo != null) {
                val pv_rv = activity as BrandMovieActivity
                val vodController = pv_rv.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController
                val currentTimer = vodController.currentPlaybackTime
                // Only the owner of a roomType 1 room broadcasts, and only while playing with a
                // non-negative position. The message is "SYNCHRONIZED_PROGRESS:" followed by the
                // position.
                if (currentTimer >= 0 && UserInfoConst.getUserID() == roomInfo.owner.userId.toString() && roomInfo.roomType == 1 && (activity as BrandMovieActivity).findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.isPlaying) { //房主每隔5秒将当前时间同步给所有观众
                    IMManager.getInstance().sendRongMsg(roomInfo, "SYNCHRONIZED_PROGRESS:" + currentTimer, false)
                }
                //房间类型为1且正在播放时，将当前进度写入聊天室属性
                if (1 == roomInfo.roomType) {
                    val pv_rv1 = activity as BrandMovieActivity
                    if (pv_rv1.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.isPlaying) {
                        val jsonObject = JSONObject()
                        val pv_rv2 = activity as BrandMovieActivity
                        // Any fractional part of the position is dropped by toInt before it is
                        // stored.
                        val progress = pv_rv2.findViewById<SuperPlayerRoomView>(R.id.superplayerview_app).mVodController.currentPlaybackTime.toInt()
                        jsonObject.put("progress", progress)
                        jsonObject.put("movieId", roomInfo.movieInfo.movieId)//电影ID
                        // The entry key is room_progress_<roomId>_<movieId>, for example
                        // "room_progress_42_7" for room 42 and movie 7. Its value is the JSON with
                        // progress and movieId.
                        RongIMClient.getInstance().forceSetChatRoomEntry(roomInfo.roomId.toString(), "room_progress_" + roomInfo.roomId + "_" + roomInfo.movieInfo.movieId, jsonObject.toString(), true, false, "", SendTimerAsRongCallback(currentTimer))
                    }
                }
            }
        } catch (e: Exception) {
            // The error is only logged, and the next timer tick still runs.
            Log.d("app view is null " + e.message)
        }
    }

}
