/*
 * Hosts a single QQ or Qzone share in an almost invisible activity and finishes once the SDK
 * listener reports back. onCreate reads the share parameters from intent extras and picks the
 * QQUtils call by shareType and qType. onActivityResult forwards the SDK's result to
 * Tencent.onActivityResultData so that qqShareListener is invoked.
 */
package com.galletix.xianzaikan.third.qq

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import com.galletix.xianzaikan.R
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError

class QQShareTranslucentActivity : AppCompatActivity() {
    /**
     * Every outcome except onWarning shows a toast and then finishes this activity.
     */
    private val qqShareListener = object : IUiListener {
        override fun onCancel() {
            toastShow(getString(R.string.share_cancel))
            finish()
        }

        override fun onComplete(response: Any?) {
            toastShow(getString(R.string.share_success))
            finish()
        }

        override fun onError(e: UiError?) {
            Log.d("==========333======" + e?.errorMessage)
            toastShow(getString(R.string.share_error))
            finish()
        }

        override fun onWarning(p0: Int) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_translucent)
        // Shrinking the window to 1 by 1 pixel at the bottom keeps the activity effectively
        // invisible while the share runs.
        window.setGravity(Gravity.BOTTOM)
        window.attributes.x = 0
        window.attributes.y = 0
        window.attributes.height = 1
        window.attributes.width = 1

        // Starting this activity without extras throws here.
        val bundle: Bundle = intent.extras!!
        val type = bundle.getInt("shareType", 0)
        val imagePath = bundle.getString("imagePath", "")
        val shareTitleString = bundle.getString("shareTitleString", "")
        val ActionUrl = bundle.getString("actionUrl", "")
        val shareTextString = bundle.getString("shareTextString", "")
        val qType = bundle.getBoolean("qType", false)
        // Type 2 shares an image only; qType true targets QQ, and false targets Qzone.
        if (type == 2) {
            if (qType) {
                QQUtils.qqShareImageQQ(this, qqShareListener, qType, imagePath)
            } else {
                QQUtils.qqShareImageQzone(this, qqShareListener, qType, imagePath)
            }
        }
        if (type == 3) {
            if (qType) {
                QQUtils.qqShareImageMessageQQ(this, qqShareListener, qType, imagePath, shareTitleString, shareTextString, ActionUrl)
            } else {
                QQUtils.qqShareImageMessageQQZone(this, qqShareListener, qType, imagePath, shareTitleString, shareTextString, ActionUrl)
            }
        }
        // Types 1 and 3 make the same image-and-message call; any other type starts no share, so
        // nothing calls finish.
        if (1 == type) {
            if (qType) {
                QQUtils.qqShareImageMessageQQ(this, qqShareListener, qType, imagePath, shareTitleString, shareTextString, ActionUrl)
            } else {
                QQUtils.qqShareImageMessageQQZone(this, qqShareListener, qType, imagePath, shareTitleString, shareTextString, ActionUrl)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 10103 is forwarded to the SDK; other results reach only super.
        if (requestCode == 10103) {
            Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
