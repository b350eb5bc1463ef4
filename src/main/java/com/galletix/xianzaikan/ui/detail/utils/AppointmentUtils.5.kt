package com.galletix.xianzaikan.ui.detail.utils

import com.galletix.xianzaikan.bean.BaseEntity
import com.galletix.xianzaikan.bean.InviteUserDetailData
import com.galletix.xianzaikan.bean.RoomEnterBean
import com.google.gson.reflect.TypeToken
import com.valratra.library.core.EHttp
import com.valratra.library.http.HttpFile
import com.valratra.library.parser.JsonParser
import com.valratra.library.service.RequestManager
import okhttp3.Call
import java.io.File

object AppointmentUtils {

    /**
     * 发送弹幕
     */
    @JvmStatic
    fun bulletComment(integer: Int?, movieId: String?, seconds: String?, content: String?, success: (BaseEntity) -> Unit, failed: (Call, Exception) -> Unit) {
        val http = EHttp {
            src = "room/bulletComment"
            type = "POST"
            // Each !! throws a NullPointerException here, before any request is made, if that
            // argument is null.
            data = {
                invoke("movieId", movieId!!)
                invoke("content", content!!)
                invoke("seconds", seconds!!)
            }
            header = {}
        }
        // Progress is not reported, but the RequestManager calls still take a progress callback.
        val onProgress: (Float, Long) -> Unit = { _, _ -> }
        // A parser already set on http is kept. Otherwise the shared RequestManager.parser wins
        // over the per-call BaseEntity parser.
        if (http.parser == null) {
            http.parser = RequestManager.parser
                ?: JsonParser<BaseEntity>(object : TypeToken<BaseEntity>() {}.rawType, BaseEntity::class.java.name)
        }
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        // This when has no else branch. A type other than GET, POST, PUT or DELETE sends nothing,
        // and neither success nor failed is ever called.
        when (http.type) {
            "GET" -> RequestManager.goGet(http.client, url, http.head, http.params.data, http.parser, success, failed, onProgress)
            "POST" -> {
                // For POST, a JSON body takes precedence over both form params and files.
                if (http.json != null) {
                    RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!, http.parser, success, failed, onProgress)
                    // Returning here stops the same call from also sending a form request through
                    // goForm below.
                    return
                }
                when (http.params.type) {
                    "LIST_FILE" -> {
                        RequestManager.goFile(http.client, url, http.head, http.params.data, http.params.files.data, http.parser, success, failed, onProgress)
                        // Without this return, the file upload would be followed by a second
                        // request sent as a form.
                        return
                    }
                    "SIMGLE_FILE" -> {
                        // A single file is sent as a one-element list under an empty key
                        val files = HashMap<String, HttpFile>()
                        val list = ArrayList<File>()
                        // This throws a NullPointerException if no default file was set.
                        list.add(http.params.files.DEFAULT!!)
                        files[""] = HttpFile("file/*", list)
                        RequestManager.goFile(http.client, url, http.head, http.params.data, files, http.parser, success, failed, onProgress)
                        return
                    }
                }
                // This is reached only when there is no JSON body and params.type matches neither
                // file case.
                RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data, http.parser, success, failed, onProgress)
            }
            "PUT", "DELETE" -> {
                // PUT and DELETE never upload files. They send the JSON body if one is present,
                // and form data otherwise.
                if (http.json != null) {
                    RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!, http.parser, success, failed, onProgress)
                } else {
                    RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data, http.parser, success, failed, onProgress)
                }
            }
        }
    }

    /**
     * 查看邀约用户详情
     */
    @JvmStatic
    fun inviteUserDetail(inviteUserId: String?, success: (InviteUserDetailData) -> Unit, failed: (Call, Exception) -> Unit) {
        val http = EHttp {
            src = "my/inviteUserDetail"
            type = "GET"
            // If inviteUserId is null, this throws a NullPointerException and no request is sent.
            data = {
                invoke("inviteUserId", inviteUserId!!)
            }
            header = {}
        }
        val onProgress: (Float, Long) -> Unit = { _, _ -> }
        // An existing parser or RequestManager.parser is used first. The InviteUserDetailData
        // parser is only the fallback.
        if (http.parser == null) {
            http.parser = RequestManager.parser
                ?: JsonParser<InviteUserDetailData>(object : TypeToken<InviteUserDetailData>() {}.rawType, InviteUserDetailData::class.java.name)
        }
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        // As above, an unlisted type sends nothing and fires no callback.
        when (http.type) {
            "GET" -> RequestManager.goGet(http.client, url, http.head, http.params.data, http.parser, success, failed, onProgress)
            "POST" -> {
                if (http.json != null) {
                    RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!, http.parser, success, failed, onProgress)
                    return
                }
                when (http.params.type) {
                    "LIST_FILE" -> {
                        RequestManager.goFile(http.client, url, http.head, http.params.data, http.params.files.data, http.parser, success, failed, onProgress)
                        return
                    }
                    "SIMGLE_FILE" -> {
                        // A single file is sent as a one-element list under an empty key
                        val files = HashMap<String, HttpFile>()
                        val list = ArrayList<File>()
                        list.add(http.params.files.DEFAULT!!)
                        files[""] = HttpFile("file/*", list)
                        RequestManager.goFile(http.client, url, http.head, http.params.data, files, http.parser, success, failed, onProgress)
                        return
                    }
                }
                RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data, http.parser, success, failed, onProgress)
            }
            "PUT", "DELETE" -> {
                if (http.json != null) {
                    RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!, http.parser, success, failed, onProgress)
                } else {
                    RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data, http.parser, success, failed, onProgress)
                }
            }
        }
    }

    /**
     * 进入房间
     */
    @JvmStatic
    fun enterRoom(roomId: String?, success: (RoomEnterBean) -> Unit, failed: (Call, Exception) -> Unit) {
        val http = EHttp {
            src = "room/enterRoom"
            type = "POST"
            // If roomId is null, this throws a NullPointerException and no request is sent.
            data = {
                invoke("roomId", roomId!!)
            }
            header = {}
        }
        val onProgress: (Float, Long) -> Unit = { _, _ -> }
        // An existing parser or RequestManager.parser is used first. The RoomEnterBean parser is
        // only the fallback.
        if (http.parser == null) {
            http.parser = RequestManager.parser
                ?: JsonParser<RoomEnterBean>(object : TypeToken<RoomEnterBean>() {}.rawType, RoomEnterBean::class.java.name)
        }
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        // As above, an unlisted type sends nothing and fires no callback.
        when (http.type) {
            "GET" -> RequestManager.goGet(http.client, url, http.head, http.params.data, http.parser, success, failed, onProgress)
            "POST" -> {
                if (http.json != null) {
                    RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!, http.parser, success, failed, onProgress)
                    // Without this return, the JSON request would be sent again as a form.
                    return
                }
                when (http.params.type) {
                    "LIST_FILE" -> {
                        RequestManager.goFile(http.client, url, http.head, http.params.data, http.params.files.data, http.parser, success, failed, onProgress)
                        return
                    }
                    "SIMGLE_FILE" -> {
                        // A single file is sent as a one-element list under an empty key
                        val files = HashMap<String, HttpFile>()
                        val list = ArrayList<File>()
                        list.add(http.params.files.DEFAULT!!)
                        files[""] = HttpFile("file/*", list)
                        RequestManager.goFile(http.client, url, http.head, http.params.data, files, http.parser, success, failed, onProgress)
                        return
                    }
                }
                RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data, http.parser, success, failed, onProgress)
            }
            "PUT", "DELETE" -> {
                if (http.json != null) {
                    RequestManager.goJson(http.client, url, http.head, http.type!!, http.json!!, http.parser, success, failed, onProgress)
                } else {
                    RequestManager.goForm(http.client, url, http.head, http.type!!, http.params.data, http.parser, success, failed, onProgress)
                }
            }
        }
    }

}
