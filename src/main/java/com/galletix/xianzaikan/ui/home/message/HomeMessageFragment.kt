package com.galletix.xianzaikan.ui.home.message

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.bean.NotificationMessageBean
import com.galletix.xianzaikan.bean.UnreadEvent
import com.galletix.xianzaikan.ui.home.adapter.HomeMainMessageAdapter
import com.galletix.xianzaikan.ui.main.activity.MessageCenterAllActivity
import com.galletix.xianzaikan.ui.main.utils.NotificationMessageRequest
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils
import com.galletix.xianzaikan.utils.NotificationsUtils
import com.valratra.library.core.EHttp
import com.valratra.library.core.go
import org.greenrobot.eventbus.EventBus

/**
 * 消息 tab of the home screen: comment, like and follow entries with their unread counts, then
 * the message groups (system messages and the message centre), each with its newest message and
 * a red point while unread. A bar asks to turn notifications on while they are off. The total
 * unread count goes to the tab badge through [UnreadEvent].
 */
class HomeMessageFragment : BaseFragment() {

    private lateinit var mAdapter: HomeMainMessageAdapter
    private lateinit var vCommentCount: TextView
    private lateinit var vLikeCount: TextView
    private lateinit var vFollowCount: TextView
    private lateinit var vOpenNotificationLayout: View
    private var mLoaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home_message, container, false)
    }

    override fun lazyInit() {
        val root = requireView()
        vOpenNotificationLayout = root.findViewById(R.id.v_open_notification_layout)
        root.findViewById<View>(R.id.v_notification_close).setOnClickListener {
            vOpenNotificationLayout.visibility = View.GONE
        }
        root.findViewById<View>(R.id.v_open_notification).setOnClickListener {
            MainDialogUtils.showNotifyPermissionDialog(requireActivity() as BaseActivity)
        }

        val header = layoutInflater.inflate(R.layout.header_home_message, null)
        vCommentCount = header.findViewById(R.id.vCommentCount)
        vLikeCount = header.findViewById(R.id.vLikeCount)
        vFollowCount = header.findViewById(R.id.vFollowCount)
        header.findViewById<View>(R.id.vMsgComment).setOnClickListener { open(MainMsgCommentActivity::class.java) }
        header.findViewById<View>(R.id.vMsgLike).setOnClickListener { open(MainMsgLikeActivity::class.java) }
        header.findViewById<View>(R.id.vMsgFollow).setOnClickListener { open(MainMsgFollowActivity::class.java) }

        val recycler = root.findViewById<RecyclerView>(R.id.v_recyclerView)
        recycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mAdapter = HomeMainMessageAdapter(R.layout.item_home_message_layout)
        mAdapter.addHeaderView(header)
        // Message type 4 is the system messages (as in their list request); the other groups are
        // in the message centre.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mAdapter.getItem(position).systemType == 4) {
                open(MainMsgSystemActivity::class.java)
            } else {
                open(MessageCenterAllActivity::class.java)
            }
        }
        recycler.adapter = mAdapter
        mLoaded = true
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // Counts change while the list screens are open, so they are read again on return.
        if (mLoaded) loadData()
    }

    private fun open(screen: Class<*>) {
        startActivity(Intent(requireContext(), screen))
    }

    private fun loadData() {
        vOpenNotificationLayout.visibility =
            if (NotificationsUtils.isNotificationEnabled(requireContext())) View.GONE else View.VISIBLE
        EHttp(NotificationMessageRequest).go<NotificationMessageBean>({
            if (it.code != 0 || view == null) return@go
            val data = it.data
            showCount(vCommentCount, data.commentReplyUnreadCount)
            showCount(vLikeCount, data.getZanUnreadCount)
            showCount(vFollowCount, data.newFollowUnreadCount)
            mAdapter.setNewData(data.messageResponseLists)
            EventBus.getDefault().post(UnreadEvent(data.commentReplyUnreadCount + data.getZanUnreadCount +
                    data.newFollowUnreadCount + data.messageResponseLists.sumOf { list -> list.unReadCount }))
        }, { _, _ -> })
    }

    /** An unread count on an entry: hidden at 0, "99+" above 99. */
    private fun showCount(view: TextView, count: Int) {
        view.visibility = if (count > 0) View.VISIBLE else View.GONE
        view.text = if (count > 99) "99+" else count.toString()
    }
}
