/*
 * Uploads image files to the file-upload host's "file/images" endpoint and downloads files,
 * passing results to caller-supplied success, failure and progress callbacks. Both upload methods
 * take the same steps: build an EHttp request, fill in a parser if none is set, run initUrl,
 * initType and initHeader, then choose a RequestManager call by HTTP method and parameter type.
 * The single-file and list variants differ only in how the "images" part is built and in the extra
 * header the single variant sends. Downloads are handed straight to EDownload.
 */
package com.galletix.xianzaikan.ui.user.utils

import com.galletix.xianzaikan.app.AppConfig
import com.galletix.xianzaikan.ui.user.bean.PushImageFileBean
import com.google.gson.reflect.TypeToken
import com.valratra.library.core.EDownload
import com.valratra.library.core.EHttp
import com.valratra.library.http.HttpFile
import com.valratra.library.parser.JsonParser
import com.valratra.library.service.RequestManager
import okhttp3.Call
import java.io.File
import java.lang.reflect.Type

object UpFileUtils {

    /**
     * 标准文件上传单文件的方法
     * @param upFile 单个的上传的图片文件
     * @param success 上传成功之后返回的会带的信息实体
     * @param failed 上传失败之后回掉
     * @param progress 进度回调
     */
    fun reqPushFileSingle(upFile: File, success: (PushImageFileBean) -> Unit, failed: (Call, Exception) -> Unit, progress: (Float, Long) -> Unit) {
        // The request is built as a POST with one multipart part named "images" that holds upFile.
        val http = EHttp {
            baseUrl = AppConfig.BASE_URL_FILE_UPLOAD
            src = "file/images"
            type = "POST"
            data = {
                file = {
                    "images"("multipart/form-data", upFile)
                }
            }
            // This header block also sets Content-Type, while reqPushFileList sends only
            // cache-Control.
            header = {
                "cache-Control"("no-cache")
                "Content-Type"("")
            }
        }
        // 未设置解析器时优先使用全局解析器，否则按返回实体创建 JSON 解析器
        if (http.parser == null) {
            // A global parser on RequestManager takes precedence over a per-call JSON parser. If
            // one is registered, what success receives depends on that parser producing a
            // PushImageFileBean.
            http.parser = if (RequestManager.parser != null) {
                RequestManager.parser
            } else {
                // rawType of the TypeToken is the erased class. PushImageFileBean has no type
                // arguments here, so rawType is the same as PushImageFileBean::class.java.
                val type: Type = object : TypeToken<PushImageFileBean>() {}.rawType
                JsonParser<PushImageFileBean>(type, PushImageFileBean::class.java.name)
            }
        }
        // initUrl, initType and initHeader run before dispatch because the when below reads url,
        // http.type and http.head. The url is taken from initUrl's return value.
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        // 按请求方式分发
        when (http.type) {
            "GET" -> RequestManager.goGet(http.client, url, http.head, http.params.data, http.parser, success, failed, progress)
            "POST" -> {
                // A JSON body takes priority over files and form data, so the multipart parts set
                // above are not sent on this path.
                if (http.json != null) {
                    RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!, http.parser, success, failed, progress)
                    return
                }
                when (http.params.type) {
                    "LIST_FILE" -> RequestManager.goFile(http.client, url, http.head, http.params.data, http.params.files.data, http.parser, success, failed, progress)
                    "SIMGLE_FILE" -> {
                        val map = HashMap<String, HttpFile>()
                        val list = ArrayList<File>()
                        list.add(http.params.files.DEFAULT!!)
                        map[""] = HttpFile("file/*", list)
                        RequestManager.goFile(http.client, url, http.head, http.params.data, map, http.parser, success, failed, progress)
                    }
                    else -> RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data, http.parser, success, failed, progress)
                }
            }
            "PUT", "DELETE" -> {
                // PUT and DELETE never send files: they go as JSON when json is set, and as form
                // data otherwise.
                if (http.json != null) {
                    RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!, http.parser, success, failed, progress)
                } else {
                    RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data, http.parser, success, failed, progress)
                }
            }
        }
    }

    /**
     * 标准文件上传多文件的方法
     * @param fileList 要上传的图片文件列表
     * @param success 上传成功之后返回的会带的信息实体
     * @param failed 上传失败之后回掉
     * @param progress 进度回调
     */
    fun reqPushFileList(fileList: ArrayList<File>, success: (PushImageFileBean) -> Unit, failed: (Call, Exception) -> Unit, progress: (Float, Long) -> Unit) {
        // Same flow as reqPushFileSingle, but the whole fileList is sent as one HttpFile under the
        // "images" part. An empty list is passed on as it is.
        val http = EHttp {
            baseUrl = AppConfig.BASE_URL_FILE_UPLOAD
            src = "file/images"
            type = "POST"
            data = {
                file = {
                    "images"(HttpFile("multipart/form-data", fileList))
                }
            }
            header = {
                "cache-Control"("no-cache")
            }
        }
        // 未设置解析器时优先使用全局解析器，否则按返回实体创建 JSON 解析器
        if (http.parser == null) {
            http.parser = if (RequestManager.parser != null) {
                RequestManager.parser
            } else {
                val type: Type = object : TypeToken<PushImageFileBean>() {}.rawType
                JsonParser<PushImageFileBean>(type, PushImageFileBean::class.java.name)
            }
        }
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        // 按请求方式分发
        when (http.type) {
            "GET" -> RequestManager.goGet(http.client, url, http.head, http.params.data, http.parser, success, failed, progress)
            "POST" -> {
                if (http.json != null) {
                    RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!, http.parser, success, failed, progress)
                    return
                }
                when (http.params.type) {
                    "LIST_FILE" -> RequestManager.goFile(http.client, url, http.head, http.params.data, http.params.files.data, http.parser, success, failed, progress)
                    "SIMGLE_FILE" -> {
                        val map = HashMap<String, HttpFile>()
                        val list = ArrayList<File>()
                        // Same single-file wrapping as in reqPushFileSingle: a one-element list
                        // under an empty key, and a NullPointerException if DEFAULT is null.
                        list.add(http.params.files.DEFAULT!!)
                        map[""] = HttpFile("file/*", list)
                        RequestManager.goFile(http.client, url, http.head, http.params.data, map, http.parser, success, failed, progress)
                    }
                    else -> RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data, http.parser, success, failed, progress)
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
     * 标准文件下载的方法
     * @param loadFileUrl 要下载的文件连接
     * @param saveFilePath 文件要保存的路径
     * @param saveFileName 要保存的文件名字
     * @param success 下载完成成功回调
     * @param failed 下载失败回调
     * @param progress 下载进度回调
     */
    fun reqLoadFile(loadFileUrl: String, saveFilePath: String, saveFileName: String, success: (File) -> Unit, failed: (Call, Exception) -> Unit, progress: (Float, Long) -> Unit) {
        // Downloads need no parser or method dispatch. EDownload receives the URL, target
        // directory and file name together with the three callbacks, and success is called with a
        // File.
        EDownload(loadFileUrl, saveFilePath, saveFileName, success, failed, progress)
    }
}
