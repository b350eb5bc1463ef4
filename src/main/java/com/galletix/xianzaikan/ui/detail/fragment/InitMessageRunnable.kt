/*
 * Handles one incoming RongIM chat message for a BrandChatFragment when run. It first reacts to
 * control messages by their content prefix: it plays gift animations, handles a forced logout,
 * closes the room when the owner leaves or triggers an auto gift, and collects image URIs. Some of
 * these cases return early and skip every later step. It then turns entry and exit notices into
 * in-and-out animations, shows an @-mention hint, and adds any remaining message to the adapter
 * and the danmaku feed. Finally it either scrolls to the newest row or shows a new-message hint.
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
import com.galletix.xianzaikan.custom.chat.GiftMessage
import com.galletix.xianzaikan.ui.detail.utils.AppointmentUtils

import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.TextMessage

import org.json.JSONArray
import org.json.JSONObject

/**
 * Both fields are read on every run. A null message matches no objectName check, so it falls
 * through to the last else branch and is added as a row whose chatMsg is null.
 */
internal class InitMessageRunnable(
    private val fragment: BrandChatFragment,
    private val message: Message?
) : Runnable {
    override fun run() {
        val chatMsg = ChatMsg()
        chatMsg.chatMsg = message
        if (message?.objectName == "CYSpecialTextMessage") {
            // This is a hard cast, so a CYSpecialTextMessage whose content is not a GiftMessage
            // throws here.
            val msg: GiftMessage = message!!.content as GiftMessage
            if (msg != null && msg.userInfo != null && !TextUtils.isEmpty(
                    msg.userInfo.extra
                )
            ) {
                // Both gift prefixes start the same animation. Neither returns, so the gift
                // message can still become a list row below.
                if (msg.content.startsWith("GIFT_WARM_UP:")) {
                    fragment.rongMsgGiftShowAnimation(msg)
                }
                if (msg.content.startsWith("GIFT_RED_PACKAGE:")) {
                    fragment.rongMsgGiftShowAnimation(msg)
                }
            }
        } else  //  信息 --- 图片
        if (message?.objectName == "RC:ImgMsg") {
            val messageContent = message!!.content
            val textMessage = messageContent as ImageMessage
            // The photo list grows in arrival order and nothing is removed here. If the list is
            // null, the URI is dropped.
            val bean = PhotoBean(textMessage.remoteUri.toString())
            fragment.photoBeanList?.add(bean)
        } else if (message?.objectName == "RC:TxtMsg") {
            val messageContent = message!!.content
            val textMessage = messageContent as TextMessage
            if (textMessage != null && textMessage.userInfo != null && !TextUtils.isEmpty(
                    textMessage.userInfo.extra
                )
            ) {
                // 接收到被迫下线
                if (textMessage.content.startsWith("USERLOGOUT_BAR:")) {
                    // Worked example: "USERLOGOUT_BAR:123" splits to ["USERLOGOUT_BAR", "123"], so
                    // array[1] is the user id compared with the current user.
                    val array = textMessage.content.split(":").toTypedArray()
                    if (array.size > 1) {
                        if (UserInfoConst.userID == array[1]) {
                            // The fragment closes only when the server call returns code 0.
                            // Failures are ignored.
                            AppointmentUtils.exitRoom(fragment.roomInfo.roomId.toString(), { aBoolean ->
                                if (aBoolean.code == 0) {
                                    fragment.onFinish(false)
                                }
                            }, { _, _ -> })
                        }
                    }
                    // This return runs whoever the target is, so a forced-logout message never
                    // becomes a row or a danmaku.
                    return
                }
                // 接收到退出房间
                if (textMessage.content.startsWith("USERLOGOUT:") && textMessage.userInfo != null) {
                    // When the owner leaves a type-1 room, the screen closes. In any other case
                    // the message continues and later shows as a leave notice.
                    if (textMessage.userInfo.userId == fragment.roomInfo.owner.userId.toString()) {
                        if (fragment.roomInfo.roomType == 1) {
                            fragment.onFinish(false)
                            return
                        }
                    }
                }
                // 接收到进场
                if (textMessage.content.startsWith("USERLOGIN_SYS:") && textMessage.userInfo != null) {
                    // An owner entering a type-1 room is dropped entirely: no animation, no row.
                    if (textMessage.userInfo.userId == fragment.roomInfo.owner.userId.toString()) {
                        if (fragment.roomInfo.roomType == 1) {
                            return
                        }
                    }
                }
                if (textMessage.content.startsWith("AUTO_GIFE:")) {
                    // Only the segment after the first colon is passed, so "AUTO_GIFE:rose" gives
                    // "rose" and "AUTO_GIFE:a:b" gives "a".
                    fragment.showGift((textMessage.content.split(":").toTypedArray())[1])
                    return
                }
                if (textMessage.content.startsWith("GIFT_WARM_UP:")) {
                    fragment.rongMsgGiftShowAnimation(textMessage)
                }
                if (textMessage.content.startsWith("GIFT_RED_PACKAGE:")) {
                    fragment.rongMsgGiftShowAnimation(textMessage)
                }
            }
        }
        // Holds at most this one message, because addData below takes a list.
        val data = ArrayList<ChatMsg?>()
        if (message?.objectName == "RC:TxtMsg") {
            val messageContent = message!!.content
            val textMessage = messageContent as TextMessage
            // A text message with no userInfo or an empty extra adds nothing at all.
            if ( textMessage.userInfo != null && !TextUtils.isEmpty(
                    textMessage.userInfo.extra
                )) {
                if (textMessage.content.startsWith("USERLOGOUT:")) {
                    val extra = textMessage.userInfo.extra
                    if (!TextUtils.isEmpty(extra)) {
                        // The user's own entry and exit never animate.
                        if (textMessage.userInfo.userId != UserInfoConst.userID) {
                            val json = JSONObject(extra)
                            // optInt gives 0 when roomRole is missing. The values 999, 888 and 777
                            // each pick the prefix of the notice text, and any other role shows
                            // nothing. The first argument is 2 here for leaving and 1 below for
                            // entering.
                            val msg = json.optInt("roomRole")
                            if (999 == msg) {
                                fragment.inAndOutAnimation(
                                    2,
                                    msg,
                                    "房主" + textMessage.userInfo.name + " 有事离开一会，稍后回来～",
                                    textMessage.userInfo.portraitUri.toString()
                                )
                            } else if (888 == msg) {
                                fragment.inAndOutAnimation(
                                    2,
                                    msg,
                                    "嘉宾" + textMessage.userInfo.name + " 有事离开一会，稍后回来～",
                                    textMessage.userInfo.portraitUri.toString()
                                )
                            } else if (777 == msg) {
                                fragment.inAndOutAnimation(
                                    2,
                                    msg,
                                    "大咖" + textMessage.userInfo.name + " 有事离开一会，稍后回来～",
                                    textMessage.userInfo.portraitUri.toString()
                                )
                            }
                        }
                    }
                } else if (textMessage.content.startsWith("USERLOGIN_SYS:")) {
                    val extra = textMessage.userInfo.extra
                    if (!TextUtils.isEmpty(extra)) {
                        if (textMessage.userInfo.userId != UserInfoConst.userID) {
                            val json = JSONObject(extra)
                            val msg = json.optInt("roomRole")
                            if (999 == msg) {
                                fragment.inAndOutAnimation(
                                    1,
                                    msg,
                                    "房主" + textMessage.userInfo.name + " 来啦，给他捧个场吧～",
                                    textMessage.userInfo.portraitUri.toString()
                                )
                            } else if (888 == msg) {
                                fragment.inAndOutAnimation(
                                    1,
                                    msg,
                                    "嘉宾" + textMessage.userInfo.name + " 来啦，给他捧个场吧～",
                                    textMessage.userInfo.portraitUri.toString()
                                )
                            } else if (777 == msg) {
                                fragment.inAndOutAnimation(
                                    1,
                                    msg,
                                    "大咖" + textMessage.userInfo.name + " 来啦，给他捧个场吧～",
                                    textMessage.userInfo.portraitUri.toString()
                                )
                            }
                        }
                    }
                } else {
                    // last is read before the new row is added, so it refers to the list as the
                    // user currently sees it.
                    data.add(chatMsg)
                    val appRvFra =
                        fragment.view!!.findViewById<RecyclerView>(R.id.app_rv_fra)
                    val layoutManager = appRvFra.layoutManager as LinearLayoutManager?
                    val last = layoutManager!!.findLastCompletelyVisibleItemPosition()

                    //at的消息单独处理
                    val extra = textMessage.userInfo.extra
                    if (!TextUtils.isEmpty(extra)) {
                        val jsonObject = JSONObject(extra)
                        // Only extra of type 2 carries mentions. atUserId is parsed as a JSON
                        // array string, and only its first id is checked against the current user.
                        if (2 == jsonObject.optInt("type", 0)) {
                            val atUserId: String = jsonObject.optString("atUserId")
                            if (!TextUtils.isEmpty(atUserId)) {
                                val jsonArray = JSONArray(atUserId)
                                if (jsonArray.length() > 0) {
                                    val optString = jsonArray.optString(0)
                                    if (optString == (UserInfoConst.userID)) {
                                        val atHintView = fragment.view!!
                                            .findViewById<TextView>(R.id.atHintView)
                                        // The hint appears only if it is not already shown and the
                                        // user is not at the bottom. Example: 20 rows with row 15
                                        // last fully visible gives 15 != 19, so mAtPosition
                                        // becomes 20, the index this row takes once added at 216.
                                        if (View.GONE == atHintView.visibility && last != fragment.adapter?.data?.size!! - 1
                                        ) {
                                            fragment.mAtPosition = fragment.adapter?.data?.size!!
                                            val atView = fragment.view!!
                                                .findViewById<TextView>(R.id.atHintView)
                                            atView.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else if (message?.objectName == "CYSpecialTextMessage") {
            // Gift messages become rows only when their sender carries extra data.
            val messageContent = message!!.content as GiftMessage
            if (messageContent != null && messageContent.userInfo != null && !TextUtils.isEmpty(
                    messageContent.userInfo.extra
                )
            ) {
                data.add(chatMsg)
            }
        } else {
            // Image messages, any other message type and a null message are always added.
            data.add(chatMsg)
        }

        // With no adapter, the collected row is dropped but the steps below still run.
        if (fragment.adapter != null) {
            fragment.adapter?.addData(data)
        }
        if (message?.objectName == "RC:TxtMsg") {
            val messageContent = message!!.content
            val txtMsg = messageContent as TextMessage
            // Every control prefix is excluded, so only ordinary chat text becomes a danmaku. Some
            // prefixes end in spaces and must match exactly.
            if (!txtMsg.content.startsWith("AUTO_GIFE:") &&
                !txtMsg.content.startsWith("USERLOGOUT:") &&
                !txtMsg.content.startsWith("USERLOGOUT_BAR:") &&
                !txtMsg.content.startsWith("USERLOGIN_SYS:") &&
                !txtMsg.content.startsWith("USER_CREATE-LETING:    ") &&
                !txtMsg.content.startsWith("USER_CHAT-LETING:      ") &&
                !txtMsg.content.startsWith("ENTER_TIME-LETING:  ") &&
                !txtMsg.content.startsWith("GIFT_WARM_UP:") &&
                !txtMsg.content.startsWith("GIFT_RED_PACKAGE:")
            ) {
                if (txtMsg != null && txtMsg.userInfo != null && !TextUtils.isEmpty(
                        txtMsg.userInfo.extra
                    )
                ) {
                        val json = JSONObject(txtMsg.userInfo.extra)
                        // The role is 0 when the extra has no roomRole.
                        val msg = json.optInt("roomRole")

                            fragment.adapterSendDanme(
                                txtMsg.content,
                                txtMsg.userInfo.userId,
                                msg
                            )

                }
            }
        }

        // Only NullPointerException is caught, such as a missing view, layout manager, adapter
        // data or activity. In that case the scroll and hint update are skipped silently.
        try {
            if (fragment.view!!.findViewById<View>(R.id.app_rv_fra) != null) {
                val appRvFra1 = fragment.view!!.findViewById<RecyclerView>(R.id.app_rv_fra)
                val linearLayoutManager =
                    appRvFra1.layoutManager as LinearLayoutManager?
                val findLastCompletelyVisibleItemPosition =
                    linearLayoutManager!!.findLastCompletelyVisibleItemPosition()

                    // Auto-scroll happens when the user is within about four rows of the end.
                    // Example: with 30 rows, the threshold is 26, so a last visible row of 27
                    // scrolls to 29.
                    if (findLastCompletelyVisibleItemPosition >= fragment.adapter?.data?.size!! - 4) {
                        fragment.activity!!.runOnUiThread {
                            // 滚动到最新消息
                            val size = fragment.adapter?.data?.size ?: 0
                            if (size > 0) {
                                fragment.view?.findViewById<RecyclerView>(R.id.app_rv_fra)
                                    ?.scrollToPosition(size - 1)
                            }
                        }
                    }

                // With 30 rows the hint shows for a last visible row up to 27 and hides from 28.
                // Rows 26 and 27 therefore both scroll and show the hint.
                if (findLastCompletelyVisibleItemPosition < fragment.adapter?.data?.size!! - 2) {
                        val layout = fragment.view!!
                            .findViewById<RelativeLayout>(R.id.chat_new_message_hint_layout)
                        layout.visibility = View.VISIBLE

                } else {
                    val layout = fragment.view!!
                        .findViewById<RelativeLayout>(R.id.chat_new_message_hint_layout)
                    layout.visibility = View.GONE
                }
            }
        } catch (e: NullPointerException) {
        }
    }

}
