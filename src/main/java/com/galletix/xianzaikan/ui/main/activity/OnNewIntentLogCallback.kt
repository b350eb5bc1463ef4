/*
 * Logs the code and description reported by a verification request at info level, using the same
 * message as LoginAuthLogCallback.
 */
package com.galletix.xianzaikan.ui.main.activity

import android.util.Log
import cn.jiguang.verifysdk.api.RequestCallback

internal class OnNewIntentLogCallback : RequestCallback<String> {
    override fun onResult(code: Int, desc: String) {
        Log.i("lzw", "[dismissLoginAuthActivity] code = $code desc = $desc")
    }
}
