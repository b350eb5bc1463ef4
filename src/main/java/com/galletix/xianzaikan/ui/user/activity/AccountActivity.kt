/*
 * Shows the account screen: the user's avatar and nick, the bound phone number, whether QQ, Weibo
 * and WeChat are linked, the cache size, the app version and an update check. Each resume fetches
 * bind info with UserNetUtils.reqUserBindInfo, stores it in data and redraws through updateView.
 * Tapping a platform row either starts that platform's auth (bindThird) or asks to confirm an
 * unbind (unBindThird, then unBindThirdClick), and both record the platform in currentLoginType. A
 * LoginStateEvent delivered to onRefreshLoginState carries the account type, token and unionId,
 * which are sent as a bind request. Every bind or unbind outcome ends in another bind-info fetch.
 * The version check keeps its manager, dialog and downloaded file in fields so that dialog clicks
 * and onActivityResult can reach them.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.content.Intent
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.third.core.LoginStateEvent
import com.galletix.xianzaikan.third.qq.QQLoginUiListener
import com.galletix.xianzaikan.third.qq.QQUtils
import com.galletix.xianzaikan.third.wechat.WeChatUtils
import com.galletix.xianzaikan.third.weibo.WeiboUtils
import com.galletix.xianzaikan.ui.user.bean.UserBindInfoData
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.ui.user.utils.MineDialogUtils
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import com.galletix.xianzaikan.ui.version.UpVersionManager
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.dialog.Dialog
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.getAppVersion
import com.cynorel.kotlin.frame.ext.loadRoundImage
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.startActivityForResultExt
import com.cynorel.kotlin.frame.ext.toastShow

import java.io.File

import kotlinx.android.synthetic.main.act_account.*

import org.simple.eventbus.Subscriber

/**
 * 账号与绑定
 */
class AccountActivity : BaseActivity(), LoadingDialogManager {
    /**
     * Built on first access rather than when the activity is constructed.
     */
    override val loadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * Last bind info from the server. It stays null until the first successful reqBindData.
     */
    var data: UserBindInfoData? = null

    /**
     * Platform of the flow in progress, using the codes from bindThird and unBindThird: 1 is
     * WeChat, 2 is Weibo and 3 is QQ. unBindThirdClick reads it to choose which platform to unbind
     * and which row to reset.
     */
    var currentLoginType: Int = 0

    /**
     * Kept so that unBindThirdClick can dismiss the confirmation dialog it answers.
     */
    var showUnBindDialogView: Dialog? = null

    /**
     * Replaced on every version check and kept so that versionDialogClick and onActivityResult can
     * use it.
     */
    var upVersionManager: UpVersionManager? = null

    /**
     * New-version dialog from handleVersion; versionDialogClick dismisses it before acting.
     */
    var showNewVersionView: Dialog? = null

    /**
     * Given to QQUtils.qqAuth; QQ's bind answers through it.
     */
    var loginListener: QQLoginUiListener = QQLoginUiListener(this)

    /**
     * Set when a download succeeds. The 10002 branch of onActivityResult opens it again.
     */
    var apkFile: File? = null

    /**
     * At this point data is still null. updateView therefore sets the phone row to un_bind, then
     * the first !! throws and the catch leaves the platform rows at their layout defaults until
     * reqBindData answers.
     */
    override fun createView() {
        initData()
        initClick()
        updateView()
    }


    override fun layout(): Int {
        return R.layout.act_account
    }

    /**
     * Runs every time the screen returns, for example after BindPhoneActivityNew, so a change made
     * elsewhere shows up without a result callback.
     */
    override fun onResume() {
        super.onResume()
        reqBindData()

        msg_layout_avatar.loadRoundImage(UserInfoConst.headImgUrl, default = R.mipmap.head_default)
        msg_layout_name.text = UserInfoConst.nick
    }

    /**
     * On code 0 it stores the data and redraws. Any other code, or a network failure, shows a
     * toast and finishes the activity, so a failed refresh closes the screen. It is called again
     * after every bind and unbind outcome.
     */
    internal fun reqBindData() {
        showLoading(this)
        UserNetUtils.reqUserBindInfo({
            hideLoading()
            if (it.code == 0) {
                data = it.data
                updateView()
            } else {
                toastShow(it.msg.toString())
                finish()
            }
        }, { _, _ ->
            hideLoading()
            toastShow(resources.getString(R.string.common_net_error))
            finish()
        })
    }

    private fun handleBindData() {

    }

    private fun bindThird(loginType: Int) {
        // A rapid repeat tap returns here, before currentLoginType is changed.
        if (ClickUtils.isFastClick()) return
        currentLoginType = loginType
        // Any code other than 1, 2 or 3 only updates currentLoginType.
        when (loginType) {
            3 -> QQUtils.qqAuth(this, loginListener)
            2 -> WeiboUtils.weiboAuthGet(this)
            1 -> WeChatUtils.wxAuth(this)
        }
    }

    /**
     * Rows are drawn in the order phone, QQ, Weibo, WeChat. If data or a detail is null, the !!
     * throws and the empty catch stops there. For example, a missing weiboBindDetail leaves the
     * Weibo and WeChat rows as they were while phone and QQ are updated.
     */
    fun updateView() {
        try {
            msg_layout_avatar.loadRoundImage(UserInfoConst.headImgUrl, default = R.mipmap.head_default)
            msg_layout_name.text = UserInfoConst.nick
            //手机号码
            if (!TextUtils.isEmpty(data?.mobile)) {
                setting_phone_text_text.text = data?.mobile
            } else {
                setting_phone_text_text.text = getString(R.string.un_bind)
            }
            //是否绑定Q
            if (data?.qqBindDetail?.bandStatus!!) {
                setting_qq_text_text.text = data?.qqBindDetail?.nick
            } else {
                setting_qq_text_text.text = getString(R.string.un_bind)
            }
            //是否绑定微博
            if (data?.weiboBindDetail?.bandStatus!!) {
                setting_weibo_text_text.text = data?.weiboBindDetail?.nick
            } else {
                setting_weibo_text_text.text = getString(R.string.un_bind)
            }
            //是否绑定微信
            if (data?.weixinBindDetail?.bandStatus!!) {
                setting_wechat_text_text.text = data?.weixinBindDetail?.nick
            } else {
                setting_wechat_text_text.text = getString(R.string.un_bind)
            }
        } catch (exception: Exception) {

        }
    }

    private fun unBindThird(loginType: Int) {
        currentLoginType = loginType
        // Any other code gives an empty message. The dialog's clicks go to unBindThirdClick, which
        // relies on the currentLoginType set just above.
        val showText = when (loginType) {
            3 -> getString(R.string.un_bind_qq_confirm)
            2 -> getString(R.string.un_bind_sina_confirm)
            1 -> getString(R.string.un_bind_wechat_confirm)
            else -> ""
        }
        showUnBindDialogView = MineDialogUtils.showUnBindDialogView(this, showText, unBindThirdClick)
    }

    private fun initData() {
        titleText.text = getString(R.string.act_title_account)
        titleText.typeface = Typeface.DEFAULT_BOLD
        backView.visibility = View.VISIBLE

        val dirSize = FileUtils.getDirSize(FileUtils.getDiskCachePath(this))
        // An empty cache is reported as "0.0B" and shown as "0.0 M". The cache row's click handler
        // compares the shown text with "0.0 M".
        if (TextUtils.equals(dirSize, "0.0B")) {
            setting_cache_text.text = "0.0 M"
        } else {
            setting_cache_text.text = dirSize
        }
        val localVersion = getAppVersion(this)
        setting_version_text.text = "V $localVersion"
    }

    private fun initClick() {
        backView.setOnClickListener { finish() }
        //清除缓存
        setting_cache_layout.setOnClickListener {
            // When the text is exactly "0.0 M", a toast is shown instead of the clear dialog. The
            // dialog is handed the TextView that shows the cache size.
            if (setting_cache_text.text != "0.0 M") {
                MineDialogUtils.showCacheDialogView(this, setting_cache_text, null)
            } else {
                toastShow(getString(R.string.setting_un_cache_toast))
            }
        }
        //检测更新
        setting_version_layout.setOnClickListener {
            // 检测版本
            handleVersion()
        }
        setting_about_layout.setOnClickListener { startActivityExt<AboutActivity>() }
        //绑定手机
        setting_phone_layout.setOnClickListener {

            // A bound number opens PhoneInfoActivity with it under the "phone" extra. Otherwise
            // BindPhoneActivityNew starts without a result request, and the onResume refetch picks
            // up the new number.
            if (!TextUtils.isEmpty(data?.mobile)) {
                data?.mobile?.let { it1 -> startActivityExt<PhoneInfoActivity>("phone", it1) }
            } else {
                val intent = Intent(this, BindPhoneActivityNew::class.java)
                startActivity(intent)
            }
        }
        //qq
        setting_qq_layout.setOnClickListener {
            // A bound platform goes to unbind confirmation, an unbound one to auth. The codes
            // match those used in bindThird.
            if (data?.qqBindDetail?.bandStatus!!) {
                unBindThird(3)
            } else {
                bindThird(3)
            }
        }
        //微信
        setting_wechat_layout.setOnClickListener {
            if (data?.weixinBindDetail?.bandStatus!!) {
                unBindThird(1)
            } else {
                bindThird(1)
            }
        }
        //微博
        setting_weibo_layout.setOnClickListener {
            if (data?.weiboBindDetail?.bandStatus!!) {
                unBindThird(2)
            } else {
                bindThird(2)
            }
        }
    }

    /**
     * 检测版本
     */
    private fun handleVersion() {
        // A response with code 0 and hasNewVersion opens the new-version dialog, whose buttons go
        // to versionDialogClick. Any other response shows the no-version dialog. A network failure
        // only shows a toast.
        upVersionManager = UpVersionManager(this)
        upVersionManager!!.checkVersion({
            if (it.code == 0 && it.data!!.hasNewVersion) {
                showNewVersionView = upVersionManager?.showNewVersionView(it.data, versionDialogClick)
            } else {
                upVersionManager?.showNoVersionDialogView()
            }
        }, { _, _ ->
            toastShow(resources.getString(R.string.common_net_error))
        })
    }

    /**
     * 更新版本弹窗
     */
    val versionDialogClick =
        View.OnClickListener {
            // Cancel only dismisses the dialog. versionV_OK and versionOk do the same work:
            // dismiss, show loading and download. On success the file is stored in apkFile and
            // installed; on failure update_app_error is shown. The third callback does nothing.
            when (it.id) {
                R.id.versionV_cancel -> {
                    showNewVersionView?.dismiss()
                }
                R.id.versionV_OK -> {
                    showNewVersionView?.dismiss()
                    showLoading(this)
                    upVersionManager?.loadFile({
                        hideLoading()
                        apkFile = it
                        upVersionManager?.installApk(this, it)
                    }, { _, _ ->
                        hideLoading()
                        val tips = getString(R.string.update_app_error)
                        toastShow(tips)
                    }, { _, _ ->
                    })
                }
                R.id.versionOk -> {
                    showNewVersionView?.dismiss()
                    showLoading(this)
                    upVersionManager?.loadFile({
                        hideLoading()
                        apkFile = it
                        upVersionManager?.installApk(this, it)
                    }, { _, _ ->
                        hideLoading()
                        val tips = getString(R.string.update_app_error)
                        toastShow(tips)
                    }, { _, _ ->
                    })
                }
            }
        }

    /**
     * 解绑第三方平台
     */
    val unBindThirdClick =
        View.OnClickListener {
            // Only common_ok acts here. On code 0, the platform's row is set to un_bind at once
            // and bind info is then fetched again.
            if (it.id == R.id.common_ok) {
                showUnBindDialogView?.dismiss()
                showLoading(this)
                UserNetUtils.reqUnBindThird(currentLoginType, {
                    hideLoading()
                    if (it.code == 0) {
                        when (currentLoginType) {
                            3 -> {
                                toastShow(getString(R.string.qq_un_bind_success))
                                setting_qq_text_text.text = getString(R.string.un_bind)
                            }
                            2 -> {
                                toastShow(getString(R.string.sina_un_bind_success))
                                setting_weibo_text_text.text = getString(R.string.un_bind)
                            }
                            1 -> {
                                toastShow(getString(R.string.wechat_un_bind_success))
                                setting_wechat_text_text.text = getString(R.string.un_bind)
                            }
                        }
                        reqBindData()
                    } else {
                        // The server message is shown, and the bindings are then reloaded from the
                        // server.
                        toastShow(it.msg)
                        hideLoading()
                        reqBindData()
                    }
                }, { _, _ ->
                    hideLoading()
                    reqBindData()
                })
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each request code is routed to the handler that started that flow; all codes still reach
        // super.onActivityResult below, which hands the Weibo and QQ results on.
        if (requestCode == 27001) {
            // Only result code 27002 with a non-null intent is handled. An empty phoneNum shows
            // go_bind_mobile and rewires the row to start BindPhoneActivityNew for result with
            // "from" set to 2 and request 27001. A non-empty phoneNum is shown, and the row's
            // click then does nothing. Both cases replace the listener set in initClick.
            if (resultCode == 27002) {
                if (data != null) {
                    val phoneNum = data.getStringExtra("phoneNum")
                    if (TextUtils.isEmpty(phoneNum)) {
                        setting_phone_text_text.text = getString(R.string.go_bind_mobile)
                        setting_phone_layout.setOnClickListener {
                            startActivityForResultExt(BindPhoneActivityNew::class.java, "from", 2, 27001)
                        }
                    } else {
                        setting_phone_text_text.text = phoneNum
                        setting_phone_layout.setOnClickListener {
                        }
                    }
                }
            }
        } else if (requestCode == 10002) {
            // Opens the stored package again. This branch needs apkFile to have been set by a
            // successful download.
            if (upVersionManager != null) {
                upVersionManager!!.openFile(this, apkFile!!)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Called by the org.simple.eventbus bus with a LoginStateEvent. The event's accountType uses
     * the same 1, 2 and 3 codes as bindThird.
     */
    @Subscriber
    fun onRefreshLoginState(loginStateEvent: LoginStateEvent) {
        UserNetUtils.reqBindThird(
            loginStateEvent.accountType,
            loginStateEvent.access_token,
            loginStateEvent.unionId, {
                // Only code 0 together with bandStatus true counts as a bound account: a success
                // toast is shown and the row shows the returned nick. Code 0 with bandStatus
                // false, or any other code, shows the server message. Every path, including a
                // network failure, hides loading and fetches bind info again.
                if (it.code == 0) {
                    hideLoading()
                    if (it.data.bandStatus) {
                        when (loginStateEvent.accountType) {
                            3 -> {
                                toastShow(getString(R.string.qq_bind_success))
                                setting_qq_text_text.text = it.data.nick
                            }
                            2 -> {
                                toastShow(getString(R.string.sina_bind_success))
                                setting_weibo_text_text.text = it.data.nick
                            }
                            1 -> {
                                toastShow(getString(R.string.wechat_bind_success))
                                setting_wechat_text_text.text = it.data.nick
                            }
                        }
                        reqBindData()
                    } else {
                        hideLoading()
                        toastShow(it.msg.toString())
                        reqBindData()
                    }
                } else {
                    hideLoading()
                    toastShow(it.msg.toString())
                    reqBindData()
                }
            }, { _, _ ->
                hideLoading()
                reqBindData()
            })
    }

}
