/*
 * Lets the user pick up to three tags of one type, and saves each change to the server before
 * updating the screen. Tags come one page at a time from UserNetUtils.reqTagListData into
 * tagChoseAdapter, shown in the "all" TagFlowLayout. The current picks live in tagArrayList, shown
 * through tagChoseSelectAdapter in the "selected" TagFlowLayout. Clicks in either layout go to
 * onTagClick, which uses the layout's view tag to tell the two apart. Each add or remove sends the
 * whole resulting id list, built by getFavouriteId, to UserNetUtils.reqCommitTagData. tagArrayList
 * and selectIns change only after the server returns code 0.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.user.bean.TagInfoDetail
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import com.galletix.xianzaikan.widget.flow.FlowLayout
import com.galletix.xianzaikan.widget.flow.TagAdapter
import com.galletix.xianzaikan.widget.flow.TagFlowLayout
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow
import org.simple.eventbus.EventBus

class MineTagActorActivity : BaseActivity(), LoadingDialogManager, TagFlowLayout.OnTagClickListener,
        TagFlowLayout.OnTagLongClickListener {

    /**
     * Built on first use, so the dialog is created only when the first showLoading or hideLoading
     * call needs it.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    override fun hideLoading() {
        super.hideLoading()
    }

    override fun showLoading(context: Context) {
        super.showLoading(context)
    }

    override fun showLoading(context: Context, strText: String) {
        super.showLoading(context, strText)
    }

    override fun showLoading(context: Context, strText: String, z: Boolean) {
        super.showLoading(context, strText, z)
    }

    /**
     * Paging state copied from each successful tag-list response. The refresh button reads it to
     * choose the next page.
     */
    var hasNexPage = false

    var totalCount = 0

    var pageIndex = 1

    var pageSize = 10

    /**
     * Tags of the page now shown in the "all" layout. Positions in selectIns are indexes into this
     * list.
     */
    var tagInfoDetails: ArrayList<TagInfoDetail>? = null

    /**
     * Tags the user has chosen, in the order they were added. getFavouriteId turns them into the
     * id string sent to the server.
     */
    var tagArrayList: ArrayList<TagInfoDetail>? = null

    var tagType = 2
    var tagTitle = "选择你喜欢的演员"
    /**
     * Key of the parcelable list read from the intent extras when isLinkSelect is false.
     */
    var tagKey = "favouriteActor"
    var tagCommit = "关闭"

    /**
     * Positions in tagInfoDetails that are chosen, handed to tagChoseAdapter.setSelectedList so
     * those tags render as selected.
     */
    var selectIns: HashSet<Int>? = null

    /**
     * Read from the intent "isLinkSelect" extra. When true, the screen starts with no picks, the
     * commit button needs at least one tag, and the EventBus event is "user_info_state" instead of
     * "login_state".
     */
    var isLinkSelect = false

    override fun layout(): Int {
        return R.layout.act_tag_choose
    }

    override fun createView() {
        // Starts loading the first page. The reqData callback only matches picks while
        // tagArrayList is non-null, so it does not depend on initData having run.
        reqData()
        initData()
        initClick()
    }

    /**
     * The refresh text cycles through the pages. It moves forward while the server reports another
     * page; after the last page it wraps to page 1, e.g. pageIndex 3 with hasNexPage false reloads
     * page 1.
     */
    private fun initClick() {
        findViewById<TextView>(R.id.tag_chose_replace_text).setOnClickListener {
            if (hasNexPage) {
                pageIndex++
                reqData()
            } else {
                pageIndex = 1
                reqData()
            }
        }
    }

    private fun initData() {
        var bundle = intent.extras
        isLinkSelect = intent.getBooleanExtra("isLinkSelect", false)



        findViewById<TextView>(R.id.tag_chose_title).text = tagTitle
        findViewById<TextView>(R.id.titleText).text = getString(R.string.act_title_tag)
        findViewById<ImageView>(R.id.backView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.backView).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tag_chose_next_text).text = tagCommit
        findViewById<TextView>(R.id.tag_chose_next_text).setOnClickListener {
            if (isLinkSelect) {
                // tagArrayList is never null here, because the block below always sets it before
                // the button can be tapped.
                if (tagArrayList!!.isEmpty()) {
                    toastShow("你没有选择标签")
                    return@setOnClickListener
                }
                EventBus.getDefault().post(true, "user_info_state")
            } else {
                EventBus.getDefault().post(true, "login_state")
            }
            finish()
        }
        // In link-select mode the selected panel starts hidden and the picks start empty.
        // Otherwise the picks come from the intent bundle under tagKey.
        if (isLinkSelect) {
            findViewById<ConstraintLayout>(R.id.tag_chose_selected_layout).visibility = View.GONE
        } else {
            tagArrayList = bundle?.getParcelableArrayList(tagKey)
        }
        if (tagArrayList == null) tagArrayList = ArrayList()
        tagChoseSelectAdapter.setData(tagArrayList)
        findViewById<TagFlowLayout>(R.id.login_taglayout_chosed).adapter = tagChoseSelectAdapter
        findViewById<TagFlowLayout>(R.id.login_taglayout_chosed).setOnTagClickListener(this)
        findViewById<TagFlowLayout>(R.id.login_taglayout_chosed).setOnTagLongClickListener(this)
        // This view tag is how onTagClick tells the selected layout from the full list. The "all"
        // layout gets its tag in reqData.
        findViewById<TagFlowLayout>(R.id.login_taglayout_chosed).setTag("selected")
        if (tagArrayList!!.size == 0)
            findViewById<ConstraintLayout>(R.id.tag_chose_selected_layout).visibility = View.GONE
        else
            findViewById<ConstraintLayout>(R.id.tag_chose_selected_layout).visibility = View.VISIBLE
    }

    /**
     * Checks connectivity first and shows a toast instead of a request when offline. On success it
     * replaces the visible page and recomputes which of its tags are already chosen.
     */
    private fun reqData() {
        var cm: ConnectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var networkInfo = cm.activeNetworkInfo
        if (null == networkInfo || !networkInfo.isConnectedOrConnecting) {
            toastShow(resources.getString(R.string.common_net_error))
            return
        }
        showLoading(this)
        UserNetUtils.reqTagListData(tagType, pageIndex, pageSize, {
            hideLoading()
            if (it.code == 0) {
                hasNexPage = it.data.hasNexPage
                pageIndex = it.data.pageIndex
                pageSize = it.data.pageSize
                // The list is replaced only when nothing is loaded yet or the response has tags,
                // so an empty page leaves the previous tags on screen.
                if (tagInfoDetails == null || !it.data.tagInfoDetails.isNullOrEmpty()) {
                    tagInfoDetails?.clear()
                    tagInfoDetails = it.data.tagInfoDetails
                }
                totalCount += it.data.totalCount
                if (tagInfoDetails!!.size > 0) {
                    tagChoseAdapter.setData(tagInfoDetails)

                    // Rebuilt from scratch on every page. For example, a page [A, B, C] with picks
                    // [B] gives selectIns {1}. The match uses TagInfoDetail equality, so the picks
                    // need not be the same objects as the page items.
                    if (selectIns == null)
                        selectIns = HashSet<Int>()
                    else
                        selectIns!!.clear()
                    if (tagArrayList != null) {
                        for (i in 0 until tagInfoDetails!!.size) {
                            if (tagArrayList!!.contains(tagInfoDetails!![i])) {
                                selectIns?.add(i)
                            }
                        }
                    }
                    tagChoseAdapter.setSelectedList(selectIns)
                    // The adapter and listeners are set again after every load so the layout draws
                    // the new page with its selected positions.
                    findViewById<TagFlowLayout>(R.id.tag_chose_tag_layout).adapter = tagChoseAdapter
                    findViewById<TagFlowLayout>(R.id.tag_chose_tag_layout).setOnTagClickListener(this)
                    findViewById<TagFlowLayout>(R.id.tag_chose_tag_layout).setOnTagLongClickListener(this)
                    findViewById<TagFlowLayout>(R.id.tag_chose_tag_layout).setTag("all")
                }
            } else {
                toastShow("获取标签列表失败，" + it.msg)
            }
        }, { _, _ ->
            hideLoading()
            toastShow("获取标签列表异常，请检查网络")
        })
    }

    /**
     * Shows the current page without close markers. Its data comes later from setData in reqData;
     * selection is only shown by toggling isSelected on the tag text.
     */
    val tagChoseAdapter = object : TagAdapter<TagInfoDetail>(tagInfoDetails) {
        override fun getView(parent: FlowLayout, position: Int, tagInfoDetail: TagInfoDetail): View {
            var view = LayoutInflater.from(this@MineTagActorActivity).inflate(R.layout.item_choose_tag, parent,
                    false)
            var tagTextView = view.findViewById<TextView>(R.id.tag_text)
            var tagCloseView = view.findViewById<TextView>(R.id.tag_close)
            tagTextView.text = tagInfoDetail.tagName
            tagCloseView.visibility = View.GONE
            return view
        }

        override fun onSelected(position: Int, view: View?) {
            super.onSelected(position, view)
            var tagTextView = view?.findViewById<TextView>(R.id.tag_text)
            var tagCloseView = view?.findViewById<TextView>(R.id.tag_close)
            tagTextView?.isSelected = true
            tagCloseView?.visibility = View.GONE
        }

        override fun unSelected(position: Int, view: View?) {
            super.unSelected(position, view)
            var tagTextView = view?.findViewById<TextView>(R.id.tag_text)
            var tagCloseView = view?.findViewById<TextView>(R.id.tag_close)
            tagTextView?.isSelected = false
            tagCloseView?.visibility = View.GONE
        }
    }

    /**
     * Shows the chosen tags, each with a visible close marker. It shares the tagArrayList instance
     * given through setData, so changes to tagArrayList show up after notifyDataChanged.
     */
    val tagChoseSelectAdapter = object : TagAdapter<TagInfoDetail>(tagArrayList) {
        override fun getView(parent: FlowLayout, position: Int, tagInfoDetail: TagInfoDetail): View {
            var view = LayoutInflater.from(this@MineTagActorActivity).inflate(R.layout.item_choose_tag, parent,
                    false)
            var tagTextView = view.findViewById<TextView>(R.id.tag_text)
            var tagCloseView = view.findViewById<TextView>(R.id.tag_close)
            tagTextView.text = tagInfoDetail.tagName
            tagCloseView.visibility = View.VISIBLE
            return view
        }
    }

    /**
     * Returns false for every path except adding a tag from the full list and clicks in a layout
     * with neither view tag.
     */
    override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
        if (parent!!.getTag()!! == "selected") {
            // At least one pick must remain, so the last tag cannot be removed from either layout.
            if (tagArrayList != null && tagArrayList!!.size == 1) {
                toastShow("只有一个标签了")
                return false
            }
            var tagInfoDetail = tagChoseSelectAdapter.getItem(position)
            var cm: ConnectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            var networkInfo = cm.activeNetworkInfo
            if (null == networkInfo || !networkInfo.isConnectedOrConnecting) {
                toastShow(resources.getString(R.string.common_net_error))
                return false
            }
            showLoading(this)
            // The request carries the picks without this tag. Local state changes only if the
            // server accepts.
            UserNetUtils.reqCommitTagData(tagType, getFavouriteId(false, tagInfoDetail), Success@ {
                hideLoading()
                if (it.code == 0) {
                    tagArrayList?.remove(tagInfoDetail)
                    tagChoseSelectAdapter.notifyDataChanged()
                    if (tagArrayList?.size == 0) {
                        findViewById<ConstraintLayout>(R.id.tag_chose_selected_layout).visibility = View
                                .GONE
                    }
                    // The removed tag may sit at any index of the current page, or on no page at
                    // all. The loop looks it up by equality instead of trusting the clicked
                    // position, which here belongs to the selected layout.
                    for (i in 0 until (tagInfoDetails?.size ?: 0)) {
                        var tagInfo = tagInfoDetails!![i]
                        if (tagInfo == tagInfoDetail)
                            selectIns?.remove(i)
                    }
                    tagChoseAdapter.setSelectedList(selectIns)
                } else {
                    toastShow("标签标记失败，" + it.msg)
                }
            }, Error@{ _, _ ->
                hideLoading()
                toastShow("标签标记异常，请检查网络")
            })
            return false
        } else if (parent!!.getTag()!! == "all") {
            val tagInfo = tagChoseAdapter.getItem(position)
            // Clicking a tag that is already chosen removes it, and clicking any other tag adds
            // it. Both paths go through the server first.
            if (tagArrayList!!.contains(tagInfo)) {
                if (tagArrayList != null && tagArrayList!!.size == 1) {
                    toastShow("只有一个标签了")
                    return false
                }
                var cm: ConnectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                var networkInfo = cm.activeNetworkInfo
                if (null == networkInfo || !networkInfo.isConnectedOrConnecting) {
                    toastShow(resources.getString(R.string.common_net_error))
                    return false
                }
                showLoading(this)
                UserNetUtils.reqCommitTagData(tagType, getFavouriteId(false, tagInfo), Success@ {
                    hideLoading()
                    if (it.code == 0) {
                        // Here the clicked position is an index in the current page, so it can be
                        // used directly for selectIns and the unselected styling.
                        tagChoseAdapter.unSelected(position, view)
                        selectIns?.remove(position)
                        tagArrayList?.remove(tagInfo)
                        tagChoseSelectAdapter.notifyDataChanged()
                        if (tagArrayList?.size == 0) {
                            findViewById<ConstraintLayout>(R.id.tag_chose_selected_layout).visibility = View
                                    .GONE
                        } else {
                            findViewById<ConstraintLayout>(R.id.tag_chose_selected_layout).visibility = View
                                    .VISIBLE
                        }
                    } else {
                        toastShow("标签标记失败，" + it.msg)
                    }
                }, Error@{ _, _ ->
                    hideLoading()
                    toastShow("标签标记异常，请检查网络")
                })
                return false
            } else {
                // Caps the picks at three before any request is sent, e.g. a fourth click with [A,
                // B, C] chosen only shows a toast.
                if (tagArrayList!!.size >= 3) {
                    toastShow("最多选择三个")
                    return false
                }
                var cm: ConnectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                var networkInfo = cm.activeNetworkInfo
                if (null == networkInfo || !networkInfo.isConnectedOrConnecting) {
                    toastShow(resources.getString(R.string.common_net_error))
                    return false
                }
                showLoading(this)
                // Sends the picks with the new tag appended, in the order they will have after it
                // is added.
                UserNetUtils.reqCommitTagData(tagType, getFavouriteId(true, tagInfo), Success@ {
                    hideLoading()
                    if (it.code == 0) {
                        // The selected styling is applied by hand after the server accepts, and
                        // the position is recorded so a later reload of this page keeps it.
                        tagChoseAdapter.onSelected(position, view)
                        selectIns?.add(position)
                        tagArrayList?.add(tagInfo)
                        tagChoseSelectAdapter.notifyDataChanged()
                        if (tagArrayList?.size != 0) {
                            findViewById<ConstraintLayout>(R.id.tag_chose_selected_layout).visibility = View
                                    .VISIBLE
                        }
                    } else {
                        toastShow("标签标记失败，" + it.msg)
                    }
                }, Error@{ _, _ ->
                    hideLoading()
                    toastShow("标签标记异常，请检查网络")
                })
                return true
            }
        }
        return true
    }

    override fun onTagLongClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
        if (parent!!.getTag()!! == "selected") {

        } else if (parent!!.getTag()!! == "all") {

        }
        return true
    }

    // Comma-separated tag ids of the current selection after adding or removing the given tag
    private fun getFavouriteId(isAdd: Boolean, tagInfoDetail: TagInfoDetail): String {
        // Works on a copy, so tagArrayList itself stays unchanged until the server confirms.
        // remove drops only the first equal element.
        var tagInfoDetailsClone = tagArrayList?.clone() as ArrayList<TagInfoDetail>
        if (isAdd)
            tagInfoDetailsClone.add(tagInfoDetail)
        else
            tagInfoDetailsClone.remove(tagInfoDetail)
        var sbuffer = StringBuffer()
        // Each id is followed by a comma, and the last comma is cut off below. For example, ids 5
        // and 9 plus an added 12 give "5,9,12".
        for (tagInfoDetail in tagInfoDetailsClone) {
            sbuffer.append(tagInfoDetail.tagId)
            sbuffer.append(",")
        }
        // With no tags left the result is an empty string, because substring up to lastIndex needs
        // at least one character.
        if (sbuffer.length == 0)
            return ""
        val lastIndex = sbuffer.lastIndex

        return sbuffer.substring(0, lastIndex)
    }

}
