package com.galletix.xianzaikan.ui.user.utils

import android.content.Context
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.third.bean.ThirdLoginResultBean
import com.galletix.xianzaikan.ui.user.bean.CommonNoDataBean
import com.cynorel.kotlin.frame.log.Log
import com.valratra.library.core.EHttp
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import okhttp3.Call

object UserNetUtils {

    private const val SIGN_KEY: String = "YOUR_APP_KEY"

    @Throws(NoSuchAlgorithmException::class)
    fun signMD5(content: String): String {
        val instance = MessageDigest.getInstance("MD5")
        val digest = instance.digest(content.toByteArray())
        return with(StringBuilder(digest.size * 2)) {
            digest.forEach {
                var hexString = Integer.toHexString(it.toInt())
                // pad to two hex digits; negative bytes keep only their last two digits
                if (it < 0x10) hexString = 0.toString() + hexString
                hexString = hexString.substring(hexString.length - 2)
                this.append(hexString)
            }
            this.toString()
        }
    }

    // Builds "k1=v1&k2=v2&app_key=token" from the parameters sorted by key
    fun getSignString(parameterMap: MutableMap<String, String>, token: String): String? {
        val entryList = parameterMap.entries.toMutableList()
        Collections.sort(entryList) { o1, o2 -> o1.key.compareTo(o2.key) }
        val params = mutableListOf<String>()
        entryList.forEachIndexed { _, entry ->
            params.add(String.format("%s=%s", entry.key, entry.value))
        }

        var s = ""
        params.forEachIndexed { _, ele ->
            s += "$ele&"
        }
        return if (params.size > 0) {
            s = s.substring(0, s.length - 1)
            String.format("%s&app_key=%s", s, token)
        } else {
            "app_key=$token"
        }
    }

    @JvmStatic
    fun reqVerificationCode(phone: String, success: (CommonNoDataBean) -> Unit, failed: (Call, Exception) -> Unit) {
        try {
            val tempParamMap: MutableMap<String, String> = mutableMapOf(
                    "phone" to phone
            )
            val signString = getSignString(tempParamMap, SIGN_KEY)
            var tempSign: String = UserNetUtils.signMD5(signString!!)
            tempSign = tempSign.toUpperCase()


            EHttp {
                setSrc("common/getVerificationCode")
                setHeader {
                    "sign"(tempSign)
                }
                setType("POST")
                setData {
                    "phone"(phone)
                }
            }.go<CommonNoDataBean>(success, failed)

        } catch (e: Exception) {
            Log.d("333333-------")
        }
    }

    @JvmStatic
    fun reqThirdLoginWithToken(
            context: Context,
            loginType: Int,
            access_token: String,
            unionid: String,
            success: (ThirdLoginResultBean) -> Unit,
            failed: (Call, Exception) -> Unit) {
        EHttp {
            setSrc("thirdLogin/thirdLoginByAccessToken")
            setType("POST")
            setData {
                "loginType"(loginType.toString())
                "unionId"(unionid)
                "accessToken"(access_token)
                "inviteUserId"(UserInfoConst.recommendUserID.toString())
            }
        }.go<ThirdLoginResultBean>(success, failed)
    }

}
