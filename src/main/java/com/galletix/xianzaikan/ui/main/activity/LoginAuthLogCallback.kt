/*
 * Logs the result code and description of a verification request at info level.
 */
package com.galletix.xianzaikan.ui.main.activity

import android.util.Log
import cn.jiguang.verifysdk.api.RequestCallback

internal class LoginAuthLogCallback : RequestCallback<String> {
    override fun onResult(code: Int, desc: String) {
        Log.i("lzw", "[dismissLoginAuthActivity] code = $code desc = $desc")
    }
}
