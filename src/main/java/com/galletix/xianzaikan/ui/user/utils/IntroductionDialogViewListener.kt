/*
 * Binds the self-introduction dialog: it prefills the edit box with descString, makes cancel
 * dismiss, and validates on OK. An empty trimmed input only toasts, and an unchanged one just
 * dismisses. A changed one is sent through UserNetUtils.reqEditorCommit with the other profile
 * fields resent from userDetailData. Any reply closes the dialog, then posts true on the
 * "login_state" EventBus tag for code 0 or toasts the server msg otherwise. A request exception
 * only toasts and leaves the dialog open.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.user.bean.UserDetailData
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.galletix.xianzaikan.widget.dialog.ViewConvertListener
import com.galletix.xianzaikan.widget.dialog.ViewHolder
import com.cynorel.kotlin.frame.ext.toastShow
import org.simple.eventbus.EventBus

/**
 * 用户简介
 */
class IntroductionDialogViewListener constructor(private val activity: BaseActivity,
                                                 private val descString: String,
                                                 private val userDetailData: UserDetailData?) : ViewConvertListener() {
    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
        val descEdit: EditText = holder.getView<View>(R.id.dialog_desc_edit) as EditText
        val cancel: TextView = holder.getView<View>(R.id.dialog_desc_cancel) as TextView
        val ok: TextView = holder.getView<View>(R.id.dialog_desc_ok) as TextView
        // The watcher is added before setText, so it also runs on the prefilled text.
        descEdit.addTextChangedListener(TextWatcherUtil(activity, descEdit, null, 100))
        descEdit.setText(descString)
        //关闭
        cancel.setOnClickListener { dialog.dismiss() }
        //保存
        ok.setOnClickListener {
            val desc: String = descEdit.text.toString().trim()
            if (TextUtils.isEmpty(desc)) {
                toastShow("个人介绍输入不可为空")
            } else if (TextUtils.equals(desc, descString)) {
                dialog.dismiss()
            } else {
                // Every field except desc is resent as held in userDetailData; each !! throws if
                // userDetailData or that field is null. The birthday is joined as year-month-day,
                // for example 1990, 5 and 3 give "1990-5-3".
                UserNetUtils.reqEditorCommit(userDetailData?.headImgUrl!!,
                                userDetailData?.gender!!,
                                userDetailData?.birthdayYear.toString() + "-" +
                                        userDetailData?.birthdayMonth + "-" +
                                        userDetailData?.birthdayDay,
                                userDetailData?.provinceId!!,
                                userDetailData?.cityId!!,
                                userDetailData?.countryId!!,
                                desc, { it ->
                    dialog.dismiss()
                    if (it.code == 0) {
                        EventBus.getDefault().post(true, "login_state")
                    } else {
                        toastShow("个人介绍保存失败，" + it.msg)
                    }
                }, { request, exception ->
                    toastShow("个人介绍保存异常，请检查网络")
                })
            }
        }
    }
}
