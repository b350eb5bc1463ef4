package com.galletix.xianzaikan.ui.user.utils

import com.galletix.xianzaikan.api.API
import com.galletix.xianzaikan.ui.image.bean.CreatePosterBean
import com.galletix.xianzaikan.ui.image.bean.PosterBean
import com.galletix.xianzaikan.ui.user.bean.AuthStateBean
import com.valratra.library.core.EHttp
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID
import okhttp3.Call

object UserNetUtils {

    /**
     * 获取认证状态信息
     */
    @JvmStatic
    fun reqAuthStateData(
        success: (AuthStateBean) -> Unit,
        failed: (Call, Exception) -> Unit
    ) {
        EHttp {
            //请求地址
            src = API.URL_AUTH_STATE_DATA
            //请求方式
            type = "GET"
            //请求参数
            data = { }
        }.go<AuthStateBean>(success, failed)
    }


    /**
     * 获取海报背景信息
     */
    @JvmStatic
    fun reqPosterData(
        posterId: String,
        success: (PosterBean) -> Unit,
        failed: (Call, Exception) -> Unit
    ) {
        EHttp {
            //请求地址
            src = "movie/getMoviePosterParam"
            //请求方式
            type = "GET"
            //请求参数
            data = { "posterId"(posterId) }
        }.go<PosterBean>(success, failed)
    }


    @JvmStatic
    fun MD5(text: String): String {
        try {
            // 定义MD5算法实例
            val md = MessageDigest.getInstance("MD5")
            //对字符串进行md5运算,返回的是byte[]
            val digest = md.digest(text.toByteArray())
            val sb = StringBuffer()
            //对运算后的digest进行遍历
            for (b in digest) {
                var str = Integer.toHexString((b.toInt()) and 0xff)
                if (str.length < 2) {
                    str = "0$str"
                }
                //toHexString 将接收的参数转成16进制的数字，返回的是字符串类型的
                //参数为byte类型的，参数为int，需要进行转换 （b.toInt()）and 0xff

                //拼接后的串就是MD5运算的结果
                sb.append(str)
            }

            return sb.toString()

        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }

        return ""

    }

    /**
     * 生成海报
     */
    @JvmStatic
    fun reqCreatePoster(
        isVertical: Boolean,
        imageUrlList: String,
        textList: String,
        success: (CreatePosterBean) -> Unit,
        failed: (Call, Exception) -> Unit
    ) {
        val signature = "YOUR_SIGN_KEY"
        val timestamp = System.currentTimeMillis().toString()
        val randomNumber = UUID.randomUUID().toString().replace("-", "")
        // 签名原串：时间戳 + 随机数 + 密钥
        val md5Str = timestamp + randomNumber + signature
        EHttp {
            //请求地址
            baseUrl = "https://service.example/new/api"
            src = "/quickMake/makeById"
            //请求方式
            type = "POST"
            header = { "Content-Type"("application/json") }
            //请求参数
            data = {
                "signature"(MD5(md5Str).toUpperCase())
                "timestamp"(timestamp)
                "randomNumber"(randomNumber)
                if(isVertical){
                    "templateId"("1184368104158748673")
                }else{
                    "templateId"("1184395625562595329")
                }
                "imgUrl"(imageUrlList)
                "text"(textList)
            }
        }.go<CreatePosterBean>(success, failed)
    }

}
