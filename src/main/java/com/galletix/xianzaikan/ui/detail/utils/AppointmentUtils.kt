/*
 * Wraps the server's room, playlist, invitation, bullet-comment and progress endpoints as one-call
 * helpers that report their results through callbacks. Most helpers fill an EHttp builder with a
 * path, an HTTP method, request parameters and headers, then call go with a result type, so
 * success receives the answer already parsed into that type. roomInviteUser, roomInfoDelete,
 * roomPlayList, the sending bulletComment, inviteUserDetail and enterRoom do not call go. Instead
 * they pick a parser, call initUrl, initType and initHeader in that order, and then choose a
 * RequestManager send method from the HTTP method, the json body and the params type. Besides the
 * header objects it names, the object reads the token and user id from UserInfoConst while
 * building some requests.
 */
package com.galletix.xianzaikan.ui.detail.utils

import com.galletix.xianzaikan.bean.BaseEntity
import com.galletix.xianzaikan.bean.InvitationCode
import com.galletix.xianzaikan.bean.RoomInfoData
import com.valratra.library.core.EHttp
import com.valratra.library.core.go
import okhttp3.Call
import com.galletix.xianzaikan.bean.InvitedUserList
import com.galletix.xianzaikan.bean.PlaylistData
import com.galletix.xianzaikan.bean.RoomInviteUserBean
import com.google.gson.reflect.TypeToken
import com.valratra.library.http.HttpFile
import com.valratra.library.parser.JsonParser
import com.valratra.library.service.RequestManager
import java.io.File
import kotlin.jvm.JvmStatic
import com.galletix.xianzaikan.bean.DanmukuData
import com.galletix.xianzaikan.ui.main.bean.MovieSelectedItemModelMore
import com.galletix.xianzaikan.ui.main.bean.YueYingMovieListData
import com.google.gson.Gson
import com.galletix.xianzaikan.bean.InviteUserDetailData
import com.galletix.xianzaikan.bean.RoomEnterBean
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.MovieProgressBase

object AppointmentUtils {

    /**
     * 一起观看，返回房间信息
     */
    @JvmStatic
    fun watchWith(roomId: String?, movieId: String?, success: ((RoomInfoData) -> Unit),
                  failed: ((Call, Exception) -> Unit)) {

        // roomId and movieId are forced with !!, so a null in either is not sent on and
        // NullPointerException is thrown instead; on an answer, go parses it into RoomInfoData for
        // success.
        EHttp {
            src = "room/watchWith"
            type = "POST"
            data = {
                "roomId"(roomId!!)
                "movieId"(movieId!!)
            }
            // The empty header block adds no headers of this request's own.
            header = { }
        }.go<RoomInfoData>(success, failed)
    }
    /**
     * 退出预约
     */
    @JvmStatic
    fun exitRoom(roomId: String?, success: ((BaseEntity) -> Unit),
                 failed: ((Call, Exception) -> Unit)) {
        // Leaves the room with POST room/exitRoom; only roomId is sent, forced with !!, and the
        // plain BaseEntity answer reaches success.
        EHttp {
            src = "room/exitRoom"
            type = "POST"
            data = {
                "roomId"(roomId!!)
            }
            header = { }
        }.go<BaseEntity>(success, failed)
    }

    /**
     * 生成邀请码
     */
    @JvmStatic
    fun generateInvitationCode(roomId: String?, success: (InvitationCode) -> Unit,
                               failed: (Call, Exception) -> Unit) {
        // Asks the server for the room's invitation code; the answer is parsed into
        // InvitationCode, and a null roomId throws at !! instead of being sent.
        EHttp {
            src = "room/invitationCode"
            type = "POST"
            data = {
                "roomId"(roomId!!)
            }
            header = { }
        }.go<InvitationCode>(success, failed)
    }



    /**
     * 描述 已被邀请的用户列表
     */
    @JvmStatic
    fun invitedUserList(
        pageIndex: String,
        page: String,
        success: (InvitedUserList) -> Unit,
        failed: (Call, Exception) -> Unit) {
        // The parameter named page is sent as "pageSize" and pageIndex as "pageIndex":
        // invitedUserList("2", "20", …) asks for page 2 with 20 users per page. Both are strings
        // already, so the caller does any number formatting.
        EHttp {
            src = "my/invitedUserList"
            type = "GET"
            data = {
                "pageSize"(page)
                "pageIndex"(pageIndex)
            }
            header = {
            }
        }
                .go<InvitedUserList>(success, failed)
    }

    /**
     * 未被邀请的用户列表
     */
    @JvmStatic
    fun uninvitedUserList(
            success: (InvitedUserList) -> Unit,
            failed: (Call, Exception) -> Unit) {
        EHttp {

        }
                .go<InvitedUserList>(success, failed)
    }


    /**
     * 邀请用户
     */
    @JvmStatic
    fun inviteUser(roomId: String?, inviteUserIds: String?,
                   success: (BaseEntity) -> Unit,
                   failed: (Call, Exception) -> Unit) {

        // inviteUserIds goes out as one string exactly as given, so joining several ids into that
        // string is the caller's job; both arguments are forced with !!.
        EHttp {
            src = "room/inviteUser"
            type = "POST"
            data = {
                "roomId"(roomId!!)
                "inviteUserIds"(inviteUserIds!!)
            }
            header = {
            }
        }
                .go<BaseEntity>(success, failed)
    }



    /**
     * 会议邀请用户列表
     */
    @JvmStatic
    fun roomInviteUser(roomId: String, inviteUserIds: String, success: (RoomInviteUserBean) -> Unit, failed: (Call, Exception) -> Unit) {

        // Builds the request like the others but does not call go; the steps below send it by hand
        // and pass RoomInviteUserGo as the progress argument in every branch. roomId and
        // inviteUserIds are non-null parameters here, so no !! is needed.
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

            header = RoomInviteUserNoCacheHeader
        }

        // The parser is filled in only when the builder left it null: RequestManager.getParser()
        // wins if it returns one, and only otherwise is a JsonParser for RoomInviteUserBean built.
        // TypeToken of a non-generic class has that class as rawType, so both arguments name
        // RoomInviteUserBean.
        if (mEHttp.parser == null) {
            mEHttp.parser = RequestManager.getParser() ?:
                    JsonParser<RoomInviteUserBean>(object : TypeToken<RoomInviteUserBean>() {}.rawType, RoomInviteUserBean::class.java.name)
        }


        //获取url
        var url = mEHttp.initUrl()

        // initType and initHeader must run before the when below, since it reads mEHttp.type and
        // mEHttp.head; initUrl runs first and its result is the url passed to every send call.
        mEHttp.initType()
        mEHttp.initHeader()
        // The when has no else branch: a method other than GET, POST, PUT or DELETE sends nothing
        // and calls neither success nor failed.
        when (mEHttp.type) {
            "GET" -> {
                RequestManager.goGet(mEHttp.client, url, mEHttp.head, mEHttp.params.data
                        , parser = mEHttp.parser, success = success, failed = failed, progress = RoomInviteUserGo)
            }
            "POST" -> {
                // For POST a json body takes precedence and is sent with goJson without looking at
                // params; only without one does params.type choose between a multipart file send
                // and a form send.
                if (mEHttp.json != null) {
                    RequestManager.goJson(mEHttp.client, url, mEHttp.head, mEHttp.type!!, mEHttp.json!!,
                            parser = mEHttp.parser, success = success, failed = failed, progress = RoomInviteUserGo)
                } else {
                    when (mEHttp.params.type) {
                        "LIST_FILE" -> {
                            // LIST_FILE hands over the files map the params already hold, keyed as
                            // the caller built it.
                            RequestManager.goFile(mEHttp.client, url, mEHttp.head, mEHttp.params.data, mEHttp.params.files.data
                                    , parser = mEHttp.parser, success = success, failed = failed, progress = RoomInviteUserGo)
                        }
                        "SIMGLE_FILE" -> {
                            val files = HashMap<String, HttpFile>()
                            val fs = ArrayList<File>()
                            fs.add(mEHttp.params.files.DEFAULT!!)
                            files[""] = HttpFile("file/*", fs)
                            RequestManager.goFile(mEHttp.client, url, mEHttp.head, mEHttp.params.data, files
                                    , parser = mEHttp.parser, success = success, failed = failed, progress = RoomInviteUserGo)
                        }
                        else -> {
                            // Any other params type ends in goForm with the method string and
                            // params.data.
                            RequestManager.goForm(mEHttp.client, url, mEHttp.head, mEHttp.type!!, mEHttp.params.data,
                                    parser = mEHttp.parser, success = success, failed = failed, progress = RoomInviteUserGo)
                        }
                    }
                }
            }
            "PUT", "DELETE" -> {
                // PUT and DELETE have no file variant: json, when present, goes by goJson, and
                // otherwise the params go as a form.
                if (mEHttp.json != null) {
                    RequestManager.goJson(mEHttp.client, url, mEHttp.head, mEHttp.type!!, mEHttp.json!!,
                            parser = mEHttp.parser, success = success, failed = failed, progress = RoomInviteUserGo)
                } else {
                    RequestManager.goForm(mEHttp.client, url, mEHttp.head, mEHttp.type!!, mEHttp.params.data,
                            parser = mEHttp.parser, success = success, failed = failed, progress = RoomInviteUserGo)
                }
            }

        }
    }


    /**
     * 会议删除
     */
    @JvmStatic
    fun roomInfoDelete(roomId: String?, success: (BaseEntity) -> Unit, failed: (Call, Exception) -> Unit) {

        // Runs the same hand-made send sequence as roomInviteUser. It differs in the path
        // room/deleteRoom, the header RoomInfoDeleteNoCacheHeader, the progress RoomInfoDeleteGo
        // and the BaseEntity parser; roomId is forced with !!.
        val mEHttp = EHttp {
            //请求地址
            src = "room/deleteRoom"
            //请求方式  GET  POST  PUT  DELETE
            type = "POST"
            //请求体数据

            data = {
                invoke("roomId", roomId!!)
            }

            header = RoomInfoDeleteNoCacheHeader
        }

        // The fallback parser here targets BaseEntity, so success receives the generic answer with
        // no room data.
        if (mEHttp.parser == null) {
            mEHttp.parser = RequestManager.getParser() ?:
                    JsonParser<BaseEntity>(object : TypeToken<BaseEntity>() {}.rawType, BaseEntity::class.java.name)
        }


        //获取url
        var url = mEHttp.initUrl()

        mEHttp.initType()
        mEHttp.initHeader()
        when (mEHttp.type) {
            "GET" -> {
                RequestManager.goGet(mEHttp.client, url, mEHttp.head, mEHttp.params.data
                        , parser = mEHttp.parser, success = success, failed = failed, progress = RoomInfoDeleteGo)
            }
            "POST" -> {
                if (mEHttp.json != null) {
                    RequestManager.goJson(mEHttp.client, url, mEHttp.head, mEHttp.type!!, mEHttp.json!!,
                            parser = mEHttp.parser, success = success, failed = failed, progress = RoomInfoDeleteGo)
                } else {
                    when (mEHttp.params.type) {
                        "LIST_FILE" -> {
                            RequestManager.goFile(mEHttp.client, url, mEHttp.head, mEHttp.params.data, mEHttp.params.files.data
                                    , parser = mEHttp.parser, success = success, failed = failed, progress = RoomInfoDeleteGo)
                        }
                        "SIMGLE_FILE" -> {
                            val files = HashMap<String, HttpFile>()
                            val fs = ArrayList<File>()
                            fs.add(mEHttp.params.files.DEFAULT!!)
                            files[""] = HttpFile("file/*", fs)
                            RequestManager.goFile(mEHttp.client, url, mEHttp.head, mEHttp.params.data, files
                                    , parser = mEHttp.parser, success = success, failed = failed, progress = RoomInfoDeleteGo)
                        }
                        else -> {
                            RequestManager.goForm(mEHttp.client, url, mEHttp.head, mEHttp.type!!, mEHttp.params.data,
                                    parser = mEHttp.parser, success = success, failed = failed, progress = RoomInfoDeleteGo)
                        }
                    }
                }
            }
            "PUT", "DELETE" -> {
                if (mEHttp.json != null) {
                    RequestManager.goJson(mEHttp.client, url, mEHttp.head, mEHttp.type!!, mEHttp.json!!,
                            parser = mEHttp.parser, success = success, failed = failed, progress = RoomInfoDeleteGo)
                } else {
                    RequestManager.goForm(mEHttp.client, url, mEHttp.head, mEHttp.type!!, mEHttp.params.data,
                            parser = mEHttp.parser, success = success, failed = failed, progress = RoomInfoDeleteGo)
                }
            }

        }
    }

    /**
     * 获取播放列表
     */
    @JvmStatic
    fun roomPlayList(roomId: String?, success: (PlaylistData) -> Unit, failed: (Call, Exception) -> Unit) {

        // Fetches the room's playlist with the same hand-made sequence, this time declared as GET,
        // so the goGet branch below matches it and params.data carries roomId; the answer is
        // parsed into PlaylistData.
        val mEHttp = EHttp {
            //请求地址
            src = "room/playlist"
            //请求方式  GET  POST  PUT  DELETE
            type = "GET"
            //请求体数据

            data = {
                invoke("roomId", roomId!!)
            }

            header = RoomPlayListNoCacheHeader
        }

        if (mEHttp.parser == null) {
            mEHttp.parser = RequestManager.getParser() ?:
                    JsonParser<PlaylistData>(object : TypeToken<PlaylistData>() {}.rawType, PlaylistData::class.java.name)
        }


        //获取url
        var url = mEHttp.initUrl()

        mEHttp.initType()
        mEHttp.initHeader()
        when (mEHttp.type) {
            "GET" -> {
                // The other branches mirror roomInviteUser's and differ only in passing
                // RoomPlayListGo as progress.
                RequestManager.goGet(mEHttp.client, url, mEHttp.head, mEHttp.params.data
                        , parser = mEHttp.parser, success = success, failed = failed, progress = RoomPlayListGo)
            }
            "POST" -> {
                if (mEHttp.json != null) {
                    RequestManager.goJson(mEHttp.client, url, mEHttp.head, mEHttp.type!!, mEHttp.json!!,
                            parser = mEHttp.parser, success = success, failed = failed, progress = RoomPlayListGo)
                } else {
                    when (mEHttp.params.type) {
                        "LIST_FILE" -> {
                            RequestManager.goFile(mEHttp.client, url, mEHttp.head, mEHttp.params.data, mEHttp.params.files.data
                                    , parser = mEHttp.parser, success = success, failed = failed, progress = RoomPlayListGo)
                        }
                        "SIMGLE_FILE" -> {
                            val files = HashMap<String, HttpFile>()
                            val fs = ArrayList<File>()
                            fs.add(mEHttp.params.files.DEFAULT!!)
                            files[""] = HttpFile("file/*", fs)
                            RequestManager.goFile(mEHttp.client, url, mEHttp.head, mEHttp.params.data, files
                                    , parser = mEHttp.parser, success = success, failed = failed, progress = RoomPlayListGo)
                        }
                        else -> {
                            RequestManager.goForm(mEHttp.client, url, mEHttp.head, mEHttp.type!!, mEHttp.params.data,
                                    parser = mEHttp.parser, success = success, failed = failed, progress = RoomPlayListGo)
                        }
                    }
                }
            }
            "PUT", "DELETE" -> {
                if (mEHttp.json != null) {
                    RequestManager.goJson(mEHttp.client, url, mEHttp.head, mEHttp.type!!, mEHttp.json!!,
                            parser = mEHttp.parser, success = success, failed = failed, progress = RoomPlayListGo)
                } else {
                    RequestManager.goForm(mEHttp.client, url, mEHttp.head, mEHttp.type!!, mEHttp.params.data,
                            parser = mEHttp.parser, success = success, failed = failed, progress = RoomPlayListGo)
                }
            }

        }
    }


    //预约

    @JvmStatic
    fun addPlayTopData(
        roomId: String,
        playlistId: String,
        success: ((BaseEntity) -> Unit)?,
        failed: ((Call, Exception) -> Unit)? = null
    ) {
        // Moves a playlist entry to the top with PUT room/topPlaylist. Unlike most helpers it sets
        // its own headers, and success may be null while failed defaults to null.
        val request =
            EHttp {
                src = "room/topPlaylist"
                type = "PUT"
                data = {

                    "roomId"(roomId)
                    "playlistId"(playlistId)
                }
                // The token is read from UserInfoConst.TOKEN each time this block runs, not kept
                // here. requestTime is the current time formatted as yyyyMMddhhmmss with the fixed
                // text "441" appended, so it is always 17 characters: 14 from the pattern and 3
                // from the suffix.
                header = {

                    "Content-Type" set "application/json"
                    "token" set UserInfoConst.TOKEN
                    "String serialNumber" set "xcvcccc56656"
                    "requestTime" set DateUtils.getCurrentDate("yyyyMMddhhmmss") + "441"
                }
            }
        // go receives the nullable callbacks as they are; what happens with a null one is decided
        // inside go.
        request.go<BaseEntity>(success, failed)
    }

    /**
     * Asks for a deletion from the room's playlist by passing type "delete" and an empty movie
     * list through changePlayList; key is forwarded as well.
     */
    @JvmStatic
    fun deletePayList(
        roomId: String, key: String, success: ((BaseEntity) -> Unit)?,
        failed: ((Call, Exception) -> Unit)? = null
    ) {
        changePlayList(roomId, emptyList(), success, failed, type = "delete", key = key)
    }

    fun changePlayList(
        roomId: String,
        movieList: List<MovieSelectedItemModelMore>,
        success: ((BaseEntity) -> Unit)?,
        failed: ((Call, Exception) -> Unit)? = null,
        type: String = "add", key: String = ""
    ) {
        // The cast is needed because a bare null would fit both the String? and the
        // YueYingMovieListData? overload of changePlayListNew, making the call ambiguous; with the
        // cast, the movie-id overload is chosen with a null movieId.
        changePlayListNew(roomId, null as String?, success, failed, type)
    }

    /**
     * 悦影版
     */
    fun changePlayListNew(
        roomId: String,
        movieList: YueYingMovieListData? = null,
        success: ((BaseEntity) -> Unit)?,
        failed: ((Call, Exception) -> Unit)? = null,
        type: String = "add", movieId: String? = null
    ) {
        // movieId is typed String?, so this call resolves to the movie-id overload below rather
        // than back into itself; the request is built there.
        changePlayListNew(roomId, movieId, success, failed, type)
    }
    /**
     * Every other playlist change here ends in this overload: a POST to room/playlist with roomId
     * and type, where type defaults to "add".
     */
    @JvmStatic
    fun changePlayListNew(
        roomId: String,
        movieId: String? = null,
        success: ((BaseEntity) -> Unit)?,
        failed: ((Call, Exception) -> Unit)? = null,
        type: String = "add"
    ) {
        val request =
            EHttp {
                src = "room/playlist"
                // this.type is required because the function parameter type shadows the builder's
                // property; the bare type inside data is the parameter, so a value of "delete" is
                // sent as the "type" field.
                this.type = "POST"
                data = {
                    "roomId"(roomId)
                    "type"(type)
                    if (!movieId.isNullOrEmpty()) {
                        "movieId"(movieId!!)
                    }
                }
                header = AppointmentUtilsUpdataPlayListNewHeader
            }
        request.go<BaseEntity>(success, failed)
    }

    /**
     * Uses GET on the same room/playlist path and with the same header object as roomPlayList, but
     * goes through go with BaseEntity, so success gets the generic answer instead of PlaylistData.
     * The path is shared with the POST changes, and the method tells them apart.
     */
    @JvmStatic
    fun queryPayList(
        roomId: String, success: ((BaseEntity) -> Unit)?,
        failed: ((Call, Exception) -> Unit)? = null
    ) {
        val request =
            EHttp {
                src = "room/playlist"
                type = "GET"
                data = {
                    "roomId"(roomId)
                }
                header = RoomPlayListNoCacheHeader
            }
        request.go<BaseEntity>(success, failed)
    }

    /**
     * Replaces the room's playlist in one POST. Gson turns the list into JSON text, which is sent
     * as the single "playlist" field next to roomId. An empty list is sent as "[]" and a null list
     * as the text "null"; roomId is forced with !!.
     */
    @JvmStatic
    fun updataPlayList(
        roomId: String?,
        movieList: List<MovieSelectedItemModelMore>?,
        success: (BaseEntity) -> Unit,
        failed: (Call, Exception) -> Unit
    ) {
        val request =
            EHttp {
                src = "room/playlist"
                type = "POST"
                data = {
                    "roomId"(roomId!!)
                    val toJson = Gson().toJson(movieList)
                    "playlist"(toJson)
                }
                // This request sets only Content-Type; no token header is added here.
                header = {
                    "Content-Type" set "application/json"
                }
            }
        request.go<BaseEntity>(success, failed)
    }

    /**
     * 悦影
     */
    @JvmStatic
    fun updataPlayListNew(
        roomId: String?,
        movieList: List<YueYingMovieListData>?,
        success: (BaseEntity) -> Unit,
        failed: (Call, Exception) -> Unit
    ) {
        // Does the same as updataPlayList for YueYingMovieListData entries, so Gson writes that
        // class's fields into the "playlist" text.
        val request =
            EHttp {
                src = "room/playlist"
                type = "POST"
                data = {
                    "roomId"(roomId!!)
                    val toJson = Gson().toJson(movieList)
                    "playlist"(toJson)
                }
                header = {
                    "Content-Type" set "application/json"
                }
            }
        request.go<BaseEntity>(success, failed)
    }


    /**
     * Fetches bullet comments for movieId between startTime and endTime, which are sent as "start"
     * and "end". All three are forced with !!, and the answer is parsed into DanmukuData. The POST
     * overload of the same name below sends a comment instead; their parameter lists tell them
     * apart.
     */
    @JvmStatic
    fun bulletComment(
        movieId: String?,
        startTime: String?,
        endTime: String?,
        success: (DanmukuData) -> Unit,
        failed: (Call, Exception) -> Unit
    ) {
        val request =
            EHttp {
                src = "room/bulletComment"
                type = "GET"
                data = {
                    "movieId"(movieId!!)
                    "start"(startTime!!)
                    "end"(endTime!!)
                }
                header = {
                    "Content-Type" set "application/json"
                }
            }
        request.go<DanmukuData>(success, failed)
    }

    /**
     * 长传本地播放记录
     */
    fun updataLocalPlayingHistory(movieList: List<MovieSelectedItemModelMore>?) {
    }



    /**
     * 发送弹幕
     */
    @JvmStatic
    fun bulletComment(integer: Int?, movieId: String?, seconds: String?, content: String?, success: (BaseEntity) -> Unit, failed: (Call, Exception) -> Unit) {
        // Sends one bullet comment: movieId, content and seconds go as POST fields, each forced
        // with !!. The send then runs by hand, as in inviteUserDetail and enterRoom.
        val http = EHttp {
            src = "room/bulletComment"
            type = "POST"
            data = {
                invoke("movieId", movieId!!)
                invoke("content", content!!)
                invoke("seconds", seconds!!)
            }
            header = {}
        }
        // This no-op callback drops progress reports; it is passed positionally with the other
        // arguments to every send call below.
        val onProgress: (Float, Long) -> Unit = { _, _ -> }
        if (http.parser == null) {
            // A parser set on the builder is kept; otherwise RequestManager.parser is used, and a
            // JsonParser for BaseEntity is built only when that is null.
            http.parser = RequestManager.parser
                ?: JsonParser<BaseEntity>(object : TypeToken<BaseEntity>() {}.rawType, BaseEntity::class.java.name)
        }
        val url = http.initUrl()
        http.initType()
        http.initHeader()
        when (http.type) {
            "GET" -> RequestManager.goGet(http.client, url, http.head, http.params.data, http.parser, success, failed, onProgress)
            "POST" -> {
                // Each POST branch returns right after its send. Control therefore reaches the
                // goForm at the end of this branch only when there is no json body and params.type
                // is neither LIST_FILE nor SIMGLE_FILE; this takes the place of the else used in
                // roomInviteUser.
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
                        // DEFAULT is forced with !!, so SIMGLE_FILE with no default file throws
                        // NullPointerException before goFile runs.
                        list.add(http.params.files.DEFAULT!!)
                        files[""] = HttpFile("file/*", list)
                        RequestManager.goFile(http.client, url, http.head, http.params.data, files, http.parser, success, failed, onProgress)
                        return
                    }
                }
                // Sends params.data as a form with the method string; only the form case gets
                // here, as the returns above ensure.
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
     * 查看邀约用户详情
     */
    @JvmStatic
    fun inviteUserDetail(inviteUserId: String?, success: (InviteUserDetailData) -> Unit, failed: (Call, Exception) -> Unit) {
        // Fetches one invited user's details by inviteUserId, which is forced with !!. The method
        // is GET, so the goGet line below is the branch that matches, and the answer is parsed
        // into InviteUserDetailData.
        val http = EHttp {
            src = "my/inviteUserDetail"
            type = "GET"
            data = {
                invoke("inviteUserId", inviteUserId!!)
            }
            header = {}
        }
        val onProgress: (Float, Long) -> Unit = { _, _ -> }
        if (http.parser == null) {
            // The fallback JsonParser targets InviteUserDetailData.
            http.parser = RequestManager.parser
                ?: JsonParser<InviteUserDetailData>(object : TypeToken<InviteUserDetailData>() {}.rawType, InviteUserDetailData::class.java.name)
        }
        val url = http.initUrl()
        http.initType()
        http.initHeader()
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
        // Enters the room with POST room/enterRoom and the hand-made send; roomId is forced with
        // !! and the answer is parsed into RoomEnterBean for success.
        val http = EHttp {
            src = "room/enterRoom"
            type = "POST"
            data = {
                invoke("roomId", roomId!!)
            }
            header = {}
        }
        val onProgress: (Float, Long) -> Unit = { _, _ -> }
        if (http.parser == null) {
            http.parser = RequestManager.parser
                ?: JsonParser<RoomEnterBean>(object : TypeToken<RoomEnterBean>() {}.rawType, RoomEnterBean::class.java.name)
        }
        // Every hand-made send here uses the order initUrl, initType, initHeader. The when below
        // reads type and head, so both init calls must come before it.
        val url = http.initUrl()
        http.initType()
        http.initHeader()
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
     * 保存或获取到进度
     */
    @JvmStatic
    fun saveSRprogress(roomId: String?, movieId: String?, role: String, progress: String,
            success: (MovieProgressBase?) -> Unit, failed: (Call, Exception) -> Unit) {
        // Sends roomId, movieId, progress, role and the current UserInfoConst.userID as GET
        // parameters to appointmentMovie/progressCaches. The answer is parsed into
        // MovieProgressBase, and success is typed to accept null.
        EHttp {
            src = "appointmentMovie/progressCaches"
            type = "GET"
            data = {
                "roomId"(roomId!!)
                "movieId"(movieId!!)
                "progress"(progress)
                "role"(role)
                "userId"(UserInfoConst.userID)
            }
            header = {
                putHeader(HEADER_TOKEN to UserInfoConst.TOKEN)
            }
        }.go<MovieProgressBase>(success, failed)
    }

    /**
     * 保存观影记录的进度
     */
    @JvmStatic
    fun saveWatchProgress(roomId: String?, movieId: String?, progress: String,
            success: (MovieProgressBase?) -> Unit, failed: (Call, Exception) -> Unit) {
        // Sends GET room/save/history with the room, movie and progress. Like saveSRprogress, it
        // adds userId from UserInfoConst and the token header, but it sends no role.
        EHttp {
            src = "room/save/history"
            type = "GET"
            data = {
                "roomId"(roomId!!)
                "movieId"(movieId!!)
                "progress"(progress)
                "userId"(UserInfoConst.userID)
            }
            header = {
                putHeader(HEADER_TOKEN to UserInfoConst.TOKEN)
            }
        }.go<MovieProgressBase>(success, failed)
    }

    /** The room; type tells the server why it is asked (1 entering, 2 next movie ...). */
    @JvmStatic
    fun getRoomInfo(roomId: String, type: Int, success: (RoomInfoData) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "room/roomInfo"; this.type = "GET"; data = { "roomId"(roomId); "type"("$type") }; header = RoomInfoNoCacheHeader }.go(success, failed)

    /** The movie the room plays now, with its progress. */
    @JvmStatic
    fun getRoomCurrentMovie(roomId: String, success: (RoomInfoData) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "room/currentMovie"; type = "GET"; data = { "roomId"(roomId) }; header = RoomCurrentMovieNoCacheHeader }.go(success, failed)

    /** Switches the room to the movie. */
    @JvmStatic
    fun changeWithOperation(roomId: String, movieId: String, success: (BaseEntity) -> Unit, error: (Call, Exception) -> Unit) =
        EHttp { src = "room/changeMovie"; type = "POST"; data = { "roomId"(roomId); "movieId"(movieId) }; header = ChangeWithOperationCacheHeader }.go(success, error)

    /** Creates a room for the movie; the answer's data is the new room id. */
    @JvmStatic
    fun createRoomUtils(movieId: String, success: (BaseEntity) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "room/createRoom"; type = "POST"; data = { "movieId"(movieId) }; header = CreateRoomUtilsCacheHeader }.go(success, failed)

    /** Opens (type 0) or closes (type 1) the seat at position. */
    @JvmStatic
    fun seatOperation(roomId: String, position: Int, type: Int, completion: (BaseEntity) -> Unit, failure: (Call, Exception) -> Unit) =
        EHttp {
            // this.type sets the builder's method because the Int parameter type shadows it. The
            // two Ints are sent through string templates, so position 3 and type 1 go out as "3"
            // and "1".
            src = "room/seatOperation"; this.type = "POST"
            data = { "roomId"(roomId); "position"("$position"); "type"("$type") }
            header = AppointmentUtilsSeatOperationHeader
        }.go(completion, failure)

    /**
     * Returns the same room info as getRoomInfo, but from the brand/room path and without a type
     * parameter.
     */
    @JvmStatic
    fun getBrandRoomInfo(roomId: String, success: (RoomInfoData) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "brand/room/roomInfo"; type = "GET"; data = { "roomId"(roomId) }; header = GetBrandRoomInfoCacheHeader }.go(success, failed)

    /**
     * Counterpart of getRoomCurrentMovie on the brand/room path; its answer is also parsed into
     * RoomInfoData.
     */
    @JvmStatic
    fun getBrandCurrentMovie(roomId: String, success: (RoomInfoData) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "brand/room/currentMovie"; type = "GET"; data = { "roomId"(roomId) }; header = GetBrandCurrentMovieCacheHeader }.go(success, failed)

    /** Where the room's movie stands now. */
    @JvmStatic
    fun watchProgress(roomId: String, success: (MovieProgressBase) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "room/watchProgress"; type = "GET"; data = { "roomId"(roomId) }; header = AppointmentUtilsWatchProgressHeader }.go(success, failed)

    /**
     * userId is sent through a template, so a null userId goes out as the text "null" rather than
     * throwing; roomId and content are non-null parameters.
     */
    @JvmStatic
    fun report(roomId: String, userId: String?, content: String, success: (BaseEntity) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "room/report"; type = "POST"; data = { "roomId"(roomId); "userId"("$userId"); "content"(content) }; header = ReportNoCacheHeader }.go(success, failed)

    /** Mutes the user in the room. */
    @JvmStatic
    fun banUser(roomId: String, userId: String, success: (BaseEntity) -> Unit, error: (Call, Exception) -> Unit) =
        EHttp { src = "room/banUser"; type = "POST"; data = { "roomId"(roomId); "userId"(userId) }; header = BanUserCacheHeader }.go(success, error)

    /** type 1 puts the movie on the user's film list, 2 takes it off. */
    @JvmStatic
    fun dianZan(movieId: String, type: String, success: (BaseEntity) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "movie/dianZan"; this.type = "POST"; data = { "movieId"(movieId); "type"(type) }; header = DianZanCacheHeader }.go(success, failed)
}
