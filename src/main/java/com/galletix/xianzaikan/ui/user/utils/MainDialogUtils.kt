/*
 * Builds and shows the app's pop-up dialogs for rooms, invites, voice calls, payments, episode
 * picking, reporting and account actions, each through one static function that Java can call
 * directly. Nearly every function follows the same sequence: Dialog.init() creates the dialog,
 * setLayoutId_2 picks its layout, and a ViewConvertListener's convertView finds the views and
 * attaches click handlers. Gravity, margin and the cancel flags are set next, and show() attaches
 * the dialog to the activity's supportFragmentManager. User choices go back to the caller through
 * the nested listener interfaces, and the Dialog is returned so the caller can close it. Because
 * of the chained ?. calls, a null from Dialog.init() means nothing is configured or shown, and
 * null is returned.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import kotlin.jvm.internal.Ref
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.CarryGoodsLinkItem
import com.galletix.xianzaikan.bean.ChannelOrderData
import com.galletix.xianzaikan.bean.ChannelOrderListData
import com.galletix.xianzaikan.bean.EffectiveRoomInfoData
import com.galletix.xianzaikan.bean.IllegalListData
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.bean.PlayLinkList
import com.galletix.xianzaikan.bean.RechargeChannelData
import com.galletix.xianzaikan.bean.RechargeTypeData
import com.galletix.xianzaikan.bean.TklInfoData
import com.galletix.xianzaikan.bean.UserDetailData
import com.galletix.xianzaikan.bean.UserInfo
import com.galletix.xianzaikan.custom.home.UIUtils
import com.galletix.xianzaikan.live.common.custom.ItemDecoration
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.detail.adapter.BuyEpisodeAdapter
import com.galletix.xianzaikan.ui.detail.adapter.CommonOperationAdapter
import com.galletix.xianzaikan.ui.detail.adapter.EpisodeAdapter
import com.galletix.xianzaikan.ui.detail.adapter.CheckEpisodeAdapter
import com.galletix.xianzaikan.ui.detail.adapter.NextTodayAdapter
import com.galletix.xianzaikan.ui.detail.adapter.PlaySourceAdapter
import com.galletix.xianzaikan.ui.detail.adapter.ReportAdapter
import com.galletix.xianzaikan.ui.detail.bean.CurrentPanel
import com.galletix.xianzaikan.ui.detail.bean.EpisodeAllBean
import com.galletix.xianzaikan.ui.detail.bean.EpisodeBean
import com.galletix.xianzaikan.ui.main.bean.BrandShare
import com.galletix.xianzaikan.ui.main.bean.ShowingData
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.nft.adapter.RechargeAdapter
import com.galletix.xianzaikan.ui.nft.adapter.RechargePayAdapter
import com.galletix.xianzaikan.ui.nft.bean.NftGiveData
import com.galletix.xianzaikan.ui.order.activity.OrderTabActivity
import com.galletix.xianzaikan.ui.user.activity.BindPhoneActivityNew
import com.galletix.xianzaikan.ui.user.activity.ExchangeTicketActivity
import com.galletix.xianzaikan.ui.user.adapter.VoiceTalkUserAdapter
import com.galletix.xianzaikan.ui.user.bean.DataBean
import com.galletix.xianzaikan.ui.user.bean.MovieCanTicketDetail
import com.galletix.xianzaikan.ui.user.bean.NewUserReceiveTicketEvent
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.utils.Utils
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.galletix.xianzaikan.widget.dialog.Dialog
import com.galletix.xianzaikan.widget.dialog.ViewConvertListener
import com.galletix.xianzaikan.widget.dialog.ViewHolder
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import com.cynorel.kotlin.frame.ext.loadCircleImage
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.ext.loadLeftTopRightTopRoundImage
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.ruffian.library.widget.RTextView
import com.tencent.liteav.demo.play.utils.TCTimeUtils
import com.zhy.adapter.recyclerview.CommonAdapter
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus

/**
 * The object has no fields, so nothing is shared between calls; each dialog's selection state
 * lives in locals or in the anonymous listener objects its click handlers capture.
 */
object MainDialogUtils {
    /**
     * 屏幕录制开启提示弹窗
     */
    @JvmStatic
    fun showScreenRecording(activity: BaseActivity,listener: ScreenRecordingClickListener):Dialog?{
        // v_confirm is the only control wired here: it calls listener.known() first and dismisses
        // second, so the callback runs before the dialog is removed.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_main_screen_recording)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    // Any exception while binding is caught and ignored, and the dialog is still
                    // shown with whatever the layout provides.
                    try {
                        holder.setOnClickListener(R.id.v_confirm,object :  View.OnClickListener{
                            override fun onClick(v: View?) {
                                listener.known()
                                dialog.dismiss()
                            }
                        })
                    }catch (e:Exception){
                    }
                }
            })
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(45)

        dialog?.setCancelable(false)
        dialog?.setOutCancel(false)
        // Both cancel flags are turned off before show, so with setCancelable(false) the back key
        // does not cancel this prompt.
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * 口令Dialog
     */
    @JvmStatic
    fun showTicketCode(activity: BaseActivity,data:String):Dialog?{
        // The code string is shown unchanged in tv_ticket_code and, on confirm, passed unchanged
        // to ExchangeTicketActivity; cancel only dismisses.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_main_ticket_code)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    try {
                        holder.setText(R.id.tv_ticket_code,data)
                        holder.setOnClickListener(R.id.ticket_cancel,object :  View.OnClickListener{
                            override fun onClick(v: View?) {
                                dialog.dismiss()
                            }
                        })
                        holder.setOnClickListener(R.id.ticket_ok, object :  View.OnClickListener{
                            override fun onClick(v: View?) {
                                dialog.dismiss()
                                // The dialog is dismissed first, then ExchangeTicketActivity is
                                // started with the same string under the extra key "data".
                                activity.startActivity(Intent(activity,ExchangeTicketActivity::class.java).putExtra("data",data))
                            }
                        })
                    }catch (e:Exception){
                    }
                }
            })
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(45)
        dialog?.setCancelable(false)
        dialog?.setOutCancel(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }
    /**
     * 淘口令进入房间弹窗
     */
    @JvmStatic
    fun showTKLDialogView(activity: Activity, data: TklInfoData, click: onTKLListener): Dialog?{
        // Builds the invite card from TklInfoData; both buttons report data.movieRoom.roomId to
        // the onTKLListener and then dismiss.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_main_tkl)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    try {
                        val cancel = holder.getView<TextView>(R.id.tkl_cancel)
                        val ok = holder.getView<TextView>(R.id.tkl_ok)
                        val title = holder.getView<TextView>(R.id.title)
                        val desc = holder.getView<TextView>(R.id.desc)
                        val pic = holder.getView<ImageView>(R.id.pic)
                        // If roomType is 1 and the current user owns the room, no text or image is
                        // set and the layout defaults show. Other room types fill them from
                        // movieInfo only when it is present; otherwise the layout defaults show.
                        if (1 == data.movieRoom.roomType){
                            if (!UserInfoConst.getUserID().equals(data.movieRoom.owner.userId)){
                                // The poster branch needs both a movieInfo and a non-empty
                                // movieName; a movieInfo with an empty name falls to the
                                // placeholder image icon_dialog_room_no_movie_pic and hides desc.
                                if (data.movieRoom.movieInfo != null && !TextUtils.isEmpty(data.movieRoom.movieInfo.movieName)){
                                    title.setText(data.fromUser.nick + " 邀请你一起观看电影")
                                    desc.setVisibility(View.VISIBLE)
                                    desc.setText("《${data.movieRoom.movieInfo.movieName}》")
                                    pic.loadLeftTopRightTopRoundImage(activity, data.movieRoom.movieInfo.moviePoster, null, 8f, 8f, 0f, 0f)
                                }else{
                                    title.setText(data.fromUser.nick + " 邀请你一起观看电影")
                                    desc.setVisibility(View.GONE)
                                    pic.loadLeftTopRightTopRoundImage(activity, R.mipmap.icon_dialog_room_no_movie_pic, null, 8f, 8f, 0f, 0f)
                                }
                            }
                        }else if (data.movieRoom.movieInfo != null) {
                            pic.loadLeftTopRightTopRoundImage(activity, data.movieRoom.movieInfo.moviePoster, null, 8f, 8f, 0f, 0f)
                            title.setText(data.fromUser.nick + " 邀请你一起观看电影")
                            desc.setText("《${data.movieRoom.movieInfo.movieName}》")
                        }
                        cancel.setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                // Refuse and accept both send the room id before dismissing, so
                                // the listener runs while the dialog is still attached.
                                click.onRefuse(data.movieRoom.roomId)
                                dialog.dismiss()
                            }
                        })
                        ok.setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                click.onAccept(data.movieRoom.roomId)
                                dialog.dismiss()
                            }
                        })
                    }catch (e:Exception){
                    }
                }
            })
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(45)
        dialog?.setCancelable(false)
        dialog?.setOutCancel(false)
        // The cast requires a FragmentActivity; it sits outside the try, so any other Activity
        // type throws ClassCastException here instead of being swallowed.
        dialog?.show((activity as FragmentActivity).supportFragmentManager)
        return dialog
    }

    /**
     * Shows the newer invite card: for type-1 rooms not owned by the current user it shows the
     * inviter's nick and avatar, and its single button adapts to the login state.
     */
    @JvmStatic
    fun showTKLDialogViewNew(activity: Activity, data: TklInfoData, click: onTKLListener): Dialog?{
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_main_tkl_new)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    try {
                        val ok = holder.getView<TextView>(R.id.tkl_ok)
                        val title = holder.getView<TextView>(R.id.name)
                        val pic = holder.getView<ImageView>(R.id.pic)
                        val icon = holder.getView<ImageView>(R.id.icon)
                        val close = holder.getView<ImageView>(R.id.close)
                        if (1 == data.movieRoom.roomType){
                            if (!(UserInfoConst.getUserID() == data.movieRoom.owner.userId)){
                                title.setText(data.fromUser.nick)
                                icon.loadImage(data.fromUser.headImgUrl)
                            }
                        }
                        // The button label is chosen once, when the view is bound; it is not
                        // updated if the login state changes while the dialog is open.
                        if (!UserInfoConst.isLogin()){
                            ok.setText("登录后立即进入")
                        }else{
                            ok.setText("立即进入")
                        }
                        ok.setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                // Both branches dismiss first; a logged-out user gets the login
                                // sheet instead of onAccept.
                                dialog.dismiss()
                                if (!UserInfoConst.isLogin()){
                                    // The room id travels inside LoginExtraData with type
                                    // NEXT_PAGE_AV, and onAccept is not called on this path.
                                    val fragment = LoginDialogFragment()
                                    val loginData = LoginExtraData()
                                    loginData.type = LoginUtils.NEXT_PAGE_AV
                                    loginData.roomId  = data.movieRoom.roomId
                                    fragment.data = loginData
                                    fragment.show((activity as FragmentActivity).supportFragmentManager, "login")
                                    Utils.clearClipboard()
                                }else{
                                    click.onAccept(data.movieRoom.roomId)
                                }

                            }

                        })
                        // The close icon only dismisses; unlike showTKLDialogView, no onRefuse is
                        // sent.
                        close.setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                dialog.dismiss()
                            }
                        })
                    }catch (e:Exception){
                    }
                }
            })
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(40)
        dialog?.setCancelable(false)
        dialog?.setOutCancel(false)
        dialog?.show((activity as FragmentActivity).supportFragmentManager)
        return dialog
    }

    /**
     * Lists the caller's channel orders in a vertical RecyclerView, using a CommonAdapter built on
     * data.orderList.
     */
    @JvmStatic
    fun showChannelOrderDialogView(activity: BaseActivity,data:ChannelOrderListData):Dialog?{
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_main_channel_order)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    //0 关闭弹窗
                    try {
                        holder.getView<ImageView>(R.id.close).setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                dialog.dismiss()
                            }
                        })
                        holder.getView<TextView>(R.id.checkOrder).setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                // OrderTabActivity is started first and the dialog dismissed
                                // after.
                                startActivityExt(activity, OrderTabActivity::class.java)
                                dialog.dismiss()
                            }
                        })
                        // The count comes from the same list the adapter shows; for example, 3
                        // orders read 您有3部电影可免费观看喔!.
                        holder.getView<TextView>(R.id.countHint).setText("您有${data.orderList.size}部电影可免费观看喔!")
                        //1 列表
                        val recyclerView = holder.getView<RecyclerView>(R.id.recycler)
                        recyclerView.layoutManager = LinearLayoutManager(activity)
                        recyclerView.adapter = object : CommonAdapter<ChannelOrderData>(activity, R.layout.item_channel_order_layout,data.orderList){
                            // Each row shows the poster, the movie name, the expiry prefixed with
                            // 有效期至, and watchProgress formatted by TCTimeUtils.formattedTime and
                            // prefixed with 观看至.
                            override fun convert(holderList: com.zhy.adapter.recyclerview.base.ViewHolder, itemData: ChannelOrderData, position: Int) {
                                //1 封面
                                val pic = holderList.getView<View>(R.id.pic) as ImageView
                                pic.loadImage(itemData.moviePosterUrl)
                                holderList.setText(R.id.title,itemData.movieName)
                                holderList.setText(R.id.expirationTime,"有效期至${itemData.expirationTime}")
                                holderList.setText(R.id.watchProgressTime,"观看至${TCTimeUtils.formattedTime(itemData.watchProgress)}")
                            }

                        }
                    }catch (e:Exception){
                        // Here a binding failure dismisses the dialog, where the invite dialogs
                        // above leave it open.
                        dialog.dismiss()
                    }
                }
            })
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(45)

        dialog?.setCancelable(false)
        dialog?.setOutCancel(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * 用户中是否在可用影厅列表弹窗
     */
    @JvmStatic
    fun showCanUseRoomDialogView(activity: BaseActivity,data:EffectiveRoomInfoData,click:onUSERoomListener): Dialog?{
        // Offers a way back into a room the user is still in; the texts depend on roomType and
        // ownership, and each button maps to a different onUSERoomListener call.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_main_can_room)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    try {
                        val cancel = holder.getView<TextView>(R.id.tkl_cancel)
                        val ok = holder.getView<TextView>(R.id.tkl_ok)
                        val desc = holder.getView<TextView>(R.id.desc)
                        val title = holder.getView<TextView>(R.id.title)
                        // Types 2, 3 and 4 share one wording, and type 1 adds an owner check; any
                        // other type keeps the layout's default texts while the buttons stay
                        // wired.
                        if (data.roomType == 2 || data.roomType == 3 || data.roomType == 4){
                            title.setText("影厅放映中 欢迎回来")
                            desc.setText("已为您找到最近观看的影厅：\n${data.desc}\n" +
                                    "确认要回到影厅吗？")
                            cancel.setText("我要退出")
                            ok.setText("回到影厅")
                        }else if (data.roomType == 1){
                            // For the owner, the cancel label becomes 我要解散, which matches the
                            // onDisband branch in the cancel handler below.
                            if (data.owner.userId == UserInfoConst.getUserID()){
                                cancel.setText("我要解散")
                                ok.setText("回到影厅")
                            }else{
                                cancel.setText("我要退出")
                                ok.setText("回到影厅")
                            }
                            desc.setText("已为您找到最近观看的影厅：\n${data.desc}\n" +
                                        "确认要回到影厅吗？");
                            title.setText("影厅放映中 欢迎回来")
                        }
                        // Cancel routing: a type other than 1 calls onGoWay, and type 1 calls
                        // onDisband for the owner or onGoWay plus dismiss for anyone else. Only
                        // that last branch dismisses, so the first two leave the dialog open after
                        // the callback.
                        cancel.setOnClickListener(object :View.OnClickListener{
                            override fun onClick(v: View?) {
                                if (data.roomType != 1){
                                    // Every callback here passes the room id as a string through
                                    // toString().
                                    click.onGoWay(data.roomId.toString())
                                }else{
                                    if (data.owner.userId == UserInfoConst.getUserID()){
                                        click.onDisband(data.roomId.toString())
                                    }else{
                                        click.onGoWay(data.roomId.toString())
                                        dialog.dismiss()
                                    }
                                }

                            }
                        })
                        ok.setOnClickListener(object :View.OnClickListener{
                            override fun onClick(v: View?) {
                                // Keep-watching passes roomType along with the id and then
                                // dismisses in every case.
                                click.onKeepWatching(data.roomId.toString(),data.roomType)
                                dialog.dismiss()
                            }
                        })
                    }catch (e:Exception){
                        dialog.dismiss()
                    }
                }
            })
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(45)

        dialog?.setCancelable(false)
        dialog?.setOutCancel(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * 退出房间
     */
    @JvmStatic
    fun showExitRoomDialogView(activity: BaseActivity,roomId:String,click:onExitRoomListener):Dialog?{
        // Reuses the dialog_main_can_room layout and overwrites all four texts to make a disband
        // confirmation for roomId.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_main_can_room)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    try {
                        val cancel = holder.getView<TextView>(R.id.tkl_cancel)
                        val ok = holder.getView<TextView>(R.id.tkl_ok)
                        val desc = holder.getView<TextView>(R.id.desc)
                        val title = holder.getView<TextView>(R.id.title)
                        cancel.setText("暂不")
                        ok.setText("确认解散")
                        title.setText("影厅解散确认")
                        desc.setText("解散后所有人将不能继续观影\n" +
                                "确定要解散影厅吗？")
                        cancel.setOnClickListener(object :View.OnClickListener{
                            override fun onClick(v: View?) {
                                click.onCancel()
                                dialog.dismiss()
                            }
                        })
                        // Confirm hands the still-open dialog to onDisband and does not dismiss it
                        // here, so closing on this path depends on what onDisband does with it.
                        ok.setOnClickListener(object :View.OnClickListener{
                            override fun onClick(v: View?) {
                                click.onDisband(roomId,dialog)
                            }
                        })
                    }catch (e:Exception){
                        dialog.dismiss()
                    }
                }
            })
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(45)

        dialog?.setCancelable(false)
        dialog?.setOutCancel(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }
    /**
     * 用户中扫描新影厅，裁决弹窗
     */
    @JvmStatic
    fun showJoinNewRoomDialogView(activity: BaseActivity,olaRoomId:String,roomId:String,descStr:String,click:onJoinNewRoomListener): Dialog?{
        // Also reuses dialog_main_can_room, with descStr placed between fixed lines about the room
        // the user has not yet left.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_main_can_room)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    try {
                        val cancel = holder.getView<TextView>(R.id.tkl_cancel)
                        val ok = holder.getView<TextView>(R.id.tkl_ok)
                        val desc = holder.getView<TextView>(R.id.desc)
                        val title = holder.getView<TextView>(R.id.title)
                        cancel.setText("取消")
                        ok.setText("确认")
                        title.setText("加入新影厅确认")
                        desc.setText("您尚未退出影厅：\n${descStr}\n确认主动退出并加入新影厅吗？")
                        cancel.setOnClickListener(object :View.OnClickListener{
                            override fun onClick(v: View?) {
                                click.onCancel()
                                dialog.dismiss()
                            }
                        })
                        // Confirm passes the old room id first, the new one second, and the live
                        // dialog; nothing is dismissed here.
                        ok.setOnClickListener(object :View.OnClickListener{
                            override fun onClick(v: View?) {
                                click.onJoin(olaRoomId,roomId,dialog)
                            }
                        })
                    }catch (e:Exception){
                        dialog.dismiss()
                    }
                }
            })
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(45)

        dialog?.setCancelable(false)
        dialog?.setOutCancel(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * 绑定手机号提示
     */
    @JvmStatic
    fun showBindPhoneHintDialogView(activity: BaseActivity):Dialog?{
        // Has only two buttons: go_bind opens BindPhoneActivityNew and then dismisses, and cancel
        // just dismisses; setOutCancel is not called here, unlike most dialogs in this object.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_main_bindphone_hint)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    holder.getView<TextView>(R.id.go_bind).setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            val intent = Intent(activity, BindPhoneActivityNew::class.java)
                            activity.startActivity(intent)
                            dialog.dismiss()
                        }
                    })
                    holder.getView<TextView>(R.id.cancel).setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                        }
                    })
                }
            })
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(45)
        dialog?.setCancelable(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * 全部分类点击弹窗
     */
    @JvmStatic
    fun showTipsDialogView(activity: BaseActivity,imgUrl:String,lis:onClickListener):Dialog?{
        // Shows one image loaded from imgUrl with R.mipmap.day_default as the holder argument;
        // tapping the image calls lis.onClick() and then dismisses, and the close icon only
        // dismisses.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_main_view)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    holder.getView<ImageView>(R.id.close).setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                        }
                    })
                    val pic = holder.getView<ImageView>(R.id.pic)
                    pic.loadImageWithHolder(imgUrl,R.mipmap.day_default)
                    pic.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            lis.onClick()
                            dialog.dismiss()
                        }
                    })
                }
            })
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(45)
        dialog?.setCancelable(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    @JvmStatic
    fun showResultDialog(activity: BaseActivity,result:String):Dialog?{
        // Puts the result string into R.id.result and wires a single OK button that dismisses.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_main_result_view)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    val ok = holder.getView<TextView>(R.id.ok)
                    val resultText = holder.getView<TextView>(R.id.result);
                    resultText.setText(result)
                    ok.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                        }
                    })
                }
            })
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(45)
        dialog?.setCancelable(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * 开启通知权限弹窗
     */
    @JvmStatic
    fun showNotifyPermissionDialog(activity: BaseActivity):Dialog?{
        // Both buttons store System.currentTimeMillis() in preferences.notifyPermission, so the
        // stored value is the time the user last answered this prompt, whichever button was
        // pressed.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_main_notify_per_view)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    val cancel = holder.getView<ImageView>(R.id.close);
                    val ok = holder.getView<TextView>(R.id.open);
                    // SharedPreferencesUtils is created lazily, on the first button tap, and both
                    // handlers of this view share that one instance.
                    val preferences by lazy { SharedPreferencesUtils(activity) }
                    cancel.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            preferences.notifyPermission = System.currentTimeMillis()
                            dialog.dismiss()
                        }
                    })
                    ok.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            try {
                                // 打开本应用的通知设置页
                                val intent = Intent()
                                // Extras for the platform key android.provider.extra.APP_PACKAGE
                                // and for the older app_package/app_uid pair are put on the same
                                // intent, so one intent serves settings screens that read either
                                // set.
                                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName())
                                intent.putExtra("android.provider.extra.CHANNEL_ID", activity.getApplicationInfo().uid)
                                intent.putExtra("app_package", activity.getPackageName())
                                intent.putExtra("app_uid", activity.getApplicationInfo().uid)
                                activity.startActivity(intent)
                            } catch (e:Exception) {
                                // If opening the notification settings screen throws, the
                                // app-details screen for this package is opened instead, addressed
                                // by a package: URI built with Uri.fromParts.
                                e.printStackTrace()
                                // 打不开通知设置时退回应用详情页
                                val intent = Intent()
                                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                                intent.data = Uri.fromParts("package", activity.getPackageName(), null)
                                intent.putExtra("package", activity.getApplicationInfo())
                                activity.startActivity(intent)
                            }
                            // This runs after either path, so the timestamp is written even when
                            // the fallback screen was opened.
                            preferences.notifyPermission = System.currentTimeMillis()
                            dialog.dismiss()
                        }
                    })
                }
            })
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(45)
        dialog?.setCancelable(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }
    /**
     * 头像示例弹窗
     */
    @JvmStatic
    fun showAvatarExample(activity: BaseActivity):Dialog?{
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_appointment_avatar_example_view)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    // A plain example dialog: ok dismisses it, and setCancelable(true) below lets
                    // the back key cancel it as well.
                    holder.setOnClickListener(R.id.ok,object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                        }
                    })
                }
            })
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(45)
        dialog?.setCancelable(true)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }
    /**
     * 电影房间邀请弹窗
     */
    @JvmStatic
    fun showInvireDialogView(activity: BaseActivity,roomId:String,avataUrl:String,desc:String,click:onTKLListener): Dialog?{
        // Shows an invite at the top of the screen under the tag "invite"; the avatar is loaded
        // round and the desc text is shown, and both buttons send roomId through onTKLListener.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_main_invite_user)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    try {
                        val avata = holder.getView<ImageView>(R.id.avata)
                        // Named desc1 because the desc parameter already holds the text being
                        // shown.
                        val desc1 = holder.getView<TextView>(R.id.desc)
                        val cancel = holder.getView<TextView>(R.id.room_cancel)
                        val ok = holder.getView<TextView>(R.id.room_ok)
                        desc1.setText(desc)
                        avata.loadCircleImage(avataUrl,R.mipmap.head_default)
                        cancel.setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                click.onRefuse(roomId)
                                dialog.dismiss()
                            }
                        })
                        ok.setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                click.onAccept(roomId)
                                dialog.dismiss()
                            }
                        })
                    }catch (e:Exception){
                    }
                }
            })
            ?.setGravity(Gravity.TOP)
            ?.setMargin(45)
        dialog?.setCancelable(false)
        // Here setOutCancel is true, while the centered room dialogs above pass false.
        dialog?.setOutCancel(true)
        dialog?.show(activity.supportFragmentManager,"invite")
        return dialog
    }

    /**
     * 电影评论退出弹窗
     */
    @JvmStatic
    fun showMovieCommentExit(activity: BaseActivity,click:showMovieCommentListener):Dialog?{
        // Both buttons dismiss before calling back, so cancel() and submit() run after dismiss has
        // been requested.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_show_movie_comment_exit)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    try {
                        val cancel = holder.getView<TextView>(R.id.cancel)
                        val ok = holder.getView<TextView>(R.id.ok)
                        cancel.setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                dialog.dismiss()
                                click.cancel()
                            }
                        })
                        ok.setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                dialog.dismiss()
                                click.submit()
                            }
                        })
                    }catch (e:Exception){
                    }
                }
            })
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(45)
        dialog?.setCancelable(false)
        dialog?.setOutCancel(true)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }
    /**
     * 预约影片返回点击
     */
    @JvmStatic
    fun showAppointmentExit(activity: BaseActivity,click:showAppointmentExitListener):Dialog?{
        // Has the same shape as showMovieCommentExit, with its own layout and listener type, and
        // setOutCancel(false) instead of true.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_show_movie_appointment_exit)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    try {
                        val cancel = holder.getView<TextView>(R.id.cancel)
                        val ok = holder.getView<TextView>(R.id.ok)
                        cancel.setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                dialog.dismiss()
                                click.cancel()
                            }
                        })
                        ok.setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                dialog.dismiss()
                                click.submit()
                            }
                        })
                    }catch (e:Exception){
                    }
                }
            })
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(45)
        dialog?.setCancelable(false)
        dialog?.setOutCancel(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * Shows a bottom sheet for choosing users to invite to a voice call; the list leaves out
     * userId 0, and the ok button sends the ticked ids as strings.
     */
    @JvmStatic
    fun showVoiceTalkUserList(activity: BaseActivity,userList: ArrayList<UserInfo>,click:showVoiceTalkListener):Dialog?{
        // The copy is shallow: removals affect only the copy, but userSelected is reset on the
        // same UserInfo objects the caller holds. For example, users with ids [0, 12, 34] give a
        // copy of [12, 34], both unticked.
        val userListCopy = ArrayList(userList)
        // The loop iterates the original list and removes from the copy, so the list being
        // iterated is never modified.
        userList.forEach {
            if (it.userId == 0){
                userListCopy.remove(it)
            }else{
                it.userSelected = 0
            }
        }

        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_voice_talk_view)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    try {
                        val recycler = holder.getView<RecyclerView>(R.id.recycler)
                        val close = holder.getView<ImageView>(R.id.close)
                        val ok = holder.getView<TextView>(R.id.ok)
                        recycler.layoutManager = LinearLayoutManager(activity)

                        val voiceTalkUserAdapter = VoiceTalkUserAdapter(R.layout.item_voice_talk_user_layout)
                        recycler.adapter = voiceTalkUserAdapter
                        voiceTalkUserAdapter.setNewData(userListCopy)
                        // 点击切换用户的选中状态
                        voiceTalkUserAdapter.setOnItemClickListener(object : OnItemClickListener {
                            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                                val user = voiceTalkUserAdapter.data[position]
                                // Switches between 1 and 0; any value other than 1 becomes 1 on
                                // the first tap.
                                user.userSelected = if (user.userSelected == 1) 0 else 1
                                voiceTalkUserAdapter.notifyDataSetChanged()
                            }
                        })
                        close.setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                dialog.dismiss()
                            }
                        })
                        ok.setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                val ids = arrayListOf<String>()
                                // This checks that at least one listed user is ticked, so ids
                                // is never empty when passed to inviteVoiceTalk.
                                if (voiceTalkUserAdapter.data.none { it.userSelected == 1 }){
                                    toastShow("请选择用户")
                                    return
                                }
                                // Ids are collected in adapter order, so the listener gets them in
                                // list order rather than tap order.
                                voiceTalkUserAdapter.data.forEach {
                                    if (it.userSelected == 1){
                                        ids.add(it.userId.toString())
                                    }
                                }
                                click.inviteVoiceTalk(ids)
                                dialog.dismiss()
                            }
                        })

                    }catch (e:Exception){
                    }
                }
            })
            ?.setGravity(Gravity.BOTTOM)
            ?.setMargin(0)
        dialog?.setCancelable(true)
        dialog?.setOutCancel(true)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * Receives the ticked user ids as strings, in list order and never empty.
     */
    interface showVoiceTalkListener{
        fun inviteVoiceTalk(ids:ArrayList<String>)
    }
    /**
     * Shows a bottom sheet asking to turn voice on: close and refuse both only dismiss, while
     * accept dismisses and then calls voiceOpen().
     */
    @JvmStatic
    fun showOpenVoicePermission(activity: BaseActivity,click:showVoiceOpenListener):Dialog?{
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_voice_open_view)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    try {
                        val refuse = holder.getView<TextView>(R.id.refuse)
                        val accept = holder.getView<TextView>(R.id.accept)
                        val close = holder.getView<ImageView>(R.id.close)
                        close.setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                dialog.dismiss()
                            }
                        })
                        refuse.setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                dialog.dismiss()
                            }
                        })
                        accept.setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                dialog.dismiss()
                                click.voiceOpen()
                            }
                        })
                    }catch (e:Exception){
                    }
                }
            })
            ?.setGravity(Gravity.BOTTOM)
            ?.setMargin(0)
        dialog?.setCancelable(true)
        dialog?.setOutCancel(true)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }
    interface showVoiceOpenListener{
        fun voiceOpen()
    }
    /**
     * 分享电影邀请弹窗
     */
    @JvmStatic
    fun showMovieInvitePosterDialogView(activity: BaseActivity,data:DataBean?):Dialog?{
        // Binding is handed to MovieInvitePosterViewConvert with the possibly null data and the
        // activity; no margin is set, and the dialog is not cancelable.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_movie_invite_poster_layout)
            ?.setConvertListener(MovieInvitePosterViewConvert(data,activity))
            ?.setGravity(Gravity.CENTER)
        dialog?.setCancelable(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }
    /**
     * 加入语音通话弹窗
     */
    interface onJoinVoiceTalkListener{
        /**
         * Neither method is followed by a dismiss in showJoinVoiceDialogDialogView.
         */
        fun onRefuse()
        fun onJoin()
    }

    @JvmStatic
    fun showJoinVoiceDialogDialogView(activity: BaseActivity,name:String,click:onJoinVoiceTalkListener):Dialog?{
        // Reuses dialog_main_can_room for a voice-call invite from name; neither button dismisses,
        // so closing depends on the listener or on the returned Dialog.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_main_can_room)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    try {
                        val cancel = holder.getView<TextView>(R.id.tkl_cancel)
                        val ok = holder.getView<TextView>(R.id.tkl_ok)
                        val desc = holder.getView<TextView>(R.id.desc)
                        val title = holder.getView<TextView>(R.id.title)
                        cancel.setText("拒绝")
                        ok.setText("加入语音通话")
                        title.setText("语音通话邀请")
                        // For example, name "A" gives A邀请你加入影厅语音通话，确认加入吗？.
                        desc.setText("$name"+"邀请你加入影厅语音通话，确认加入吗？")
                        cancel.setOnClickListener(object :View.OnClickListener{
                            override fun onClick(v: View?) {
                                click.onRefuse()
                            }
                        })
                        ok.setOnClickListener(object :View.OnClickListener{
                            override fun onClick(v: View?) {
                                click.onJoin()
                            }
                        })
                    }catch (e:Exception){
                        dialog.dismiss()
                    }
                }
            })
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(45)

        dialog?.setCancelable(false)
        dialog?.setOutCancel(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * 挂断语音通话弹窗
     */
    interface onHangVoiceTalkListener{
        fun hang()
    }

    @JvmStatic
    fun showHangVoiceDialogDialogView(activity: BaseActivity,click:onHangVoiceTalkListener):Dialog?{
        // Cancel dismisses here, but confirm only calls hang() and leaves the dialog open.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_main_can_room)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    try {
                        val cancel = holder.getView<TextView>(R.id.tkl_cancel)
                        val ok = holder.getView<TextView>(R.id.tkl_ok)
                        val desc = holder.getView<TextView>(R.id.desc)
                        val title = holder.getView<TextView>(R.id.title)
                        cancel.setText("取消")
                        ok.setText("确认结束通话")
                        title.setText("结束通话确认")
                        desc.setText("结束通话后，\n所有人将退出语音通话，确认要结束吗")
                        cancel.setOnClickListener(object :View.OnClickListener{
                            override fun onClick(v: View?) {
                                dialog.dismiss()
                            }
                        })
                        ok.setOnClickListener(object :View.OnClickListener{
                            override fun onClick(v: View?) {
                                click.hang()
                            }
                        })
                    }catch (e:Exception){
                        dialog.dismiss()
                    }
                }
            })
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(45)

        dialog?.setCancelable(false)
        dialog?.setOutCancel(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }
    /**
     * 品牌首页，分享邀请弹窗
     */
    @JvmStatic
    fun showBrandMovieInviteDialogView(activity: BaseActivity,roomType:Int,data: BrandShare?):Dialog?{
        // Binding is handed to BrandMovieInviteConvertListener with roomType, the possibly null
        // BrandShare and the activity.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_brand_movie_invite_layout)
            ?.setConvertListener(BrandMovieInviteConvertListener(roomType,data,activity))
            ?.setGravity(Gravity.CENTER)
        dialog?.setCancelable(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * 品牌首页购买弹窗
     */
    @JvmStatic
    fun buyDialogView(activity: FragmentActivity, linksList: ArrayList<CarryGoodsLinkItem>): Dialog?{
        // Shows a bottom sheet of goods links; tapping one dismisses the sheet and looks that link
        // up by id through loadCurGoodLinkMsg.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_brand_buy_view)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    //0 关闭弹窗
                    //1 列表
                    val recyclerView = holder.getView<RecyclerView>(R.id.recycler)
                    recyclerView.layoutManager = LinearLayoutManager(activity)
                    val close = holder.getView<ImageView>(R.id.v_close)
                    val buyDialogAdapter = BuyDialogGoodsAdapter(R.layout.item_brand_buy_layout)
                    recyclerView.adapter = buyDialogAdapter
                    buyDialogAdapter.setNewData(linksList)
                    buyDialogAdapter.setOnItemClickListener(object : OnItemClickListener {
                        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                            dialog.dismiss()
                            // The FragmentActivity must also be a BaseActivity, because the cast
                            // runs at tap time; position indexes linksList directly, since the
                            // adapter was filled from that same list.
                            loadCurGoodLinkMsg(activity as BaseActivity,linksList[position].id)
                        }
                    })
                    close.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                        }
                    })
                }
            })
            ?.setGravity(Gravity.BOTTOM)
            ?.setMargin(0)
        dialog?.setCancelable(true)
        // The height is two thirds of px2dp applied to the screen height; for example, a px2dp
        // result of 900 gives 600.
        dialog?.setHeight(UIUtils.px2dp(UIUtils.getScreenHeight().toFloat()) * 2 / 3)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * The listener receives the dialog together with the gift data and the code, so it has the
     * handle needed to close it.
     */
    interface OnNftGiveListener{
        fun onSend(nftGiveData: NftGiveData, code: String, dialog: BaseDialog)
    }

    /**
     * Sends the link id to MainNetUtils.getCarryGoodsLinkById as a string, with a
     * CarryGoodsLinkHandler built on the activity and CarryGoodsLinkErrorHandler as the second
     * callback.
     */
    private fun loadCurGoodLinkMsg(activity:BaseActivity,linkId:Int){
        MainNetUtils.getCarryGoodsLinkById(linkId.toString(), CarryGoodsLinkHandler(activity), CarryGoodsLinkErrorHandler)
    }
    /**
     * 品牌首页下一场片弹窗
     */
    @JvmStatic
    fun branNextMovieDialogView(activity: FragmentActivity,roomType:Int,data:ShowingData):Dialog?{
        // Shows a bottom sheet of upcoming showings from data.playList, and passes roomType into
        // NextTodayAdapter.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_brand_next_movie_view)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    //0 关闭弹窗
                    //1 列表
                    val close = holder.getView<ImageView>(R.id.v_close)
                    val date = holder.getView<TextView>(R.id.v_date)
                    val recyclerView = holder.getView<RecyclerView>(R.id.recycler)
                    recyclerView.layoutManager = LinearLayoutManager(activity)
                    val nextTodayAdapter = NextTodayAdapter(R.layout.item_showing_today,roomType)
                    recyclerView.adapter = nextTodayAdapter
                    // With an empty playList, the date is hidden and view_empty_play_list is shown
                    // as the empty view, and no data is given to the adapter.
                    if (!data.playList.isEmpty()){
                        nextTodayAdapter.setNewData(data.playList)
                        date.setText(data.date)
                        date.visibility = View.VISIBLE
                    }else{
                        date.visibility = View.GONE
                        nextTodayAdapter.setEmptyView(R.layout.view_empty_play_list)
                    }
                    close.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                        }
                    })
                }
            })
            ?.setGravity(Gravity.BOTTOM)
            ?.setMargin(0)
        dialog?.setCancelable(true)
        // Uses the same two-thirds height rule as buyDialogView.
        dialog?.setHeight(UIUtils.px2dp(UIUtils.getScreenHeight().toFloat()) * 2 / 3)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * 首页签到弹窗
     */
    @JvmStatic
    fun packetTipDialog(activity: FragmentActivity,tips:Int):Dialog?{
        // tips decides both the picture and what a tap does. 1 shows pop_img_nor and a tap opens
        // login; 2 shows pop_img_sign and a tap posts NewUserReceiveTicketEvent and calls
        // closePacketTips. Any other value keeps the layout's picture and behaves like 1 on tap.
        val packetTipDialog = Dialog.init()
        packetTipDialog?.setLayoutId_2(R.layout.dialog_packet_tips)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    val image = holder.getView<ImageView>(R.id.v_image)
                    val close = holder.getView<ImageView>(R.id.v_close)
                    if (tips==1){
                        image.setImageResource(R.mipmap.pop_img_nor)
                    }else if (tips==2){
                        image.setImageResource(R.mipmap.pop_img_sign)
                    }
                    image.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            if (tips==2){
                                EventBus.getDefault().post(NewUserReceiveTicketEvent())
                                MainNetUtils.closePacketTips(PacketTipStringCallback, PacketTipErrorCallback)
                            }else{
                                val eventParams = HashMap<String, String>()
                                eventParams["type"] = "登录"
                                val fragment = LoginDialogFragment()
                                val loginData = LoginExtraData()
                                // The login sheet is tagged "login" and carries
                                // NEXT_PAGE_MOVIE_TICK as its next-page type.
                                loginData.type = LoginUtils.NEXT_PAGE_MOVIE_TICK
                                fragment.data = loginData
                                fragment.show(activity.supportFragmentManager, "login")
                            }
                            // Dismisses through the packetTipDialog reference captured from the
                            // outer function, not through the convertView parameter.
                            packetTipDialog?.dismiss()
                        }
                    })
                    // Closing with tips 2 also posts the event and calls closePacketTips, using a
                    // second pair of callbacks; for any other value it only dismisses.
                    close.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            val eventParams = HashMap<String, String>()
                            eventParams["type"] = "关闭"
                            if (tips==2){
                                EventBus.getDefault().post(NewUserReceiveTicketEvent())
                                MainNetUtils.closePacketTips(PacketTipSecondStringCallback, PacketTipSecondErrorCallback)
                            }
                            packetTipDialog?.dismiss()
                        }
                    })
                }
            })
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(0)
        packetTipDialog?.setCancelable(false)
        packetTipDialog?.setOutCancel(false)
        packetTipDialog?.show(activity.supportFragmentManager)
        return packetTipDialog
    }

    /**
     * 预约支付弹窗
     */
    @JvmStatic
    fun appointmentPayDialog(activity: FragmentActivity,canUseDetailList:List<MovieCanTicketDetail>,listener:onAppoinementPayListener):Dialog?{
        // Shows a bottom sheet with a money option and a ticket option; each calls its listener
        // method first and dismisses after, and the ticket path passes canUseDetailList through
        // unchanged.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_appointment_buy_view)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    val pay = holder.getView<TextView>(R.id.v_pay)
                    val ticket = holder.getView<TextView>(R.id.v_ticket)
                    val close = holder.getView<ImageView>(R.id.v_close)
                    pay.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            listener.onMoneyPay()
                            dialog?.dismiss()

                        }
                    })
                    ticket.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            listener.onTicketPay(canUseDetailList)
                            dialog?.dismiss()
                        }
                    })
                    close.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                        }
                    })
                }
            })
            ?.setGravity(Gravity.BOTTOM)
            ?.setMargin(0)
        dialog?.setCancelable(true)
        dialog?.setOutCancel(true)
        // The screen height is divided by 3.5 before px2dp; for example, a 2100 px screen gives
        // 600 px to convert.
        dialog?.setHeight(UIUtils.px2dp(UIUtils.getScreenHeight()/3.5f))
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    @JvmStatic
    fun showWeChatFansDialogView(activity: BaseActivity,data: String): Dialog?{
        // Binding is handed to WeChatFansDialogConvertListener with the data string and the
        // activity.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_wechat_fans_layout)
            ?.setConvertListener(WeChatFansDialogConvertListener(data,activity))
            ?.setGravity(Gravity.CENTER)
        dialog?.setCancelable(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }
    /**
     * onTicketPay receives the same list that was passed to appointmentPayDialog.
     */
    interface onAppoinementPayListener{
        fun onMoneyPay()
        fun onTicketPay(canUseDetailList:List<MovieCanTicketDetail>)
    }

    /**
     * 影片剧集购买
     */
    @JvmStatic
    fun buyEpisodeDialog(activity: FragmentActivity,movieId:String,pays:ArrayList<CurrentPanel>,listener: buyEpisodeListener):Dialog?{
        // Shows a pay sheet for one movie: pays lists the price options, the first one is
        // preselected, and pay sends the chosen amount and payIndex with a one-element id list.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_buy_episode_view)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    //0 关闭弹窗
                    //1 列表
                    val recycle = holder.getView<RecyclerView>(R.id.recycle)
                    val pay = holder.getView<TextView>(R.id.v_pay)
                    val close = holder.getView<View>(R.id.v_close)
                    close.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                        }
                    })
                    // pays must not be empty, because pays[0] seeds payType and amounts before any
                    // tap. Both click handlers capture these vars, so a row tap changes what pay
                    // sends.
                    var payType = pays[0].payIndex
                    var amounts = pays[0].amount
                    // Always holds exactly one entry, the movieId argument.
                    var movieIds = arrayListOf<String>(movieId)
                    recycle.layoutManager = LinearLayoutManager(activity)
                    val buyEpisodeAdapter = BuyEpisodeAdapter(R.layout.item_buy_episode_layout)
                    recycle.adapter = buyEpisodeAdapter
                    buyEpisodeAdapter.setNewData(pays)
                    var tempPosition = 0
                    buyEpisodeAdapter.setOnItemClickListener(object :OnItemClickListener{
                        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                            if (tempPosition!=position){
                                tempPosition = position
                            }
                            // setSelect marks the row in the adapter, and the amount and payIndex
                            // are then copied from the same position in pays.
                            buyEpisodeAdapter.setSelect(position);
                            buyEpisodeAdapter.notifyDataSetChanged();
                            amounts = pays[position].amount
                            payType = pays[position].payIndex
                        }
                    })
                    pay.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            // A tap that ClickUtils.isFastClick() flags is ignored, and onPay is
                            // not called for it.
                            if (ClickUtils.isFastClick()){
                                return
                            }
                            listener.onPay(amounts,movieIds,payType)
                            dialog?.dismiss()
                        }
                    })

                }
            })
            ?.setGravity(Gravity.BOTTOM)
            ?.setMargin(0)
        dialog?.setCancelable(true)
        dialog?.setOutCancel(true)
        dialog?.setDimAmount(0f)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }
    /**
     * 影片剧集勾选
     */
    @JvmStatic
    fun selectEpisodeDialog(activity: FragmentActivity,baseDialog:com.galletix.xianzaikan.widget.dialog.BaseDialog?,episodeAllBean: EpisodeAllBean, panel: CurrentPanel?, type:Int, listener: buyEpisodeConfirmListener):Dialog?{
        // Shows an episode grid in one of two modes chosen by type. 0 is batch selection for
        // unlocking, with a confirm button; any other value is single-episode picking that reports
        // to the listener. baseDialog is an outer dialog that the close button also dismisses.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_select_episode_view)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    //0 关闭弹窗
                    //1 列表
                    val recycle = holder.getView<RecyclerView>(R.id.v_recycler)
                    val close = holder.getView<ImageView>(R.id.v_close)
                    val title = holder.getView<TextView>(R.id.v_title)
                    val date = holder.getView<TextView>(R.id.v_content)
                    val confirm = holder.getView<RTextView>(R.id.v_confirm)
                    // type 0 sets only the title; the other mode also writes the progress line, so
                    // currNum 12 and sumNum 40 give 更新至12集 共40集.
                    if (type == 0){
                        title.setText("批量选择剧集")
                        confirm.visibility = View.VISIBLE
                    }else{
                        title.setText("选择剧集")
                        date.setText("更新至${episodeAllBean.data.currNum}集 共${episodeAllBean.data.sumNum}集")
                        confirm.visibility = View.GONE
                    }
                    // Five columns, scrolling vertically.
                    val gridLayoutManager = GridLayoutManager(activity, 5)
                    gridLayoutManager.orientation = GridLayoutManager.VERTICAL
                    recycle.layoutManager = gridLayoutManager
                    //重置selcet
                    if (panel?.checkEpisode != null && !panel.checkEpisode.isEmpty()){
                        panel.checkEpisode.forEach {
                            it.select = 0
                        }
                    }else{
                        episodeAllBean.data.list.forEach {
                            it.select = 0
                        }
                    }

                    // tempIds holds the movieIds ticked in batch mode, in tap order, and is what
                    // confirm sends.
                    val tempIds = arrayListOf<String>()
                    if (type == 0){
                        val adapter2 = CheckEpisodeAdapter(R.layout.item_episode_layout_2)
                        recycle.adapter = adapter2
                        // Batch mode needs a non-null panel; panel!! throws otherwise, outside any
                        // try.
                        adapter2.setNewData(panel!!.checkEpisode)
                        adapter2.setOnItemClickListener(object :OnItemClickListener{
                            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                                // Episodes whose check is 2 cannot be toggled.
                                if (panel.checkEpisode.get(position).check == 2){
                                    return
                                }
                                if (panel.checkEpisode.get(position).select == 1){
                                    panel.checkEpisode.get(position).select = 0
                                    tempIds.remove(adapter2.getItem(position).movieId.toString());
                                }else{
                                    // Ticks first, then undoes the tick if the count goes above
                                    // unlockStory. For example, with unlockStory 3 and three
                                    // ticked, a fourth tap is reverted and toasts 最多选择3个, and the
                                    // list is not refreshed.
                                    panel.checkEpisode.get(position).select = 1
                                    tempIds.add(adapter2.getItem(position).movieId.toString())
                                    if (tempIds.size > panel.unlockStory){
                                        panel.checkEpisode.get(position).select = 0
                                        tempIds.remove(adapter2.getItem(position).movieId.toString())
                                        toastShow("最多选择${panel.unlockStory}个")
                                        return
                                    }
                                }
                                adapter2.notifyDataSetChanged()
                                // Confirm is enabled only once the ticked count reaches
                                // unlockStory; with unlockStory 3 it turns on at the third tick
                                // and off again after an untick.
                                confirm.isEnabled = tempIds.size >= panel.unlockStory
                            }
                        })
                    }else{
                        val adapter = EpisodeAdapter(R.layout.item_episode_layout)
                        recycle.adapter = adapter
                        adapter.setNewData(episodeAllBean.data.list)
                        adapter.setOnItemClickListener(object : OnItemClickListener {
                            override fun onItemClick(adapter1: BaseQuickAdapter<*, *>, view: View, position: Int) {
                                // The listener hears about the episode before currentPlay moves to
                                // it; every row is then cleared to 0 and only the tapped row set
                                // to 1.
                                listener.onEpisodeItemClick(adapter.data[position])
                                adapter.data.forEach {
                                    it.currentPlay = 0
                                }
                                adapter.getItem(position).currentPlay = 1
                                adapter.notifyDataSetChanged()
                            }
                        })
                        // The adapter is given to the listener once, right after setup, and only
                        // in this mode.
                        listener.getAdapter(adapter)
                    }

                    close.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                            // Also dismisses the outer dialog passed in as baseDialog, when it is
                            // not null.
                            baseDialog?.dismiss()
                        }
                    })
                    confirm.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            // Sends panel.amount and the ticked ids; panel!! again relies on batch
                            // mode, the only mode where confirm is visible.
                            listener.onUnlockPay(panel!!.amount,tempIds)
                            dialog.dismiss()

                        }
                    })
                }
            })
            ?.setGravity(Gravity.BOTTOM)
            ?.setMargin(0)
        dialog?.setCancelable(true)
        dialog?.setOutCancel(true)
        // The height is the screen height minus 250 dp, converted with px2dp.
        dialog?.setHeight(UIUtils.px2dp((UIUtils.getScreenHeight() - UIUtils.dp2px(250f)).toFloat()))
        dialog?.setDimAmount(0.6f)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }
    interface buyEpisodeListener{
        /**
         * amount and payType come from the CurrentPanel chosen in buyEpisodeDialog, and tempIds
         * holds only the movie id.
         */
        fun onPay(amount:Int,tempIds:ArrayList<String>,payType:Int)
    }
    /**
     * onUnlockPay carries the panel amount and the ticked ids, getAdapter is called once in
     * single-pick mode, and onEpisodeItemClick fires before currentPlay is updated.
     */
    interface buyEpisodeConfirmListener{
        fun onUnlockPay(amount:Int,tempIds:ArrayList<String>)
        fun getAdapter(adapter: EpisodeAdapter)
        fun onEpisodeItemClick(episode: EpisodeBean)
    }

    /**
     * 通用提示弹窗
     */
    @JvmStatic
    fun showCommonDialog(activity: AppCompatActivity,titles:String,content:String,cancels:String,confirm:String,click:View.OnClickListener):Dialog?{
        // A generic two-button dialog: all four texts come from the caller, and cancel dismisses.
        // ok runs the caller's View.OnClickListener unchanged and does not dismiss, so the
        // returned Dialog is how that path closes.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_common_view)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    val cancel = holder.getView<TextView>(R.id.common_cancel)
                    val ok = holder.getView<TextView>(R.id.common_ok)
                    val message = holder.getView<TextView>(R.id.common_message)
                    val title = holder.getView<TextView>(R.id.common_title)
                    title.setText(titles)
                    message.setText(content)
                    cancel.setText(cancels)
                    ok.setText(confirm)
                    cancel.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                        }
                    })
                    ok.setOnClickListener(click)
                }
            })
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(40)
        dialog?.setCancelable(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * 点赞信息接收提示
     */
    @JvmStatic
    fun showGetLike(activity: BaseActivity,count:Int):Dialog?{
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_like_layout)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    try {
                        val content = holder.getView<TextView>(R.id.v_content)
                        val confirm = holder.getView<TextView>(R.id.vConfirm)
                        // Combines UserInfoConst.getNick() with count; for example, count 5 ends
                        // with 恭喜你获得5赞，继续努力.
                        content.setText("亲爱的${UserInfoConst.getNick()},恭喜你获得${count}赞，继续努力")
                        confirm.setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                dialog.dismiss()
                            }
                        })
                    }catch (e:Exception){
                    }
                }
            })
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(45)
        dialog?.setCancelable(true)
        dialog?.setOutCancel(true)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }
    interface onClickListener{
        fun onClick()
    }
    interface ScreenRecordingClickListener{
        fun known()
    }
    /**
     * Both methods receive a room id: onRefuse comes from the cancel buttons of showTKLDialogView
     * and showInvireDialogView, and onAccept from their confirm buttons and from the logged-in
     * path of showTKLDialogViewNew.
     */
    interface onTKLListener{
        fun onRefuse(roomID:String)
        fun onAccept(roomId:String)
    }
    /**
     * onDisband receives the still-open dialog, since confirm in showExitRoomDialogView does not
     * dismiss it.
     */
    interface onExitRoomListener{
        fun onCancel()
        fun onDisband(roomId: String,dialog:BaseDialog)
    }
    /**
     * onJoin receives the old room id, the new room id and the still-open dialog.
     */
    interface onJoinNewRoomListener{
        fun onCancel()
        fun onJoin(olaRoomId:String,roomId:String,dialog: BaseDialog)
    }
    /**
     * onGoWay and onDisband come from the cancel button, depending on roomType and ownership;
     * onKeepWatching comes from confirm, together with the roomType.
     */
    interface onUSERoomListener{
        fun onGoWay(roomID:String)
        fun onDisband(roomId: String)
        fun onKeepWatching(roomID:String,roomType:Int)
    }
    interface showMovieCommentListener{
        // 取消
        fun cancel()
        // 提交
        fun submit()
    }
    interface showAppointmentExitListener{
        // 取消
        fun cancel()
        // 提交
        fun submit()
    }

    /**
     * 底部选项卡
     */
    interface OnOperationListener{
        /**
         * Receives the tapped operation string itself, not its index.
         */
        fun onOperation(operation:String)
    }
    @JvmStatic
    fun showBottomOperation(activity:BaseActivity,title:String,operations:ArrayList<String>,onOperationListener: OnOperationListener):Dialog?{
        // Shows a bottom sheet of caller-provided operation strings: an empty title hides the
        // title view, vCancel dismisses, and a tap reports that row's string and dismisses.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_common_operation)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    try {
                        val recycle = holder.getView<RecyclerView>(R.id.vRecyclerView)
                        val vTitle = holder.getView<TextView>(R.id.vTitle)
                        if (title.length>0){
                            vTitle.setText(title)
                            vTitle.visibility = View.VISIBLE
                        }else{
                            vTitle.visibility = View.GONE
                        }
                        holder.getView<View>(R.id.vCancel).setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                dialog.dismiss()
                            }
                        })
                        recycle.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
                        val commonOperationAdapter = CommonOperationAdapter(R.layout.item_common_operation)
                        recycle.adapter = commonOperationAdapter
                        commonOperationAdapter.setNewData(operations)
                        commonOperationAdapter.setOnItemClickListener(object : OnItemClickListener {
                            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                                if (onOperationListener!=null){
                                    onOperationListener.onOperation(commonOperationAdapter.data[position])
                                }
                                dialog?.dismiss()
                            }
                        })
                    }catch (e:Exception){
                    }
                }
            })
            ?.setGravity(Gravity.BOTTOM)
        dialog?.setCancelable(true)
        dialog?.setOutCancel(true)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * 举报
     */
    interface OnReportListener{
        /**
         * Receives the value field of the chosen IllegalListData, never -1.
         */
        fun onReport(type:Int)
    }
    @JvmStatic
    fun showReportDialog(activity:BaseActivity,reports:ArrayList<IllegalListData>,onReportListener: OnReportListener):Dialog?{
        // Shows a grid of report reasons with single selection; confirm reports the chosen value
        // and dismisses, and does nothing until a reason is picked.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_report_operation)
            ?.setConvertListener(object : ViewConvertListener() {
                // A property of the listener object, so the confirm handler and the item handler
                // share it; -1 means no reason picked yet.
                var reportType = -1
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    try {
                        val recycle = holder.getView<RecyclerView>(R.id.v_recycle)
                        holder.getView<View>(R.id.v_close).setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                dialog.dismiss()
                            }
                        })
                        holder.getView<View>(R.id.vConfirm).setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                // While reportType is -1, a confirm tap is ignored and the dialog
                                // stays open.
                                if (onReportListener!=null && reportType!=-1){
                                    onReportListener.onReport(reportType)
                                    dialog?.dismiss()
                                }
                            }
                        })
                        // Three columns per row, scrolling vertically.
                        recycle.layoutManager = GridLayoutManager(activity,3,GridLayoutManager.VERTICAL,false)
                        val decoration = ItemDecoration(activity, 0, 10F, 15F)
                        decoration.setOnlySetItemOffsetsButNoDraw(true)
                        recycle.addItemDecoration(decoration)
                        val reportAdapter = ReportAdapter(R.layout.item_report)
                        recycle.adapter = reportAdapter
                        reportAdapter.setNewData(reports)
                        reportAdapter.setOnItemClickListener(object : OnItemClickListener {
                            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                                // Clears selected on every entry of the caller's list and then
                                // marks the tapped one, so exactly one reason is selected; this
                                // changes the IllegalListData objects the caller passed in.
                                for (i in 0 until reports.size){
                                    reports[i].selected = 0;
                                }
                                reports[position].selected = 1
                                reportAdapter.notifyDataSetChanged()
                                // The value is read from the adapter's data, which was set from
                                // reports, so it matches the row just marked.
                                reportType = reportAdapter.data[position].value
                            }
                        })
                    }catch (e:Exception){
                    }
                }
            })
            ?.setGravity(Gravity.BOTTOM)
        dialog?.setCancelable(true)
        dialog?.setOutCancel(true)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * 播放简介弹窗
     */
    @JvmStatic
    fun showPlayIntroDialog(activity:BaseActivity,str:String):Dialog?{
        // Shows the intro text in a bottom sheet whose height is the screen height divided by 1.5
        // before px2dp; for example, 2400 gives 1600.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_play_intro)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    val content = holder.getView<TextView>(R.id.v_content)
                    val close = holder.getView<View>(R.id.v_close)
                    content.setText(str)
                    //设置TextView可滑动
                    content.setMovementMethod(ScrollingMovementMethod.getInstance());
                    close.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                        }
                    })
                }
            })
            ?.setGravity(Gravity.BOTTOM)
        dialog?.setCancelable(true)
        dialog?.setOutCancel(true)
        dialog?.setHeight(UIUtils.px2dp((UIUtils.getScreenHeight() / 1.5).toFloat()))
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * 我的客服
     */
    @JvmStatic
    fun showServiceDialog(activity:BaseActivity,showContent:Boolean):Dialog?{
        // Shows the customer-service dialog; vCope copies the vWeChat text to the clipboard with
        // an empty label and toasts 复制成功 while the dialog stays open.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_my_service)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    val content = holder.getView<TextView>(R.id.v_content)
                    val weChat = holder.getView<TextView>(R.id.vWeChat)
                    val close = holder.getView<View>(R.id.v_close)
                    // v_content is made visible only when showContent is true; false leaves
                    // whatever visibility the layout sets.
                    if (showContent){
                        content.visibility = View.VISIBLE
                    }
                    holder.getView<View>(R.id.vCope).setOnClickListener(object :View.OnClickListener{
                        override fun onClick(v: View?) {
                            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            clipboard.setPrimaryClip(ClipData.newPlainText("", weChat.text))
                            toastShow("复制成功")
                        }
                    })
                    close.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                        }
                    })
                }
            })
            ?.setGravity(Gravity.CENTER)
        dialog?.setCancelable(true)
        dialog?.setOutCancel(true)
        // The margin is set directly on the dialog, after the configuration chain.
        dialog?.setMargin(30)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * NFT转赠
     */
    @JvmStatic
    fun showSendNftDialog(activity:BaseActivity,nftGiveData: NftGiveData,onNftGiveListener: OnNftGiveListener):Dialog?{
        val timeCount = Ref.IntRef().apply { element = 60 }
        // Handler() with no arguments binds to the calling thread's Looper, so this function must
        // run on a thread that has one, such as the main thread; the ObjectRef gives the runnable
        // and the convert listener the same Handler reference.
        val handler = Ref.ObjectRef<Handler?>().apply { element = Handler() }
        // timeCount is shared by reference: the thread counts it down from 60 and the listener
        // reads and resets it.
        val runnable = SendNftCountThread(timeCount, handler)
        // Binding is handed to SendNftDialogConvert, which receives the gift data, the activity,
        // both shared refs, the runnable and the listener.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_send_nft)
            ?.setConvertListener( SendNftDialogConvert(nftGiveData,activity, handler, timeCount, runnable, onNftGiveListener))
            ?.setGravity(Gravity.BOTTOM)
        dialog?.setCancelable(false)
        dialog?.setOutCancel(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * 账户充值
     */
    interface OnRechargeListener{
        /**
         * rechargeId is the id of the chosen RechargeTypeData and is never -1; payChannelId
         * defaults to the first channel.
         */
        fun onRechargeClick(rechargeId: Int, payChannelId: Int)
    }
    @JvmStatic
    fun showRechargeDialog(activity:BaseActivity,rechargeList:ArrayList<RechargeTypeData>, payChannel:ArrayList<RechargeChannelData>, onRechargeListener: OnRechargeListener):Dialog?{
        // Shows a bottom sheet with amounts in a three-column grid, channels in a vertical list,
        // and vBuy sending both ids.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_recharge)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    // rechargeId -1 means no amount chosen; payChannel must have at least one
                    // entry, because its first channel is the default and is marked checked below.
                    var rechargeId = -1
                    var payChannelId = payChannel[0].channelId
                    val buy = holder.getView<TextView>(R.id.vBuy)
                    val recycleRecharge = holder.getView<RecyclerView>(R.id.vRecycleRecharge)
                    val recyclePayType = holder.getView<RecyclerView>(R.id.vPayRecycler)
                    recycleRecharge.layoutManager = GridLayoutManager(activity,3)
                    val decoration = ItemDecoration(activity, 0, 12F, 12F)
                    decoration.setOnlySetItemOffsetsButNoDraw(true)
                    recycleRecharge.addItemDecoration(decoration)
                    val rechargeAdapter = RechargeAdapter(R.layout.item_recharge)
                    recycleRecharge.adapter = rechargeAdapter
                    rechargeAdapter.setNewData(rechargeList)
                    rechargeAdapter.setOnItemClickListener(object : OnItemClickListener {
                        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                            // Single selection: every check flag is cleared and then the tapped
                            // one set, which changes the caller's RechargeTypeData objects.
                            rechargeId = rechargeList[position].id
                            rechargeList.forEach {
                                it.check = false;
                            }
                            rechargeList[position].check = true
                            // price is in hundredths: it is divided by 100.0 and rounded half-even
                            // to two places, so 1999 shows 确认支付（￥19.99） and 100 shows ￥1.00.
                            buy.setText("确认支付（￥${BigDecimal(rechargeList[position].price/100.0).setScale(2,BigDecimal.ROUND_HALF_EVEN)}）")
                            rechargeAdapter.notifyDataSetChanged()
                        }
                    })
                    recyclePayType.layoutManager = LinearLayoutManager(activity,RecyclerView.VERTICAL,false)
                    val rechargePayAdapter = RechargePayAdapter(R.layout.item_recharge_channel)
                    recyclePayType.adapter = rechargePayAdapter
                    // The first channel is marked checked before the adapter gets the list, so it
                    // shows as selected and matches the default payChannelId.
                    payChannel[0].check = true
                    rechargePayAdapter.setNewData(payChannel)
                    rechargePayAdapter.setOnItemClickListener(object : OnItemClickListener {
                        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                            payChannelId = payChannel[position].channelId
                            payChannel.forEach {
                                it.check = false;
                            }
                            payChannel[position].check = true
                            rechargePayAdapter.notifyDataSetChanged()
                        }
                    })
                    // Takes up an amount the caller already marked as checked, the first one
                    // found, so the button text and rechargeId start from it; when none is
                    // checked, rechargeId stays -1.
                    for (i in 0 until rechargeList.size){
                        if (rechargeList[i].check){
                            buy.setText("确认支付（￥${BigDecimal(rechargeList[i].price/100.0).setScale(2,BigDecimal.ROUND_HALF_EVEN)}）")
                            rechargeId =rechargeList[i].id
                            break
                        }
                    }
                    buy.setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            if (ClickUtils.isFastClick()) {
                                return
                            }
                            // Payment is refused with a toast until an amount has been chosen.
                            if (rechargeId == -1){
                                toastShow("请选择充值金额")
                                return
                            }
                            // The dialog is dismissed before onRechargeClick is called.
                            if (dialog!=null){
                                dialog.dismiss()
                            }
                            onRechargeListener.onRechargeClick(rechargeId,payChannelId)
                        }
                    })
                    holder.getView<View>(R.id.v_close).setOnClickListener(object : View.OnClickListener{
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                        }
                    })
                }
            })
            ?.setGravity(Gravity.BOTTOM)
        dialog?.setCancelable(true)
        dialog?.setOutCancel(true)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }

    /**
     * 注销账号
     */
    @JvmStatic
    fun showWriteOffDialog(activity:BaseActivity,userData: UserDetailData,onWriteOffListener: OnWriteOffListener):Dialog?{
        val timeCount = Ref.IntRef().apply { element = 60 }
        // This follows the same handler/runnable pattern as the NFT dialog: both share the
        // 60-second count and one Handler on the calling thread.
        val handler = Ref.ObjectRef<Handler>().apply { element = Handler() }
        val runnable = WriteOffCountdownThread(timeCount, handler)
        // Binding is handed to WriteOffDialogConvertListener with the user data, the activity,
        // both shared refs, the runnable and the listener; the dialog is centered and cannot be
        // cancelled.
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_write_off)
            ?.setConvertListener(WriteOffDialogConvertListener(userData,activity, handler, timeCount, runnable, onWriteOffListener))
            ?.setGravity(Gravity.CENTER)
        dialog?.setCancelable(false)
        dialog?.setOutCancel(false)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }
    interface OnWriteOffListener{
        /**
         * Receives a code string together with the dialog, so the listener holds the handle needed
         * to close it.
         */
        fun onConfirm(code:String,dialog: BaseDialog)
    }

    /**
     * 片源选择弹窗
     */
    interface OnPlaySourceClickListener{
        /**
         * onClick receives the playLink of the tapped source, and onError comes from the
         * vSourceError button; each is followed by a dismiss.
         */
        fun onClick(source:String)
        fun onError()
    }
    @JvmStatic
    fun showPlaySourceDialog(activity:BaseActivity,sources:ArrayList<PlayLinkList>,onPlaySourceClickListener: OnPlaySourceClickListener):Dialog?{
        val dialog = Dialog.init()
        dialog?.setLayoutId_2(R.layout.dialog_play_source)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    try {
                        val recyclerView = holder.getView<RecyclerView>(R.id.v_recycle)
                        // More than five sources set the list height to 320 dp, while five or
                        // fewer keep the layout height; for example, 6 sources give dp2px(320f)
                        // pixels.
                        if (sources.size>5){
                            recyclerView.layoutParams.height = UIUtils.dp2px(320f)
                        }
                        holder.getView<View>(R.id.v_close).setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                dialog.dismiss()
                            }
                        })
                        holder.getView<View>(R.id.vSourceError).setOnClickListener(object : View.OnClickListener{
                            override fun onClick(v: View?) {
                                if (onPlaySourceClickListener!=null){
                                    onPlaySourceClickListener.onError()
                                }
                                dialog?.dismiss()
                            }
                        })

                        recyclerView.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
                        val playSourceAdapter = PlaySourceAdapter(R.layout.item_play_source_detail_layout)
                        recyclerView.adapter = playSourceAdapter
                        playSourceAdapter.setNewData(sources)
                        playSourceAdapter.setOnItemClickListener(object : OnItemClickListener {
                            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                                if (onPlaySourceClickListener!=null){
                                    // Passes the tapped row's playLink from the adapter's data,
                                    // which was filled from sources.
                                    onPlaySourceClickListener.onClick(playSourceAdapter.data[position].playLink)
                                }
                                dialog?.dismiss()
                            }
                        })
                    }catch (e:Exception){
                    }
                }
            })?.setGravity(Gravity.BOTTOM)
        dialog?.setCancelable(true)
        dialog?.setOutCancel(true)
        dialog?.show(activity.supportFragmentManager)
        return dialog
    }
}
