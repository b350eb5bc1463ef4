/*
 * Runs a two-step consent flow for the user agreement and privacy policy, and neither dialog can
 * be cancelled. showDialog builds the first dialog. It turns two parts of the agreement text into
 * tappable red links, and each link opens CommonWebActivity with a title and url bundle. Agreeing
 * in either dialog first stores setShowUserPrivate(false) through SharedPreferencesUtils, then
 * calls listener.agree(), then dismisses the dialog. Disagreeing in the first dialog replaces it
 * with showConfirmDialog, where refusing again exits the app through FrameApplication.exitApp.
 */
package com.galletix.xianzaikan.ui.detail.utils

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView

import cn.qqtheme.framework.util.LogUtils

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.common.CommonWebActivity
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.galletix.xianzaikan.widget.dialog.Dialog
import com.galletix.xianzaikan.widget.dialog.ViewConvertListener
import com.galletix.xianzaikan.widget.dialog.ViewHolder
import com.cynorel.kotlin.frame.base.FrameApplication
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import com.cynorel.kotlin.frame.ext.startActivityExt

object UserPrivacyAgreementDialogUtils {
    @JvmStatic
    fun showDialog(activity: BaseActivity, listener: PrivacyAgreementListener): Dialog {
        val dialog = Dialog.init()
        dialog.setLayoutId(R.layout.dialog_user_private_agreement)?.setConvertListener(
            object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                    try {
                        val msgData = activity.getString(R.string.agreement)
                        val builder = SpannableStringBuilder()
                        builder.append(msgData)
                        // The first 《 marks the start of the user-agreement link, and the span
                        // covers ten characters from there. The string resource must therefore
                        // contain a 《 with at least ten characters after it. Otherwise setSpan
                        // throws, and the catch skips the rest of the setup, including the button
                        // listeners.
                        val nameIndex = msgData.indexOf("《")
                        builder.setSpan(object : ClickableSpan() {
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                // Setting these after super.updateDrawState fixes the link colour
                                // and removes the default underline that ClickableSpan draws.
                                ds.color = Color.parseColor("#E24745")
                                ds.isUnderlineText = false
                            }

                            override fun onClick(widget: View) {
                                LogUtils.debug("点击了用户")
                                val bundle1 = Bundle()
                                bundle1.putString("title", "现在电影APP用户协议")
                                bundle1.putString("url", "https://agreement.example/ua.html")
                                activity?.startActivityExt(CommonWebActivity::class.java, bundle1)
                            }

                        }, nameIndex, nameIndex + 10, 0)
                        // lastIndexOf picks the second 《, which starts the privacy-policy link. If
                        // the text holds only one 《, both spans cover the same ten characters.
                        val passwordIndex = msgData.lastIndexOf("《")
                        builder.setSpan(object : ClickableSpan() {
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.color = Color.parseColor("#E24745")
                                ds.isUnderlineText = false
                            }

                            override fun onClick(widget: View) {
                                LogUtils.debug("点击了隐私")
                                val bundle1 = Bundle()
                                bundle1.putString("title", "现在电影APP隐私政策")
                                bundle1.putString("url", "https://agreement.example/pp.html")
                                activity?.startActivityExt(CommonWebActivity::class.java, bundle1)
                            }

                        }, passwordIndex, passwordIndex + 10, 0)
                        val tvAgreement = holder.getView(R.id.dialog_agree_tv) as TextView
                        tvAgreement.text = builder
                        // Without LinkMovementMethod, taps on the text never reach the spans'
                        // onClick, and the links only show their colour.
                        tvAgreement.movementMethod = LinkMovementMethod.getInstance()

                        val btnDisagree = holder.getView(R.id.dialog_not_agree_btn) as Button
                        // Disagreeing does not notify the listener; it only swaps this dialog for
                        // the confirmation dialog.
                        btnDisagree.setOnClickListener {
                            dialog.dismiss()
                            showConfirmDialog(activity, listener)
                        }
                        val btnAgree = holder.getView(R.id.dialog_agree_btn) as Button
                        btnAgree.setOnClickListener {
                            // The order is to persist consent, then notify the listener, then
                            // dismiss. The confirmation dialog repeats the same sequence.
                            val userPrivateAgreementPreferences =
                                SharedPreferencesUtils(activity)
                            userPrivateAgreementPreferences.setShowUserPrivate(false)
                            listener.agree()
                            dialog.dismiss()
                        }
                    } catch (e: Exception) {
                    }
                }

            })?.setGravity(Gravity.CENTER)?.setMargin(25)
        // Together these stop cancelling, so the dialog closes only through one of its buttons.
        dialog.setCancelable(false)
        dialog.setOutCancel(false)
        dialog.show(activity.supportFragmentManager)
        return dialog
    }

    @JvmStatic
    fun showConfirmDialog(activity: BaseActivity, listener: PrivacyAgreementListener): Dialog? {
        // Dialog.init() is treated as nullable here, so every call is guarded and null is returned
        // if no dialog was created.
        val dialog: Dialog? = Dialog.init()
        dialog?.setLayoutId(R.layout.dialog_user_private_agreement_confirm)
            ?.setConvertListener(
                object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
                        try {
                            val btnDisagree = holder.getView(R.id.dialog_not_agree_btn) as Button
                            btnDisagree.setOnClickListener {
                                // A second refusal ends the app instead of returning to the first
                                // dialog.
                                FrameApplication.exitApp()
                            }
                            val btnAgree = holder.getView(R.id.dialog_agree_btn) as Button
                            btnAgree.setOnClickListener {
                                //标记不再显示
                                val mPreferences =
                                    SharedPreferencesUtils(activity)
                                mPreferences.setShowUserPrivate(false)
                                listener.agree()
                                dialog.dismiss()
                            }
                        } catch (e: Exception) {
                        }
                    }
                })?.setGravity(Gravity.CENTER)?.setMargin(25)
        if (dialog != null) {
            dialog.setCancelable(false)
        }
        if (dialog != null) {
            dialog.setOutCancel(false)
        }
        if (dialog != null) {
            dialog.show(activity.supportFragmentManager)
        }
        return dialog
    }

    /**
     * Receives the outcome from the agree buttons of both dialogs.
     */
    interface PrivacyAgreementListener {
        fun agree()
        fun cancel()
    }
}
