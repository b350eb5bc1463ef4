/*
 * Builds the profile screen's pop-ups: confirmation and info dialogs, text editors, and
 * bottom-anchored date and address pickers, each shown on the calling activity. Every dialog
 * method follows the same order: Dialog.init() may yield null, so the layout, a
 * ViewConvertListener that binds the views, center gravity and a margin of 45 are chained with
 * safe calls, and then the dialog is made non-cancelable, shown through the activity's
 * supportFragmentManager and returned. The two pickers style a cn.qqtheme.framework picker and
 * preselect the user's current value. When the pick differs from that value, they resend the whole
 * profile through UserNetUtils.reqEditorCommit with only one field replaced. txtCharLength and
 * inputFilter are standalone text helpers.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.content.ComponentName
import android.content.Intent
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import cn.qqtheme.framework.entity.City
import cn.qqtheme.framework.entity.County
import cn.qqtheme.framework.entity.Province
import cn.qqtheme.framework.picker.AddressPicker
import cn.qqtheme.framework.picker.DatePicker
import cn.qqtheme.framework.picker.DateTimePicker
import cn.qqtheme.framework.widget.WheelView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.third.wechat.WeChatUtils
import com.galletix.xianzaikan.third.weibo.WeiboUtils
import com.galletix.xianzaikan.ui.user.activity.AuthSelectActivity
import com.galletix.xianzaikan.ui.user.bean.AboutData
import com.galletix.xianzaikan.ui.user.bean.UserDetailData
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.galletix.xianzaikan.widget.dialog.Dialog
import com.galletix.xianzaikan.widget.dialog.ViewConvertListener
import com.galletix.xianzaikan.widget.dialog.ViewHolder
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import java.util.Calendar
import java.util.regex.Pattern

/**
 * Holds no per-dialog state; each call builds its own dialog or picker. The only stored member is
 * the shared inputFilter instance.
 */
object MineDialogUtils {

    /**
     * Asks the user to confirm clearing the disk cache and updates the caller's size label and tag
     * image afterwards.
     */
    @JvmStatic
    fun showCacheDialogView(activity: BaseActivity,
                            mineCacheText: TextView,
                            mineCacheTagImage: ImageView?): Dialog? {
        // The result is nullable. If init() gives null, the whole chain and the apply block below
        // are skipped, nothing is shown, and null is returned to the caller.
        val dialog = Dialog.init()
        dialog
            ?.setLayoutId(R.layout.dialog_common_view)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    val clickCancel = holder.getView<TextView>(R.id.common_cancel)
                    val clickConfirm = holder.getView<TextView>(R.id.common_ok)
                    val dialogMessage = holder.getView<TextView>(R.id.common_message)
                    val dialogTitle = holder.getView<TextView>(R.id.common_title)

                    dialogMessage.text = "确定要删除缓冲吗？"
                    dialogTitle.text = "提示"
                    // Cancel is handed to CacheDialogDismissListener, which receives this dialog
                    // instance.
                    clickCancel.setOnClickListener(CacheDialogDismissListener(dialog))

                    clickConfirm.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // The dialog is dismissed and the success toast is shown before the
                            // cache directory is deleted. The deletion runs synchronously inside
                            // the click handler.
                            dialog.dismiss()
                            "缓存清理成功".toastShow()
                            FileUtils.deleteDir(FileUtils.getDiskCachePath(activity))
                            // The label is set to a fixed "0.0 M" instead of being measured again
                            // after deletion.
                            mineCacheText.text = "0.0 M"
                            // The tag image is optional. INVISIBLE hides it but keeps its space in
                            // the layout, so the row does not shift.
                            mineCacheTagImage?.visibility = View.INVISIBLE
                        }
                    })
                }
            })
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(45)
        // Non-cancelable, so the dialog is meant to close only through the handlers bound in
        // convertView. The same step is repeated in every dialog method below.
        dialog?.apply {
            this.setCancelable(false)
            this.show(activity.supportFragmentManager)
        }
        return dialog
    }

    /**
     * Reuses the common two-button layout for unbinding a third-party account. The message text
     * and the confirm action come from the caller.
     */
    @JvmStatic
    fun showUnBindDialogView(activity: BaseActivity,
                             mineThirdText: String,
                             click: View.OnClickListener): Dialog? {
        val dialog = Dialog.init()
        dialog
            ?.setLayoutId(R.layout.dialog_common_view)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    val clickCancel = holder.getView<TextView>(R.id.common_cancel)
                    val clickConfirm = holder.getView<TextView>(R.id.common_ok)
                    val dialogMessage = holder.getView<TextView>(R.id.common_message)
                    val dialogTitle = holder.getView<TextView>(R.id.common_title)

                    dialogTitle.text = "解除绑定"
                    dialogMessage.text = mineThirdText
                    clickCancel.setOnClickListener(UnBindCancelListener(dialog))
                    // Confirm is wired straight to the caller's listener. Nothing here dismisses
                    // the dialog on confirm, so closing it is left to that listener or to the
                    // returned dialog.
                    clickConfirm.setOnClickListener(click)
                }
            })
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(45)
        dialog?.apply {
            this.setCancelable(false)
            this.show(activity.supportFragmentManager)
        }
        return dialog
    }

    /**
     * Layout, editing and commit are handled by NickDialogListener with the current nickname.
     */
    @JvmStatic
    fun showNickDialogView(activity: BaseActivity, nickString: String): Dialog? {
        // Unlike the confirmation dialogs, all view binding for this layout lives in
        // NickDialogListener, which also receives the activity.
        val dialog = Dialog.init()
        dialog
            ?.setLayoutId(R.layout.dialog_editor_nick_view)
            ?.setConvertListener(NickDialogListener(nickString, activity))
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(45)
        dialog?.apply {
            this.setCancelable(false)
            this.show(activity.supportFragmentManager)
        }
        return dialog
    }

    /**
     * Opens the gender editor. SexDialogListener gets the full UserDetailData together with the
     * activity, and all binding for this layout happens there.
     */
    @JvmStatic
    fun showSexDialogView(activity: BaseActivity, userDetailData: UserDetailData): Dialog? {
        val dialog = Dialog.init()
        dialog
            ?.setLayoutId(R.layout.dialog_editor_sex_view)
            ?.setConvertListener(SexDialogListener(userDetailData, activity))
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(45)
        dialog?.apply {
            this.setCancelable(false)
            this.show(activity.supportFragmentManager)
        }
        return dialog
    }

    /**
     * Shows a half-screen year-month-day picker. It either forwards the pick to the caller's
     * listener or commits a changed birthday itself.
     */
    @JvmStatic
    fun showBirthdayDayView(activity: BaseActivity,
                            userDetailData: UserDetailData?,
                            listener: DatePicker.OnYearMonthDayPickListener?) {
        var initYear: Int
        val initMonth: Int
        val initDay: Int

        // Without user data, the picker opens on 1990-01-01.
        if (userDetailData == null) {
            initYear = 1990
            initMonth = 1
            initDay = 1
        } else {
            initYear =
                if (TextUtils.isEmpty(userDetailData.birthdayYear.toString())) 1990 else userDetailData.birthdayYear
            initMonth =
                if (TextUtils.isEmpty(userDetailData.birthdayMonth.toString())) 1 else userDetailData.birthdayMonth
            initDay =
                if (TextUtils.isEmpty(userDetailData.birthdayDay.toString())) 1 else userDetailData.birthdayDay
        }

        // YEAR_MONTH_DAY mode gives three wheels, matching the three strings that onDatePicked
        // receives.
        val picker = DatePicker(activity, DateTimePicker.YEAR_MONTH_DAY)
        picker.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        picker.setLineSpaceMultiplier(4.0f)
        picker.setTextColor(activity.resources.getColor(R.color.c_FE4B4A))
        picker.setTextSize(14)
        picker.setTextPadding(10)
        picker.setHalfScreen(true)
        picker.setCancelTextColor(activity.resources.getColor(R.color.c_333333))
        picker.setCancelTextSize(17)
        picker.setSubmitTextColor(activity.resources.getColor(R.color.c_FE4B4A))
        picker.setSubmitTextSize(17)
        picker.setTopLineColor(activity.resources.getColor(R.color.c_333333))

        val lineConfig = WheelView.DividerConfig()
        lineConfig.setColor(activity.resources.getColor(R.color.c_FE4B4A))//线颜色
        picker.setLabelTextColor(activity.resources.getColor(R.color.c_FE4B4A))
        picker.setLineConfig(lineConfig)

        picker.setCanceledOnTouchOutside(false)
        // The width is set to the full screen width, and the picker sits at the bottom because of
        // the gravity set above.
        picker.setWidth(picker.screenWidthPixels)

        // The selectable range runs from 1949-10-01 up to today.
        picker.setRangeStart(1949, 10, 1)
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so 1 is added. For example, March comes back as 2 and
        // becomes 3, which is the form setRangeEnd expects.
        val month = Calendar.getInstance().get(Calendar.MONTH) + 1
        val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

        // A stored year later than the current year is lowered to the current year so the
        // preselection does not start past the range end. Month and day are not adjusted.
        if (initYear > year) {
            initYear = year
        }

        picker.setRangeEnd(year, month, day)
        picker.setSelectedItem(initYear, initMonth, initDay)

        // A non-null caller listener fully replaces the default handler, so in that case this
        // method never sends a commit.
        if (listener != null) {
            picker.setOnDatePickListener(listener)
        } else {
            picker.setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener {
                override fun onDatePicked(year: String, month: String, day: String) {
                    // The picked parts are joined with "-" exactly as the picker delivers them.
                    val pickedDate = year + "-" + month + "-" + day
                    // The initial date is zero-padded to two digits. For example, 1990, 3, 5
                    // becomes "1990-03-05". A commit is sent only when the picked string differs
                    // from this.
                    val initDate =
                        StringBuilder().append(initYear.toString() + "-")
                            .append(if (initMonth < 10) "0$initMonth" else initMonth)
                            .append("-")
                            .append(if (initDay < 10) "0$initDay" else initDay)
                            .toString()
                    // With null user data nothing is sent. Every field except the date is resent
                    // from userDetailData. The !! operators throw if headImgUrl, gender or any
                    // area id is null, and desc falls back to "".
                    if (userDetailData != null && !TextUtils.equals(pickedDate, initDate)) {
                        UserNetUtils.reqEditorCommit(
                            userDetailData?.headImgUrl!!,
                            userDetailData?.gender!!,
                            pickedDate,
                            userDetailData?.provinceId!!,
                            userDetailData?.cityId!!,
                            userDetailData?.countryId!!,
                            userDetailData?.desc ?: "",
                            BirthdaySaveResultHandler,
                            BirthdaySaveErrorHandler
                        )
                    }
                }
            })
        }
        // The pick listener is already attached at this point, so show() is the last step.
        picker.show()
    }

    /**
     * Shows a half-screen province/city/county picker built from provinceList and commits a
     * changed address.
     */
    @JvmStatic
    fun showAddressView(
        activity: BaseActivity,
        userDetailData: UserDetailData?,
        provinceList: ArrayList<Province>
    ) {
        // Any exception raised while building, configuring or showing the picker is only logged
        // with Log.d, and no picker appears.
        try {

            val picker = AddressPicker(activity, provinceList)
            picker.setShadowVisible(true)
            picker.setTextSizeAutoFit(true)
            picker.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            picker.setLineSpaceMultiplier(4.0f)
            picker.setTextColor(activity.resources.getColor(R.color.c_FE4B4A))
            picker.setTextSize(14)
            picker.setTextPadding(10)
            picker.setHalfScreen(true)
            picker.setCancelTextColor(activity.resources.getColor(R.color.c_333333))
            picker.setCancelTextSize(17)
            picker.setSubmitTextColor(activity.resources.getColor(R.color.c_FE4B4A))
            picker.setSubmitTextSize(17)
            picker.setTopLineColor(activity.resources.getColor(R.color.c_333333))

            val lineConfig = WheelView.DividerConfig()
            lineConfig.setColor(activity.resources.getColor(R.color.c_FE4B4A))//线颜色
            picker.setLabelTextColor(activity.resources.getColor(R.color.c_FE4B4A))
            picker.setLineConfig(lineConfig)

            picker.setCanceledOnTouchOutside(false)
            picker.setWidth(picker.screenWidthPixels)

            // The preselection uses the stored area names, not ids. With null user data, all three
            // names passed are null.
            picker.setSelectedItem(
                userDetailData?.province,
                userDetailData?.city,
                userDetailData?.country
            )

            picker.setOnAddressPickListener(object : AddressPicker.OnAddressPickListener {
                override fun onAddressPicked(province: Province, city: City, county: County) {
                    // The change check compares concatenated names. For example, "A" + "B" + "C"
                    // gives "ABC". A null stored part is appended by StringBuilder as the text
                    // "null", so such a comparison never matches.
                    val pickedAddress = province.areaName + city.areaName + county.areaName
                    val initAddress =
                        StringBuilder()
                            .append(userDetailData?.province)
                            .append(userDetailData?.city)
                            .append(userDetailData?.country)
                            .toString()
                    if (userDetailData != null && !TextUtils.equals(pickedAddress, initAddress)) {
                        // The picked area ids are sent in place of the stored ones. The birthday
                        // is rebuilt from the stored parts without zero-padding, so 1990, 3, 5 is
                        // sent as "1990-3-5". Here too, !! throws on a null head image or gender.
                        UserNetUtils.reqEditorCommit(
                            userDetailData?.headImgUrl!!,
                            userDetailData?.gender!!,
                            StringBuilder()
                                .append("${userDetailData?.birthdayYear}-")
                                .append("${userDetailData?.birthdayMonth}-")
                                .append("${userDetailData?.birthdayDay}")
                                .toString(),
                            province.areaId.toString(),
                            city.areaId.toString(),
                            county.areaId.toString(),
                            userDetailData?.desc ?: "",
                            AddressSaveResultHandler,
                            AddressSaveErrorHandler
                        )
                    }
                }
            })
            picker.show()
        } catch (e: Exception) {
            Log.d(e.localizedMessage)
        }
    }

    /**
     * Editing and commit are handled by IntroductionDialogViewListener with the current description.
     */
    @JvmStatic
    fun showIntroductionDialogView(activity: BaseActivity,
                                   userDetailData: UserDetailData?,
                                   descString: String): Dialog? {
        val dialog = Dialog.init()
        dialog
            ?.setLayoutId(R.layout.dialog_editor_introduction_view)
            ?.setConvertListener(
                IntroductionDialogViewListener(
                    activity,
                    descString,
                    userDetailData
                )
            )
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(45)
        dialog?.apply {
            this.setCancelable(false)
            this.show(activity.supportFragmentManager)
        }
        return dialog
    }

    /**
     * Shows the contact dialog filled from AboutData and closed by its close image.
     */
    @JvmStatic
    fun showConditionDialogView(activity: BaseActivity, aboutData: AboutData?): Dialog? {
        val dialog = Dialog.init()
        dialog
            ?.setLayoutId(R.layout.dialog_condition_view)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    val closeImage = holder.getView<ImageView>(R.id.close_image)
                    val phoneText = holder.getView<TextView>(R.id.phoneText)
                    val emailText = holder.getView<TextView>(R.id.email_text)
                    val wechatText = holder.getView<TextView>(R.id.wechat_text)

                    // If aboutData is null, all three texts are set to null.
                    phoneText.text = aboutData?.phone
                    emailText.text = aboutData?.email
                    wechatText.text = aboutData?.weixin

                    closeImage.setOnClickListener(ConditionDialogDismissListener(dialog))
                }
            })
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(45)
        dialog?.apply {
            this.setCancelable(false)
            this.show(activity.supportFragmentManager)
        }
        return dialog
    }

    /**
     * Shows the Weibo prompt. Its action button tries to open the Weibo client before closing the
     * dialog.
     */
    @JvmStatic
    fun showWeiboDialogView(activity: BaseActivity): Dialog? {
        val dialog = Dialog.init()
        dialog
            ?.setLayoutId(R.layout.dialog_weibo_view)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    val closeImage = holder.getView<ImageView>(R.id.close_image)
                    val goWechatView = holder.getView<TextView>(R.id.go_wechat_text)

                    closeImage.setOnClickListener(WeiboCancelListener(dialog))
                    goWechatView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Launching happens first and dismissal second, so the dialog also
                            // closes when the client is missing and only the toast appears.
                            checkAndStartWeibo(activity)
                            dialog.dismiss()
                        }
                    })
                }
            })
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(45)
        dialog?.apply {
            this.setCancelable(false)
            this.show(activity.supportFragmentManager)
        }
        return dialog
    }

    fun checkAndStartWeibo(context: BaseActivity) {
        if (WeiboUtils.isWeiboIAvilible(context)) {
            val intent = Intent()
            val cmp = ComponentName(
                "com.sina.weibo",
                "com.sina.weibo.page.ProfileInfoActivity"
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.component = cmp
            intent.putExtra("uid", "YOUR_WEIBO_UID")
            context.startActivity(intent)
        } else {
            "没有发现微博客户端".toastShow()
        }
    }

    /**
     * Shows a WeChat prompt that names the given official-account title. Its button launches
     * WeChat through WeChatUtils and then dismisses the dialog.
     */
    @JvmStatic
    fun showWechatDialogView(activity: BaseActivity, title: String): Dialog? {
        val dialog = Dialog.init()
        dialog
            ?.setLayoutId(R.layout.dialog_wechat_view)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(
                    holder: ViewHolder,
                    dialog: BaseDialog
                ) {
                    val goWechatView = holder.getView<TextView>(R.id.go_wechat_text)
                    val closeImage = holder.getView<ImageView>(R.id.close_image)
                    val wechatDescText = holder.getView<TextView>(R.id.textView54)

                    // The title is inserted inside the Chinese quotation marks of the message.
                    // This dialog does not copy anything itself.
                    wechatDescText.text = "已将“$title”公众号复制，前往关注 即可打开微信，在微信搜索框中粘贴"
                    closeImage.setOnClickListener(WechatCancelListener(dialog))
                    goWechatView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            WeChatUtils.launchWeChat(activity)
                            dialog.dismiss()
                        }
                    })
                }
            })
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(45)
        dialog?.apply {
            this.setCancelable(false)
            this.show(activity.supportFragmentManager)
        }
        return dialog
    }

    /**
     * Shows the review status of an authentication request. Only states 1 and 3 fill the views.
     */
    @JvmStatic
    fun showAuthStateDialogView(activity: BaseActivity, state: Int): Dialog? {
        val dialog = Dialog.init()
        dialog
            ?.setLayoutId(R.layout.dialog_auth_state_view)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    val stateText = holder.getView<TextView>(R.id.state_text)
                    val stateImage = holder.getView<ImageView>(R.id.state_image)
                    val descText = holder.getView<TextView>(R.id.desc_text)
                    val actionText = holder.getView<TextView>(R.id.action_text)
                    // State 1 shows the in-review image and text with a button that just dismisses
                    // the dialog. State 3 shows the failure text with a resubmit button. Any other
                    // value leaves the layout's default content, and no click handler is attached
                    // to actionText.
                    if (state == 1) {
                        stateText.text = "审核中"
                        stateImage.setImageResource(R.mipmap.auth_state_ing_bg_image)
                        descText.text = "您的申请正在审核中"
                        actionText.text = "好的"
                        actionText.setOnClickListener(AuthStateDialogDismissListener(dialog))
                    } else if (state == 3) {
                        stateText.text = "失败"
                        stateImage.setImageResource(R.mipmap.auth_state_error_bg_image)
                        descText.text = "抱歉，您的申请审核未通过"
                        actionText.text = "再次提交"
                        actionText.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                // The dialog is dismissed before AuthSelectActivity is started, so
                                // resubmitting begins on a fresh screen.
                                dialog.dismiss()
                                activity.startActivityExt(AuthSelectActivity::class.java)
                            }
                        })
                    }
                }
            })
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(45)
        dialog?.apply {
            this.setCancelable(false)
            this.show(activity.supportFragmentManager)
        }
        return dialog
    }

    /**
     * 更换手机号绑定其他手机号
     */
    @JvmStatic
    fun showUnBindPhoneDialogView(activity: BaseActivity): Dialog? {
        val dialog = Dialog.init()
        dialog
            ?.setLayoutId(R.layout.dialog_common_view)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    val clickCancel = holder.getView<TextView>(R.id.common_cancel)
                    val clickConfirm = holder.getView<TextView>(R.id.common_ok)
                    val dialogMessage = holder.getView<TextView>(R.id.common_message)
                    val dialogTitle = holder.getView<TextView>(R.id.common_title)

                    dialogTitle.text = "更换手机号"
                    dialogMessage.text = "当前手机号绑定了其他账号，无法更换手机号"
                    // Only the confirm button remains. Because the dialog is non-cancelable, the
                    // user's only way out is to close the dialog and the activity together.
                    clickCancel.visibility = View.GONE
                    clickConfirm.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                            activity.finish()
                        }
                    })
                }
            })
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(45)
        dialog?.apply {
            this.setCancelable(false)
            this.show(activity.supportFragmentManager)
        }
        return dialog
    }

    /**
     * Asks whether to continue phone binding when login is incomplete. The labels are swapped so
     * that cancel exits and confirm continues.
     */
    @JvmStatic
    fun showUnLoginDialogView(activity: BaseActivity): Dialog? {
        val dialog = Dialog.init()
        dialog
            ?.setLayoutId(R.layout.dialog_common_view)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    val clickCancel = holder.getView<TextView>(R.id.common_cancel)
                    val clickConfirm = holder.getView<TextView>(R.id.common_ok)
                    val dialogMessage = holder.getView<TextView>(R.id.common_message)
                    val dialogTitle = holder.getView<TextView>(R.id.common_title)

                    dialogTitle.text = "绑定手机号"
                    dialogMessage.text = "登录尚未完成，是否继续绑定？"
                    clickCancel.text = "退出绑定"
                    clickConfirm.text = "继续绑定"
                    // Exiting finishes the activity without dismissing the dialog first.
                    clickCancel.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            activity.finish()
                        }
                    })
                    // The continue button is bound to UnLoginCancelListener with this dialog.
                    clickConfirm.setOnClickListener(UnLoginCancelListener(dialog))
                }
            })
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(45)
        dialog?.apply {
            this.setCancelable(false)
            this.show(activity.supportFragmentManager)
        }
        return dialog
    }

    /**
     * Opens a text editor whose confirmed, non-empty result replaces the caller's poster text.
     */
    @JvmStatic
    fun showChangeTextDialogView(activity: BaseActivity, posterText: TextView): Dialog? {
        val dialog = Dialog.init()
        dialog
            ?.setLayoutId(R.layout.dialog_poster_text_view)
            ?.setConvertListener(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    val descEdit = holder.getView<EditText>(R.id.dialog_desc_edit)
                    val textNumView = holder.getView<TextView>(R.id.dialog_desc_text_num)
                    val cancelView = holder.getView<TextView>(R.id.dialog_desc_cancel)
                    val okView = holder.getView<TextView>(R.id.dialog_desc_ok)

                    // TextWatcherUtil receives the edit field, the counter view and the number 64
                    // as its limit argument.
                    descEdit.addTextChangedListener(
                        TextWatcherUtil(
                            activity,
                            descEdit,
                            textNumView,
                            64
                        )
                    )
                    cancelView.setOnClickListener(ChangeTextDialogDismissListener(dialog))
                    okView.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            val changeText = descEdit.text.toString()

                            // Empty input shows a toast and leaves posterText unchanged.
                            if (TextUtils.isEmpty(changeText)) {
                                "输入文字不可为空".toastShow()
                            } else {
                                posterText.text = changeText
                            }
                            // The dialog closes in both branches, so an empty input also ends
                            // editing.
                            dialog.dismiss()
                        }
                    })
                }
            })
            ?.setGravity(Gravity.CENTER)
            ?.setMargin(45)
        dialog?.apply {
            this.setCancelable(false)
            this.show(activity.supportFragmentManager)
        }
        return dialog
    }

    /**
     * Counts a display width in which any char above U+00FF weighs 2 and any other weighs 1. For
     * example, "ab中" gives 1 + 1 + 2 = 4. The loop walks UTF-16 units, so each half of a surrogate
     * pair adds 2, and an empty input returns 0.
     */
    fun txtCharLength(text: CharSequence): Int {
        var length = 0;

        for (i in 0 until text.length) {
            val charAt = text[i]
            if (charAt > '\u00FF') {
                length += 2;
            } else {
                length++;
            }
        }
        return length;
    }

    /**
     * Shared InputFilter for edit fields. It rejects an insertion as a whole instead of stripping
     * the offending characters from it.
     */
    internal var inputFilter: InputFilter = object : InputFilter {
        // A negated character class, so a match means the text contains a character that is not in
        // the listed set.
        internal var pattern = Pattern.compile("[^a-zA-Z0-9\u4E00-\u9FA5_,.?!:;…~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/♀♂#¥£¢€\"^` ，。？！：；……～“”、“（）”、（——）‘’＠‘·’＆＊＃《》￥《〈〉》〈＄〉［］￡［］｛｝｛｝￠【】【】％〖〗〖〗／〔〕〔〕＼『』『』＾「」「」｜﹁﹂｀．]")

        override fun filter(charSequence: CharSequence,
                            start: Int,
                            end: Int,
                            spanned: Spanned,
                            dstart: Int,
                            dend: Int): CharSequence? {
            // The matcher runs over the entire incoming charSequence, not only the start..end
            // slice.
            val matcher = pattern.matcher(charSequence)
            // Returning "" replaces the inserted text with nothing, so the whole insertion is
            // dropped. Returning null keeps the insertion as typed. For example, pasting text with
            // a single unlisted character drops all of it.
            return if (matcher.find()) "" else null
        }
    }
}
