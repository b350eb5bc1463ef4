/*
 * Shows a popup with two choices and a cancel button, and an outside tap also closes it. Each
 * choice posts an integer under the tag "av_select_album_result_type" and then dismisses.
 * Subscribers tell the choices apart only by that integer.
 */
package com.galletix.xianzaikan.dialog

import android.content.Context
import android.view.View
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseDialog
import com.galletix.xianzaikan.databinding.DialogPhotoSelectBinding
import org.simple.eventbus.EventBus

class PhotoSelectDialog(context: Context) : BaseDialog(context) {

    lateinit var mBinding: DialogPhotoSelectBinding
    override fun onCreateContentView(): View {
        setOutSideDismiss(true)
        return createPopupById(R.layout.dialog_photo_select)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        mBinding = DialogPhotoSelectBinding.bind(contentView)
        mBinding.let { binding ->
            binding.takePhoto.setOnClickListener {
                // The takePhoto button sends 1 and the takePicture button sends 2, so a listener
                // has to match on these exact values.
                EventBus.getDefault().post(1, "av_select_album_result_type")
                dismiss()
            }
            binding.takePicture.setOnClickListener {
                EventBus.getDefault().post(2, "av_select_album_result_type")
                dismiss()
            }
            // Cancel posts nothing, so no subscriber learns that the popup was closed.
            binding.cancel.setOnClickListener {
                dismiss()
            }
        }
    }

}
