/*
 * Opens the post's link on a web page screen with a title. A tap starts
 * PublicWebViewHasTitleActivity from the detail activity and puts linkUrl under the "url" extra.
 */
package com.galletix.xianzaikan.ui.dynamic

import android.content.Intent
import android.view.View

import com.galletix.xianzaikan.bean.DynamicDetailBean
import com.galletix.xianzaikan.ui.common.PublicWebViewHasTitleActivity

class OpenWebLinkClickListener(
    private val loadData: LoadDataCallback,
    private val bean: DynamicDetailBean): View.OnClickListener {
    override fun onClick(view: View?) {
        val intent = Intent(loadData.activity, PublicWebViewHasTitleActivity::class.java)
        intent.putExtra("url", bean.data.linkUrl)
        loadData.activity.startActivity(intent)
    }
}
