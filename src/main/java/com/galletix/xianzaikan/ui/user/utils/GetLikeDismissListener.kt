/*
 * Click listener whose only action is dismissing the dialog passed to its constructor.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.view.View
import com.galletix.xianzaikan.widget.dialog.BaseDialog

class GetLikeDismissListener(val dialog: BaseDialog):View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
