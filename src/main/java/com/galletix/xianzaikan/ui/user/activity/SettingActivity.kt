/*
 * Runs the account settings screen. createView labels the login button, fills the title, cache
 * size and version, and wires every row's click handler; onResume fetches the account status each
 * time the screen returns to the front. Logout and account write-off both clear local login data
 * and the Rong and IM sessions before sending the user to LauncherLoginActivity. Third-party
 * binding sets currentLoginType before starting WeChat, Weibo or QQ auth, and unBindThirdClick
 * reads that field later. Version checks build a fresh UpVersionManager whose dialog buttons go to
 * versionDialogClick, and a "login_state" EventBus event relabels the login button.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.CommonAppConfig
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.LoginExtraData
import com.galletix.xianzaikan.live.common.utils.DialogUitl
import com.galletix.xianzaikan.live.im.utils.ImMessageUtil
import com.galletix.xianzaikan.third.qq.QQLoginUiListener
import com.galletix.xianzaikan.third.qq.QQUtils
import com.galletix.xianzaikan.third.wechat.WeChatUtils
import com.galletix.xianzaikan.third.weibo.WeiboUtils
import com.galletix.xianzaikan.ui.common.LoginDialogFragment
import com.galletix.xianzaikan.ui.home.HomeActivity
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.bean.UserBindInfoData
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.ui.user.utils.MineDialogUtils
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import com.galletix.xianzaikan.ui.version.UpVersionManager
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.galletix.xianzaikan.widget.dialog.Dialog
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.getAppVersion
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.KeyBoardUtil
import io.rong.imlib.RongIMClient
import kotlinx.android.synthetic.main.act_setting.*
import java.io.File
import org.simple.eventbus.Subscriber

class SettingActivity : BaseActivity(), LoadingDialogManager {
    /**
     * QQ auth callback bound to this activity; bindThird passes it to QQUtils.qqAuth for type 3.
     */
    var loginListener: QQLoginUiListener = QQLoginUiListener(this)

    /**
     * Last status code from the server, where 0 is normal; the status row opens
     * AccountStatusActivity only when this is nonzero.
     */
    private var mUserStatus: Int = 0
    /**
     * Kept so versionDialogClick can dismiss the update dialog that handleVersion opened.
     */
    var showNewVersionView: Dialog? = null
    var showUnBindDialogView: Dialog? = null
    /**
     * Platform code shared by bindThird and unBindThirdClick: 1 WeChat, 2 Weibo, 3 QQ.
     */
    var currentLoginType: Int = 0
    /**
     * Replaced with a new instance on every handleVersion call; the download callbacks reach it
     * through this field.
     */
    var upVersionManager: UpVersionManager? = null
    var apkFile: File? = null

    /**
     * Created on first access, so no dialog exists until showLoading or hideLoading first needs
     * it.
     */
    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun layout(): Int {
        return R.layout.act_setting
    }

    /**
     * The login label is set first, then static texts, then click handlers, and last the hidden
     * test IP panel.
     */
    override fun createView() {
        handleLoginState(UserInfoConst.isLogin())
        initData()
        initClick()
        updateTempIP()
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so a status that changed while another screen was on top is
        // shown on return.
        loadUserStatus()
    }

    private fun loadUserStatus() {
        MainNetUtils.getUserStatus({
            // Only code 0 changes the row; the failure callback is empty, so on an error the
            // previous text stays.
            if (it.code == 0) {
                mUserStatus = it.data.userStatus
                // Status 0 shows "正常" in grey with the arrow hidden. Status 1, 2 or 3 show a
                // restriction label in the global color with the arrow visible; for example, 2
                // gives "禁言". Any other value blanks the text but leaves the color and arrow as
                // they were.
                val text = when (it.data.userStatus) {
                    0 -> {
                        account_status.setTextColor(Color.parseColor("#888888"))
                        status_right.setVisibility(View.INVISIBLE)
                        "正常"
                    }
                    1 -> {
                        account_status.setTextColor(ContextCompat.getColor(this, R.color.global))
                        status_right.setVisibility(View.VISIBLE)
                        "封禁"
                    }
                    2 -> {
                        account_status.setTextColor(ContextCompat.getColor(this, R.color.global))
                        status_right.setVisibility(View.VISIBLE)
                        "禁言"
                    }
                    3 -> {
                        account_status.setTextColor(ContextCompat.getColor(this, R.color.global))
                        status_right.setVisibility(View.VISIBLE)
                        "禁止发帖"
                    }
                    else -> ""
                }
                account_status.setText(text)
            }
        }, { _, _ -> })
    }

    /**
     * Each row shows either the bound account and an unbind action, or the un_bind text and a bind
     * action; the codes 3 QQ, 2 Weibo and 1 WeChat match bindThird.
     */
    private fun handleBindData(bindInfo: UserBindInfoData) {
        // A null or empty mobile counts as unbound and leads to BindPhoneActivityNew; otherwise
        // PhoneInfoActivity receives the number as the "phone" extra.
        if (!TextUtils.isEmpty(bindInfo.mobile)) {
            setting_phone_text_text.setText(bindInfo.mobile)
            setting_phone_layout.setOnClickListener {
                startActivityExt(PhoneInfoActivity::class.java, "phone", bindInfo.mobile)
            }
        } else {
            setting_phone_text_text.setText(getString(R.string.un_bind))
            setting_phone_layout.setOnClickListener {
                val intent = Intent(this, BindPhoneActivityNew::class.java)
                startActivity(intent)
            }
        }
        if (bindInfo.qqBindDetail.bandStatus) {
            setting_qq_text_text.setText(bindInfo.qqBindDetail.nick)
            setting_qq_layout.setOnClickListener {
                unBindThird(3)
            }
        } else {
            setting_qq_text_text.setText(getString(R.string.un_bind))
            setting_qq_layout.setOnClickListener {
                bindThird(3)
            }
        }

        if (bindInfo.weiboBindDetail.bandStatus) {
            setting_weibo_text_text.setText(bindInfo.weiboBindDetail.nick)
            setting_weibo_layout.setOnClickListener {
                unBindThird(2)
            }
        } else {
            setting_weibo_text_text.setText(getString(R.string.un_bind))
            setting_weibo_layout.setOnClickListener {
                bindThird(2)
            }
        }

        if (bindInfo.weixinBindDetail.bandStatus) {
            setting_wechat_text_text.setText(bindInfo.weixinBindDetail.nick)
            setting_wechat_layout.setOnClickListener {
                unBindThird(1)
            }
        } else {
            setting_wechat_text_text.setText(getString(R.string.un_bind))
            setting_wechat_layout.setOnClickListener {
                bindThird(1)
            }
        }
    }

    /** 绑定：1 微信，2 微博，3 QQ */
    internal fun bindThird(loginType: Int) {
        // The guard returns before currentLoginType is touched, so a rapid second tap cannot
        // change the stored platform.
        if (ClickUtils.isFastClick()) {
            return
        }
        // Any value is stored, but only 1, 2 and 3 start an auth flow.
        currentLoginType = loginType
        when (loginType) {
            3 -> {
                QQUtils.qqAuth(this, loginListener)
            }
            2 -> {
                WeiboUtils.weiboAuthGet(this)
            }
            1 -> {
                WeChatUtils.wxAuth(this)
            }
        }
    }

    private fun unBindThird(loginType: Int) {// 不执行解绑
    }

    private fun initData() {
        titleText.text = getString(R.string.act_title_setting)
        titleText.typeface = Typeface.DEFAULT_BOLD
        backView.visibility = View.VISIBLE
        // FileUtils reports "0.0B" for an empty cache; it is shown as "0.0 M" because the
        // clear-cache handler checks for exactly that text.
        val cachePath = FileUtils.getDiskCachePath(this)
        val size = FileUtils.getDirSize(cachePath)
        if (TextUtils.equals(size, "0.0B")) {
            setting_cache_text.text = "0.0 M"
        } else {
            setting_cache_text.text = size
        }
        setting_version_text.setText("V ${getAppVersion()}")
    }

    private fun initClick() {
        backView.setOnClickListener { finish() }
        account_status_layout.setOnClickListener {
            // The status code goes to AccountStatusActivity as the Int extra "content".
            if (mUserStatus != 0) {
                startActivity(Intent(this, AccountStatusActivity::class.java).putExtra("content", mUserStatus))
            }
        }
        black_layout.setOnClickListener { //黑名单
            startActivityExt(BlackListActivity::class.java)
        }

        /** 通知管理 */
        setting_notification_layout.setOnClickListener {
            startActivityExt(NotificationSettingActivity::class.java)
        }

        /** 帮助和反馈 */
        help_layout.setOnClickListener {
            startActivityExt(FeedBackActivity::class.java)
        }

        /** 清理缓存 */
        setting_cache_layout.setOnClickListener {
            // The displayed text is the only empty-cache signal, so changing the "0.0 M" string in
            // initData requires changing it here too.
            if (!setting_cache_text.text.equals("0.0 M")) {
                MineDialogUtils.showCacheDialogView(this, setting_cache_text, null)
            } else {
                toastShow(getString(R.string.setting_un_cache_toast))
            }
        }

        /** 检查版本更新 */
        setting_version_layout.setOnClickListener {
            handleVersion()
        }

        /** 关于 */
        setting_about_layout.setOnClickListener {
            startActivityExt(AboutActivity::class.java)
        }

        /** 账号信息 */
        msg_layout.setOnClickListener {
            // A logged-out tap opens the login dialog typed NEXT_PAGE_ACCOUNT, not the account
            // page.
            if (UserInfoConst.isLogin()) {
                startActivityExt(AccountActivity::class.java)
            } else {
                val fragment = LoginDialogFragment()
                val data = LoginExtraData()
                data.type = LoginUtils.NEXT_PAGE_ACCOUNT
                fragment.data = data
                fragment.show(supportFragmentManager, "login")
            }
        }

        /** 退出登录 */
        exitLogin.setOnClickListener {
            // Local state is cleared before the screens close: login flag, stored config, the Rong
            // connection, the IM client, then navigation. HomeActivity is finished through its
            // static instance so back cannot return to it.
            if (UserInfoConst.isLogin()) {
                UserInfoConst.loginOut()//退出登录了
                CommonAppConfig.getInstance().clearLoginInfo()
                RongIMClient.getInstance().logout()
                ImMessageUtil.getInstance().logoutImClient()
                startActivityExt(LauncherLoginActivity::class.java)
                finish()
                if (HomeActivity.mInstance != null) {
                    HomeActivity.mInstance?.finish()
                }
            } else {
                // When logged out the same button acts as login, and opens the dialog typed
                // NEXT_PAGE_RESULT.
                val fragment = LoginDialogFragment()
                val data = LoginExtraData()
                data.type = LoginUtils.NEXT_PAGE_RESULT
                fragment.data = data
                fragment.show(supportFragmentManager, "login")
            }
        }

        /** 点击了注销账号 */
        writeOff.setOnClickListener {
            // Write-off is debounced and does nothing when logged out.
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            if (UserInfoConst.isLogin()) {
                // Three steps: this confirm dialog, a request for write-off info, then a dialog
                // that collects a code for submitWriteOff. Each request is wrapped in showLoading
                // and hideLoading, and each failure ends in a toast.
                wirteOffDiloag =
                        MainDialogUtils.showCommonDialog(this, "注销账号", "注销账号后，您的个人信息及账户信息将被清空。确认要注销吗？",
                                "取消", "确认注销", View.OnClickListener {
                            // The confirm dialog closes before the info request starts.
                            wirteOffDiloag?.dismiss()
                            showLoading(this)
                            MainNetUtils.getWriteOffMsg({
                                hideLoading()
                                if (it.code == 0) {
                                    MainDialogUtils.showWriteOffDialog(this, it.data, object : MainDialogUtils.OnWriteOffListener {
                                        override fun onConfirm(code: String, dialog: BaseDialog) {
                                            showLoading(this@SettingActivity)
                                            // The code the user entered in the write-off dialog is
                                            // the one submitted.
                                            MainNetUtils.submitWriteOff(code, {
                                                hideLoading()
                                                // Success repeats the logout cleanup but does not
                                                // navigate; the keyboard is closed and the end
                                                // dialog handles leaving the screen.
                                                if (it.code == 0) {
                                                    dialog.dismiss()
                                                    UserInfoConst.loginOut()
                                                    CommonAppConfig.getInstance().clearLoginInfo()
                                                    RongIMClient.getInstance().logout()
                                                    ImMessageUtil.getInstance().logoutImClient()
                                                    KeyBoardUtil.forceCloseKeyBoard(this@SettingActivity)
                                                    showWriteOffEndDialog()
                                                } else {
                                                    toastShow(it.msg)
                                                }
                                            }, { call, error ->
                                                hideLoading()
                                                toastShow("注销失败")
                                            })
                                        }
                                    })
                                } else {
                                    toastShow(it.msg)
                                }
                            }, { call, error ->
                                hideLoading()
                                toastShow("获取信息失败")
                            })
                        })

            }
        }
    }

    /**
     * Holds the confirm dialog returned by showCommonDialog so its own OK listener can dismiss it.
     */
    var wirteOffDiloag: Dialog? = null

    /**
     * Cannot be cancelled, so the only way forward is the confirm button, which opens
     * LauncherLoginActivity and finishes HomeActivity and this screen.
     */
    internal fun showWriteOffEndDialog() {
        DialogUitl.Builder(this@SettingActivity)
            .setContent("该账号已注销")
            .setCancelable(false)
            .setConfrimString("我知道啦")
            .setCancelString("empty")
            .setClickCallback(object : DialogUitl.SimpleCallback {
                override fun onConfirmClick(dialog: android.app.Dialog?, content: String?) {
                    val intent =
                        Intent(this@SettingActivity, LauncherLoginActivity::class.java)
                    startActivity(intent)
                    HomeActivity.mInstance?.finish()
                    finish()
                }
            }).build().show()
    }

    /**
     * exitLogin serves as both the logout and the login/register button, depending on the state.
     */
    private fun handleLoginState(login: Boolean) {
        if (login) {
            exitLogin.text = getString(R.string.exit_login)
        } else {
            exitLogin.text = getString(R.string.login_register)
        }
    }

    /**
     * Updates the label when any "login_state" event is posted; TempIpClickListener posts false
     * here.
     */
    @Subscriber(tag = "login_state")
    fun onRefreshUserInfoState(isLogin: Boolean) {
        handleLoginState(isLogin)
    }

    /**
     * Only a code-0 response with hasNewVersion opens the update dialog. A nonzero code or no new
     * version both show the no-version dialog, and a network failure shows a toast.
     */
    private fun handleVersion() {//版本管理器
        upVersionManager = UpVersionManager(this)
        upVersionManager?.let {
            it.checkVersion({
                if (it.code == 0 && it.data.hasNewVersion){
                    showNewVersionView = upVersionManager?.showNewVersionView(it.data, versionDialogClick)
                }else{
                    upVersionManager?.showNoVersionDialogView()//没有新版本
                }
            },  { _, t ->
                toastShow(resources.getString(R.string.common_net_error))
            })
        }

    }

    /** 点击忽略或者更新升级按钮  versionDialogClick*/
    val versionDialogClick = View.OnClickListener {
        // versionV_OK and versionOk do the same thing: close the dialog, show loading, download,
        // then install. Download progress is ignored.
        when(it.id) {
            R.id.versionV_cancel -> showNewVersionView?.dismiss()//关闭dialog
            R.id.versionV_OK -> {//需要先关闭dialog；再开始加载新版本
                showNewVersionView?.dismiss()
                showLoading(this)
                upVersionManager?.loadFile({
                    hideLoading()
                    apkFile = it
                    // installApk receives the file just downloaded; apkFile also keeps it
                    // afterwards.
                    upVersionManager?.installApk(this, apkFile!!)
                },{t, e ->
                    hideLoading()
                    toastShow(getString(R.string.update_app_error))
                },{downType, progress ->

                })
            }
            R.id.versionOk ->{
                showNewVersionView?.dismiss()
                showLoading(this)
                upVersionManager?.loadFile({
                    hideLoading()
                    apkFile = it
                    upVersionManager?.installApk(this, apkFile!!)
                },{t, e ->
                    hideLoading()
                    toastShow(getString(R.string.update_app_error))
                },{downType, progress ->

                })
            }
        }
    }

    /**解绑*/
    val unBindThirdClick = View.OnClickListener {
        // Only common_ok acts. It sends the unbind request for currentLoginType, and on code 0
        // resets that platform's row to unbound and points its click back to bindThird.
        when (it.id) {
            R.id.common_ok -> {
                showUnBindDialogView?.dismiss()
                showLoading(this)
                UserNetUtils.reqUnBindThird(currentLoginType, {
                    hideLoading()
                    if (it.code == 0) {
                        when (currentLoginType) {
                            1 -> {
                                toastShow(getString(R.string.wechat_un_bind_success))
                                setting_wechat_text_text.text = getString(R.string.un_bind)
                                setting_wechat_layout.setOnClickListener {
                                    bindThird(1)
                                }
                            }
                            2 -> {//解绑微博
                                toastShow(getString(R.string.sina_un_bind_success))
                                setting_weibo_text_text.text = getString(R.string.un_bind)
                                setting_weibo_layout.setOnClickListener {
                                    bindThird(2)
                                }
                            }
                            3 -> {//解绑qq
                                toastShow(getString(R.string.qq_un_bind_success))
                                setting_qq_text_text.text = getString(R.string.un_bind)
                                setting_qq_layout.setOnClickListener {
                                    bindThird(3)
                                }
                            }
                        }
                    } else {
                        // On a nonzero code the server message is toasted, and the row keeps its
                        // bound state.
                        toastShow(it.msg)
                        hideLoading()
                    }
                }, { it, _ ->
                    hideLoading()
                })
            }
            else -> {
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    //临时设置ip
    fun updateTempIP() {
        // Hides the test IP panel; any exception from the lookup is caught and ignored.
        try {
            tempIpLayout.visibility = View.GONE
        } catch (e: Exception) {

        }
    }
}
