/*
 * init ties item type 1 to the layout for the user's own messages and type 2 to the other layout.
 * convert picks each view ID from the item0 or item1 set according to the holder's view type, so
 * both layouts are bound by the same code. The nickname and portrait come from the content's user
 * info, with the portrait loaded by Glide. roomRoleOf reads the sender's role from that info's
 * extra JSON to toggle the crown. The class of the content decides which of the text, picture and
 * voice views stay visible.
 */
package com.galletix.xianzaikan.ui.detail.adapter.app

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chaucerl.audio.weight.VoiceImageView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.ChatMsg
import io.rong.imlib.model.MessageContent
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import org.json.JSONObject

/**
 * The room chat shown over the full-screen player: the user's own messages use item_chat_large0
 * (item0_* views), everyone else's item_chat_large1 (item1_* views). Text, pictures and voice
 * notes are shown; a voice note plays when tapped. The host's name carries a crown.
 */
class ChatLargeAdapter(data: MutableList<ChatMsg>?) : BaseMultiItemQuickAdapter<ChatMsg, BaseViewHolder>(data) {

    init {
        addItemType(MESSAGE_SEND, R.layout.item_chat_large0)
        addItemType(MESSAGE_RECEIVE, R.layout.item_chat_large1)
    }

    override fun convert(holder: BaseViewHolder, item: ChatMsg) {
        // Rows whose ChatMsg holds no message or no content are left unbound.
        val content = item.chatMsg?.content ?: return
        val send = holder.itemViewType == MESSAGE_SEND
        val head = if (send) R.id.item0_head else R.id.item1_head
        val nick = if (send) R.id.item0_nick else R.id.item1_nick
        val crown = if (send) R.id.item0_crown else R.id.item1_crown
        val text = if (send) R.id.item0_text else R.id.item1_text
        val img = if (send) R.id.item0_img else R.id.item1_img
        val voice = if (send) R.id.item0_voice else R.id.item1_voice
        val tv = if (send) R.id.item0_tv else R.id.item1_tv

        val userInfo = content.userInfo
        holder.setText(nick, userInfo?.name ?: "")
        Glide.with(context).load(userInfo?.portraitUri).into(holder.getView<ImageView>(head))
        // The crown is hidden for every role except 999, and a missing or unreadable role counts
        // as 0.
        holder.setGone(crown, roomRoleOf(content) != ROLE_OWNER)

        // Every view is shown or hidden on every bind, so a recycled row never keeps views from
        // its previous message type. Voice notes show both the voice icon and the duration text.
        holder.setGone(text, content !is TextMessage)
        holder.setGone(img, content !is ImageMessage)
        holder.setGone(voice, content !is HQVoiceMessage)
        holder.setGone(tv, content !is HQVoiceMessage)
        // Pictures load the remote URI first, then the thumbnail, then the local file, using
        // whichever is the first that is not null.
        when (content) {
            is TextMessage -> holder.setText(text, content.content)
            is ImageMessage -> Glide.with(context)
                .load(content.remoteUri ?: content.thumUri ?: content.localUri)
                .into(holder.getView<ImageView>(img))
            is HQVoiceMessage -> {
                // The duration is followed by two apostrophes, so a 12-second note reads 12''.
                holder.setText(tv, "${content.duration}''")
                val voiceView = holder.getView<VoiceImageView>(voice)
                // Each bind sets a new listener that holds this row's message and voice view.
                voiceView.setOnClickListener(ChatLargeAdapterClickListener(this, content, voiceView))
            }
            else -> holder.getView<View>(text).visibility = View.GONE
        }
    }

    /** The sender's room role from the JSON extra of their user info (999 is the host). */
    private fun roomRoleOf(content: MessageContent): Int {
        val extra = content.userInfo?.extra
        if (extra.isNullOrEmpty()) return 0
        return try {
            // optInt gives 0 when roomRole is absent, and an extra that is not valid JSON is
            // caught and also gives 0. For example, {"roomRole":999} shows the crown.
            JSONObject(extra).optInt("roomRole")
        } catch (e: Exception) {
            0
        }
    }

    companion object {
        private const val MESSAGE_SEND = 1
        private const val MESSAGE_RECEIVE = 2
        private const val ROLE_OWNER = 999
    }
}
