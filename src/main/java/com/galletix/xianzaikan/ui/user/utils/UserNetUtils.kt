/*
 * Sends the app's account, profile, withdrawal, code, tag and poster requests to the server, each
 * as a static call that takes a success callback for a parsed bean and a failed callback. Each
 * request starts as an EHttp configured with a path and usually a method and form fields. Short
 * requests hand that EHttp straight to the go extension; the rest inline the same dispatch: settle
 * a parser, run initUrl, initType and initHeader, then route to RequestManager.goJson, goFile,
 * goForm or goGet by method, JSON body and params.type. The object keeps no state of its own. From
 * outside it reads RequestManager.parser, which, when set, replaces the per-bean JsonParser, and
 * UserInfoConst.recommendUserID. Two requests are signed: the verification code through
 * getSignString and signMD5 into a sign header, and the poster through MD5 over a timestamp, a
 * random string and a key.
 */
package com.galletix.xianzaikan.ui.user.utils

import android.content.Context
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.third.bean.ThirdLoginResultBean
import com.galletix.xianzaikan.ui.user.bean.CommonNoDataBean
import com.cynorel.kotlin.frame.log.Log
import com.valratra.library.core.EHttp
import com.valratra.library.core.go
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import okhttp3.Call
import com.galletix.xianzaikan.ui.user.bean.PhoneLoginBean
import com.galletix.xianzaikan.ui.user.bean.UserBindInfoBean
import com.google.gson.reflect.TypeToken
import com.valratra.library.core.EasyHttp
import com.valratra.library.http.HttpFile
import com.valratra.library.parser.JsonParser
import com.valratra.library.service.RequestManager
import java.io.File
import com.galletix.xianzaikan.ui.user.bean.BindPhoneDataBean
import com.galletix.xianzaikan.ui.user.bean.AboutBean
import com.galletix.xianzaikan.ui.user.bean.BindThirdBean
import com.galletix.xianzaikan.ui.main.bean.MovieSampleDetailBean
import com.galletix.xianzaikan.ui.user.bean.UserDetailBean
import kotlin.jvm.JvmStatic
import com.galletix.xianzaikan.ui.user.bean.MineDayBean
import com.galletix.xianzaikan.ui.user.bean.TagListBean
import java.util.ArrayList
import java.util.HashMap
import com.galletix.xianzaikan.ui.user.bean.MoneyGetBean
import com.galletix.xianzaikan.ui.user.bean.CardCodeBean
import com.galletix.xianzaikan.ui.user.bean.MovieCanTicketBean
import com.valratra.library.service.RequestManager.Companion.goFile
import com.valratra.library.service.RequestManager.Companion.goForm
import com.valratra.library.service.RequestManager.Companion.goGet
import com.valratra.library.service.RequestManager.Companion.goJson
import com.galletix.xianzaikan.ui.main.bean.SelectListBean
import com.galletix.xianzaikan.ui.user.bean.AddressBean
import com.galletix.xianzaikan.api.API
import com.galletix.xianzaikan.ui.image.bean.CreatePosterBean
import com.galletix.xianzaikan.ui.image.bean.PosterBean
import com.galletix.xianzaikan.ui.user.bean.AuthStateBean
import java.util.UUID

object UserNetUtils {

    /**
     * getSignString appends this as the final app_key pair for reqVerificationCode. Only the MD5
     * of the resulting string leaves the device, in the sign header, so editing this value changes
     * every sign produced.
     */
    private const val SIGN_KEY: String = "YOUR_APP_KEY"

    /**
     * Hex-encodes the MD5 of content in lowercase, two digits per byte, so the result is 32
     * characters; reqVerificationCode uppercases it afterwards. The annotation only exposes the
     * checked NoSuchAlgorithmException to Java callers; Kotlin callers are not forced to catch it.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun signMD5(content: String): String {
        // getInstance is the only call here that can throw NoSuchAlgorithmException. A new
        // MessageDigest is created on each call, so no digest state is shared between concurrent
        // callers.
        val instance = MessageDigest.getInstance("MD5")
        // String.toByteArray() encodes with UTF-8 by default, so non-ASCII content is hashed as
        // its UTF-8 bytes, not the platform charset's.
        val digest = instance.digest(content.toByteArray())
        // A capacity of 2 × 16 = 32 characters fits an MD5 digest exactly, so the builder does not
        // grow. The with block makes the builder `this` inside the loop and returns the block's
        // last expression.
        return with(StringBuilder(digest.size * 2)) {
            digest.forEach {
                // Converting a byte to Int sign-extends it, so a byte above 0x7F prints as eight
                // hex digits: byte -85 (0xAB) gives "ffffffab", while byte 10 gives just "a".
                var hexString = Integer.toHexString(it.toInt())
                // pad to two hex digits; negative bytes keep only their last two digits
                if (it < 0x10) hexString = 0.toString() + hexString
                // Keeping the last two characters settles both traced cases: "0ffffffab" yields
                // "ab", "0a" stays "0a", and an unpadded "7f" for byte 127 stays "7f".
                hexString = hexString.substring(hexString.length - 2)
                this.append(hexString)
            }
            this.toString()
        }
    }

    // Builds "k1=v1&k2=v2&app_key=token" from the parameters sorted by key
    fun getSignString(parameterMap: MutableMap<String, String>, token: String): String? {
        // Copies the entries into a new list so the sort below does not reorder parameterMap; the
        // caller's map keeps its own iteration order.
        val entryList = parameterMap.entries.toMutableList()
        // String.compareTo orders by UTF-16 code unit, so uppercase keys sort before lowercase
        // ones ("Z" before "a"), and "page" sorts before "pageSize". Map keys are unique, so the
        // comparator never sees a tie.
        Collections.sort(entryList) { o1, o2 -> o1.key.compareTo(o2.key) }
        val params = mutableListOf<String>()
        // Keys and values are inserted raw, with no URL encoding, so a value containing & or =
        // enters the signed string unchanged.
        entryList.forEachIndexed { _, entry ->
            params.add(String.format("%s=%s", entry.key, entry.value))
        }

        // Each pair is followed by an &. Worked example: {phone=12345, code=9} sorts to code=9
        // then phone=12345, joins to "code=9&phone=12345&", loses the final & below, and returns
        // "code=9&phone=12345&app_key=" followed by token.
        var s = ""
        params.forEachIndexed { _, ele ->
            s += "$ele&"
        }
        // An empty map skips the strip step and yields just "app_key=" plus token. Both branches
        // return a string, so the nullable return type never carries null from this function.
        return if (params.size > 0) {
            s = s.substring(0, s.length - 1)
            String.format("%s&app_key=%s", s, token)
        } else {
            "app_key=$token"
        }
    }

    /**
     * Asks the server for a verification code for phone. The single phone field is both signed and
     * posted, so the sign header covers exactly the sent body plus the key. success and failed go
     * straight to go.
     */
    @JvmStatic
    fun reqVerificationCode(phone: String, success: (CommonNoDataBean) -> Unit, failed: (Call, Exception) -> Unit) {
        try {
            // A mutable map is used because getSignString's parameter is declared MutableMap; the
            // map is not modified.
            val tempParamMap: MutableMap<String, String> = mutableMapOf(
                    "phone" to phone
            )
            // For phone "12345" the hashed string is "phone=12345&app_key=" followed by SIGN_KEY.
            // No timestamp or nonce is mixed in, so the same phone always produces the same sign.
            val signString = getSignString(tempParamMap, SIGN_KEY)
            // The !! cannot throw here because getSignString returns a string on every path.
            // signMD5 itself may throw NoSuchAlgorithmException, which the catch below absorbs.
            var tempSign: String = UserNetUtils.signMD5(signString!!)
            // The header therefore carries 32 uppercase hex digits, the same letter case that
            // reqCreatePoster uses for its signature field.
            tempSign = tempSign.toUpperCase()


            // Builds the request through setter calls instead of the property assignment used by
            // the other requests. go receives the expected bean type and both callbacks.
            EHttp {
                setSrc("common/getVerificationCode")
                // The sign travels as a header named sign, not as a form field, so the body holds
                // only phone.
                setHeader {
                    "sign"(tempSign)
                }
                setType("POST")
                setData {
                    "phone"(phone)
                }
            }.go<CommonNoDataBean>(success, failed)

        } catch (e: Exception) {
            // Anything thrown while signing, or while building and starting the request, ends
            // here, including NoSuchAlgorithmException. It is logged with a fixed tag. When the
            // throw happens before go runs, neither success nor failed is called, so a caller
            // waiting on a callback receives none.
            Log.d("333333-------")
        }
    }

    /**
     * Logs in with a third-party access token: loginType goes out as its decimal string, unionid
     * as unionId and access_token as accessToken. inviteUserId is read from
     * UserInfoConst.recommendUserID at the moment the call runs, so a value set after this call
     * does not reach this request.
     */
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


    // Each request builds an EasyHttp request and dispatches it by method and body type;
    // unknown or missing methods send nothing.

    /**
     * 短信登录
     */
    @JvmStatic
    fun reqPhoneLogin(
        context: Context,
        phone: String,
        verificationCode: String,
        inviteUserId: String,
        success: (PhoneLoginBean) -> Unit,
        failed: (Call?, Exception?) -> Unit
    ) {
        // Unlike the short requests, this one spells out the dispatch. phoneLoginInit is the
        // configuration block handed to EHttp. The three fields are added through the data
        // builder, and inviteUserId comes from the argument rather than from UserInfoConst.
        val phoneLoginInit: (EasyHttp) -> Unit = {
            with(it) {
                src = "login/phoneLogin"
                type = "POST"
                data = {
                    "phone"(phone)
                    "verificationCode"(verificationCode)
                    "inviteUserId"(inviteUserId)
                }
            }
        }
        // A progress sink is required by every RequestManager go* call used here; this one takes a
        // Float and a Long and discards both.
        val phoneLoginGo: (Float, Long) -> Unit = { _, _ ->
        }
        val phoneLoginHttp = EHttp(phoneLoginInit)
        // Parser precedence: a parser already on the request wins, then the shared
        // RequestManager.parser, then a JsonParser for PhoneLoginBean. When set, the shared parser
        // therefore replaces the bean-specific one for any request that reaches this point without
        // its own.
        if (phoneLoginHttp.parser == null) {
            // For a non-generic class, TypeToken's rawType is that class itself, so the JsonParser
            // receives PhoneLoginBean's Class plus its fully qualified name.
            phoneLoginHttp.parser =
                RequestManager.parser ?: JsonParser<PhoneLoginBean>(object : TypeToken<PhoneLoginBean>() {}.rawType, PhoneLoginBean::class.java.name)
        }
        // The URL comes from initUrl's return value. type and head are read only after initType
        // and initHeader have run, so the switch below sees the values those calls leave on the
        // request.
        val url = phoneLoginHttp.initUrl()
        phoneLoginHttp.initType()
        phoneLoginHttp.initHeader()
        // Routing: POST sends JSON when a JSON body exists, otherwise a single file, a file list
        // or a form, according to params.type. GET hands params.data to goGet. PUT and DELETE send
        // JSON or a form and have no file handling.
        when (phoneLoginHttp.type) {
            "POST" -> {
                // A JSON body takes precedence over params, so form fields and files are not
                // passed on when json is set.
                if (phoneLoginHttp.json != null) {
                    RequestManager.goJson(
                        phoneLoginHttp.client,
                        url,
                        phoneLoginHttp.head,
                        phoneLoginHttp.type!!,
                        phoneLoginHttp.json!!,
                        phoneLoginHttp.parser,
                        success,
                        failed,
                        phoneLoginGo
                    )
                } else {
                    // The "SIMGLE_FILE" and "LIST_FILE" checks are exact string matches, so any
                    // other spelling in params.type falls through to the form branch.
                    when (phoneLoginHttp.params.type) {
                        "SIMGLE_FILE" -> {
                            val map = HashMap<String, HttpFile>()
                            val list = ArrayList<File>()
                            list.add(phoneLoginHttp.params.files.DEFAULT!!)
                            map[""] = HttpFile("file/*", list)
                            RequestManager.goFile(
                                phoneLoginHttp.client,
                                url,
                                phoneLoginHttp.head,
                                phoneLoginHttp.params.data,
                                map,
                                phoneLoginHttp.parser,
                                success,
                                failed,
                                phoneLoginGo
                            )
                        }
                        "LIST_FILE" -> {
                            // The list variant passes files.data through unchanged as the
                            // key-to-HttpFile map, so part names come from whoever filled that
                            // map.
                            RequestManager.goFile(
                                phoneLoginHttp.client,
                                url,
                                phoneLoginHttp.head,
                                phoneLoginHttp.params.data,
                                phoneLoginHttp.params.files.data,
                                phoneLoginHttp.parser,
                                success,
                                failed,
                                phoneLoginGo
                            )
                        }
                        else -> {
                            // Plain POST form. type!! holds because this arm runs only after the
                            // when matched "POST".
                            RequestManager.goForm(
                                phoneLoginHttp.client,
                                url,
                                phoneLoginHttp.head,
                                phoneLoginHttp.type!!,
                                phoneLoginHttp.params.data,
                                phoneLoginHttp.parser,
                                success,
                                failed,
                                phoneLoginGo
                            )
                        }
                    }

                }
            }
            "GET" -> {
                // GET hands params.data to goGet; a JSON body, if any, is not passed on this path.
                RequestManager.goGet(
                    phoneLoginHttp.client,
                    url,
                    phoneLoginHttp.head,
                    phoneLoginHttp.params.data,
                    phoneLoginHttp.parser,
                    success,
                    failed,
                    phoneLoginGo
                )
            }
            "PUT", "DELETE" -> {
                // PUT and DELETE share one arm: JSON when present, otherwise a form built from
                // params.data.
                if (phoneLoginHttp.json != null) {
                    RequestManager.goJson(
                        phoneLoginHttp.client,
                        url,
                        phoneLoginHttp.head,
                        phoneLoginHttp.type!!,
                        phoneLoginHttp.json!!,
                        phoneLoginHttp.parser,
                        success,
                        failed,
                        phoneLoginGo
                    )
                } else {
                    RequestManager.goForm(
                        phoneLoginHttp.client,
                        url,
                        phoneLoginHttp.head,
                        phoneLoginHttp.type!!,
                        phoneLoginHttp.params.data,
                        phoneLoginHttp.parser,
                        success,
                        failed,
                        phoneLoginGo
                    )
                }
            }
        }
    }

    /**
     * 一键登录
     */
    @JvmStatic
    fun reqOneKeyLogin(
        loginToken: String,
        inviteUserId: String,
        success: (PhoneLoginBean) -> Unit,
        failed: (Call?, Exception?) -> Unit
    ) {
        // Same dispatch as reqPhoneLogin, but the body carries loginToken instead of phone and
        // code, and no Context is taken. Both requests parse into PhoneLoginBean, so one result
        // handler can serve either login path.
        val oneKeyLoginInit: (EasyHttp) -> Unit = {
            with(it) {
                // The token string is sent unchanged together with the invite ID; the body holds
                // no phone number.
                src = "thirdLogin/jiguang/loginTokenVerify"
                type = "POST"
                data = {
                    "loginToken"(loginToken)
                    "inviteUserId"(inviteUserId)
                }
            }
        }
        val oneKeyLoginGo: (Float, Long) -> Unit = { _, _ ->
        }
        val oneKeyLoginHttp = EHttp(oneKeyLoginInit)
        // Parser choice and init order match reqPhoneLogin; a shared RequestManager.parser again
        // takes the place of the PhoneLoginBean JsonParser.
        if (oneKeyLoginHttp.parser == null) {
            oneKeyLoginHttp.parser =
                RequestManager.parser ?: JsonParser<PhoneLoginBean>(object : TypeToken<PhoneLoginBean>() {}.rawType, PhoneLoginBean::class.java.name)
        }
        val url = oneKeyLoginHttp.initUrl()
        oneKeyLoginHttp.initType()
        oneKeyLoginHttp.initHeader()
        when (oneKeyLoginHttp.type) {
            "POST" -> {
                if (oneKeyLoginHttp.json != null) {
                    RequestManager.goJson(
                        oneKeyLoginHttp.client,
                        url,
                        oneKeyLoginHttp.head,
                        oneKeyLoginHttp.type!!,
                        oneKeyLoginHttp.json!!,
                        oneKeyLoginHttp.parser,
                        success,
                        failed,
                        oneKeyLoginGo
                    )
                } else {
                    // The same exact-string check on params.type applies; any value other than the
                    // two file markers posts the fields as a form.
                    when (oneKeyLoginHttp.params.type) {
                        "SIMGLE_FILE" -> {
                            val map = HashMap<String, HttpFile>()
                            val list = ArrayList<File>()
                            list.add(oneKeyLoginHttp.params.files.DEFAULT!!)
                            map[""] = HttpFile("file/*", list)
                            RequestManager.goFile(
                                oneKeyLoginHttp.client,
                                url,
                                oneKeyLoginHttp.head,
                                oneKeyLoginHttp.params.data,
                                map,
                                oneKeyLoginHttp.parser,
                                success,
                                failed,
                                oneKeyLoginGo
                            )
                        }
                        "LIST_FILE" -> {
                            RequestManager.goFile(
                                oneKeyLoginHttp.client,
                                url,
                                oneKeyLoginHttp.head,
                                oneKeyLoginHttp.params.data,
                                oneKeyLoginHttp.params.files.data,
                                oneKeyLoginHttp.parser,
                                success,
                                failed,
                                oneKeyLoginGo
                            )
                        }
                        else -> {
                            RequestManager.goForm(
                                oneKeyLoginHttp.client,
                                url,
                                oneKeyLoginHttp.head,
                                oneKeyLoginHttp.type!!,
                                oneKeyLoginHttp.params.data,
                                oneKeyLoginHttp.parser,
                                success,
                                failed,
                                oneKeyLoginGo
                            )
                        }
                    }

                }
            }
            "GET" -> {
                // Reached only if initType leaves type as GET even though POST was set in the
                // block above.
                RequestManager.goGet(
                    oneKeyLoginHttp.client,
                    url,
                    oneKeyLoginHttp.head,
                    oneKeyLoginHttp.params.data,
                    oneKeyLoginHttp.parser,
                    success,
                    failed,
                    oneKeyLoginGo
                )
            }
            "PUT", "DELETE" -> {
                if (oneKeyLoginHttp.json != null) {
                    RequestManager.goJson(
                        oneKeyLoginHttp.client,
                        url,
                        oneKeyLoginHttp.head,
                        oneKeyLoginHttp.type!!,
                        oneKeyLoginHttp.json!!,
                        oneKeyLoginHttp.parser,
                        success,
                        failed,
                        oneKeyLoginGo
                    )
                } else {
                    RequestManager.goForm(
                        oneKeyLoginHttp.client,
                        url,
                        oneKeyLoginHttp.head,
                        oneKeyLoginHttp.type!!,
                        oneKeyLoginHttp.params.data,
                        oneKeyLoginHttp.parser,
                        success,
                        failed,
                        oneKeyLoginGo
                    )
                }
            }
        }
    }

    /**
     * 获取用户绑定信息
     */
    @JvmStatic
    fun reqUserBindInfo(success: (UserBindInfoBean) -> Unit, failed: (Call?, Exception?) -> Unit) {
        // Fetches the current account's binding info. No fields are added, so params.data holds
        // whatever EHttp starts with.
        val userBindInfoInit: (EasyHttp) -> Unit = {
            with(it) {
                src = "user/bindInfo"
                type = "GET"
            }
        }
        val userBindInfoGo: (Float, Long) -> Unit = { _, _ ->
        }
        val userBindInfoHttp = EHttp(userBindInfoInit)
        if (userBindInfoHttp.parser == null) {
            userBindInfoHttp.parser =
                RequestManager.parser ?: JsonParser<UserBindInfoBean>(object : TypeToken<UserBindInfoBean>() {}.rawType, UserBindInfoBean::class.java.name)
        }
        val url = userBindInfoHttp.initUrl()
        userBindInfoHttp.initType()
        userBindInfoHttp.initHeader()
        // type was set to GET above, so goGet is the arm expected to run unless initType changes
        // the value. The other arms mirror the routing in reqPhoneLogin.
        when (userBindInfoHttp.type) {
            "POST" -> {
                if (userBindInfoHttp.json != null) {
                    RequestManager.goJson(
                        userBindInfoHttp.client,
                        url,
                        userBindInfoHttp.head,
                        userBindInfoHttp.type!!,
                        userBindInfoHttp.json!!,
                        userBindInfoHttp.parser,
                        success,
                        failed,
                        userBindInfoGo
                    )
                } else {
                    when (userBindInfoHttp.params.type) {
                        "SIMGLE_FILE" -> {
                            val map = HashMap<String, HttpFile>()
                            val list = ArrayList<File>()
                            list.add(userBindInfoHttp.params.files.DEFAULT!!)
                            map[""] = HttpFile("file/*", list)
                            RequestManager.goFile(
                                userBindInfoHttp.client,
                                url,
                                userBindInfoHttp.head,
                                userBindInfoHttp.params.data,
                                map,
                                userBindInfoHttp.parser,
                                success,
                                failed,
                                userBindInfoGo
                            )
                        }
                        "LIST_FILE" -> {
                            RequestManager.goFile(
                                userBindInfoHttp.client,
                                url,
                                userBindInfoHttp.head,
                                userBindInfoHttp.params.data,
                                userBindInfoHttp.params.files.data,
                                userBindInfoHttp.parser,
                                success,
                                failed,
                                userBindInfoGo
                            )
                        }
                        else -> {
                            RequestManager.goForm(
                                userBindInfoHttp.client,
                                url,
                                userBindInfoHttp.head,
                                userBindInfoHttp.type!!,
                                userBindInfoHttp.params.data,
                                userBindInfoHttp.parser,
                                success,
                                failed,
                                userBindInfoGo
                            )
                        }
                    }

                }
            }
            "GET" -> {
                RequestManager.goGet(
                    userBindInfoHttp.client,
                    url,
                    userBindInfoHttp.head,
                    userBindInfoHttp.params.data,
                    userBindInfoHttp.parser,
                    success,
                    failed,
                    userBindInfoGo
                )
            }
            "PUT", "DELETE" -> {
                if (userBindInfoHttp.json != null) {
                    RequestManager.goJson(
                        userBindInfoHttp.client,
                        url,
                        userBindInfoHttp.head,
                        userBindInfoHttp.type!!,
                        userBindInfoHttp.json!!,
                        userBindInfoHttp.parser,
                        success,
                        failed,
                        userBindInfoGo
                    )
                } else {
                    RequestManager.goForm(
                        userBindInfoHttp.client,
                        url,
                        userBindInfoHttp.head,
                        userBindInfoHttp.type!!,
                        userBindInfoHttp.params.data,
                        userBindInfoHttp.parser,
                        success,
                        failed,
                        userBindInfoGo
                    )
                }
            }
        }
    }


    // Requests that bind a phone number to a third-party login, replace the bound phone number,
    // and unbind a third-party login.

    /**
     *
     *  绑定手机号
     *
     */
    @JvmStatic
    fun reqBindPhone(thirdLoginId: String, phoneNum: String, codeNum: String, inviteUserId: String,
                     success: ((BindPhoneDataBean) -> Unit), failed: ((Call?, Exception?) -> Unit)) {
        // Posts thirdLoginId, phoneNum as phone, codeNum as verificationCode and inviteUserId, and
        // go parses the reply into BindPhoneDataBean. replaceBindPhone posts to the same path, so
        // bindType and the presence of thirdLoginId are all that separate the two requests.
        EHttp {
            src = "thirdLogin/bindPhone"
            type = "POST"
            data = {
                "thirdLoginId"(thirdLoginId)
                "phone"(phoneNum)
                "verificationCode"(codeNum)
                "inviteUserId"(inviteUserId)
                "bindType"("1") // 1.绑定手机号 2.替换绑定手机号
            }
        }.go<BindPhoneDataBean>(success, failed)
    }

    /**
     *
     *  替换绑定手机号
     *
     */
    @JvmStatic
    fun replaceBindPhone(phoneNum: String, codeNum: String, inviteUserId: String,
                         success: ((BindPhoneDataBean) -> Unit), failed: ((Call?, Exception?) -> Unit)) {
        // Sends the same phone, code and invite fields as reqBindPhone, plus bindType "2" and no
        // thirdLoginId, so this request is not tied to any particular third-party login ID.
        EHttp {
            src = "thirdLogin/bindPhone"
            type = "POST"
            data = {
                "bindType"("2")
                "phone"(phoneNum)
                "verificationCode"(codeNum)
                "inviteUserId"(inviteUserId)
            }
        }.go<BindPhoneDataBean>(success, failed)
    }

    /**
     *
     *  解绑第三方账号
     *
     */
    @JvmStatic
    fun reqUnBindThird(loginType: Int, success: ((CommonNoDataBean) -> Unit), failed: ((Call?, Exception?) -> Unit)) {
        // loginType is interpolated into its decimal string, so 3 is sent as "3"; no other field
        // is posted.
        EHttp {
            src = "login/unbindThirdAccount"
            type = "POST"
            data = {
                "loginType"("$loginType")
            }
        }.go<CommonNoDataBean>(success, failed)
    }

    /**
     * Request helpers for binding a third-party account, committing feedback and loading the
     * about page. Each helper builds an EHttp request, resolves its parser and dispatches it
     * by request type.
     */
    @JvmStatic
    fun reqBindThird(
        loginType: Int,
        access_token: String,
        unionid: String,
        success: (BindThirdBean) -> Unit = {},
        failed: (Call, Exception) -> Unit = { _: Call?, _: Exception? -> }
    ) {
        // Binds a third-party account using loginType, unionid and access_token. Both callbacks
        // default to no-ops, so a caller may omit them; with failed omitted, errors are dropped
        // without notice.
        val http = EHttp {
            src = "login/bindThirdAccountByAccessToken"
            type = "POST"
            data = {
                "loginType"(loginType.toString())
                "unionId"(unionid)
                "accessToken"(access_token)
            }
        }

        // The if/else is the long form of the elvis used elsewhere: an existing parser stays, then
        // RequestManager.parser, then a BindThirdBean JsonParser.
        if (http.parser == null) {
            http.parser = if (RequestManager.parser != null) {
                RequestManager.parser
            } else {
                JsonParser<BindThirdBean>(object : TypeToken<BindThirdBean>() {}.rawType, BindThirdBean::class.java.name)
            }
        }
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        // Returns before any dispatch when initType leaves type null, so neither callback runs. In
        // the methods without this check, a null type simply matches no arm, with the same
        // outcome.
        if (http.type == null) {
            return
        }
        // The arms are listed as GET, POST, DELETE, PUT, but the routing equals reqPhoneLogin's;
        // DELETE and PUT have separate but identical bodies.
        when (http.type) {
            "GET" -> {
                RequestManager.goGet<BindThirdBean>(
                    http.client,
                    url,
                    http.head,
                    http.params.data,
                    http.parser,
                    success,
                    failed,
                    { _, _ -> }
                )
            }
            "POST" -> {
                //如果Json不为空，就优先Json
                if (http.json != null) {
                    RequestManager.goJson<BindThirdBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.json!!,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                } else {
                    when (http.params.type) {
                        "LIST_FILE" -> {
                            // List uploads are checked before single ones here. The order has no
                            // effect, because params.type can equal only one of the two strings.
                            RequestManager.goFile<BindThirdBean>(
                                http.client,
                                url,
                                http.head,
                                http.params.data,
                                http.params.files.data,
                                http.parser,
                                success,
                                failed,
                                { _, _ -> }
                            )
                        }
                        "SIMGLE_FILE" -> {
                            val map = HashMap<String, HttpFile>()

                            // arrayListOf builds the same one-element list that other methods
                            // build by hand; DEFAULT!! still throws when no default file exists.
                            val httpFile = HttpFile("file/*", arrayListOf(http.params.files.DEFAULT!!))
                            map[""] = httpFile
                            RequestManager.goFile<BindThirdBean>(
                                http.client,
                                url,
                                http.head,
                                http.params.data,
                                map,
                                http.parser,
                                success,
                                failed,
                                { _, _ -> }
                            )
                        }
                        else -> {
                            RequestManager.goForm<BindThirdBean>(
                                http.client,
                                url,
                                http.head,
                                http.type!!,
                                http.params.data,
                                http.parser,
                                success,
                                failed,
                                { _, _ -> }
                            )
                        }
                    }
                }
            }
            "DELETE" -> {
                //如果Json不为空，就优先Json
                if (http.json != null) {
                    RequestManager.goJson<BindThirdBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.json!!,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                } else {
                    RequestManager.goForm<BindThirdBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.params.data,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                }

            }
            "PUT" -> {
                //如果Json不为空，就优先Json
                if (http.json != null) {
                    RequestManager.goJson<BindThirdBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.json!!,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                } else {
                    RequestManager.goForm<BindThirdBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.params.data,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                }
            }
        }
    }

    @JvmStatic
    fun reqCommitFeedBack(
        feedback: String,
        phone: String,
        success: (CommonNoDataBean) -> Unit = {},
        failed: (Call, Exception) -> Unit = { _: Call?, _: Exception? -> }
    ) {
        // Posts feedback text and a contact phone; callers may omit both callbacks. The dispatch
        // below copies reqBindThird's, with CommonNoDataBean as the parsed type.
        val http = EHttp {
            src = "my/feedback"
            type = "POST"
            data = {
                "feedback"(feedback)
                "phone"(phone)
            }
        }

        if (http.parser == null) {
            http.parser = if (RequestManager.parser != null) {
                RequestManager.parser
            } else {
                JsonParser<CommonNoDataBean>(object : TypeToken<CommonNoDataBean>() {}.rawType, CommonNoDataBean::class.java.name)
            }
        }
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        // Same null-type guard as reqBindThird: nothing is sent and no callback runs.
        if (http.type == null) {
            return
        }
        when (http.type) {
            "GET" -> {
                RequestManager.goGet<CommonNoDataBean>(
                    http.client,
                    url,
                    http.head,
                    http.params.data,
                    http.parser,
                    success,
                    failed,
                    { _, _ -> }
                )
            }
            "POST" -> {
                //如果Json不为空，就优先Json
                if (http.json != null) {
                    RequestManager.goJson<CommonNoDataBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.json!!,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                } else {
                    when (http.params.type) {
                        "LIST_FILE" -> {
                            RequestManager.goFile<CommonNoDataBean>(
                                http.client,
                                url,
                                http.head,
                                http.params.data,
                                http.params.files.data,
                                http.parser,
                                success,
                                failed,
                                { _, _ -> }
                            )
                        }
                        "SIMGLE_FILE" -> {
                            val map = HashMap<String, HttpFile>()

                            val httpFile = HttpFile("file/*", arrayListOf(http.params.files.DEFAULT!!))
                            map[""] = httpFile
                            RequestManager.goFile<CommonNoDataBean>(
                                http.client,
                                url,
                                http.head,
                                http.params.data,
                                map,
                                http.parser,
                                success,
                                failed,
                                { _, _ -> }
                            )
                        }
                        else -> {
                            RequestManager.goForm<CommonNoDataBean>(
                                http.client,
                                url,
                                http.head,
                                http.type!!,
                                http.params.data,
                                http.parser,
                                success,
                                failed,
                                { _, _ -> }
                            )
                        }
                    }
                }
            }
            "DELETE" -> {
                //如果Json不为空，就优先Json
                if (http.json != null) {
                    RequestManager.goJson<CommonNoDataBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.json!!,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                } else {
                    RequestManager.goForm<CommonNoDataBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.params.data,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                }

            }
            "PUT" -> {
                //如果Json不为空，就优先Json
                if (http.json != null) {
                    RequestManager.goJson<CommonNoDataBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.json!!,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                } else {
                    RequestManager.goForm<CommonNoDataBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.params.data,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                }
            }
        }
    }

    @JvmStatic
    fun reqAboutData(
        success: (AboutBean) -> Unit = {},
        failed: (Call, Exception) -> Unit = { _: Call?, _: Exception? -> }
    ) {
        // Loads the aboutus data with GET and an empty data block. The callbacks default to
        // no-ops, as in the two methods above.
        val http = EHttp {
            src = "aboutus"
            type = "GET"
            data = {}
        }

        if (http.parser == null) {
            http.parser = if (RequestManager.parser != null) {
                RequestManager.parser
            } else {
                JsonParser<AboutBean>(object : TypeToken<AboutBean>() {}.rawType, AboutBean::class.java.name)
            }
        }
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        if (http.type == null) {
            return
        }
        when (http.type) {
            "GET" -> {
                RequestManager.goGet<AboutBean>(
                    http.client,
                    url,
                    http.head,
                    http.params.data,
                    http.parser,
                    success,
                    failed,
                    { _, _ -> }
                )
            }
            "POST" -> {
                //如果Json不为空，就优先Json
                if (http.json != null) {
                    RequestManager.goJson<AboutBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.json!!,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                } else {
                    when (http.params.type) {
                        "LIST_FILE" -> {
                            RequestManager.goFile<AboutBean>(
                                http.client,
                                url,
                                http.head,
                                http.params.data,
                                http.params.files.data,
                                http.parser,
                                success,
                                failed,
                                { _, _ -> }
                            )
                        }
                        "SIMGLE_FILE" -> {
                            val map = HashMap<String, HttpFile>()

                            val httpFile = HttpFile("file/*", arrayListOf(http.params.files.DEFAULT!!))
                            map[""] = httpFile
                            RequestManager.goFile<AboutBean>(
                                http.client,
                                url,
                                http.head,
                                http.params.data,
                                map,
                                http.parser,
                                success,
                                failed,
                                { _, _ -> }
                            )
                        }
                        else -> {
                            RequestManager.goForm<AboutBean>(
                                http.client,
                                url,
                                http.head,
                                http.type!!,
                                http.params.data,
                                http.parser,
                                success,
                                failed,
                                { _, _ -> }
                            )
                        }
                    }
                }
            }
            "DELETE" -> {
                //如果Json不为空，就优先Json
                if (http.json != null) {
                    RequestManager.goJson<AboutBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.json!!,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                } else {
                    RequestManager.goForm<AboutBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.params.data,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                }

            }
            "PUT" -> {
                //如果Json不为空，就优先Json
                if (http.json != null) {
                    RequestManager.goJson<AboutBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.json!!,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                } else {
                    RequestManager.goForm<AboutBean>(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.params.data,
                        http.parser,
                        success,
                        failed,
                        { _, _ -> }
                    )
                }
            }
        }
    }


    /**************************************************************************
     * 获取用户资料数据接口
     */

    @JvmStatic
    fun reqEditorData(
            success: (UserDetailBean) -> Unit
            , failed: (Call, Exception) -> Unit
    ) {
        // Loads the user-center data with GET and no fields. Unlike reqBindThird there is no
        // null-type guard, so a null type simply matches no arm.
        val http = EHttp {
            this.src = "user/selectUserCenter"
            this.type = "GET"
        }
        // Named per method here; it plays the same discarding role as the progress sinks in the
        // other requests.
        val reqEditorDataProgress: (Float, Long) -> Unit = { _, _ -> }
        if (http.parser == null) {
            http.parser = if (RequestManager.parser != null) {
                RequestManager.parser
            } else {
                JsonParser<UserDetailBean>(object : TypeToken<UserDetailBean>() {}.rawType, UserDetailBean::class.java.name)
            }
        }
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        // Snapshots type, client, head, params, json and parser into locals after the init calls.
        // The branches below read only these locals, so they see the request as it stood at this
        // point.
        val type = http.type
        val currentClient = http.client
        val headers = http.head
        val data = http.params
        val json = http.json
        val parser = http.parser
        when (type) {
            "GET" -> {
                RequestManager.goGet(currentClient, url, headers, data.data, parser, success, failed, reqEditorDataProgress)
            }
            "POST" -> {
                if (json != null) {
                    RequestManager.goJson(currentClient, url, headers, type!!, json, parser, success, failed, reqEditorDataProgress)
                } else {
                    // Single and list uploads go through goFile; any other params.type posts
                    // data.data as a form.
                    when (data.type) {
                        "LIST_FILE" -> {
                            RequestManager.goFile(
                                    currentClient, url, headers, data.data
                                    , data.files.data, parser, success, failed, reqEditorDataProgress
                            )
                        }
                        "SIMGLE_FILE" -> {
                            val fileMap = HashMap<String, HttpFile>().apply {
                                val fileList = ArrayList<File>().apply {
                                    add(data.files.DEFAULT!!)
                                }
                                this[""] = HttpFile("file/*", fileList)
                            }
                            RequestManager.goFile(
                                    currentClient, url, headers, data.data
                                    , fileMap, parser, success, failed, reqEditorDataProgress
                            )
                        }
                        else -> {
                            RequestManager.goForm(currentClient, url, headers, type!!, data.data, parser, success, failed, reqEditorDataProgress)
                        }
                    }

                }
            }
            "PUT" -> {
                if (json != null) {
                    RequestManager.goJson(currentClient, url, headers, type!!, json, parser, success, failed, reqEditorDataProgress)
                } else {
                    RequestManager.goForm(currentClient, url, headers, type!!, data.data, parser, success, failed, reqEditorDataProgress)
                }
            }
            "DELETE" -> {
                if (json != null) {
                    RequestManager.goJson(currentClient, url, headers, type!!, json, parser, success, failed, reqEditorDataProgress)
                } else {
                    RequestManager.goForm(currentClient, url, headers, type!!, data.data, parser, success, failed, reqEditorDataProgress)
                }
            }
        }
    }

    /**************************************************************************
     * 获取影片详情接口
     */

    @JvmStatic
    fun reqDetail(
            movieID: String
            , success: (MovieSampleDetailBean) -> Unit
            , failed: (Call, Exception) -> Unit
    ) {
        // Fetches a movie's detail by movieID. The field is added with the data block's
        // two-argument invoke rather than the "key"(value) form used elsewhere.
        val http = EHttp {
            this.src = "movie/movieDeatilLite"
            this.type = "GET"
            this.data = {
                invoke("movieId", movieID)
            }
        }
        val reqDetailProgress: (Float, Long) -> Unit = { _, _ -> }
        if (http.parser == null) {
            http.parser = if (RequestManager.parser != null) {
                RequestManager.parser
            } else {
                JsonParser<MovieSampleDetailBean>(object : TypeToken<MovieSampleDetailBean>() {}.rawType, MovieSampleDetailBean::class.java.name)
            }
        }
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        val type = http.type
        val currentClient = http.client
        val headers = http.head
        val data = http.params
        val json = http.json
        val parser = http.parser
        when (type) {
            "GET" -> {
                RequestManager.goGet(currentClient, url, headers, data.data, parser, success, failed, reqDetailProgress)
            }
            "POST" -> {
                if (json != null) {
                    RequestManager.goJson(currentClient, url, headers, type!!, json, parser, success, failed, reqDetailProgress)
                } else {
                    when (data.type) {
                        "LIST_FILE" -> {
                            RequestManager.goFile(
                                    currentClient, url, headers, data.data
                                    , data.files.data, parser, success, failed, reqDetailProgress
                            )
                        }
                        "SIMGLE_FILE" -> {
                            val fileMap = HashMap<String, HttpFile>().apply {
                                val fileList = ArrayList<File>().apply {
                                    add(data.files.DEFAULT!!)
                                }
                                this[""] = HttpFile("file/*", fileList)
                            }
                            RequestManager.goFile(
                                    currentClient, url, headers, data.data
                                    , fileMap, parser, success, failed, reqDetailProgress
                            )
                        }
                        else -> {
                            RequestManager.goForm(currentClient, url, headers, type!!, data.data, parser, success, failed, reqDetailProgress)
                        }
                    }

                }
            }
            "PUT" -> {
                if (json != null) {
                    RequestManager.goJson(currentClient, url, headers, type!!, json, parser, success, failed, reqDetailProgress)
                } else {
                    RequestManager.goForm(currentClient, url, headers, type!!, data.data, parser, success, failed, reqDetailProgress)
                }
            }
            "DELETE" -> {
                if (json != null) {
                    RequestManager.goJson(currentClient, url, headers, type!!, json, parser, success, failed, reqDetailProgress)
                } else {
                    RequestManager.goForm(currentClient, url, headers, type!!, data.data, parser, success, failed, reqDetailProgress)
                }
            }
        }
    }

    /**************************************************************************
     * 修改昵称接口
     */

    @JvmStatic
    fun reqEditorNick(
            nick: String
            , success: (CommonNoDataBean) -> Unit
            , failed: (Call, Exception) -> Unit
    ) {
        // Posts the new nickname as nick and parses a CommonNoDataBean; the structure and routing
        // match reqEditorData.
        val http = EHttp {
            this.src = "login/enterNick"
            this.type = "POST"
            this.data = {
                invoke("nick", nick)
            }
        }
        val reqEditorNickProgress: (Float, Long) -> Unit = { _, _ -> }
        if (http.parser == null) {
            http.parser = if (RequestManager.parser != null) {
                RequestManager.parser
            } else {
                JsonParser<CommonNoDataBean>(object : TypeToken<CommonNoDataBean>() {}.rawType, CommonNoDataBean::class.java.name)
            }
        }
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        val type = http.type
        val currentClient = http.client
        val headers = http.head
        val data = http.params
        val json = http.json
        val parser = http.parser
        when (type) {
            "GET" -> {
                RequestManager.goGet(currentClient, url, headers, data.data, parser, success, failed, reqEditorNickProgress)
            }
            "POST" -> {
                if (json != null) {
                    RequestManager.goJson(currentClient, url, headers, type!!, json, parser, success, failed, reqEditorNickProgress)
                } else {
                    when (data.type) {
                        "LIST_FILE" -> {
                            RequestManager.goFile(
                                    currentClient, url, headers, data.data
                                    , data.files.data, parser, success, failed, reqEditorNickProgress
                            )
                        }
                        "SIMGLE_FILE" -> {
                            val fileMap = HashMap<String, HttpFile>().apply {
                                val fileList = ArrayList<File>().apply {
                                    add(data.files.DEFAULT!!)
                                }
                                this[""] = HttpFile("file/*", fileList)
                            }
                            RequestManager.goFile(
                                    currentClient, url, headers, data.data
                                    , fileMap, parser, success, failed, reqEditorNickProgress
                            )
                        }
                        else -> {
                            RequestManager.goForm(currentClient, url, headers, type!!, data.data, parser, success, failed, reqEditorNickProgress)
                        }
                    }

                }
            }
            "PUT" -> {
                if (json != null) {
                    RequestManager.goJson(currentClient, url, headers, type!!, json, parser, success, failed, reqEditorNickProgress)
                } else {
                    RequestManager.goForm(currentClient, url, headers, type!!, data.data, parser, success, failed, reqEditorNickProgress)
                }
            }
            "DELETE" -> {
                if (json != null) {
                    RequestManager.goJson(currentClient, url, headers, type!!, json, parser, success, failed, reqEditorNickProgress)
                } else {
                    RequestManager.goForm(currentClient, url, headers, type!!, data.data, parser, success, failed, reqEditorNickProgress)
                }
            }
        }
    }




    /**
     * 保存编辑信息
     */
    @JvmStatic
    fun reqEditorCommit(headImageUrl:String,
                        sexInt:Int,
                        birthday:String,
                        provinceId:String,
                        cityId:String,
                        countryId:String,
                        desc:String,
                        success: (CommonNoDataBean) -> Unit,
                        failed: (Call, Exception) -> Unit){
        // Posts the edited profile: headImageUrl as userHeadImage, sexInt as gender in decimal (1
        // becomes "1"), and birthday, the three location IDs and desc as given. No formatting is
        // applied, so the caller chooses the birthday and ID formats.
        val http = EHttp {
            src = "login/enterUserInfo"
            type = "POST"
            data = {
                "userHeadImage"(headImageUrl)
                "gender"(sexInt.toString())
                "birthday"(birthday)
                "provinceId"(provinceId)
                "cityId"(cityId)
                "countryId"(countryId)
                "desc"(desc)
            }
        }
        // upload progress is not reported
        val progress: (Float, Long) -> Unit = { _, _ -> }
        // An elvis form of the same three-way parser choice.
        if (http.parser == null) {
            http.parser = RequestManager.parser
                    ?: JsonParser<CommonNoDataBean>(object : TypeToken<CommonNoDataBean>() {}.rawType,
                            CommonNoDataBean::class.java.name)
        }
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        // Compact routing with expression arms; the value of the when is not used.
        when (http.type) {
            "GET" -> RequestManager.goGet(http.client, url, http.head, http.params.data, http.parser,
                    success, failed, progress)
            "POST" -> when {
                // The subject-less when tests its conditions in order, so JSON beats LIST_FILE,
                // LIST_FILE beats SIMGLE_FILE, and the form is the fallback. This is the same
                // precedence as the nested form used elsewhere.
                http.json != null -> RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!,
                        http.parser, success, failed, progress)
                http.params.type == "LIST_FILE" -> RequestManager.goFile(http.client, url, http.head,
                        http.params.data, http.params.files.data, http.parser, success, failed, progress)
                http.params.type == "SIMGLE_FILE" -> {
                    val map = HashMap<String, HttpFile>()
                    val list = ArrayList<File>()
                    list.add(http.params.files.DEFAULT!!)
                    map[""] = HttpFile("file/*", list)
                    RequestManager.goFile(http.client, url, http.head, http.params.data, map, http.parser,
                            success, failed, progress)
                }
                else -> RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data,
                        http.parser, success, failed, progress)
            }
            "PUT", "DELETE" -> if (http.json != null) {
                RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!, http.parser,
                        success, failed, progress)
            } else {
                RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data, http.parser,
                        success, failed, progress)
            }
        }
    }


    /**
     * 个人主页每日一拍请求
     */
    @JvmStatic
    fun reqMineDayData(pageIndex: Int,
                       pageSize: Int,
                       success: (MineDayBean) -> Unit,
                       failed: (Call, Exception) -> Unit
    ){
        // Pages through the user's daily pictures. pageIndex and pageSize go out as decimal
        // strings, for example 2 and 20 as "2" and "20". Neither value is checked, so zero or
        // negative values are sent as given.
        val http = EHttp {
            src = "my/dailyPictureList"
            type = "GET"
            data = {
                "pageIndex"(pageIndex.toString())
                "pageSize"(pageSize.toString())
            }
        }
        // upload progress is not reported
        val progress: (Float, Long) -> Unit = { _, _ -> }
        if (http.parser == null) {
            http.parser = RequestManager.parser
                    ?: JsonParser<MineDayBean>(object : TypeToken<MineDayBean>() {}.rawType,
                            MineDayBean::class.java.name)
        }
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        // Uses the same subject-less POST arm as reqEditorCommit; for the GET set above, goGet
        // receives the two paging fields.
        when (http.type) {
            "GET" -> RequestManager.goGet(http.client, url, http.head, http.params.data, http.parser,
                    success, failed, progress)
            "POST" -> when {
                http.json != null -> RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!,
                        http.parser, success, failed, progress)
                http.params.type == "LIST_FILE" -> RequestManager.goFile(http.client, url, http.head,
                        http.params.data, http.params.files.data, http.parser, success, failed, progress)
                http.params.type == "SIMGLE_FILE" -> {
                    val map = HashMap<String, HttpFile>()
                    val list = ArrayList<File>()
                    list.add(http.params.files.DEFAULT!!)
                    map[""] = HttpFile("file/*", list)
                    RequestManager.goFile(http.client, url, http.head, http.params.data, map, http.parser,
                            success, failed, progress)
                }
                else -> RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data,
                        http.parser, success, failed, progress)
            }
            "PUT", "DELETE" -> if (http.json != null) {
                RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!, http.parser,
                        success, failed, progress)
            } else {
                RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data, http.parser,
                        success, failed, progress)
            }
        }
    }



    /**
     * 满足兴趣列表
     */
    @JvmStatic
    fun reqTagListData(tagTypeT: Int,
                       pageIndex: Int,
                       pageSize: Int,
                       success: (TagListBean) -> Unit,
                       failed: (Call, Exception) -> Unit
    ){
        // tagTypeT is copied into a var so its value can be rewritten before it is sent.
        var tagType = tagTypeT
        // Only 1 is remapped: tagTypeT 1 is sent as tagType "4", while 2 or 4 pass through
        // unchanged. A call with 1 and a call with 4 therefore send the same tagType.
        if ( tagType == 1 ){
            tagType = 4
        }

        val http = EHttp {
            src = "login/tagList"
            type = "GET"
            data = {
                "tagType"(tagType.toString())
                "pageIndex"(pageIndex.toString())
                "pageSize"(pageSize.toString())
            }
        }
        // upload progress is not reported
        val progress: (Float, Long) -> Unit = { _, _ -> }
        if (http.parser == null) {
            http.parser = RequestManager.parser
                    ?: JsonParser<TagListBean>(object : TypeToken<TagListBean>() {}.rawType,
                            TagListBean::class.java.name)
        }
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        when (http.type) {
            "GET" -> RequestManager.goGet(http.client, url, http.head, http.params.data, http.parser,
                    success, failed, progress)
            "POST" -> when {
                http.json != null -> RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!,
                        http.parser, success, failed, progress)
                http.params.type == "LIST_FILE" -> RequestManager.goFile(http.client, url, http.head,
                        http.params.data, http.params.files.data, http.parser, success, failed, progress)
                http.params.type == "SIMGLE_FILE" -> {
                    val map = HashMap<String, HttpFile>()
                    val list = ArrayList<File>()
                    list.add(http.params.files.DEFAULT!!)
                    map[""] = HttpFile("file/*", list)
                    RequestManager.goFile(http.client, url, http.head, http.params.data, map, http.parser,
                            success, failed, progress)
                }
                else -> RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data,
                        http.parser, success, failed, progress)
            }
            "PUT", "DELETE" -> if (http.json != null) {
                RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!, http.parser,
                        success, failed, progress)
            } else {
                RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data, http.parser,
                        success, failed, progress)
            }
        }
    }

    @JvmStatic
    fun reqMoneyGetData(success: (MoneyGetBean) -> Unit, failed: (Call, Exception) -> Unit) {
        // Sets only the path, with no type and no fields. The arm taken depends entirely on what
        // initType leaves in http.type, and a null type sends nothing.
        val http = EHttp {
            src = "my/getMoney"
        }
        // go here is a local progress sink, not the EHttp go extension used by the short requests.
        val go: (Float, Long) -> Unit = { _, _ -> }
        // Only fill in a parser when the request has none of its own
        if (http.parser == null) {
            http.parser = if (RequestManager.parser != null)
                RequestManager.parser
            else
                JsonParser<MoneyGetBean>(object : TypeToken<MoneyGetBean>() {}.rawType,
                        MoneyGetBean::class.java.name)
        }
        val httpUrl = http.initUrl()
        http.initType()
        http.initHeader()
        when (http.type) {
            "GET" -> RequestManager.goGet(http.client, httpUrl, http.head, http.params.data, http.parser, success, failed, go)
            "POST" -> if (http.json != null) {
                RequestManager.goJson(http.client, httpUrl, http.head, http.type!!, http.json!!, http.parser, success, failed, go)
            } else when (http.params.type) {
                "SIMGLE_FILE" -> {
                    val files = HashMap<String, HttpFile>()
                    // java.util.ArrayList is the same class as the imported ArrayList; the fully
                    // qualified name changes nothing.
                    val fs = java.util.ArrayList<File>()
                    fs.add(http.params.files.DEFAULT!!)
                    files[""] = HttpFile("file/*", fs)
                    RequestManager.goFile(http.client, httpUrl, http.head, http.params.data, files, http.parser, success, failed, go)
                }
                "LIST_FILE" -> {
                    RequestManager.goFile(http.client, httpUrl, http.head, http.params.data, http.params.files.data, http.parser, success, failed, go)
                }
                else -> RequestManager.goForm(http.client, httpUrl, http.head, http.type!!, http.params.data, http.parser, success, failed, go)
            }
            "PUT", "DELETE" -> if (http.json != null) {
                RequestManager.goJson(http.client, httpUrl, http.head, http.type!!, http.json!!, http.parser, success, failed, go)
            } else RequestManager.goForm(http.client, httpUrl, http.head, http.type!!, http.params.data, http.parser, success, failed, go)
        }
    }


    @JvmStatic
    fun reqMoneyNumData(amount: Int, success: (CommonNoDataBean) -> Unit, failed: (Call, Exception) -> Unit) {
        // Posts amount as its decimal string, for example 500 as "500". The sign and range of
        // amount are not checked.
        val http = EHttp {
            src = "my/withdraw"
            type = "POST"
            data = {
                "amount"(amount.toString())
            }
        }
        val go: (Float, Long) -> Unit = { _, _ -> }
        // Only fill in a parser when the request has none of its own
        if (http.parser == null) {
            http.parser = if (RequestManager.parser != null)
                RequestManager.parser
            else
                JsonParser<CommonNoDataBean>(object : TypeToken<CommonNoDataBean>() {}.rawType,
                        CommonNoDataBean::class.java.name)
        }
        val httpUrl = http.initUrl()
        http.initType()
        http.initHeader()
        when (http.type) {
            "GET" -> RequestManager.goGet(http.client, httpUrl, http.head, http.params.data, http.parser, success, failed, go)
            "POST" -> if (http.json != null) {
                RequestManager.goJson(http.client, httpUrl, http.head, http.type!!, http.json!!, http.parser, success, failed, go)
            } else when (http.params.type) {
                "SIMGLE_FILE" -> {
                    val files = HashMap<String, HttpFile>()
                    val fs = java.util.ArrayList<File>()
                    fs.add(http.params.files.DEFAULT!!)
                    files[""] = HttpFile("file/*", fs)
                    RequestManager.goFile(http.client, httpUrl, http.head, http.params.data, files, http.parser, success, failed, go)
                }
                "LIST_FILE" -> {
                    RequestManager.goFile(http.client, httpUrl, http.head, http.params.data, http.params.files.data, http.parser, success, failed, go)
                }
                else -> RequestManager.goForm(http.client, httpUrl, http.head, http.type!!, http.params.data, http.parser, success, failed, go)
            }
            "PUT", "DELETE" -> if (http.json != null) {
                RequestManager.goJson(http.client, httpUrl, http.head, http.type!!, http.json!!, http.parser, success, failed, go)
            } else RequestManager.goForm(http.client, httpUrl, http.head, http.type!!, http.params.data, http.parser, success, failed, go)
        }
    }

    @JvmStatic
    fun reqMoneySaveUserAlipayInfo(
        realName: String,
        idCard: String,
        account: String,
        name: String,
        success: (CommonNoDataBean) -> Unit,
        failed: (Call, Exception) -> Unit) {
        // Arguments map to fields by name, not by position. The name argument fills the first
        // field, account fills the account field, idCard fills idCard, and realName fills the
        // realName field. Swapping name and realName at a call site sends each into the other's
        // field.
        val http = EHttp {
            src = "my/saveUserAlipayInfo"
            type = "POST"
            data = {
                "alipayRealName"(name)
                "alipayAccount"(account)
                "idCard"(idCard)
                "realName"(realName)
            }
        }
        val go: (Float, Long) -> Unit = { _, _ -> }
        // Only fill in a parser when the request has none of its own
        if (http.parser == null) {
            http.parser = if (RequestManager.parser != null)
                RequestManager.parser
            else
                JsonParser<CommonNoDataBean>(object : TypeToken<CommonNoDataBean>() {}.rawType,
                        CommonNoDataBean::class.java.name)
        }
        val httpUrl = http.initUrl()
        http.initType()
        http.initHeader()
        when (http.type) {
            "GET" -> RequestManager.goGet(http.client, httpUrl, http.head, http.params.data, http.parser, success, failed, go)
            "POST" -> if (http.json != null) {
                RequestManager.goJson(http.client, httpUrl, http.head, http.type!!, http.json!!, http.parser, success, failed, go)
            } else when (http.params.type) {
                "SIMGLE_FILE" -> {
                    val files = HashMap<String, HttpFile>()
                    val fs = java.util.ArrayList<File>()
                    fs.add(http.params.files.DEFAULT!!)
                    files[""] = HttpFile("file/*", fs)
                    RequestManager.goFile(http.client, httpUrl, http.head, http.params.data, files, http.parser, success, failed, go)
                }
                "LIST_FILE" -> {
                    RequestManager.goFile(http.client, httpUrl, http.head, http.params.data, http.params.files.data, http.parser, success, failed, go)
                }
                else -> RequestManager.goForm(http.client, httpUrl, http.head, http.type!!, http.params.data, http.parser, success, failed, go)
            }
            "PUT", "DELETE" -> if (http.json != null) {
                RequestManager.goJson(http.client, httpUrl, http.head, http.type!!, http.json!!, http.parser, success, failed, go)
            } else RequestManager.goForm(http.client, httpUrl, http.head, http.type!!, http.params.data, http.parser, success, failed, go)
        }
    }

    // Request helpers: each builds an EHttp request, picks a parser, and
    // dispatches on the HTTP type.

    @JvmStatic
    fun reqBindCode(
        code: String,
        success: (CommonNoDataBean) -> Unit
        ,failed : (Call,Exception) -> Unit
    ) {
        // Posts the code string unchanged as the code field and parses a CommonNoDataBean.
        val http = EHttp{
            src = "my/bindCode"
            type = "POST"
            data = {
                invoke("code", code)
            }
        }
        // Upload progress is not reported for this request
        val progress: (Float, Long) -> Unit = { _, _ -> }
        // The same three-way parser choice. The !! after the null check only restates that the
        // shared parser was non-null when it was tested.
        if (http.parser == null) {
            http.parser = if (RequestManager.parser != null) {
                RequestManager.parser !!
            } else {
                JsonParser<CommonNoDataBean>(
                    object : TypeToken<CommonNoDataBean>() {}.getRawType(), CommonNoDataBean::class.java.getName()
                )
            }
        }
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        // The unqualified goGet, goJson, goFile and goForm are the RequestManager companion
        // functions imported at the top. The explicit else arm makes any other type, null
        // included, a no-op.
        when (http.type) {
            "GET" -> goGet(
                http.client,
                url,
                http.head,
                http.params.data,
                http.parser,
                success,
                failed,progress
            )
            "POST" -> if (http.json != null) {
                goJson(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.json!!,
                    http.parser,
                    success,
                    failed,
                    progress
                )
            } else {
                when (http.params.type) {
                    "LIST_FILE" -> goFile(
                        http.client,
                        url,
                        http.head,
                        http.params.data,
                        http.params.files.data,
                        http.parser,
                        success,
                        failed,
                        progress
                    )
                    "SIMGLE_FILE" ->{
                        // hashMapOf and mutableListOf build the same one-file map as the other
                        // methods, under the empty key.
                        val map = hashMapOf<String,HttpFile>()
                        val list : MutableList<File> = mutableListOf()
                        list.add(http.params.files.DEFAULT!!)
                        map[""] = HttpFile("file/*",list)
                        goFile(
                            http.client,
                            url,
                            http.head,
                            http.params.data,
                            map,
                            http.parser,
                            success,
                            failed,
                            progress
                        )
                    }
                    else -> goForm(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.params.data,
                        http.parser,
                        success,
                        failed,
                        progress
                    )
                }
            }
            "PUT" -> if (http.json != null) {
                goJson(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.json!!,
                    http.parser,
                    success,
                    failed,progress
                )
            } else {
                goForm(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.params.data,
                    http.parser,
                    success,
                    failed,progress
                )
            }
            "DELETE" -> if (http.json != null) {
                goJson(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.json!!,
                    http.parser,
                    success,
                    failed,progress
                )
            } else {
                goForm(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.params.data,
                    http.parser,
                    success,
                    failed,progress
                )
            }
            else -> {
            }
        }
    }

    @JvmStatic
    fun reqCodeData(
        status: Int,
        pageIndex: Int,
        pageSize: Int
        ,success: (CardCodeBean) -> Unit
        ,failed : (Call,Exception) -> Unit
    ) {
        // Lists the user's codes filtered by status, with paging. All three Ints are sent as
        // decimal strings, for example status 0 as "0".
        val http = EHttp{
            src = "my/userCodeList"
            type = "GET"
            data = {
                invoke("status", status.toString())
                invoke("pageIndex", pageIndex.toString())
                invoke("pageSize", pageSize.toString())
            }
        }
        // Upload progress is not reported for this request
        val progress: (Float, Long) -> Unit = { _, _ -> }
        if (http.parser == null) {
            http.parser = if (RequestManager.parser != null) {
                RequestManager.parser !!
            } else {
                JsonParser<CardCodeBean>(
                    object : TypeToken<CardCodeBean>() {}.getRawType(), CardCodeBean::class.java.getName()
                )
            }
        }
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        // Routing matches reqBindCode, including the empty else arm for unmatched types.
        when (http.type) {
            "GET" -> goGet(
                http.client,
                url,
                http.head,
                http.params.data,
                http.parser,
                success,
                failed,progress
            )
            "POST" -> if (http.json != null) {
                goJson(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.json!!,
                    http.parser,
                    success,
                    failed,
                    progress
                )
            } else {
                when (http.params.type) {
                    "LIST_FILE" -> goFile(
                        http.client,
                        url,
                        http.head,
                        http.params.data,
                        http.params.files.data,
                        http.parser,
                        success,
                        failed,
                        progress
                    )
                    "SIMGLE_FILE" ->{
                        val map = hashMapOf<String,HttpFile>()
                        val list : MutableList<File> = mutableListOf()
                        list.add(http.params.files.DEFAULT!!)
                        map[""] = HttpFile("file/*",list)
                        goFile(
                            http.client,
                            url,
                            http.head,
                            http.params.data,
                            map,
                            http.parser,
                            success,
                            failed,
                            progress
                        )
                    }
                    else -> goForm(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.params.data,
                        http.parser,
                        success,
                        failed,
                        progress
                    )
                }
            }
            "PUT" -> if (http.json != null) {
                goJson(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.json!!,
                    http.parser,
                    success,
                    failed,progress
                )
            } else {
                goForm(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.params.data,
                    http.parser,
                    success,
                    failed,progress
                )
            }
            "DELETE" -> if (http.json != null) {
                goJson(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.json!!,
                    http.parser,
                    success,
                    failed,progress
                )
            } else {
                goForm(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.params.data,
                    http.parser,
                    success,
                    failed,progress
                )
            }
            else -> {
            }
        }
    }

    @JvmStatic
    fun reqCanMovieTickData(
        movieId: Int,
        success: (MovieCanTicketBean) -> Unit
        ,failed : (Call,Exception) -> Unit
    ) {
        // Posts movieId as a decimal string and parses MovieCanTicketBean. Unlike reqDetail, whose
        // movieID is already a String, the ID here arrives as an Int.
        val http = EHttp{
            src = "my/getCodeListByMovieId"
            type = "POST"
            data = {
                invoke("movieId", movieId.toString())
            }
        }
        // Upload progress is not reported for this request
        val progress: (Float, Long) -> Unit = { _, _ -> }
        if (http.parser == null) {
            http.parser = if (RequestManager.parser != null) {
                RequestManager.parser !!
            } else {
                JsonParser<MovieCanTicketBean>(
                    object : TypeToken<MovieCanTicketBean>() {}.getRawType(), MovieCanTicketBean::class.java.getName()
                )
            }
        }
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        when (http.type) {
            "GET" -> goGet(
                http.client,
                url,
                http.head,
                http.params.data,
                http.parser,
                success,
                failed,progress
            )
            "POST" -> if (http.json != null) {
                goJson(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.json!!,
                    http.parser,
                    success,
                    failed,
                    progress
                )
            } else {
                when (http.params.type) {
                    "LIST_FILE" -> goFile(
                        http.client,
                        url,
                        http.head,
                        http.params.data,
                        http.params.files.data,
                        http.parser,
                        success,
                        failed,
                        progress
                    )
                    "SIMGLE_FILE" ->{
                        val map = hashMapOf<String,HttpFile>()
                        val list : MutableList<File> = mutableListOf()
                        list.add(http.params.files.DEFAULT!!)
                        map[""] = HttpFile("file/*",list)
                        goFile(
                            http.client,
                            url,
                            http.head,
                            http.params.data,
                            map,
                            http.parser,
                            success,
                            failed,
                            progress
                        )
                    }
                    else -> goForm(
                        http.client,
                        url,
                        http.head,
                        http.type!!,
                        http.params.data,
                        http.parser,
                        success,
                        failed,
                        progress
                    )
                }
            }
            "PUT" -> if (http.json != null) {
                goJson(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.json!!,
                    http.parser,
                    success,
                    failed,progress
                )
            } else {
                goForm(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.params.data,
                    http.parser,
                    success,
                    failed,progress
                )
            }
            "DELETE" -> if (http.json != null) {
                goJson(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.json!!,
                    http.parser,
                    success,
                    failed,progress
                )
            } else {
                goForm(
                    http.client,
                    url,
                    http.head,
                    http.type!!,
                    http.params.data,
                    http.parser,
                    success,
                    failed,progress
                )
            }
            else -> {
            }
        }
    }

    /**
     * 获取兑票并推荐的电影
     */
    @JvmStatic
    fun requestTicketMovies(code: String, pageIndex: Int, pageSize: Int, success: (SelectListBean) -> Unit, failed: ((Call, Exception) -> Unit)) {
        // Pages movies for a given code. The code is passed unchanged, and the paging Ints are
        // sent as decimal strings.
        val http = EHttp {
            src = "movie/movieListByCode"
            type = "GET"
            data = {
                invoke("code", code)
                invoke("pageIndex", pageIndex.toString())
                invoke("pageSize", pageSize.toString())
            }
            // The header block is empty, so this request adds no header of its own.
            header = { }
        }
        val progress: (Float, Long) -> Unit = { _, _ -> }
        if (http.parser == null) {
            http.parser = RequestManager.parser ?: JsonParser<SelectListBean>(object : TypeToken<SelectListBean>() {}.rawType, SelectListBean::class.java.name)
        }
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        when (http.type) {
            "GET" -> RequestManager.goGet(http.client, url, http.head, http.params.data, http.parser, success, failed, progress)
            "POST" -> {
                if (http.json != null) {
                    RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!, http.parser, success, failed, progress)
                } else {
                    when (http.params.type) {
                        "LIST_FILE" -> RequestManager.goFile(http.client, url, http.head, http.params.data, http.params.files.data, http.parser, success, failed, progress)
                        "SIMGLE_FILE" -> {
                            val files = HashMap<String, HttpFile>()
                            files[""] = HttpFile("file/*", arrayListOf(http.params.files.DEFAULT!!))
                            RequestManager.goFile(http.client, url, http.head, http.params.data, files, http.parser, success, failed, progress)
                        }
                        else -> RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data, http.parser, success, failed, progress)
                    }
                }
            }
            "PUT", "DELETE" -> {
                if (http.json != null) {
                    RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!, http.parser, success, failed, progress)
                } else {
                    RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data, http.parser, success, failed, progress)
                }
            }
        }
    }

    /**
     * 获取地址基础数据
     */
    @JvmStatic
    fun reqAddressBaseData(success: ((AddressBean) -> Unit), failed: ((Call, Exception) -> Unit)) {
        val http = EHttp(ReqAddressBaseDataRequest) // GET login/allLocationList
        val progress: (Float, Long) -> Unit = { _, _ -> }
        // Configuration comes from ReqAddressBaseDataRequest instead of an inline block; the
        // parser choice and routing below match requestTicketMovies, with AddressBean as the
        // parsed type.
        if (http.parser == null) {
            http.parser = RequestManager.parser ?: JsonParser<AddressBean>(object : TypeToken<AddressBean>() {}.rawType, AddressBean::class.java.name)
        }
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        when (http.type) {
            "GET" -> RequestManager.goGet(http.client, url, http.head, http.params.data, http.parser, success, failed, progress)
            "POST" -> {
                if (http.json != null) {
                    RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!, http.parser, success, failed, progress)
                } else {
                    when (http.params.type) {
                        "LIST_FILE" -> RequestManager.goFile(http.client, url, http.head, http.params.data, http.params.files.data, http.parser, success, failed, progress)
                        "SIMGLE_FILE" -> {
                            val files = HashMap<String, HttpFile>()
                            files[""] = HttpFile("file/*", arrayListOf(http.params.files.DEFAULT!!))
                            RequestManager.goFile(http.client, url, http.head, http.params.data, files, http.parser, success, failed, progress)
                        }
                        else -> RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data, http.parser, success, failed, progress)
                    }
                }
            }
            "PUT", "DELETE" -> {
                if (http.json != null) {
                    RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!, http.parser, success, failed, progress)
                } else {
                    RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data, http.parser, success, failed, progress)
                }
            }
        }
    }

    /**
     * 提交认证信息
     */
    @JvmStatic
    fun reqCommitAuthData(title: String, link: String, images: String, success: ((CommonNoDataBean) -> Unit), failed: ((Call, Exception) -> Unit)) {
        // Field names differ from argument names: title is sent as description, images as imgArray
        // and link as urlArray. All three are strings passed through unchanged, so any array
        // encoding is up to the caller.
        val http = EHttp {
            src = "my/applyTalent"
            type = "POST"
            data = {
                invoke("description", title)
                invoke("imgArray", images)
                invoke("urlArray", link)
            }
        }
        val progress: (Float, Long) -> Unit = { _, _ -> }
        if (http.parser == null) {
            http.parser = RequestManager.parser ?: JsonParser<CommonNoDataBean>(object : TypeToken<CommonNoDataBean>() {}.rawType, CommonNoDataBean::class.java.name)
        }
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        when (http.type) {
            "GET" -> RequestManager.goGet(http.client, url, http.head, http.params.data, http.parser, success, failed, progress)
            "POST" -> {
                if (http.json != null) {
                    RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!, http.parser, success, failed, progress)
                } else {
                    when (http.params.type) {
                        "LIST_FILE" -> RequestManager.goFile(http.client, url, http.head, http.params.data, http.params.files.data, http.parser, success, failed, progress)
                        "SIMGLE_FILE" -> {
                            val files = HashMap<String, HttpFile>()
                            files[""] = HttpFile("file/*", arrayListOf(http.params.files.DEFAULT!!))
                            RequestManager.goFile(http.client, url, http.head, http.params.data, files, http.parser, success, failed, progress)
                        }
                        else -> RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data, http.parser, success, failed, progress)
                    }
                }
            }
            "PUT", "DELETE" -> {
                if (http.json != null) {
                    RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!, http.parser, success, failed, progress)
                } else {
                    RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data, http.parser, success, failed, progress)
                }
            }
        }
    }


    /**
     * 获取认证状态信息
     */
    @JvmStatic
    fun reqAuthStateData(
        success: (AuthStateBean) -> Unit,
        failed: (Call, Exception) -> Unit
    ) {
        // The path comes from API.URL_AUTH_STATE_DATA rather than a literal, so it follows that
        // constant; go parses the reply into AuthStateBean.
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
        // Fetches poster parameters for posterId with GET and hands both callbacks to go.
        EHttp {
            //请求地址
            src = "movie/getMoviePosterParam"
            //请求方式
            type = "GET"
            //请求参数
            data = { "posterId"(posterId) }
        }.go<PosterBean>(success, failed)
    }


    /**
     * Produces the lowercase hex MD5 of text's UTF-8 bytes, 32 characters long, the same output
     * signMD5 reaches another way; reqCreatePoster uppercases it. Unlike signMD5, it catches
     * NoSuchAlgorithmException itself and returns an empty string instead of throwing.
     */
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
                // Masking with 0xff turns the signed byte into 0..255: byte -85 gives 171, printed
                // as "ab", and byte 5 gives "5", which is padded below to "05".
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
            // Prints the stack trace and falls through to the empty return below; no exception
            // reaches the caller.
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
        // This value is mixed into the hash only; it is not sent as a field of its own.
        val signature = "YOUR_SIGN_KEY"
        // Milliseconds since the epoch, as decimal text. The same string is both hashed and sent,
        // so it is computed once and reused for both.
        val timestamp = System.currentTimeMillis().toString()
        // A random UUID has 36 characters, including four dashes; removing them leaves 32 hex
        // digits. These differ on each call, so two requests made in the same millisecond still
        // produce different signatures.
        val randomNumber = UUID.randomUUID().toString().replace("-", "")
        // 签名原串：时间戳 + 随机数 + 密钥
        val md5Str = timestamp + randomNumber + signature
        // The signature field carries the uppercase MD5 of the concatenated string, with timestamp
        // and randomNumber sent next to it; isVertical picks one of two fixed templateId strings.
        // Unlike every other request here, this one sets its own baseUrl.
        EHttp {
            //请求地址
            baseUrl = "https://service.example/new/api"
            src = "/quickMake/makeById"
            //请求方式
            type = "POST"
            // Declares a JSON content type while the fields are added through the same data block
            // that the form requests use; how they are encoded is up to EHttp.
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

    /** Saves the user's tags of tagType; tagIds holds their ids joined by commas, e.g. "4,7,9". */
    @JvmStatic
    fun reqCommitTagData(tagType: Int, tagIds: String, success: (CommonNoDataBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp {
            // Expression body: the function returns whatever go returns. go's bean type is
            // inferred from success as CommonNoDataBean rather than written out.
            src = "login/commitTag"
            type = "POST"
            data = {
                "tagType"(tagType.toString())
                "tagIds"(tagIds)
            }
            // HTTP header names are case-insensitive, so this is the standard Cache-Control
            // header. Its no-cache value asks caches not to reuse a stored response without
            // revalidating it.
            header = { "cache-Control"("no-cache") }
        }.go(success, failed)
}
