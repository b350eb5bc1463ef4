package com.galletix.xianzaikan.ui.user.utils

import com.galletix.xianzaikan.ui.user.bean.CommonNoDataBean
import com.galletix.xianzaikan.ui.user.bean.MineDayBean
import com.galletix.xianzaikan.ui.user.bean.TagListBean
import com.google.gson.reflect.TypeToken
import com.valratra.library.core.EHttp
import com.valratra.library.http.HttpFile
import com.valratra.library.parser.JsonParser
import com.valratra.library.service.RequestManager
import kotlin.jvm.JvmStatic
import okhttp3.Call
import java.io.File
import java.util.ArrayList
import java.util.HashMap

/**
 * Stateless helpers. Each call builds its own EHttp request, and results arrive only through the
 * success or failed callbacks.
 */
object UserNetUtils {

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
        // The gender is sent as its decimal text, e.g. sexInt = 2 becomes "2". The string fields
        // are passed through as given, empty ones included.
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
        // A parser set inside the EHttp block is kept. Otherwise RequestManager.parser, when
        // present, wins over the typed JsonParser, so the success callback's CommonNoDataBean type
        // relies on that shared parser producing it.
        if (http.parser == null) {
            http.parser = RequestManager.parser
                    ?: JsonParser<CommonNoDataBean>(object : TypeToken<CommonNoDataBean>() {}.rawType,
                            CommonNoDataBean::class.java.name)
        }
        // The url is built before initType and initHeader run, and the dispatch below reads
        // http.type only after both calls.
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        // This when has no else branch. A type other than GET, POST, PUT or DELETE sends nothing,
        // and neither success nor failed is ever called.
        when (http.type) {
            "GET" -> RequestManager.goGet(http.client, url, http.head, http.params.data, http.parser,
                    success, failed, progress)
            "POST" -> when {
                // In a POST, a JSON body takes precedence over the params type, so any form fields
                // or files set alongside it are not sent.
                http.json != null -> RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!,
                        http.parser, success, failed, progress)
                http.params.type == "LIST_FILE" -> RequestManager.goFile(http.client, url, http.head,
                        http.params.data, http.params.files.data, http.parser, success, failed, progress)
                // params.type is compared by exact string, so this branch is taken only for the
                // literal "SIMGLE_FILE".
                http.params.type == "SIMGLE_FILE" -> {
                    val map = HashMap<String, HttpFile>()
                    val list = ArrayList<File>()
                    // Throws NullPointerException when the single-file type is set but no DEFAULT
                    // file was given.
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
        // pageIndex and pageSize are not range-checked and go out as decimal strings, e.g. 0 and
        // 20 become "0" and "20".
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
        // The same parser rule applies here: the typed MineDayBean parser is built only when
        // neither the request nor RequestManager already supplies one.
        if (http.parser == null) {
            http.parser = RequestManager.parser
                    ?: JsonParser<MineDayBean>(object : TypeToken<MineDayBean>() {}.rawType,
                            MineDayBean::class.java.name)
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
        // A tagType of 1 is sent to the server as 4, e.g. tagTypeT = 1 gives "tagType=4". Every
        // other value, including 4 itself, is sent unchanged, so 1 and 4 end up as the same
        // request.
        var tagType = tagTypeT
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
        // The typed TagListBean parser is only a fallback. A non-null RequestManager.parser is
        // used instead of it.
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
}
