/*
 * Save handler for the nickname dialog. It trims the input, toasts if it is empty or too short,
 * dismisses if it is unchanged, and otherwise submits it via UserNetUtils.reqEditorNick. On a
 * reply or an exception it hides loading when the owning activity is a MineEditorActivity or
 * CreateActivity. A reply also closes the dialog and then either posts true on "login_state" for
 * code 0 or toasts the server msg.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import com.galletix.xianzaikan.ui.appointment.CreateActivity
import com.galletix.xianzaikan.ui.user.activity.MineEditorActivity
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.cynorel.kotlin.frame.ext.toastShow
import org.simple.eventbus.EventBus

//保存
internal class NickSaveClickListener(
        private val outer: NickDialogListener,
        private val nickEdit: EditText,
        private val dialog: BaseDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        val nick: String = nickEdit.text.toString().trim()
        if (TextUtils.isEmpty(nick)) {
            toastShow("昵称输入不可为空")
        } else if (MineDialogUtils.txtCharLength(nick) > 3) {
            if (TextUtils.equals(nick, outer.nickString)) {
                dialog.dismiss()
            } else {
                UserNetUtils.reqEditorNick(nick, {
                    val activity = outer.activity
                    when (activity) {
                        is MineEditorActivity -> activity.hideLoading()
                        is CreateActivity -> activity.hideLoading()
                        else -> {}
                    }
                    dialog.dismiss()
                    if (it.code == 0) {
                        EventBus.getDefault().post(true, "login_state")
                    } else {
                        // On failure hideLoading runs a second time, after the call made above.
                        when (val activity1 = outer.activity) {
                            is MineEditorActivity -> activity1.hideLoading()
                            is CreateActivity -> activity1.hideLoading()
                            else -> {}
                        }
                        toastShow("昵称保存失败，" + it.msg)
                    }
                }, { _, exception ->
                    when (val activity = outer.activity) {
                        is MineEditorActivity -> activity.hideLoading()
                        is CreateActivity -> activity.hideLoading()
                        else -> {}
                    }
                    // The dialog is not dismissed on an exception, unlike on a reply.
                    toastShow("昵称保存异常，请检查网络")
                })

            }
        } else {
            toastShow("昵称不能低于2个字")
        }
    }
}
