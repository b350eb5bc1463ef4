/*
 * Binds a verification dialog that shows the user's mobile number, requests an SMS code, runs a
 * resend countdown and hands the typed code to the caller. The counter, Handler and countdown
 * runnable arrive as shared references, so the runnable and this dialog see the same values. A
 * successful code request swaps in a new Handler that relabels the get-code button on messages
 * 1000 and 2000, then posts the runnable to it.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.UserDetailData
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.galletix.xianzaikan.widget.dialog.ViewConvertListener
import com.galletix.xianzaikan.widget.dialog.ViewHolder
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.KeyBoardUtil
import kotlin.jvm.internal.Ref

class WriteOffDialogConvertListener(private val userData: UserDetailData, private val activity: BaseActivity,private val countHandler: Ref.ObjectRef<Handler>, private val countNum: Ref.IntRef,private val countThread: WriteOffCountdownThread,
                                    private val onWriteOffListener: MainDialogUtils.OnWriteOffListener) :
    ViewConvertListener() {

    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
        holder.getView<TextView>(R.id.vPhone)?.also {
            it.text = userData.mobile
        }
        val confirmView = holder.getView<TextView>(R.id.vConfirm)
        val getCodeView = holder.getView<TextView>(R.id.vGetCode)
        val codeEt = holder.getView<EditText>(R.id.vCode)
        getCodeView.setOnClickListener {
            // The first lambda handles the server response, where code 0 means the SMS was sent.
            // The second shows a failure toast.
            MainNetUtils.writeOffSendSmsCode({
                if (it.code == 0) {
                    //调用键盘
                    KeyBoardUtil.showKeyboard(activity, codeEt)
                    codeEt.requestFocus()
                    activity.getString(R.string.login_send_code_success).toastShow()
                    codeEt.requestFocus()
                    // Removes any pending countdown step from the previous Handler before
                    // replacing it, so a repeated request does not leave two countdown loops
                    // running.
                    countHandler.element?.removeCallbacks(countThread)
                    // The runnable reads countHandler.element on every run, so assigning the new
                    // Handler here redirects both its messages and its reposts.
                    countHandler.element = object : Handler() {
                        override fun handleMessage(msg: Message) {
                            super.handleMessage(msg)
                            when (msg.what) {
                                //当得到2000结束倒计时
                                2000 -> {
                                    // Resets the counter to 60 for the next request, because the
                                    // countdown resumes from whatever countNum holds when the
                                    // runnable is posted.
                                    countNum.element = 60
                                    getCodeView.text = activity.getString(R.string.login_reset_get_code)
                                    getCodeView.isClickable = true
                                    getCodeView.setTextColor(Color.parseColor("#518AE1"))

                                }
                                //当得到1000一秒倒计时
                                1000 -> {
                                    // Keeps the button unclickable for the whole countdown, so
                                    // taps cannot send another request.
                                    getCodeView.isClickable = false
                                    // Shows the value the runnable has already decremented, for
                                    // example 59 on the first tick of a countdown starting at 60.
                                    getCodeView.text = countNum.element.toString() + "s后获取"
                                    getCodeView.setTextColor(Color.parseColor("#888888"))

                                }
                            }
                        }
                    }
                    // Posts the runnable to this Handler's queue instead of calling start(), so
                    // each step runs on the looper this Handler was created on.
                    countHandler.element!!.post(countThread)
                } else {
                    it.msg.toastShow()
                }
            }, { _, _ ->
                "获取失败".toastShow()
            })

        }
        codeEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Enables confirm only at four or more characters: a length of 3 keeps it
                // disabled, and a length of 4 enables it.
                confirmView.isEnabled = s?.length!! >= 4
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        confirmView.setOnClickListener {
            // Passes the typed code and the dialog to the listener; this code does not dismiss the
            // dialog on confirm.
            onWriteOffListener.onConfirm(codeEt.text.toString(), dialog)
        }
        holder.getView<View>(R.id.vClose).setOnClickListener {
            dialog.dismiss()
        }
    }



}
