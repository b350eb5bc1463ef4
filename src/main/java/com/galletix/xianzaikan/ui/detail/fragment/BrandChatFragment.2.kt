package com.galletix.xianzaikan.ui.detail.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.AcceptUserData
import com.galletix.xianzaikan.bean.ChatGiftBean
import com.galletix.xianzaikan.bean.ChatMsg
import com.galletix.xianzaikan.bean.GiftData
import com.galletix.xianzaikan.bean.PhotoBean
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.ui.detail.activity.PictureUploadActivity
import com.galletix.xianzaikan.ui.detail.adapter.BrandChatAdapterJava
import com.galletix.xianzaikan.ui.detail.adapter.GiftMoreTypeAdapter
import com.galletix.xianzaikan.ui.detail.adapter.GiftReceiverAdapter
import com.galletix.xianzaikan.ui.detail.popup.DanmuPopup
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.pay.activity.SendRedEnvelopeActivity
import com.galletix.xianzaikan.widget.ChatBottomDialogFragment
import com.galletix.xianzaikan.widget.gift.LPAnimationManager
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.galletix.xianzaikan.widget.pagerecycler.PageIndicatorView
import com.gcssloop.widget.PagerGridLayoutManager
import com.gcssloop.widget.PagerGridSnapHelper
import com.cynorel.kotlin.frame.ext.startActivityExt
import io.rong.message.ImageMessage
import java.io.Serializable

class BrandChatFragment : Fragment(), View.OnClickListener,
    IMManager.MessageCallBack, DanmuPopup.OnSendDanmu,
    ChatBottomDialogFragment.MyDialogFragment_Listener,
    BrandChatAdapterJava.OnRefreshListener, LoadingDialogManager {

    var adapter: BrandChatAdapterJava? = null

    private lateinit var roomInfo: RoomInfo

    private var mGiftList: ArrayList<GiftData>? = null
    private var giftAdapter: GiftMoreTypeAdapter? = null

    private var giftId: String? = null
    private var selectGiftData: GiftData? = null
    private var giftPrice = 0
    private var giftType = 0

    //收礼用户
    private var mAcceptUserList: ArrayList<AcceptUserData>? = null
    private var giftReceiverAdapter: GiftReceiverAdapter? = null

    val photoBeanList: List<PhotoBean> = ArrayList()

    private var giftName: String? = null
    private var giftPic: String? = null
    private var animationUrl: String? = null
    private var animationType: String? = null
    private fun initRecyclerView() {
        adapter?.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            when (view.id) {
                R.id.item0_img, R.id.item1_img -> {
                    //预览照片
                    val bundle = Bundle()
                    // The list is declared as List but built as an ArrayList, so the cast to
                    // Serializable holds and the whole list goes to the preview.
                    bundle.putSerializable("previewSelectList", photoBeanList as Serializable)
                    // Only image rows expose item0_img or item1_img, so the row is expected to
                    // carry an ImageMessage. Any other content throws ClassCastException here.
                    val chatMsg = adapter.data[position] as ChatMsg
                    val msg = chatMsg.chatMsg
                    val content = msg.content
                    val messageContent = content as ImageMessage
                    // The local URI is matched when present, otherwise the remote one. With no
                    // match "position" is never put, and with several matches the last one wins.
                    photoBeanList.forEach {
                        if (messageContent.localUri == null) {
                            if (it.filePath == messageContent.remoteUri.toString()) {
                                bundle.putInt("position", photoBeanList.indexOf(it))
                            }
                        } else {
                            if (it.filePath == messageContent.localUri.toString()) {
                                bundle.putInt("position", photoBeanList.indexOf(it))
                            }
                        }
                    }
                    bundle.putInt("tv_pic_pre_problem_type", 0)
                    startActivityExt(
                        PictureUploadActivity::class.java,
                        bundle
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Gift animations are released with the fragment, after the base teardown.
        LPAnimationManager.release()
    }

    private fun getGiftInfo() {
        try {
            // roomInfo must already be set and giftAdapter and giftReceiverAdapter created before
            // the response arrives, because both are dereferenced with !!.
            MainNetUtils.getChatGiftList(roomInfo.roomId.toString(),
                { resp: ChatGiftBean ->
                    if (resp.code == 0) {
                        // A null or empty gift list leaves the previous gifts and the adapter
                        // untouched.
                        if (resp.data.giftList != null && resp.data.giftList.isNotEmpty()) {
                            // Clearing and refilling keeps the same list instance that
                            // initRecyclerGift handed to giftAdapter.
                            if (mGiftList != null) {
                                mGiftList!!.clear()
                            } else {
                                mGiftList = ArrayList()
                            }
                            mGiftList!!.addAll(resp.data.giftList)
                            giftAdapter!!.notifyDataSetChanged()
                        }
                        // The gift icon is shown only when at least one receiver exists, and the
                        // first receiver is preselected. The list is non-empty here, so index 0 is
                        // valid.
                        if (resp.data.acceptUser != null && resp.data.acceptUser.isNotEmpty()) {
                            if (mAcceptUserList != null) {
                                mAcceptUserList!!.clear()
                            } else {
                                mAcceptUserList = ArrayList()
                            }
                            mAcceptUserList!!.addAll(resp.data.acceptUser)
                            giftReceiverAdapter!!.notifyDataSetChanged()

                            setSelectGiftReceiver(0)

                            // requireView throws if the response lands after the view is
                            // destroyed.
                            requireView().findViewById<ImageView>(R.id.iv_chat_gift).visibility =
                                View.VISIBLE
                        } else {
                            requireView().findViewById<ImageView>(R.id.iv_chat_gift).visibility =
                                View.GONE
                        }
                    }
                },
                { _, _ -> }
            )
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    private fun loadH5Link() {
        try {
            // Success changes nothing. A failure callback or a synchronous exception hides the
            // goods icon.
            MainNetUtils.getRoomH5List(roomInfo.roomId.toString(), { },
                { _, _ ->
                    requireView().findViewById<ImageView>(R.id.iv_goods).visibility = View.GONE
                })
        } catch (e: Exception) {
            requireView().findViewById<ImageView>(R.id.iv_goods).visibility = View.GONE
        }
    }

    private fun initRecyclerGift() {
        mGiftList = ArrayList()
        giftAdapter =
            GiftMoreTypeAdapter(R.layout.item_adapter_multi_gift, mGiftList!!, roomInfo)
        giftAdapter?.setOnItemClickListener(object : GiftMoreTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // The highlight follows the tap for every gift type, including type 1.
                giftAdapter!!.setSelection(position)

                // A type 1 gift is handed to SendRedEnvelopeActivity with its id, type, name and
                // image, and the gift panel and backdrop close. The selection fields below keep
                // their earlier values.
                if (mGiftList!![position].giftType == 1) {
                    requireView().findViewById<EditText>(R.id.et_chat_gift_num).visibility =
                        View.GONE
                    val intent = Intent(
                        activity,
                        SendRedEnvelopeActivity::class.java
                    )
                    intent.putExtra("payChatRoomId", this@BrandChatFragment.roomInfo.roomId)
                    intent.putExtra("payChatGiftId", mGiftList!![position].id)
                    intent.putExtra("payChatGiftType", mGiftList!![position].giftType)
                    intent.putExtra("payChatGiftName", mGiftList!![position].giftName)
                    intent.putExtra("payChatGiftUrl", mGiftList!![position].giftImg)
                    activity?.startActivity(intent)
                    requireView().findViewById<LinearLayout>(R.id.fl_gift_layout).visibility =
                        View.GONE
                    requireView().findViewById<View>(R.id.fl_gift_layout_bg).visibility =
                        View.GONE
                } else {
                    //显示数量
                    requireView().findViewById<EditText>(R.id.et_chat_gift_num).visibility =
                        View.VISIBLE
                    selectGiftData = mGiftList!![position]
                    giftId = mGiftList!![position].id.toString()
                    giftPrice = mGiftList!![position].giftPrice
                    giftPic = mGiftList!![position].giftImg
                    giftName = mGiftList!![position].giftName
                    giftType = mGiftList!![position].giftType
                    animationUrl = mGiftList!![position].animationUrl
                    animationType = mGiftList!![position].animationType
                }
            }

            override fun onLongItemClick(view: View, position: Int) {}
        })
        // Pages hold 2 rows by 4 columns, which is 8 gifts per page. For example, 10 gifts give 2
        // pages.
        val pagerGridLayoutManager = PagerGridLayoutManager(2, 4, 1)
        requireView().findViewById<RecyclerView>(R.id.rv_gift).layoutManager = pagerGridLayoutManager
        val pagerGridSnapHelper = PagerGridSnapHelper()
        pagerGridSnapHelper.attachToRecyclerView(requireView().findViewById(R.id.rv_gift))
        pagerGridLayoutManager.setPageListener(object : PagerGridLayoutManager.PageListener {
            override fun onPageSelect(pageIndex: Int) {
                // The indicator stays as laid out until the first page selection makes it visible.
                requireView().findViewById<PageIndicatorView>(R.id.piv_chat_indicator).visibility =
                    View.VISIBLE
                requireView().findViewById<PageIndicatorView>(R.id.piv_chat_indicator)
                    .setSelectedPage(pageIndex)
            }

            override fun onPageSizeChanged(pageSize: Int) {
                // Rebuilds the indicator dots whenever the page count changes.
                requireView().findViewById<PageIndicatorView>(R.id.piv_chat_indicator)
                    .initIndicator(pageSize)
            }
        })
        pagerGridLayoutManager.setChangeSelectInScrolling(true)
        // The adapter is attached and giftAdapter already exists before getGiftInfo, which calls
        // notifyDataSetChanged on it.
        requireView().findViewById<RecyclerView>(R.id.rv_gift).adapter = giftAdapter
        getGiftInfo()
    }

}
