/*
 * Drives a gender-picking dialog. convertView looks up the two image-and-label pairs and the
 * unspecified label, wires each one to handleSexChecked with its code, and preselects the stored
 * gender. handleSexChecked records the choice in currentGender and restyles the views to mark it.
 * On OK, an unchanged choice only closes the dialog. A changed one resubmits the whole profile
 * with the new gender through UserNetUtils, then posts a login_state event on success or shows a
 * toast on failure.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.user.bean.UserDetailData
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.galletix.xianzaikan.widget.dialog.ViewConvertListener
import com.galletix.xianzaikan.widget.dialog.ViewHolder
import com.cynorel.kotlin.frame.ext.toastShow
import org.simple.eventbus.EventBus

class SexDialogListener(val userDetailData: UserDetailData, val activity: BaseActivity) : ViewConvertListener() {

    /**
     * Kept as fields so handleSexChecked can restyle them on each tap; they are null until
     * convertView looks them up.
     */
    var dialogSexManImage: ImageView? = null
    var dialogSexManText: TextView? = null
    var dialogSexWomanImage: ImageView? = null
    var dialogSexWomanText: TextView? = null
    var dialogSexNoText: TextView? = null
    /**
     * The pending choice, compared with userDetailData.gender on OK; its initial 0 is overwritten
     * by the preselect in convertView.
     */
    var currentGender: Int = 0

    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {

        dialogSexManImage = holder.getView(R.id.dialog_sex_man_image)
        dialogSexManImage!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                handleSexChecked(1)
            }
        })
        dialogSexManText = holder.getView(R.id.dialog_sex_man_text)

        dialogSexWomanImage = holder.getView(R.id.dialog_sex_woman_image)
        dialogSexWomanImage!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                handleSexChecked(2)
            }
        })
        dialogSexWomanText = holder.getView(R.id.dialog_sex_woman_text)

        dialogSexNoText = holder.getView(R.id.dialog_sex_no_text)
        dialogSexNoText!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                handleSexChecked(0)
            }
        })

        val tvCancel = holder.getView<TextView>(R.id.dialog_sex_cancel)
        val tvOk = holder.getView<TextView>(R.id.dialog_sex_ok)

        // Runs after the views are looked up, so the stored gender is marked when the dialog
        // opens; a value other than 0, 1 or 2 is stored but matches no styling branch.
        handleSexChecked(userDetailData.gender)

        tvCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        })

        tvOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Choosing the same gender again sends no request.
                if (currentGender == userDetailData.gender) {
                    dialog.dismiss()
                } else {
                    // The edit call takes the full profile, so every other field is sent back as
                    // stored; the birthday parts are joined with hyphens in year-month-day order.
                    UserNetUtils.reqEditorCommit(userDetailData.headImgUrl,
                            currentGender,
                            "${userDetailData.birthdayYear}-${userDetailData.birthdayMonth}-${userDetailData.birthdayDay}",
                            userDetailData?.provinceId!!,
                            userDetailData?.cityId!!,
                            userDetailData?.countryId!!,
                            userDetailData?.desc!!,
                            {
                                // The dialog closes on any server reply; only code 0 counts as
                                // saved, and any other code shows its message in a toast.
                                dialog.dismiss()
                                if (it.code == 0) {
                                    // Success is broadcast as true under the login_state tag
                                    // instead of being returned to the caller.
                                    EventBus.getDefault().post(true, "login_state")
                                } else {
                                    toastShow("性别保存失败，" + it.msg)
                                }
                            }, { _, _ ->
                        dialog.dismiss()
                        // The error callback ignores both of its arguments and shows a fixed
                        // network message.
                        toastShow("性别保存异常，请检查网络")
                    })
                }

            }
        })

    }

    // gender: 1 = man, 2 = woman, 0 = unspecified
    private fun handleSexChecked(gender: Int) {
        currentGender = gender
        // Each branch sets every view it styles, so moving from one option to another leaves no
        // stale mark: the chosen one gets its _ok image or highlight color, the others the _no
        // image and c_999999.
        when (gender) {
            1 -> {
                dialogSexManImage?.setImageResource(R.mipmap.sex_man_ok)
                dialogSexManText?.setTextColor(activity.getResources().getColor(R.color.c_333333))
                dialogSexWomanImage?.setImageResource(R.mipmap.sex_woman_no)
                dialogSexWomanText?.setTextColor(activity.getResources().getColor(R.color.c_999999))
                dialogSexNoText?.setTextColor(activity.getResources().getColor(R.color.c_999999))
            }
            2 -> {
                dialogSexManImage?.setImageResource(R.mipmap.sex_man_no)
                dialogSexManText?.setTextColor(activity.getResources().getColor(R.color.c_999999))
                dialogSexWomanImage?.setImageResource(R.mipmap.sex_woman_ok)
                dialogSexWomanText?.setTextColor(activity.getResources().getColor(R.color.c_333333))
                dialogSexNoText?.setTextColor(activity.getResources().getColor(R.color.c_999999))
            }
            0 -> {
                dialogSexManImage?.setImageResource(R.mipmap.sex_man_no)
                dialogSexManText?.setTextColor(activity.getResources().getColor(R.color.c_999999))
                dialogSexWomanImage?.setImageResource(R.mipmap.sex_woman_no)
                dialogSexWomanText?.setTextColor(activity.getResources().getColor(R.color.c_999999))
                dialogSexNoText?.setTextColor(activity.getResources().getColor(R.color.c_FE4B4A))
            }
        }
    }
}
