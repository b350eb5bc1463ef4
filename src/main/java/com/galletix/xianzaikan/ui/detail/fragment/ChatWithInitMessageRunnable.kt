/*
 * Handles one incoming IM message for ChatWithFragment in four passes over the same Message. The
 * first pass acts on it: it runs gift animations, collects picture URLs, and obeys commands sent
 * as prefixed text, such as playback, playlist, gift and exit signals. It also applies server
 * pushes carried in the text's extra, which refresh the room's movie or member list. Most commands
 * return at this point, so they never reach the chat. The second pass decides between a chat row
 * and a join or leave animation and watches for @ mentions; the third sends ordinary text as
 * danmaku, and the last scrolls or shows the new-message hint.
 */
package com.galletix.xianzaikan.ui.detail.fragment

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.app.UserInfoConst
import com.galletix.xianzaikan.bean.ChatMsg
import com.galletix.xianzaikan.bean.PhotoBean
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.bean.UserInfo
import com.galletix.xianzaikan.custom.chat.GiftMessage
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils
import com.galletix.xianzaikan.ui.user.utils.toast.ToastAvSwitchMovieUtils
import com.google.gson.Gson
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import org.json.JSONArray
import org.json.JSONObject
import org.simple.eventbus.EventBus

/**
 * message may be null. A null message fails every objectName test, so it skips all handling, but
 * through the last else of the row pass it is still added as a row whose chatMsg is null.
 */
internal class ChatWithInitMessageRunnable(private val chatFragment: ChatWithFragment, private val message: Message?) :
    Runnable {
    override fun run() {

        // This wrapper is the object the adapter receives later. It is built first, even for
        // messages that end at an early return and are never added.
        val msg = ChatMsg()
        msg.chatMsg = message

        //接收礼物头部动画
        if (message?.objectName == "CYSpecialTextMessage") {
            // The cast to GiftMessage relies on the objectName alone. Only senders whose user info
            // has a non-empty extra start the header animation, for either the warm-up or the
            // red-package prefix.
            val content = message!!.content as GiftMessage
            if (content.userInfo != null && !TextUtils.isEmpty(content.userInfo.extra)) {
                if (content.content.startsWith("GIFT_WARM_UP:")) {
                    chatFragment.rongMsgGiftShowAnimation(content)
                }
                if (content.content.startsWith("GIFT_RED_PACKAGE:")) {
                    chatFragment.rongMsgGiftShowAnimation(content)
                }
            }
        }

        //图片消息
        if (message?.objectName == "RC:ImgMsg") {
            // The picture's remote URI is stored as a PhotoBean in photoBeanList, and nothing is
            // stored when that list is null. The picture still becomes a chat row in the row pass.
            val contentImg = message!!.content as ImageMessage
            val photoBean = PhotoBean(contentImg.remoteUri.toString())
            chatFragment.photoBeanList?.add(photoBean)
        }
        //文本消息
        if (message?.objectName == "RC:TxtMsg") {
            val contentTxt = message!!.content as TextMessage
            // Only texts whose sender info has a non-empty extra are read as commands. Texts whose
            // sender has user info but no extra go to the push branch below. Texts without user
            // info take neither branch.
            if (contentTxt.userInfo != null && !TextUtils.isEmpty(contentTxt.userInfo.extra)) {
                //自定义消息
                if (contentTxt.content.startsWith("PLAYLIST_REFRESH:")) {
                    // AddMovieResultCallback sends this prefix when the owner of a type 1 room
                    // changes the playlist. Receivers in a type 1 room get true under the
                    // "av_owner_update_playlist" tag. Like every command that returns here, it
                    // adds no chat row and no danmaku.
                    val msgArr = contentTxt.content.split(":")
                    if (1 == chatFragment.roomInfo.roomType) {
                        EventBus.getDefault().post(true, "av_owner_update_playlist")
                    }
                    return
                }
                // The progress value is the text between the first and second colons:
                // "SYNCHRONIZED_PROGRESS:120" gives "120". The owner ignores sync messages. Other
                // members pass the value to synchronizedProgress, but only in a type 1 room.
                if (contentTxt.content.startsWith("SYNCHRONIZED_PROGRESS:")) {
                    val msgArr = contentTxt.content.split(":")
                    if (UserInfoConst.userID != chatFragment.roomInfo.owner.userId.toString()) {
                        if (msgArr.size >= 2 && chatFragment.roomInfo.roomType == 1) {
                            chatFragment.synchronizedProgress(msgArr[1])
                        }
                    }
                    return
                }

                //自定义消息
                if (contentTxt.content.startsWith("MOVIE_PAUSE:")) {
                    val msgArr = contentTxt.content.split(":")
                    if (chatFragment.roomInfo.roomType == 1) {
                        ToastAvSwitchMovieUtils.showShortToast("房主暂停了影片", chatFragment.context)
                        EventBus.getDefault().post(false, "av_owner_switch_movie_status")
                    }
                    return
                }
                // The owner leaving for a while only shows a toast in a type 1 room; playback
                // state is not changed.
                if (contentTxt.content.startsWith("GROUP_OWNER_LEAVE:")) {
                    val msgArr = contentTxt.content.split(":")
                    if (chatFragment.roomInfo.roomType == 1) {
                        ToastAvSwitchMovieUtils.showShortToast("房主离开一会，请继续观看哦～", chatFragment.context)
                    }
                    return
                }
                if (contentTxt.content.startsWith("MOVIE_RESUME:")) {
                    val msgArr = contentTxt.content.split(":")
                    if (1 == chatFragment.roomInfo.roomType) {
                        if (null != chatFragment.roomInfo.owner) {
                            if (UserInfoConst.userID != chatFragment.roomInfo.owner.userId.toString()) {
                                ToastAvSwitchMovieUtils.showShortToast("房主开始放映影片啦～", chatFragment.context)
                                EventBus.getDefault().post(true, "av_owner_switch_movie_status")
                            }
                        }
                    }
                    return
                }
                // A movie switch shows only a toast in a type 1 room; nothing is posted and no row
                // is added.
                if (contentTxt.content.startsWith("SWITCH_MOVIE:")) {
                    if (1 == chatFragment.roomInfo.roomType) {
                        ToastAvSwitchMovieUtils.showShortToast("房主切换了影片", chatFragment.context)
                    }
                    val msgArr = contentTxt.content.split(":")
                    return
                }
                // The command targets one user: "USERLOGOUT_BAR:42" affects only the user whose ID
                // is "42". That user leaves through exitRoom, and the fragment finishes with false
                // whether the request succeeds or fails.
                if (contentTxt.content.startsWith("USERLOGOUT_BAR:")) {
                    val msgArr = contentTxt.content.split(":")
                    if (msgArr.size > 1 && UserInfoConst.userID == msgArr[1]) {

                        /**
                         * 调接口退房
                         */
                        AppointmentUtils.exitRoom(
                            chatFragment.roomInfo.roomId.toString(),
                            { chatFragment.onFinish(false) },
                            { _, _ -> chatFragment.onFinish(false) }
                        )
                    }
                    return
                }

                //其他用户退出房间
                if (contentTxt.content.startsWith("USERLOGOUT:")) {
                    if (contentTxt.userInfo != null && contentTxt.userInfo.userId == chatFragment.roomInfo.owner.userId.toString() && chatFragment.roomInfo.roomType == 1) {
                        chatFragment.onFinish(false)
                        return
                    }
                }
                // The owner's join in a type 1 room ends here, so it gets no join animation. Other
                // joins fall through to the animation in the row pass.
                if (contentTxt.content.startsWith("USERLOGIN_SYS:")) {
                    if (contentTxt.userInfo != null && contentTxt.userInfo.userId == chatFragment.roomInfo.owner.userId.toString() && chatFragment.roomInfo.roomType == 1) {
                        return
                    }
                }

                //来点礼物
                if (contentTxt.content.startsWith("AUTO_GIFE:")) {
                    // A bare prefix is enough: "AUTO_GIFE:" splits into two parts with an empty
                    // second part, so msgArr[1] always exists. The text between the first and
                    // second colons goes to showGift.
                    val msgArr = contentTxt.content.split(":")
                    chatFragment.showGift(msgArr[1])
                    return
                }

                //礼物头部动画
                if (contentTxt.content.startsWith("GIFT_WARM_UP:")) {
                    // Gift-prefixed text starts the header animation but does not return, so it
                    // still becomes a chat row; the danmaku pass skips these prefixes.
                    chatFragment.rongMsgGiftShowAnimation(contentTxt)
                }
                if (contentTxt.content.startsWith("GIFT_RED_PACKAGE:")) {
                    chatFragment.rongMsgGiftShowAnimation(contentTxt)
                }


            } else if (contentTxt.userInfo != null) {

                //推送type 1轮询影片 2轮询用户列表 实体
                if (!TextUtils.isEmpty(contentTxt.extra)) {
                    // Server pushes use the message's own extra, not the sender's. The extra is a
                    // JSON object with type, time and data, and data is read as a string and
                    // parsed by Gson into a RoomInfo.
                    val jsonObject = JSONObject(contentTxt.extra)
                    if (jsonObject.has("type") && jsonObject.has("time")) {
                        // Type 1 is a movie push and type 2 a member-list push; any other type is
                        // ignored.
                        val type = jsonObject.optInt("type")
                        //时间早于页面打开时间则放弃当前数据
                        val timeMillis = jsonObject.optLong("time")
                        // A push stamped at or before mOpenPageTime is dropped, so state sent
                        // before the screen opened cannot overwrite what the screen loaded.
                        if (timeMillis > chatFragment.mOpenPageTime) {
                            when (type) {
                                1 -> {
                                    val data = jsonObject.optString("data")
                                    val dataInfo = Gson().fromJson(data, RoomInfo::class.java)
                                    // Only movieInfo and playEndFlag are copied into the
                                    // fragment's roomInfo; the rest of the pushed room is ignored.
                                    chatFragment.roomInfo.movieInfo = dataInfo.movieInfo
                                    chatFragment.roomInfo.playEndFlag = dataInfo.playEndFlag
                                }
                                2 -> {
                                    val data = jsonObject.optString("data")
                                    val userInfoData = Gson().fromJson(data, RoomInfo::class.java)
                                    // Member pushes are applied only in a type 2 room.
                                    // roomInfo.userList receives the real members. userLists, the
                                    // strip's data, receives the same members plus placeholder
                                    // avatars.
                                    if (2 == chatFragment.roomInfo.roomType) {
                                        // This branch handles a push that has members; the else
                                        // branch at the end handles a null or empty member list.
                                        if (null != userInfoData.userList && userInfoData.userList.size > 0) {
                                            // Each list is created on first use and otherwise
                                            // cleared in place rather than replaced.
                                            if (null == chatFragment.userLists) {
                                                chatFragment.userLists = ArrayList()
                                            } else {
                                                chatFragment.userLists!!.clear()
                                            }
                                            if (chatFragment.roomInfo.roomType == 1) {
                                                if (UserInfoConst.userID == chatFragment.roomInfo.owner.userId.toString()) {
                                                    val userInfo1111 = UserInfo(
                                                        false,
                                                        0,
                                                        "",
                                                        "",
                                                        R.mipmap.app_add,
                                                        1111
                                                    )
                                                    chatFragment.userLists?.add(userInfo1111)
                                                }
                                            }
                                            if (null == chatFragment.roomInfo.userList) {
                                                chatFragment.roomInfo.userList = ArrayList()
                                            } else {
                                                chatFragment.roomInfo.userList.clear()
                                            }
                                            // roomInfo.userList is filled before any placeholder
                                            // is added, so it only ever holds real members.
                                            chatFragment.roomInfo.userList.addAll(userInfoData.userList)

                                            chatFragment.userLists?.addAll(userInfoData.userList)
                                            if (2 == chatFragment.roomInfo.roomType) {
                                                // The strip is padded to three entries. One member
                                                // gives [member, 3333, 4444] and two members give
                                                // [m1, m2, 4444]. Three or more members are left as
                                                // they are.
                                                if (chatFragment.userLists!!.size > 0) {
                                                    val rv_userlist = chatFragment.requireView().findViewById<RecyclerView>(R.id.app_rv_userlist)

                                                    rv_userlist.visibility = View.VISIBLE
                                                }
                                                if (chatFragment.userLists!!.size > 0) {
                                                    val rv_userlist = chatFragment.requireView().findViewById<RecyclerView>(R.id.app_rv_userlist)

                                                    rv_userlist.visibility = View.VISIBLE
                                                    if (1 == chatFragment.userLists!!.size) {
                                                        chatFragment.userLists?.add(
                                                            UserInfo(
                                                                false,
                                                                0,
                                                                "",
                                                                "",
                                                                R.mipmap.icon_av_default_avatar_two,
                                                                3333
                                                            )
                                                        )
                                                        chatFragment.userLists?.add(
                                                            UserInfo(
                                                                false,
                                                                0,
                                                                "",
                                                                "",
                                                                R.mipmap.icon_av_default_avatar_three,
                                                                4444
                                                            )
                                                        )
                                                    } else if (2 == chatFragment.userLists!!.size) {
                                                        chatFragment.userLists?.add(
                                                            UserInfo(
                                                                false,
                                                                0,
                                                                "",
                                                                "",
                                                                R.mipmap.icon_av_default_avatar_three,
                                                                4444
                                                            )
                                                        )
                                                    }
                                                } else {
                                                    chatFragment.userLists?.add(
                                                        UserInfo(
                                                            false,
                                                            0,
                                                            "",
                                                            "",
                                                            R.mipmap.icon_av_default_avatar_one,
                                                            2222
                                                        )
                                                    )
                                                    chatFragment.userLists?.add(
                                                        UserInfo(
                                                            false,
                                                            0,
                                                            "",
                                                            "",
                                                            R.mipmap.icon_av_default_avatar_two,
                                                            3333
                                                        )
                                                    )
                                                    chatFragment.userLists?.add(
                                                        UserInfo(
                                                            false,
                                                            0,
                                                            "",
                                                            "",
                                                            R.mipmap.icon_av_default_avatar_three,
                                                            4444
                                                        )
                                                    )
                                                }
                                            } else {
                                                val rv_userlist = chatFragment.requireView().findViewById<RecyclerView>(R.id.app_rv_userlist)

                                                rv_userlist.visibility = View.GONE
                                            }

                                            // The adapter gets the updated roomInfo and redraws.
                                            // userListAdapter must already be set, because the !!
                                            // throws when it is null.
                                            chatFragment.userListAdapter!!.setRoomInfo(chatFragment.roomInfo)
                                            chatFragment.userListAdapter!!.notifyDataSetChanged()
                                        } else {
                                            // No members were pushed, because the list was null or
                                            // empty. Both lists are cleared, and only a non-null
                                            // list is copied in.
                                            if (null == chatFragment.userLists) {
                                                chatFragment.userLists = ArrayList()
                                            } else {
                                                chatFragment.userLists!!.clear()
                                            }
                                            if (null == chatFragment.roomInfo.userList) {
                                                chatFragment.roomInfo.userList = ArrayList()
                                            } else {
                                                chatFragment.roomInfo.userList.clear()
                                            }
                                            if (null != userInfoData.userList) {
                                                chatFragment.roomInfo.userList.addAll(userInfoData.userList)

                                                chatFragment.userLists?.addAll(userInfoData.userList)
                                            }
                                            if (2 == chatFragment.roomInfo.roomType) {

                                                // With no real members, userLists is empty, so the
                                                // strip shows the three placeholders 2222, 3333 and
                                                // 4444. One or two members are padded as in the
                                                // branch above.
                                                if (chatFragment.userLists!!.size > 0) {
                                                    val rv_userlist = chatFragment.requireView().findViewById<RecyclerView>(R.id.app_rv_userlist)

                                                    rv_userlist.visibility = View.VISIBLE
                                                }
                                                if (chatFragment.userLists!!.size > 0) {
                                                    val rv_userlist = chatFragment.requireView().findViewById<RecyclerView>(R.id.app_rv_userlist)

                                                    rv_userlist.visibility = View.VISIBLE
                                                    if (1 == chatFragment.userLists!!.size) {
                                                        chatFragment.userLists?.add(
                                                            UserInfo(
                                                                false,
                                                                0,
                                                                "",
                                                                "",
                                                                R.mipmap.icon_av_default_avatar_two,
                                                                3333
                                                            )
                                                        )
                                                        chatFragment.userLists?.add(
                                                            UserInfo(
                                                                false,
                                                                0,
                                                                "",
                                                                "",
                                                                R.mipmap.icon_av_default_avatar_three,
                                                                4444
                                                            )
                                                        )
                                                    } else if (2 == chatFragment.userLists!!.size) {
                                                        chatFragment.userLists?.add(
                                                            UserInfo(
                                                                false,
                                                                0,
                                                                "",
                                                                "",
                                                                R.mipmap.icon_av_default_avatar_three,
                                                                4444
                                                            )
                                                        )
                                                    }
                                                } else {
                                                    chatFragment.userLists?.add(
                                                        UserInfo(
                                                            false,
                                                            0,
                                                            "",
                                                            "",
                                                            R.mipmap.icon_av_default_avatar_one,
                                                            2222
                                                        )
                                                    )
                                                    chatFragment.userLists?.add(
                                                        UserInfo(
                                                            false,
                                                            0,
                                                            "",
                                                            "",
                                                            R.mipmap.icon_av_default_avatar_two,
                                                            3333
                                                        )
                                                    )
                                                    chatFragment.userLists?.add(
                                                        UserInfo(
                                                            false,
                                                            0,
                                                            "",
                                                            "",
                                                            R.mipmap.icon_av_default_avatar_three,
                                                            4444
                                                        )
                                                    )
                                                }
                                            } else {
                                                val rv_userlist = chatFragment.requireView().findViewById<RecyclerView>(R.id.app_rv_userlist)

                                                rv_userlist.visibility = View.GONE
                                            }
                                            // The same refresh as in the branch with members.
                                            chatFragment.userListAdapter!!.setRoomInfo(chatFragment.roomInfo)
                                            chatFragment.userListAdapter!!.notifyDataSetChanged()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The row pass: list collects at most this one message for the adapter. A text whose
        // sender has no user info or no extra adds nothing. A gift message is added only when its
        // sender has an extra. Every other kind, pictures included, is always added.
        val list = java.util.ArrayList<ChatMsg>()
        if (message?.objectName == "RC:TxtMsg") {

            val contentTxt = message!!.content as TextMessage
            if (contentTxt.userInfo != null && !TextUtils.isEmpty(contentTxt.userInfo.extra)) {
                //修改系统消息显示
                if (contentTxt.content.startsWith("USERLOGOUT:")) {
                    if (!TextUtils.isEmpty(contentTxt.userInfo.extra) && contentTxt.userInfo.userId != UserInfoConst.userID) {
                        val dataJson = JSONObject(contentTxt.userInfo.extra)
                        // roomRole is read from the sender's extra JSON; a missing key gives 0,
                        // which matches none of the three roles.
                        val roomRole = dataJson.optInt("roomRole")
                        if (999 == roomRole) {
                            chatFragment.inAndOutAnimation(
                                2,
                                roomRole,
                                "房主" + contentTxt.userInfo.name + " 有事离开一会，稍后回来～",
                                contentTxt.userInfo.portraitUri.toString()
                            )
                        } else if (888 == roomRole) {
                            chatFragment.inAndOutAnimation(
                                2,
                                roomRole,
                                "嘉宾" + contentTxt.userInfo.name + " 有事离开一会，稍后回来～",
                                contentTxt.userInfo.portraitUri.toString()
                            )
                        } else if (777 == roomRole) {
                            chatFragment.inAndOutAnimation(
                                2,
                                roomRole,
                                "大咖" + contentTxt.userInfo.name + " 有事离开一会，稍后回来～",
                                contentTxt.userInfo.portraitUri.toString()
                            )
                        }
                    }
                } else if (contentTxt.content.startsWith("USERLOGIN_SYS:")) {
                    if (!TextUtils.isEmpty(contentTxt.userInfo.extra) && contentTxt.userInfo.userId != UserInfoConst.userID) {
                        val dataJson = JSONObject(contentTxt.userInfo.extra)
                        val roomRole = dataJson.optInt("roomRole")
                        if (999 == roomRole) {
                            chatFragment.inAndOutAnimation(
                                1,
                                roomRole,
                                "房主" + contentTxt.userInfo.name + " 来啦，给他捧个场吧～",
                                contentTxt.userInfo.portraitUri.toString()
                            )
                        } else if (888 == roomRole) {
                            chatFragment.inAndOutAnimation(
                                1,
                                roomRole,
                                "嘉宾" + contentTxt.userInfo.name + " 来啦，给他捧个场吧～",
                                contentTxt.userInfo.portraitUri.toString()
                            )
                        } else if (777 == roomRole) {
                            chatFragment.inAndOutAnimation(
                                1,
                                roomRole,
                                "大咖" + contentTxt.userInfo.name + " 来啦，给他捧个场吧～",
                                contentTxt.userInfo.portraitUri.toString()
                            )
                        }
                    }
                } else {
                    // Every other text that has an extra becomes a row, including gift-prefixed
                    // text that did not return earlier.
                    list.add(msg)
                    val layoutManager =
                        chatFragment.requireView().findViewById<RecyclerView>(R.id.app_rv_fra).layoutManager as LinearLayoutManager
                    val lastCompletelyVisibleItemPosition: Int =
                        layoutManager.findLastCompletelyVisibleItemPosition()

                    //聊天室@
                    if (!TextUtils.isEmpty(contentTxt.userInfo.extra)) {
                        val jsonObject = JSONObject(contentTxt.userInfo.extra)
                        val msgType = jsonObject.optInt("type", 0)
                        if (msgType == 2) {
                            val atUserId = jsonObject.optString("atUserId")
                            if (!TextUtils.isEmpty(atUserId)) {
                                val jsonArray = JSONArray(atUserId)
                                if (jsonArray.length() > 0 && jsonArray.optString(0) == UserInfoConst.userID) {
                                    // The hint is raised only while it is hidden and the list is
                                    // not showing its last row. mAtPosition is the adapter size
                                    // before addData below adds this message, which is the index
                                    // the message will get: with 10 rows, 0 to 9, the mention
                                    // lands at 10.
                                    if (View.GONE == chatFragment.requireView().findViewById<View>(R.id.atHintView).visibility) {
                                        if ((chatFragment.requireView().findViewById<RecyclerView>(R.id.app_rv_fra).layoutManager as LinearLayoutManager)
                                                .findLastCompletelyVisibleItemPosition() != (chatFragment.adapter?.data?.size!!) - 1
                                        ) {
                                            chatFragment.mAtPosition = (chatFragment.adapter?.data?.size!!)
                                            val atHintView = chatFragment.requireView().findViewById<TextView>(R.id.atHintView)
                                            atHintView.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
        } else {
            if (message?.objectName == "CYSpecialTextMessage") {
                val content = message!!.content as GiftMessage
                if (content.userInfo != null && !TextUtils.isEmpty(content.userInfo.extra)) {
                    list.add(msg)
                }
            } else {
                list.add(msg)
            }
        }

        // When the list is empty, nothing is added, so messages filtered out above leave the chat
        // unchanged.
        chatFragment.adapter?.addData(list)

        //非自定义消息发送弹幕
        if (message?.objectName == "RC:TxtMsg") {
            val contentTxt = message!!.content as TextMessage
            if (!contentTxt.content.startsWith("AUTO_GIFE:")) {
                if (!contentTxt.content.startsWith("USERLOGOUT:")) {
                    if (!contentTxt.content.startsWith("USERLOGOUT_BAR:")) {
                        if (!contentTxt.content.startsWith("USERLOGIN_SYS:")) {

                            if (!contentTxt.content.startsWith("USER_CREATE-LETING:    ")) {
                                if (!contentTxt.content.startsWith("USER_CHAT-LETING:      ")) {
                                    if (!contentTxt.content.startsWith("ENTER_TIME-LETING:  ")) {

                                        //礼物人气提醒
                                        if (!contentTxt.content.startsWith("GIFT_WARM_UP:")) {
                                            if (!contentTxt.content.startsWith("GIFT_RED_PACKAGE:")) {
                                                if (contentTxt.userInfo != null) {
                                                    if (!TextUtils.isEmpty(contentTxt.userInfo.extra)) {
                                                        val dataJson = JSONObject(contentTxt.userInfo.extra)
                                                        val roomRole = dataJson.optInt("roomRole")
                                                        chatFragment.adapterSendDanme(
                                                            contentTxt.content,
                                                            contentTxt.userInfo.userId,
                                                            roomRole
                                                        )
                                                    }
                                                }
                                            }
                                        }


                                    }
                                }
                            }
                        }
                    }
                }
            }

        }

        // The last pass, new-message handling, runs in a try that catches only
        // NullPointerException, so a fragment without a view, adapter or activity skips it.
        try {
            //新消息提示
            if (chatFragment.view!!.findViewById<RecyclerView>(R.id.app_rv_fra) != null) {
                // Near the bottom means the last fully visible row is at most three rows from the
                // end. With 20 rows, 0 to 19, a position of 16 or more scrolls to row 19.
                if ((chatFragment.view!!.findViewById<RecyclerView>(R.id.app_rv_fra).layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() >= (chatFragment.adapter?.data?.size!!) - 4) {
                    //滚动到最新消息
                    chatFragment.activity!!.runOnUiThread {
                        // The scroll reads the adapter and the view again with safe calls when it
                        // runs, so a view that is gone by then only skips the scroll.
                        chatFragment.adapter?.let {
                            chatFragment.view?.findViewById<RecyclerView>(R.id.app_rv_fra)?.scrollToPosition(it.data.size - 1)
                        }
                    }
                }
                // The hint shows when the last fully visible row is more than one row above the
                // end and hides otherwise. With 20 rows, position 17 or lower shows it, and 18 or
                // 19 hides it.
                if ((chatFragment.view!!.findViewById<RecyclerView>(R.id.app_rv_fra).layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() < chatFragment.adapter?.data?.size!! - 2) {
                    val app_layout_newmsg: RelativeLayout = chatFragment.view!!.findViewById<RelativeLayout>(R.id.chat_new_message_hint_layout)
                    app_layout_newmsg.visibility = View.VISIBLE
                } else {
                    val app_layout_newmsg: RelativeLayout = chatFragment.view!!.findViewById<RelativeLayout>(R.id.chat_new_message_hint_layout)
                    app_layout_newmsg.visibility = View.GONE
                }
            }

        } catch (e: NullPointerException) {

        }


    }


}
