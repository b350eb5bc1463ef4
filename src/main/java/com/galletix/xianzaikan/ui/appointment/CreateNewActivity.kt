/*
 * Screen for opening a watch-together room for one movie: the user picks a group size of 2, 4 or
 * 6, can change avatar and nickname, and either buys the movie or creates the room. Each onResume
 * runs getUserRoomStatus. If the user already has a room (roomId > 0), it shows the existing-room
 * panel with exit and go-back actions; otherwise loadData fetches the movie info and shows either
 * the pay bar or the create button. Payment outcomes arrive as EventBus events, which reload the
 * data and rebroadcast "pay_success". movieInfo is filled only by loadData and read by the pay
 * click; mCurSelectCount is set by updateType and sent by createAppointment.
 */
package com.galletix.xianzaikan.ui.appointment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.AppointmentMovieInfoData
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.pay.activity.PayDialogFragment
import com.galletix.xianzaikan.ui.pay.event.PayEvent
import com.galletix.xianzaikan.ui.pay.event.PayResultEvent
import com.galletix.xianzaikan.ui.user.activity.UserHeadActivity
import com.galletix.xianzaikan.ui.user.utils.ConvertUtils
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.ui.user.utils.MineDialogUtils
import com.galletix.xianzaikan.ui.user.utils.UpFileUtils
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.utils.ActivityUtils
import com.galletix.xianzaikan.utils.PayUtils
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.ext.toastShow

import java.io.File

import kotlinx.android.synthetic.main.act_appointment_create_new.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Implements LoadingDialogManager by supplying the lazy loadingDialog at the end of the class; the
 * showLoading and hideLoading calls throughout share that one dialog.
 */
class CreateNewActivity : BaseActivity(),LoadingDialogManager {
    /**
     * Ties the avatar-picker launch in viewClick to the check in onActivityResult; it only has to
     * differ from other request codes this activity uses.
     */
    private val REQUEST_CODE_CHOOSE=23
    /**
     * Set from the intent in layout(); stays 0 when the extra is absent, and that 0 is passed
     * unchanged to every movie and room request.
     */
    private var movieId = 0
    /**
     * Starts at 2 even though updateType is not called at startup, so the initial tab styling
     * comes from the layout; clicks only ever set 2, 4 or 6.
     */
    var mCurSelectCount:Int = 2  //选择人数
    /**
     * Null until a loadData response with code 0 arrives; the pay click checks it before reading
     * discount fields.
     */
    private var movieInfo:AppointmentMovieInfoData?=null
    companion object{
        /**
         * Intent key for the int movie ID read in layout().
         */
        val EXTRA_DATA="data" //电影ID
    }
    override fun layout(): Int {
        // movieId is assigned as a side effect of building the layout, so anything that reads it
        // earlier sees 0.
        movieId =intent.getIntExtra(EXTRA_DATA, 0)
        return R.layout.act_appointment_create_new
    }

    override fun createView() {
        // Placeholder title, replaced by the movie name once loadData succeeds.
        titleText.text=getString(R.string.act_create_new_title)
        titleText.setTypeface(Typeface.DEFAULT_BOLD)
        backView.visibility=View.VISIBLE
        backView.setOnClickListener { finish() }
        // All tappable views share viewClick, which dispatches by view id; ll_pay is wired only
        // here, while getUserRoomStatus rewires the others.
        avatar.setOnClickListener(viewClick)
        // Avatar and nickname come from cached user info here and are refreshed later by
        // updaUserData when "login_state" is posted.
        avatar.loadImage(UserInfoConst.headImgUrl,R.mipmap.head_default)
        editNameLayout.setOnClickListener(viewClick)
        name.text=UserInfoConst.nick
        lookExample.setOnClickListener(viewClick)
        create.setOnClickListener(viewClick)
        tab_two_text.setOnClickListener(viewClick)
        tab_four_text.setOnClickListener(viewClick)
        tab_six_text.setOnClickListener(viewClick)
        ll_pay.setOnClickListener(viewClick)
    }

    /**
     * Fetches movie info for movieId and picks one of three states: pay bar (not purchased),
     * create button (purchased), or everything hidden (error code). It opens no loading dialog
     * itself; its hideLoading calls close one left open by a caller.
     */
    fun loadData(){
        try {
            MainNetUtils.getAppointmentMovieInfo(movieId,
                { it ->
                    hideLoading()
                    if (it.code == 0) {
                        movieInfo = it.data
                        titleText.text = movieInfo?.movieName
                        // isPurchase 0 shows the pay bar and hides create; any other value takes
                        // the else branch, which shows create instead.
                        if (it.data.isPurchase == 0) {
                            image_hint_select.setImageResource(R.mipmap.icon_yueying_top_hint_one)
                            createLayout.visibility = View.VISIBLE
                            ll_pay.visibility = View.VISIBLE
                            create.visibility = View.GONE
                            placeImage.visibility = View.GONE
                            hasRoomLayout.visibility = View.GONE

                            // Types 1 and 2 render the same way apart from the label: the buy text
                            // uses discountPrice, and filmPrice is shown struck through. Both
                            // prices are in fen and are converted to yuan by
                            // ConvertUtils.RMBFen2Yuan.
                            if (1==it.data.discountType){  //1、限时折扣 2活动
                                discountType.text =
                                    getString(R.string.pay_bottom_status_discount)
                                discountType.visibility=View.VISIBLE
                                tv_pay.text = getString(
                                    R.string.pay_bottom_status_buy,
                                    ConvertUtils.RMBFen2Yuan(it.data.discountPrice)
                                )
                                tv_pay_old_price.text = getString(R.string.yuan_unit) + ConvertUtils.RMBFen2Yuan(it.data.filmPrice)
                                tv_pay_old_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                                tv_pay_old_price.visibility = View.VISIBLE
                            }else if (2==it.data.discountType){
                                discountType.text =
                                    getString(R.string.pay_bottom_status_activity)
                                discountType.visibility=View.VISIBLE
                                tv_pay.text = getString(
                                    R.string.pay_bottom_status_buy,
                                    ConvertUtils.RMBFen2Yuan(it.data.discountPrice)
                                )
                                tv_pay_old_price.text = getString(R.string.yuan_unit) + ConvertUtils.RMBFen2Yuan(it.data.filmPrice)
                                tv_pay_old_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                                tv_pay_old_price.visibility = View.VISIBLE
                            }else{
                                // No discount: the buy text uses the full filmPrice, and both the
                                // old-price line and the discount label are hidden.
                                tv_pay.text = getString(
                                    R.string.pay_bottom_status_buy,
                                    ConvertUtils.RMBFen2Yuan(it.data.filmPrice)
                                )
                                tv_pay_old_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                                tv_pay_old_price.visibility = View.GONE
                                discountType.visibility=View.GONE
                            }
                        } else {
                            // Already purchased, so the create button replaces the pay bar.
                            image_hint_select.setImageResource(R.mipmap.icon_yueying_top_hint_two)
                            createLayout.visibility = View.VISIBLE
                            create.visibility = View.VISIBLE
                            ll_pay.visibility = View.GONE
                            placeImage.visibility = View.GONE
                            hasRoomLayout.visibility = View.GONE
                        }
                    } else {
                        // A non-zero code toasts the server message and hides every action panel,
                        // leaving no way to pay or create until a later reload.
                        toastShow(it.msg.toString())
                        ll_pay.visibility = View.GONE
                        create.visibility = View.GONE
                        createLayout.visibility = View.GONE
                        placeImage.visibility = View.GONE
                        hasRoomLayout.visibility = View.GONE
                    }
                },
                { error, errorMsg ->
                    hideLoading()
                    // On a network failure only the pay bar and create button are hidden; the
                    // other panels keep whatever visibility they had.
                    ll_pay.visibility = View.GONE
                    create.visibility = View.GONE

                })
        }catch (e:Exception){
            // Covers exceptions thrown while starting the request; callback failures go to the
            // error lambda above.
            ll_pay.visibility = View.GONE
            create.visibility = View.GONE
            hideLoading()
        }

    }

    /**
     * Sends the chosen group size as a string together with movieId. On code 0 it opens the room
     * screen with the returned data as the room id and finishes, so Back does not return here.
     */
    private fun createAppointment(){
        try {
            showLoading(this)
            MainNetUtils.createAppointmentRoomNew(
                mCurSelectCount.toString(),movieId,
                { it1 ->
                    hideLoading()
                    if (it1.code==0){
                        ActivityUtils.goAppointmentRoomNew(this,it1.data.toString())
                        finish()
                    }else{
                        toastShow(it1.msg.toString())
                    }
                },
                { call, exception ->
                    hideLoading()
                    // A transport failure shows a generic network error instead of any server
                    // message.
                    toastShow(getString(R.string.common_net_error))
                })
        }catch (e:Exception){
            hideLoading()
            toastShow(getString(R.string.common_net_error))
        }
    }
    /**
     * Stores the group size and restyles the three tabs. The selected tab gets its _select icon
     * and white 16sp text, the others get their plain icon and #D4D4D4 12sp text, and the
     * background image matches. For example, updateType(4) highlights the four tab and dims two
     * and six. Any other value updates mCurSelectCount but changes no visuals.
     */
    fun updateType(type:Int){
        mCurSelectCount=type
        if (2== type){
            img_cur_show_select.loadImage(R.mipmap.icon_create_appointment_bg_two)
            val drawable_tab_two_text: Drawable = resources.getDrawable(R.mipmap.icon_create_appointment_two_select)
            tab_two_text.setCompoundDrawablesWithIntrinsicBounds(null, drawable_tab_two_text, null, null) //设置上图标

            val drawable_tab_four_text: Drawable = resources.getDrawable(R.mipmap.icon_create_appointment_four)
            tab_four_text.setCompoundDrawablesWithIntrinsicBounds(null, drawable_tab_four_text, null, null) //设置上图标

            val drawable_tab_six_text: Drawable = resources.getDrawable(R.mipmap.icon_create_appointment_six)
            tab_six_text.setCompoundDrawablesWithIntrinsicBounds(null, drawable_tab_six_text, null, null) //设置上图标

            tab_two_text.setTextColor(Color.parseColor("#FFFFFF"))
            tab_two_text.textSize = 16F

            tab_four_text.setTextColor(Color.parseColor("#D4D4D4"))
            tab_four_text.textSize = 12F

            tab_six_text.setTextColor(Color.parseColor("#D4D4D4"))
            tab_six_text.textSize = 12F
        }else if (4==type){
            img_cur_show_select.loadImage(R.mipmap.icon_create_appointment_bg_four)
            val drawable_tab_two_text: Drawable = resources.getDrawable(R.mipmap.icon_create_appointment_two)
            tab_two_text.setCompoundDrawablesWithIntrinsicBounds(null, drawable_tab_two_text, null, null) //设置上图标

            val drawable_tab_four_text: Drawable = resources.getDrawable(R.mipmap.icon_create_appointment_four_select)
            tab_four_text.setCompoundDrawablesWithIntrinsicBounds(null, drawable_tab_four_text, null, null) //设置上图标

            val drawable_tab_six_text: Drawable = resources.getDrawable(R.mipmap.icon_create_appointment_six)
            tab_six_text.setCompoundDrawablesWithIntrinsicBounds(null, drawable_tab_six_text, null, null) //设置上图标

            tab_two_text.setTextColor(Color.parseColor("#D4D4D4"))
            tab_two_text.textSize = 12F

            tab_four_text.setTextColor(Color.parseColor("#FFFFFF"))
            tab_four_text.textSize = 16F

            tab_six_text.setTextColor(Color.parseColor("#D4D4D4"))
            tab_six_text.textSize = 12F
        }else if (6==type){
            img_cur_show_select.loadImage(R.mipmap.icon_create_appointment_bg_six)
            val drawable_tab_two_text: Drawable = resources.getDrawable(R.mipmap.icon_create_appointment_two)
            tab_two_text.setCompoundDrawablesWithIntrinsicBounds(null, drawable_tab_two_text, null, null) //设置上图标

            val drawable_tab_four_text: Drawable = resources.getDrawable(R.mipmap.icon_create_appointment_four)
            tab_four_text.setCompoundDrawablesWithIntrinsicBounds(null, drawable_tab_four_text, null, null) //设置上图标

            val drawable_tab_six_text: Drawable = resources.getDrawable(R.mipmap.icon_create_appointment_six_select)
            tab_six_text.setCompoundDrawablesWithIntrinsicBounds(null, drawable_tab_six_text, null, null) //设置上图标

            tab_two_text.setTextColor(Color.parseColor("#D4D4D4"))
            tab_two_text.textSize = 12F

            tab_four_text.setTextColor(Color.parseColor("#D4D4D4"))
            tab_four_text.textSize = 12F

            tab_six_text.setTextColor(Color.parseColor("#FFFFFF"))
            tab_six_text.textSize = 16F
        }
    }
    /**
     * One listener for every clickable view on the screen, dispatching by view id.
     */
    val viewClick = View.OnClickListener {
        if (it.id==R.id.lookExample){
            MainDialogUtils.showAvatarExample(this)
        }else if (it.id==R.id.avatar){
            // Opens the head picker with the current avatar URL and circular clipping; the chosen
            // file comes back in onActivityResult under REQUEST_CODE_CHOOSE.
            var intent=Intent()
            intent.setClass(this,UserHeadActivity::class.java)
            intent.putExtra("headImg", UserInfoConst.headImgUrl)
            intent.putExtra("clipCircle",true)
            startActivityForResult(intent,REQUEST_CODE_CHOOSE)
        }else if (it.id==R.id.editNameLayout){
            // The nickname dialog is seeded with the trimmed text currently displayed, not with
            // the cached UserInfoConst value.
            var nick:String=name.text.toString()
            MineDialogUtils.showNickDialogView(this,nick.trim())
        }else if (it.id==R.id.create){
             createAppointment()
        }else if (it.id==R.id.tab_two_text){
            updateType(2)
        }else if (it.id==R.id.tab_four_text){
            updateType(4)
        }else if (it.id==R.id.tab_six_text){
            updateType(6)
        }else if (it.id==R.id.ll_pay){  //立即购票
            // A discounted movie (type 1 or 2) whose discountPrice is 0 skips the pay dialog and
            // goes straight to PayUtils order creation. The loading dialog opened here is left for
            // payResult to close, since it hides loading on every "pay_status" event.
            if ((movieInfo != null && (2 == movieInfo!!.discountType)) || (movieInfo != null && (1 == movieInfo!!.discountType))) { //特惠购票
                if (movieInfo != null && (0 == movieInfo!!.discountPrice)) {
                    showLoading(this)
                    PayUtils.shouYiPayGetOrderId(this, movieId)
                    return@OnClickListener
                }
            }
            // Every other case opens the pay dialog. When movieInfo is null, Kotlin's toString on
            // a null yields the text "null", and that is what gets passed.
            val betaDialog: PayDialogFragment = PayDialogFragment.getInstance(movieInfo?.movieId.toString())
            betaDialog.show(this.supportFragmentManager, "")
        }
    }

    /**
     * Triggered by "login_state", which the avatar upload posts. It reloads the profile, stores it
     * through LoginUtils and refreshes the name and avatar; the isLogin value is not read and
     * failures are ignored.
     */
    @Subscriber(tag = "login_state")
    fun updaUserData(isLogin:Boolean){
        try {
            UserNetUtils.reqEditorData({
                if (it.code==0){
                    LoginUtils.handleUserData(this,it.data)
                    name.text= it.data.nick
                    avatar.loadImage(it.data.headImgUrl,R.mipmap.head_default)
                }
            },{ error, errorMsg ->  })
        }catch(e:Exception){

        }
    }
    /**
     * Hides loading for any event. For type 1 it toasts the message whatever the code, and on code
     * 0 it also reloads and posts "pay_success". Other types do nothing further.
     */
    @Subscriber(tag = "pay_status")
    fun payResult(event: PayResultEvent) {
        hideLoading()
        if (1 == event.type) {
            if (0 == event.code) {
                loadData()
                // This activity also subscribes to "pay_success", so if it is registered,
                // onRefreshData reacts to this post and loadData runs a second time.
                EventBus.getDefault().post(true, "pay_success")
            }
            toastShow(event.msg)
        } else {
            if (5 == event.type) {
            }
        }
    }
    /**
     * 支付回调
     */
    @Subscriber()
    fun payRes(payEvent: PayEvent) {
        // PayEvent signals success with 200, unlike the 0 used by "pay_status".
        if (200 == payEvent.code) {
            loadData()
            EventBus.getDefault().post(true, "pay_success")
        } else {
            toastShow(getString(R.string.pay_error))
        }
    }
    /**
     * Reloads movie info whenever any sender posts "pay_success", including this class itself.
     */
    @Subscriber(tag = "pay_success")
    fun onRefreshData(isSuccessful:Boolean) {
        loadData()
    }
    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so coming back from the room screen or the picker
        // re-evaluates room versus create state.
        getUserRoomStatus()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the head picker is handled; cancels and other request
        // codes are ignored.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            val images = data?.getStringExtra("images")
            // A null or empty path skips the upload entirely.
            if (!TextUtils.isEmpty(images)) {
                val file = File(images)
                showLoading(this, getString(R.string.avatar_online_check))
                // Two-step chain: upload the file, then set the first returned URL as the avatar.
                // Upload progress is ignored.
                UpFileUtils.reqPushFileSingle(file,
                    { it ->
                        hideLoading()
                        if (it.code == 0) {
                            if (it.data.items.isNotEmpty()) {
                                val url = it.data.items[0]
                                MainNetUtils.updateAvatar(url,
                                    {
                                        // Second hideLoading for the same dialog, which was
                                        // already closed when the upload returned.
                                        hideLoading()
                                        if ( 0 == it.code) {
                                            // Rather than updating the views directly, this post
                                            // makes updaUserData re-fetch the profile and refresh
                                            // the name and avatar.
                                            EventBus.getDefault().post(
                                                true,
                                                "login_state"
                                            )
                                        }  else {
                                            toastShow(it.msg.toString())
                                        }
                                    },
                                    { error, errorMsg ->
                                        hideLoading()
                                        toastShow(getString(R.string.common_net_error))
                                    })
                            } else {
                                toastShow(getString(R.string.common_net_error))
                            }
                        } else {
                            toastShow(it.msg.toString())
                        }
                    },
                    { error, errorMsg ->
                        hideLoading()
                        toastShow(getString(R.string.common_net_error))
                    },
                    { progress, timestamps -> })
            }
        }
    }

    //监听用户当前存在的房间信息
    private fun getUserRoomStatus(){
        // The loading dialog is closed in both callbacks; on code 0 with no room, loadData takes
        // over the screen state.
        showLoading(this)
        MainNetUtils.requestGetUserRoom(
                {
                    hideLoading()
                    // A non-zero code leaves the screen untouched and does not call loadData.
                    if (it.code==0){
                        avatar.setOnClickListener(viewClick)
                        editNameLayout.setOnClickListener(viewClick)
                        lookExample.setOnClickListener(viewClick)
                        create.setOnClickListener(viewClick)
                        tab_two_text.setOnClickListener(viewClick)
                        tab_four_text.setOnClickListener(viewClick)
                        tab_six_text.setOnClickListener(viewClick)
                        // roomId > 0 means the user is already in a room: the room panel replaces
                        // create and pay.
                        if (it.data != null && it.data.roomId> 0) {
                            createLayout.visibility = View.GONE
                            create.visibility = View.GONE
                            placeImage.visibility = View.VISIBLE
                            hasRoomLayout.visibility = View.VISIBLE
                            ll_pay.visibility=View.GONE
                            // The exit handler captures this response. The room owner gets the
                            // disband dialog; any other member leaves directly and the create
                            // panel is restored.
                            exit.setOnClickListener { _ ->
                                if (it.data.owner.userId== UserInfoConst.userID){
                                    showExitTip(it.data.roomId.toString())
                                }else{
                                    showLoading(this)
                                    MainNetUtils.requestExitRoom(it.data.roomId.toString(),{
                                        hideLoading()
                                        if (it.code == 0) {
                                            createLayout.visibility = View.VISIBLE
                                            create.visibility = View.VISIBLE
                                            placeImage.visibility = View.GONE
                                            hasRoomLayout.visibility = View.GONE
                                            ll_pay.visibility = View.GONE
                                            toastShow(it.msg.toString())
                                            // After leaving, loadData decides whether the pay bar
                                            // or create button applies.
                                            loadData()
                                        } else {
                                            toastShow(it.msg.toString())
                                        }
                                    },{call, exception ->
                                        hideLoading()
                                        toastShow(getString(R.string.common_net_error))
                                    })
                                }
                            }
                            // Reopens the existing room; any exception from navigation is
                            // swallowed.
                            goBack.setOnClickListener { _ ->
                                try {
                                    ActivityUtils.goAppointmentRoomNew(activity,it.data.roomId.toString())
                                }catch (e:Exception){

                                }
                            }
                        }else{
                          // No current room, so the movie info decides between buying and
                          // creating.
                          loadData()
                        }
                    }
                },
                { call, exception -> hideLoading() })
    }


    /**
     * Shows the owner's exit dialog. Disband deletes the room, restores the create panel and
     * reloads, while cancel only hides loading.
     */
    fun showExitTip(roomId: String) {
        MainDialogUtils.showExitRoomDialogView(
            activity,
            roomId,
            object : MainDialogUtils.onExitRoomListener {
                override fun onDisband(roomId: String, dialog: BaseDialog) {
                    showLoading(this@CreateNewActivity)
                    // The dialog closes before the delete request, so a failure is reported only
                    // by a toast from the error code.
                    dialog.dismiss()
                    AppointmentUtils.roomInfoDelete(
                        roomId.toString(),
                        {
                            if (it.code == 0) {
                                hideLoading()
                                toastShow(getString(R.string.av_dismiss_success))
                                createLayout.visibility = View.VISIBLE
                                create.visibility = View.VISIBLE
                                placeImage.visibility = View.GONE
                                hasRoomLayout.visibility = View.GONE
                                loadData()
                            } else {
                                hideLoading()
                                toastShow(it.msg)
                            }
                        },
                        { s, d -> hideLoading() }
                    )
                }

                override fun onCancel() {
                    hideLoading()
                }
            })
    }

    /**
     * Built on first use, so no dialog exists until the first showLoading.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

}
