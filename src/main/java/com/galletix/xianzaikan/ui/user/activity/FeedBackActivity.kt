/*
 * Runs a feedback screen that collects a message and a contact number, submits them, and then
 * shows a success or failure result in place of the form. createView wires the title, the
 * character counter and the click handlers, puts the page into the input state, and starts a
 * separate request for a customer-service WeChat id that can be copied. initView switches between
 * the three page states and records the current one in currentFeedType. The commit button's click
 * handler reads that field to decide whether to validate and submit, go home, or return to the
 * form for a retry.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.home.HomeActivity
import com.galletix.xianzaikan.ui.user.bean.AboutBean
import com.galletix.xianzaikan.ui.user.utils.TextWatcherUtil
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.KeyBoardUtil

/**
 * Implementing LoadingDialogManager with the loadingDialog property below lets this activity call
 * showLoading and hideLoading around network requests.
 */
class FeedBackActivity : BaseActivity(), LoadingDialogManager {
    /**
     * 页面状态
     * 1--->用户填写
     * 2--->反馈成功
     * 3--->反馈失败
     */
    var currentFeedType = 0

    /**
     * Holds the trimmed feedback text from the last submit attempt, so a retry after failure can
     * put it back into the edit box.
     */
    var currentFeedDoc = ""
    var currentFeedPhone = ""

    /**
     * The dialog is created lazily, so it is built only when reqCommitFeedback first shows
     * loading.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * Filled from the about response and used as the clipboard text. It stays empty if that
     * request fails and can become null if the response has no data.
     */
    private var mWeixin: String? = ""

    override fun layout(): Int = R.layout.act_feed_back

    /**
     * initData runs before initClick, so currentFeedType is already 1 by the time any click
     * listener can fire.
     */
    override fun createView() {
        initData()
        initClick()
    }

    private fun initData() {
        findViewById<TextView>(R.id.titleText).text = getString(R.string.act_title_feedback)
        findViewById<TextView>(R.id.titleText).typeface = Typeface.DEFAULT_BOLD
        findViewById<ImageView>(R.id.backView).visibility = View.VISIBLE
        // The watcher gets the edit box, the counter view and 100, which matches the upper bound
        // that the commit check applies through txtCharLength.
        findViewById<EditText>(R.id.feed_back_edit).addTextChangedListener(TextWatcherUtil(this, findViewById<EditText>(R.id.feed_back_edit), findViewById<TextView>(R.id.feed_back_num_text), 100))

        initView(1)
        // The about request is started here without showing the loading dialog, so the form is
        // usable while it is pending.
        requestData()
    }

    /**
     * Sets currentFeedType before changing any views, because the commit click handler branches
     * only on that field.
     */
    private fun initView(feedType: Int) {
        currentFeedType = feedType
        when (feedType) {
            1 -> {
                findViewById<TextView>(R.id.feed_back_commit_text).text = getString(R.string.act_auth_image_commit)
                findViewById<EditText>(R.id.feed_back_edit).visibility = View.VISIBLE
                findViewById<TextView>(R.id.feed_back_num_text).visibility = View.VISIBLE
                findViewById<View>(R.id.view18).visibility = View.VISIBLE
                findViewById<TextView>(R.id.textView41).visibility = View.VISIBLE
                findViewById<EditText>(R.id.editText2).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.feed_back_result_layout).visibility = View.GONE
                // The keyboard is raised each time the input state is entered, including on a
                // retry from the failure state.
                KeyBoardUtil.showKeyboard(this, findViewById<EditText>(R.id.feed_back_edit))
                findViewById<LinearLayout>(R.id.wechatNumber_layout).visibility = View.VISIBLE
                findViewById<TextView>(R.id.feed_back_commit_text).visibility = View.VISIBLE
            }
            2 -> {
                findViewById<TextView>(R.id.feed_back_commit_text).text = getString(R.string.close)
                findViewById<EditText>(R.id.feed_back_edit).visibility = View.GONE
                findViewById<TextView>(R.id.feed_back_num_text).visibility = View.GONE
                findViewById<View>(R.id.view18).visibility = View.GONE
                findViewById<TextView>(R.id.textView41).visibility = View.GONE
                findViewById<EditText>(R.id.editText2).visibility = View.GONE
                findViewById<ConstraintLayout>(R.id.feed_back_result_layout).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.feed_back_result_image).setImageResource(R.mipmap.feedback_ok)
                findViewById<TextView>(R.id.feed_back_result_text).text = getString(R.string.feekback_submit_success)
                findViewById<TextView>(R.id.feed_back_result_doc).text = getString(R.string.feekback_submit_success_hint)
                findViewById<LinearLayout>(R.id.wechatNumber_layout).visibility = View.GONE
                // Success hides the commit button and the contact layout, which leaves only the
                // result image and texts on screen.
                findViewById<TextView>(R.id.feed_back_commit_text).visibility = View.GONE
            }
            3 -> {
                findViewById<TextView>(R.id.feed_back_commit_text).text = getString(R.string.feekback_submit_error_back)
                // The failure state uses INVISIBLE instead of GONE, so the form keeps its layout
                // space while the result is shown. The commit button is not hidden here and keeps
                // the retry text.
                findViewById<EditText>(R.id.feed_back_edit).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.feed_back_num_text).visibility = View.INVISIBLE
                findViewById<View>(R.id.view18).visibility = View.INVISIBLE
                findViewById<TextView>(R.id.textView41).visibility = View.INVISIBLE
                findViewById<EditText>(R.id.editText2).visibility = View.INVISIBLE
                findViewById<ConstraintLayout>(R.id.feed_back_result_layout).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.feed_back_result_image).setImageResource(R.mipmap.feedback_error)
                findViewById<TextView>(R.id.feed_back_result_text).text = getString(R.string.feekback_submit_fail)
                findViewById<TextView>(R.id.feed_back_result_doc).text = getString(R.string.feekback_submit_fail_hint)
                findViewById<LinearLayout>(R.id.wechatNumber_layout).visibility = View.GONE
            }
        }
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.backView).setOnClickListener {
            KeyBoardUtil.closeKeyBoard(this)
            finish()
        }
        findViewById<TextView>(R.id.feed_back_commit_text).setOnClickListener {
            KeyBoardUtil.closeKeyBoard(this)
            when (currentFeedType) {
                1 -> {
                    // Only the message is trimmed. The phone text keeps surrounding spaces, and
                    // those spaces count toward the 11-character check.
                    val doc = findViewById<EditText>(R.id.feed_back_edit).text.toString().trim()
                    val phone = findViewById<EditText>(R.id.editText2).text.toString()
                    if (TextUtils.isEmpty(doc)) {
                        toastShow(getString(R.string.feekback_input_empty_toast))
                    } else {
                        currentFeedDoc = doc
                        currentFeedPhone = phone
                        // The length is weighted, so the 4–100 range is not a plain character
                        // count. For example, two Chinese characters give 4 and pass, while "ok!"
                        // gives 3 and is rejected.
                        val editTextLen = txtCharLength(currentFeedDoc)
                        if (4 > editTextLen || 100 < editTextLen) {
                            toastShow(getString(R.string.feekback_input_content_fail_toast))
                        } else {
                            if (!TextUtils.isEmpty(phone)) {
                                // Only the length is checked here, not whether the characters are
                                // digits.
                                if (phone.length == 11) {
                                    // Reached only when the message is non-empty, weighs 4 to 100,
                                    // and the phone text is exactly 11 characters long.
                                    reqCommitFeedback()
                                } else {
                                    toastShow(getString(R.string.feekback_input_mobile_fail_toast))
                                }
                            } else {
                                toastShow(getString(R.string.login_input_hint_mobile))
                            }
                        }
                    }
                }
                2 -> {
                    startActivityExt(HomeActivity::class.java)
                    finish()
                }
                3 -> {
                    // Retry returns to the input state and restores the saved message. The phone
                    // field was only made invisible, so it still holds its earlier text.
                    initView(1)
                    findViewById<EditText>(R.id.feed_back_edit).setText(currentFeedDoc)
                }
            }
        }
        findViewById<TextView>(R.id.vCopy).setOnClickListener {
            val clipboardManager: ClipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label is empty, and the copied text is whatever requestData stored in
            // mWeixin.
            val clipData = ClipData.newPlainText("", mWeixin)
            clipboardManager.setPrimaryClip(clipData)
            toastShow("复制成功")
        }
    }

    /**
     * A response with code 0 switches to the success state. Any other code, or the error callback,
     * switches to the failure state. Both paths hide the loading dialog first.
     */
    private fun reqCommitFeedback() {
        showLoading(this)
        UserNetUtils.reqCommitFeedBack(currentFeedDoc, currentFeedPhone, {
            hideLoading()
            if (it.code == 0) {
                initView(2)
            } else {
                initView(3)
            }
        }, { call, exception ->
            hideLoading()
            initView(3)
        })
    }

    //获取微信
    private fun requestData() {
        // The customer-service row and copy button are shown only when the response code is 0. A
        // non-zero code or a network error hides both.
        UserNetUtils.reqAboutData(
            { it: AboutBean ->
                if (it.code == 0) {
                    mWeixin = it.data?.weixin
                    findViewById<TextView>(R.id.wechatNumber).text = getString(R.string.feekback_customer) + it.data?.weixin
                    findViewById<TextView>(R.id.wechatNumber).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.vCopy).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.wechatNumber).visibility = View.GONE
                    findViewById<TextView>(R.id.vCopy).visibility = View.GONE
                }
            },
            { call, exception ->
                toastShow(getString(R.string.common_net_error))
                // No loading was shown for this request, so calling hideLoading here only matters
                // if a submit is in progress at the same time.
                hideLoading()
                findViewById<TextView>(R.id.wechatNumber).visibility = View.GONE
                findViewById<TextView>(R.id.vCopy).visibility = View.GONE
            })
    }

    //计算字符串长度(码值大于255的字符算2个)
    fun txtCharLength(txt: CharSequence): Int {
        var valueLength = 0
        for (i in 0 until txt.length) {
            // 获取一个字符
            val temp = txt[i]
            // 判断是否超出单字节范围
            if (temp > 255.toChar()) {
                // 长度为2
                valueLength += 2
            } else {
                // 其他字符长度为1
                valueLength++
            }
        }
        // An empty input returns 0, which the commit check rejects as shorter than 4.
        return valueLength
    }
}
