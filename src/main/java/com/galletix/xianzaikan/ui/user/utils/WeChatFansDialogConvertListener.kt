/*
 * Fills in a dialog that shows an image loaded from the data string, with a close button and a
 * save action. Tapping save asks for the storage permission group at runtime through
 * AndPermission. If it is granted, the image view is handed to PictureUtils.bitmapSaveToImage and
 * a success toast appears. If it is denied, only a refusal toast appears.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.widget.ImageView
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.utils.PictureUtils
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.galletix.xianzaikan.widget.dialog.ViewConvertListener
import com.galletix.xianzaikan.widget.dialog.ViewHolder
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.ext.toastShow
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

class WeChatFansDialogConvertListener(private val data: String, private val activity: BaseActivity): ViewConvertListener() {
    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {

        val closeView = holder.getView<ImageView>(R.id.vClose)
        val qrImage = holder.getView<ImageView>(R.id.vQR)
        val saveTv = holder.getView<TextView>(R.id.vSave)
        //二维码
        loadImage(qrImage, data)
        //关闭弹窗
        closeView.setOnClickListener {
            dialog.dismiss()
        }
        saveTv.setOnClickListener {
            // The permission request happens only when save is tapped, so opening the dialog asks
            // for nothing.
            AndPermission.with(activity)
                .runtime()
                .permission(Permission.Group.STORAGE)
                .onGranted {
                    PictureUtils.bitmapSaveToImage(activity, qrImage,true)
                    "保存成功，请到相册查看...".toastShow()
                }
                .onDenied {
                    "您拒绝了存储权限，无法保存...".toastShow()
                }.start()
        }

    }
}
