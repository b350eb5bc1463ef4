/*
 * Shows the user's notification preferences and sends changes to the server. createView wires each
 * toggle to onClick and then loads the current values; a toggle is selected when its server flag
 * is "ON". Tapping a preference toggle requests the opposite of its current selection and flips
 * the toggle only after the server confirms, so the selection follows the last accepted value. The
 * system-wide toggle works separately: tapping it opens the system notification settings, and
 * onResume reads back whether notifications are enabled. A failed load closes the screen, while a
 * failed update only shows a message.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.BaseBean
import com.galletix.xianzaikan.bean.NotificationSettingBean
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow
import kotlinx.android.synthetic.main.activity_notification_setting.*

//通知设置
class NotificationSettingActivity : BaseActivity(),View.OnClickListener,LoadingDialogManager {
    // Created on first use rather than when the activity object is constructed.
    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun createView() {
        titleText.text = "通知设置"
        backView.visibility = View.VISIBLE
        backView.setImageResource(R.mipmap.back_title)
        backView.setOnClickListener { finish() }
        vNotificationSb.setOnClickListener(this)
        vCommentSb.setOnClickListener(this)
        vLikeSb.setOnClickListener(this)
        vFollowSb.setOnClickListener(this)
        vRemindSb.setOnClickListener(this)
        // Called after all listeners are set; until the response arrives, every preference toggle
        // stays unselected.
        loadData()
    }
    private fun loadData(){
        MainNetUtils.loadNotification({ it: NotificationSettingBean ->
            if(it.code == 0){
                // Only the exact string "ON" selects a toggle, so "OFF", other casing or any other
                // value leaves it unselected.
                vCommentSb.isSelected = it.data.COMMENT_REPLY_MESSAGE=="ON"
                vLikeSb.isSelected = it.data.ZAN_MESSAGE=="ON"
                vFollowSb.isSelected = it.data.NEW_FOLLOW_MESSAGE=="ON"
                vRemindSb.isSelected = it.data.FOLLOW_DYNAMIC_MESSAGE=="ON"
            }else{
                // A non-zero code closes the screen instead of leaving toggles whose state was
                // never loaded.
                toastShow(it.msg)
                finish()
            }
        }, { _, _ ->
            toastShow("网络错误，请稍后重试")
            finish()
        })
    }
    override fun layout(): Int {
        return R.layout.activity_notification_setting
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // This toggle stands for the system permission, not a server flag, so its selection is
            // set only in onResume.
            R.id.vNotificationSb->{
                openNotification()
            }
            R.id.vCommentSb->{
                // The toggle is not flipped here: a selected toggle sends "OFF", an unselected one
                // sends "ON", and setNotification updates the view after success.
                setNotification("COMMENT_REPLY_MESSAGE",if(vCommentSb.isSelected) "OFF" else "ON")
            }
            R.id.vLikeSb->{
                setNotification("ZAN_MESSAGE",if(vLikeSb.isSelected) "OFF" else "ON")
            }
            R.id.vFollowSb->{
                setNotification("NEW_FOLLOW_MESSAGE",if(vFollowSb.isSelected) "OFF" else "ON")
            }
            R.id.vRemindSb->{
                setNotification("FOLLOW_DYNAMIC_MESSAGE",if(vRemindSb.isSelected) "OFF" else "ON")
            }
        }
    }
    private fun setNotification(optionConfig:String,valueConfig:String){
        // The dialog is hidden in both callbacks, so it closes whether the request succeeds or
        // fails.
        showLoading(this)
        MainNetUtils.setEachNotification(optionConfig,valueConfig,{ it: BaseBean ->
            hideLoading()
            if(it.code == 0){
                // The keys must match the strings passed from onClick; an unmatched key updates no
                // toggle, and a non-zero code leaves the toggle as it was.
                when (optionConfig) {
                    "COMMENT_REPLY_MESSAGE" -> {
                        vCommentSb.isSelected = valueConfig=="ON"
                    }
                    "NEW_FOLLOW_MESSAGE" -> {
                        vFollowSb.isSelected = valueConfig=="ON"
                    }
                    "FOLLOW_DYNAMIC_MESSAGE" -> {
                        vRemindSb.isSelected = valueConfig=="ON"
                    }
                    "ZAN_MESSAGE" -> {
                        vLikeSb.isSelected = valueConfig=="ON"
                    }
                }
            }else{
                toastShow(it.msg)
            }
        }, { _, _ ->
            hideLoading()
            toastShow("网络错误，请稍后重试")
        })
    }
    private fun openNotification() {
        // First tries the app's own notification settings screen; the extras carry the package and
        // uid under both the Settings keys and the plain "app_package"/"app_uid" keys.
        try {
            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity?.packageName)
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, activity?.applicationInfo?.uid)
            intent.putExtra("app_package", activity?.packageName)
            intent.putExtra("app_uid", activity?.applicationInfo?.uid)
            startActivity(intent)
        } catch (e: Exception) {
            // Reached when startActivity throws, for example when no activity handles the first
            // action; the fallback opens the app's details screen instead.
            e.printStackTrace()
            // 出现异常则跳转到应用设置界面
            val intent = Intent()
            //下面这种方案是直接跳转到当前应用的设置界面。
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            val uri = Uri.fromParts("package", activity?.packageName, null)
            intent.data = uri
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Read again on every resume, so returning from the system settings opened by
        // openNotification shows the current permission state.
        vNotificationSb.isSelected = NotificationManagerCompat.from(activity).areNotificationsEnabled()
    }
}
