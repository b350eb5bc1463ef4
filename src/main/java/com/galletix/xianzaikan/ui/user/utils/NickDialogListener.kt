/*
 * Fills the nickname dialog when it is built: the field starts with the current nickname and gets
 * a text watcher, Cancel just dismisses the dialog, and OK hands the field and dialog to a save
 * listener.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.widget.EditText
import android.widget.TextView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.widget.dialog.BaseDialog
import com.galletix.xianzaikan.widget.dialog.ViewConvertListener
import com.galletix.xianzaikan.widget.dialog.ViewHolder

class NickDialogListener(val nickString: String, val activity: BaseActivity) : ViewConvertListener() {

    override fun convertView(holder: ViewHolder, dialog: BaseDialog) {
        val editText = holder.getView<EditText>(R.id.dialog_nick_edit)
        val tvCancel = holder.getView<TextView>(R.id.dialog_nick_cancel)
        val tvOk = holder.getView<TextView>(R.id.dialog_nick_ok)
        editText.setText(nickString)
        editText.addTextChangedListener(TextNIckWatcherUtil(activity, editText, null, 30))
        tvCancel.setOnClickListener(NickDialogDismissListener(dialog))
        // The save listener gets the live EditText, so it reads whatever is typed at click time,
        // not nickString.
        tvOk.setOnClickListener(NickSaveClickListener(this, editText, dialog))
    }


}
