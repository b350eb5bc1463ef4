/*
 * Sends a tap on its view to the detail activity's operationDialog method.
 */
package com.galletix.xianzaikan.ui.dynamic

import android.view.View

class OperationDialogClickListener(private val loadData: LoadDataCallback): View.OnClickListener {
    override fun onClick(view: View?) {
        loadData.activity.operationDialog()
    }
}
