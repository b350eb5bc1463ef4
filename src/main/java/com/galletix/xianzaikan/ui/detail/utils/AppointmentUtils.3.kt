package com.galletix.xianzaikan.ui.detail.utils

import com.galletix.xianzaikan.bean.BaseEntity
import com.galletix.xianzaikan.bean.PlaylistData
import com.galletix.xianzaikan.bean.RoomInviteUserBean
import com.google.gson.reflect.TypeToken
import com.valratra.library.core.EHttp
import com.valratra.library.http.HttpFile
import com.valratra.library.parser.JsonParser
import com.valratra.library.service.RequestManager
import java.io.File
import kotlin.jvm.JvmStatic
import okhttp3.Call

/**
 * Each method builds an EHttp request and picks a parser. It then hands success and failed
 * unchanged to one RequestManager call, chosen by HTTP method and body kind.
 */
object AppointmentUtils {

    /**
     * 会议邀请用户列表
     */
    @JvmStatic
    fun roomInviteUser(roomId: String, inviteUserIds: String, success: (RoomInviteUserBean) -> Unit, failed: (Call, Exception) -> Unit) {

        // roomId and inviteUserIds are sent as given, and inviteUserIds stays one string with no
        // splitting here.
        val mEHttp = EHttp {
            //请求地址
            src = "room/inviteUserInfo"
            //请求方式  GET  POST  PUT  DELETE
            type = "POST"
            //请求体数据

            data = {
                invoke("roomId", roomId)
                invoke("inviteUserIds", inviteUserIds)
            }

            header = roomInviteUserHeader()
        }

        // A parser already on the request is kept. Otherwise RequestManager.getParser() wins, and
        // the typed JsonParser is only the fallback, so a shared parser overrides
        // RoomInviteUserBean parsing.
        if (mEHttp.parser == null) {
            mEHttp.parser = RequestManager.getParser() ?:
                    JsonParser<RoomInviteUserBean>(object : TypeToken<RoomInviteUserBean>() {}.rawType, RoomInviteUserBean::class.java.name)
        }


        //获取url
        var url = mEHttp.initUrl()

        // The branch below reads type and head, so initType and initHeader must both run before
        // it.
        mEHttp.initType()
        mEHttp.initHeader()
        // A type other than GET, POST, PUT or DELETE sends nothing and calls neither success nor
        // failed.
        when (mEHttp.type) {
            "GET" -> {
                RequestManager.goGet(mEHttp.client, url, mEHttp.head, mEHttp.params.data
                        , parser = mEHttp.parser, success = success, failed = failed, progress = roomInviteUserProgress())
            }
            "POST" -> {
                // A JSON body takes precedence, and form data or files are used only when json is
                // null.
                if (mEHttp.json != null) {
                    // type!! cannot fail here, since the when has already matched type against a
                    // string.
                    RequestManager.goJson(mEHttp.client, url, mEHttp.head, mEHttp.type!!, mEHttp.json!!,
                            parser = mEHttp.parser, success = success, failed = failed, progress = roomInviteUserProgress())
                } else {
                    when (mEHttp.params.type) {
                        "LIST_FILE" -> {
                            RequestManager.goFile(mEHttp.client, url, mEHttp.head, mEHttp.params.data, mEHttp.params.files.data
                                    , parser = mEHttp.parser, success = success, failed = failed, progress = roomInviteUserProgress())
                        }
                        "SIMGLE_FILE" -> {
                            val files = HashMap<String, HttpFile>()
                            val fs = ArrayList<File>()
                            fs.add(mEHttp.params.files.DEFAULT!!)
                            files[""] = HttpFile("file/*", fs)
                            RequestManager.goFile(mEHttp.client, url, mEHttp.head, mEHttp.params.data, files
                                    , parser = mEHttp.parser, success = success, failed = failed, progress = roomInviteUserProgress())
                        }
                        else -> {
                            // Any params type other than the two file kinds is sent as a form.
                            RequestManager.goForm(mEHttp.client, url, mEHttp.head, mEHttp.type!!, mEHttp.params.data,
                                    parser = mEHttp.parser, success = success, failed = failed, progress = roomInviteUserProgress())
                        }
                    }
                }
            }
            "PUT", "DELETE" -> {
                // PUT and DELETE have no file path: JSON if present, otherwise form data.
                if (mEHttp.json != null) {
                    RequestManager.goJson(mEHttp.client, url, mEHttp.head, mEHttp.type!!, mEHttp.json!!,
                            parser = mEHttp.parser, success = success, failed = failed, progress = roomInviteUserProgress())
                } else {
                    RequestManager.goForm(mEHttp.client, url, mEHttp.head, mEHttp.type!!, mEHttp.params.data,
                            parser = mEHttp.parser, success = success, failed = failed, progress = roomInviteUserProgress())
                }
            }

        }
    }


    /**
     * 会议删除
     */
    @JvmStatic
    fun roomInfoDelete(roomId: String?, success: (BaseEntity) -> Unit, failed: (Call, Exception) -> Unit) {

        // The parameter accepts null, but roomId!! in the data block throws NullPointerException
        // for a null roomId once that block runs.
        val mEHttp = EHttp {
            //请求地址
            src = "room/deleteRoom"
            //请求方式  GET  POST  PUT  DELETE
            type = "POST"
            //请求体数据

            data = {
                invoke("roomId", roomId!!)
            }

            header = roomInfoDeleteHeader()
        }

        // Same precedence as above: an existing parser, then RequestManager.getParser(), and only
        // then the BaseEntity JsonParser.
        if (mEHttp.parser == null) {
            mEHttp.parser = RequestManager.getParser() ?:
                    JsonParser<BaseEntity>(object : TypeToken<BaseEntity>() {}.rawType, BaseEntity::class.java.name)
        }


        //获取url
        var url = mEHttp.initUrl()

        mEHttp.initType()
        mEHttp.initHeader()
        // The dispatch is the same as in roomInviteUser. Only the parser target and progress
        // source differ.
        when (mEHttp.type) {
            "GET" -> {
                RequestManager.goGet(mEHttp.client, url, mEHttp.head, mEHttp.params.data
                        , parser = mEHttp.parser, success = success, failed = failed, progress = roomInfoDeleteProgress())
            }
            "POST" -> {
                if (mEHttp.json != null) {
                    RequestManager.goJson(mEHttp.client, url, mEHttp.head, mEHttp.type!!, mEHttp.json!!,
                            parser = mEHttp.parser, success = success, failed = failed, progress = roomInfoDeleteProgress())
                } else {
                    when (mEHttp.params.type) {
                        "LIST_FILE" -> {
                            RequestManager.goFile(mEHttp.client, url, mEHttp.head, mEHttp.params.data, mEHttp.params.files.data
                                    , parser = mEHttp.parser, success = success, failed = failed, progress = roomInfoDeleteProgress())
                        }
                        "SIMGLE_FILE" -> {
                            val files = HashMap<String, HttpFile>()
                            val fs = ArrayList<File>()
                            fs.add(mEHttp.params.files.DEFAULT!!)
                            files[""] = HttpFile("file/*", fs)
                            RequestManager.goFile(mEHttp.client, url, mEHttp.head, mEHttp.params.data, files
                                    , parser = mEHttp.parser, success = success, failed = failed, progress = roomInfoDeleteProgress())
                        }
                        else -> {
                            RequestManager.goForm(mEHttp.client, url, mEHttp.head, mEHttp.type!!, mEHttp.params.data,
                                    parser = mEHttp.parser, success = success, failed = failed, progress = roomInfoDeleteProgress())
                        }
                    }
                }
            }
            "PUT", "DELETE" -> {
                if (mEHttp.json != null) {
                    RequestManager.goJson(mEHttp.client, url, mEHttp.head, mEHttp.type!!, mEHttp.json!!,
                            parser = mEHttp.parser, success = success, failed = failed, progress = roomInfoDeleteProgress())
                } else {
                    RequestManager.goForm(mEHttp.client, url, mEHttp.head, mEHttp.type!!, mEHttp.params.data,
                            parser = mEHttp.parser, success = success, failed = failed, progress = roomInfoDeleteProgress())
                }
            }

        }
    }

    /**
     * 获取播放列表
     */
    @JvmStatic
    fun roomPlayList(roomId: String?, success: (PlaylistData) -> Unit, failed: (Call, Exception) -> Unit) {

        // This request is declared as GET, so the params reach goGet. A null roomId throws
        // NullPointerException at roomId!! in the data block.
        val mEHttp = EHttp {
            //请求地址
            src = "room/playlist"
            //请求方式  GET  POST  PUT  DELETE
            type = "GET"
            //请求体数据

            data = {
                invoke("roomId", roomId!!)
            }

            header = roomPlayListHeader()
        }

        // A parser from RequestManager.getParser() takes priority over the PlaylistData
        // JsonParser, so the success callback depends on that parser producing PlaylistData.
        if (mEHttp.parser == null) {
            mEHttp.parser = RequestManager.getParser() ?:
                    JsonParser<PlaylistData>(object : TypeToken<PlaylistData>() {}.rawType, PlaylistData::class.java.name)
        }


        //获取url
        var url = mEHttp.initUrl()

        // Both init calls must run before the when, because it reads type and head.
        mEHttp.initType()
        mEHttp.initHeader()
        when (mEHttp.type) {
            "GET" -> {
                // The params data travels with goGet, and the POST, PUT and DELETE branches below
                // are used only if type no longer reads GET.
                RequestManager.goGet(mEHttp.client, url, mEHttp.head, mEHttp.params.data
                        , parser = mEHttp.parser, success = success, failed = failed, progress = roomPlayListProgress())
            }
            "POST" -> {
                if (mEHttp.json != null) {
                    RequestManager.goJson(mEHttp.client, url, mEHttp.head, mEHttp.type!!, mEHttp.json!!,
                            parser = mEHttp.parser, success = success, failed = failed, progress = roomPlayListProgress())
                } else {
                    when (mEHttp.params.type) {
                        "LIST_FILE" -> {
                            RequestManager.goFile(mEHttp.client, url, mEHttp.head, mEHttp.params.data, mEHttp.params.files.data
                                    , parser = mEHttp.parser, success = success, failed = failed, progress = roomPlayListProgress())
                        }
                        "SIMGLE_FILE" -> {
                            val files = HashMap<String, HttpFile>()
                            val fs = ArrayList<File>()
                            fs.add(mEHttp.params.files.DEFAULT!!)
                            files[""] = HttpFile("file/*", fs)
                            RequestManager.goFile(mEHttp.client, url, mEHttp.head, mEHttp.params.data, files
                                    , parser = mEHttp.parser, success = success, failed = failed, progress = roomPlayListProgress())
                        }
                        else -> {
                            RequestManager.goForm(mEHttp.client, url, mEHttp.head, mEHttp.type!!, mEHttp.params.data,
                                    parser = mEHttp.parser, success = success, failed = failed, progress = roomPlayListProgress())
                        }
                    }
                }
            }
            "PUT", "DELETE" -> {
                if (mEHttp.json != null) {
                    RequestManager.goJson(mEHttp.client, url, mEHttp.head, mEHttp.type!!, mEHttp.json!!,
                            parser = mEHttp.parser, success = success, failed = failed, progress = roomPlayListProgress())
                } else {
                    RequestManager.goForm(mEHttp.client, url, mEHttp.head, mEHttp.type!!, mEHttp.params.data,
                            parser = mEHttp.parser, success = success, failed = failed, progress = roomPlayListProgress())
                }
            }

        }
    }

}
