package com.galletix.xianzaikan.ui.detail.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.AcceptUserData
import com.galletix.xianzaikan.bean.GiftBean
import com.galletix.xianzaikan.bean.GiftData
import com.galletix.xianzaikan.bean.RoomInfo
import com.galletix.xianzaikan.third.core.ThirdConst
import com.galletix.xianzaikan.ui.common.PublicWebViewActivity
import com.galletix.xianzaikan.ui.detail.adapter.GiftMoreTypeAdapter
import com.galletix.xianzaikan.ui.detail.adapter.GiftReceiverAdapter
import com.galletix.xianzaikan.ui.detail.adapter.app.ChatWithAdapterJava
import com.galletix.xianzaikan.ui.detail.popup.DanmuPopup
import com.galletix.xianzaikan.ui.detail.utils.IMManager
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.pay.activity.SendRedEnvelopeActivity
import com.galletix.xianzaikan.widget.ChatBottomDialogFragment
import com.galletix.xianzaikan.widget.pagerecycler.PageIndicatorView
import com.gcssloop.widget.PagerGridLayoutManager
import com.gcssloop.widget.PagerGridSnapHelper
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.Banner

class ChatWithFragment : Fragment(), View.OnClickListener,
    ChatWithAdapterJava.OnRefreshListener, IMManager.MessageCallBack, DanmuPopup.OnSendDanmu,
    ChatBottomDialogFragment.MyDialogFragment_Listener {
    lateinit var roomInfo: RoomInfo
    var adapter: ChatWithAdapterJava? = null

    //礼物列表
    private var giftAdapter: GiftMoreTypeAdapter? = null
    private var mGiftList: ArrayList<GiftData>? = null

    //礼物接收人列表
    private var giftReceiverAdapter: GiftReceiverAdapter? = null
    private var mAcceptUserList: ArrayList<AcceptUserData>? = null

    //选择的礼物
    private var selectGiftData: GiftData? = null
    private var giftId: String? = null
    private var giftPrice: Int = 0
    private var giftPic: String? = null
    private var giftName: String? = null
    private var giftType: Int = 0
    private var animationUrl: String? = null
    private var animationType: String? = null
    private var path: String? = null

    //单人直播礼物
    private var mGiftListSingle: ArrayList<GiftBean>? = null

    private fun getGiftInfo() { //获取礼物列表
        // Catches exceptions thrown while issuing the request, such as reading roomInfo before it
        // is set.
        try {
            MainNetUtils.getChatGiftList(roomInfo.roomId.toString(), {
                if (it.code == 0) {
                    // An empty or missing giftList keeps whatever gifts were already shown.
                    if (it.data.giftList != null && !it.data.giftList.isEmpty()) {
                        // The list is cleared and refilled in place, so the adapter built with
                        // this same list instance sees the new items.
                        if (mGiftList != null) mGiftList!!.clear() else mGiftList = ArrayList()
                        mGiftList!!.addAll(it.data.giftList)
                        giftAdapter!!.notifyDataSetChanged()
                    }
                    // The gift icon shows only when at least one receiver exists. A failed request
                    // leaves its visibility as it was.
                    if (it.data.acceptUser != null && !it.data.acceptUser.isEmpty()) {
                        if (mAcceptUserList != null) mAcceptUserList!!.clear() else mAcceptUserList = ArrayList()
                        mAcceptUserList!!.addAll(it.data.acceptUser)
                        giftReceiverAdapter!!.notifyDataSetChanged()
                        // Runs only after addAll, so index 0 always exists when the first receiver
                        // is selected.
                        setSelectGiftReceiver(0)
                        requireView().findViewById<ImageView>(R.id.iv_chat_gift).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<ImageView>(R.id.iv_chat_gift).visibility = View.GONE
                    }
                }
            }, { _, _ ->

            })
        } catch (e: Exception) {
            e.stackTrace
        }
    }
    /**
     * The banner shows only when the call succeeds with a non-empty list. An error code, empty
     * data, failure callback or thrown exception all hide it.
     */
    private fun loadH5Link() { //获取直播间跳转H5Link列表
        try {
            MainNetUtils.getRoomH5List(roomInfo.roomId.toString(), {
                if (it.code == 0 && !it.data.isNullOrEmpty()) {
                    requireView().findViewById<Banner>(R.id.banner).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<Banner>(R.id.banner).visibility = View.GONE
                }
            }, { _, _ -> requireView().findViewById<Banner>(R.id.banner).visibility = View.GONE })
        } catch (e: Exception) {
            requireView().findViewById<Banner>(R.id.banner).visibility = View.GONE
        }
    }


    /**
     * Type 1 opens a WeChat mini program. Any other type opens a web page only when isShow() is 1
     * and the link is non-empty. Otherwise nothing happens.
     */
    fun loadCurGoodLinkMsg(linkId: Int) { //获取直播间购物车当前商品链接
        MainNetUtils.getCarryGoodsLinkById(linkId.toString(), {
            if (it.code == 0) {
                if (1 == it.data.type) {
                    val WECHAT_APP_ID = ThirdConst.weChat_APP_ID
                    val iwxapi = WXAPIFactory.createWXAPI(activity, WECHAT_APP_ID) // 初始化一个WXAPIImpl实现类，第二个参数是指应用的appId，返回一个IWXAPI对象
                    val req = WXLaunchMiniProgram.Req()
                    req.userName = it.data.wechatAppletId
                    req.path = it.data.path
                    req.miniprogramType = it.data.wechatAppletType
                    iwxapi.sendReq(req)
                } else if (1 == it.data.isShow() && !TextUtils.isEmpty(it.data.link)) {
                    val intent = Intent(activity, PublicWebViewActivity::class.java)
                    intent.putExtra("url", it.data.link)
                    startActivity(intent)
                }
            }
        }, { _, _ ->

        })
    }

    private fun initRecyclerGift() {
        mGiftList = ArrayList()
        if (1 == roomInfo.roomType) { //1v1直播 显示禮物
            mGiftListSingle = ArrayList()
            val giftDec = arrayOf(
                    getString(R.string.iv_gif_1),
                    getString(R.string.iv_gif_2),
                    getString(R.string.iv_gif_3),
                    getString(R.string.iv_gif_4),
                    getString(R.string.iv_gif_5),
                    getString(R.string.iv_gif_6),
                    getString(R.string.iv_gif_7),
                    getString(R.string.iv_gif_8)
            )
            val giftpics = arrayOf(
                    R.mipmap.gif_0,
                    R.mipmap.gif_1,
                    R.mipmap.gif_2,
                    R.mipmap.gif_3,
                    R.mipmap.gif_4,
                    R.mipmap.gif_5,
                    R.mipmap.gif_6,
                    R.mipmap.gif_7
            )
            // Index i pairs the string iv_gif_(i+1) with the image gif_i. Both arrays must hold 8
            // entries for this range.
            for (i in 0..7) {
                mGiftListSingle!!.add(GiftBean(giftDec[i], giftpics[i]))
            }
            val adapter = object : BaseQuickAdapter<GiftBean, BaseViewHolder>(R.layout.item_gift_layout, mGiftListSingle) {
                override fun convert(helper: BaseViewHolder, item: GiftBean) {
                    helper.setText(R.id.tv_item_gift, item.name)
                    // Uses context!!, so binding needs the fragment to be attached.
                    Glide.with(this@ChatWithFragment.context!!)
                            .load(item.path)
                            .error(R.mipmap.default_cover_img)
                            .into((helper.getView<View>(R.id.iv_item_gift) as ImageView))
                }
            }
            // In a single-host room, selecting a gift records only its name. No price or id is
            // kept.
            adapter.setOnItemClickListener { _, _, position -> //选中单人直播礼物
                giftName = mGiftListSingle!![position].name
            }
            requireView().findViewById<RecyclerView>(R.id.rv_gift_single).layoutManager = GridLayoutManager(context, 4)
            requireView().findViewById<RecyclerView>(R.id.rv_gift_single).adapter = adapter
        } else if (2 == roomInfo.roomType) { //多人直播
            mGiftList = ArrayList()
            giftAdapter = GiftMoreTypeAdapter(R.layout.item_adapter_multi_gift, mGiftList, roomInfo)
            giftAdapter!!.setOnItemClickListener(object : GiftMoreTypeAdapter.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    giftAdapter!!.setSelection(position)
                    // A red envelope is handed to SendRedEnvelopeActivity and the gift panel
                    // closes. The earlier normal-gift selection (selectGiftData and related
                    // fields) is left unchanged.
                    if (mGiftList!![position].giftType == 1) {//红包
                        requireView().findViewById<EditText>(R.id.et_chat_gift_num).visibility = View.GONE
                        val intent = Intent(activity, SendRedEnvelopeActivity::class.java)
                        intent.putExtra("payChatRoomId", roomInfo.roomId)
                        intent.putExtra("payChatGiftId", mGiftList!![position].id)
                        intent.putExtra("payChatGiftType", mGiftList!![position].giftType)
                        intent.putExtra("payChatGiftName", mGiftList!![position].giftName)
                        intent.putExtra("payChatGiftUrl", mGiftList!![position].giftImg)
                        activity?.startActivity(intent)
                        requireView().findViewById<LinearLayout>(R.id.fl_gift_layout).visibility = View.GONE
                        requireView().findViewById<View>(R.id.fl_gift_layout_bg).visibility = View.GONE
                    } else {//普通礼物
                        // Only normal gifts update the selected-gift fields used when sending.
                        requireView().findViewById<EditText>(R.id.et_chat_gift_num).visibility = View.VISIBLE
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
            // 2 rows by 4 columns gives 8 gifts per horizontal page. For example, 20 gifts make 3
            // pages.
            val gridLayoutManager = PagerGridLayoutManager(2, 4, PagerGridLayoutManager.HORIZONTAL)
            requireView().findViewById<RecyclerView>(R.id.rv_gift).layoutManager = gridLayoutManager
            // Snaps scrolling to whole pages of the grid.
            val pagerSnapHelper = PagerGridSnapHelper()
            pagerSnapHelper.attachToRecyclerView(requireView().findViewById(R.id.rv_gift))
            gridLayoutManager.setPageListener(object : PagerGridLayoutManager.PageListener {
                override fun onPageSelect(pageIndex: Int) {
                    requireView().findViewById<PageIndicatorView>(R.id.piv_chat_indicator).visibility = View.VISIBLE
                    requireView().findViewById<PageIndicatorView>(R.id.piv_chat_indicator).setSelectedPage(pageIndex)
                }

                // The indicator is rebuilt whenever the page count changes, for example after
                // getGiftInfo replaces the list.
                override fun onPageSizeChanged(pageSize: Int) { //重新改变指示器数量
                    requireView().findViewById<PageIndicatorView>(R.id.piv_chat_indicator).initIndicator(pageSize)
                }
            })
            gridLayoutManager.setChangeSelectInScrolling(true)
            requireView().findViewById<RecyclerView>(R.id.rv_gift).adapter = giftAdapter
            // Must run after rv_gift receives giftAdapter, because getGiftInfo dereferences
            // giftAdapter with !! and only this branch creates it.
            getGiftInfo()
        }
    }
}
