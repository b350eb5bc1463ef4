/*
 * Lets the user pick up to three favourite tags of one tag type from a paged server list, with the
 * tags already chosen shown in a second flow layout. createView starts loading a page, reads the
 * launch extras and wires the buttons. Each page reply replaces the list and recomputes which
 * positions are selected by matching them against tagArrayList. Every add or remove first sends
 * the full resulting id list to the server, and only on success updates tagArrayList, selectIns
 * and both adapters. Both flow layouts share one click listener and are told apart by their view
 * tags "selected" and "all".
 */
package com.galletix.xianzaikan.ui.user.activity

import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.user.bean.TagInfoDetail
import com.galletix.xianzaikan.ui.user.bean.TagListBean
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import com.galletix.xianzaikan.widget.flow.FlowLayout
import com.galletix.xianzaikan.widget.flow.TagAdapter
import com.galletix.xianzaikan.widget.flow.TagFlowLayout
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import org.simple.eventbus.EventBus

class MineTagDirectorActivity : BaseActivity(), LoadingDialogManager,
        TagFlowLayout.OnTagClickListener,
        TagFlowLayout.OnTagLongClickListener {
    /**
     * Sent with both the list request and every commit request, so all tags shown and saved belong
     * to this one type.
     */
    var tagType = 1
    /**
     * Extras key under which the caller passes the tags already chosen, as a parcelable list.
     */
    var tagKey = "favouriteDirector"
    var tagTitle = "选择你喜欢的导演"
    /**
     * Label of the next button when the screen is not part of the linked flow.
     */
    var tagCommit = "关闭"
    /**
     * Current page of all tags. A successful non-empty reply replaces it, and selectIns indexes
     * refer to positions in it.
     */
    var tagInfoDetails: ArrayList<TagInfoDetail>? = null
    /**
     * Tags the user has chosen so far. initData always leaves it non-null, and every commit
     * request is built from it.
     */
    var tagArrayList: ArrayList<TagInfoDetail>? = null

    /**
     * Adapter for the layout of all tags. Selecting or unselecting a tag only toggles the text
     * view's selected state, and the close marker stays hidden either way.
     */
    val tagChoseAdapter = object : TagAdapter<TagInfoDetail>(tagInfoDetails) {
        override fun getView(parent: FlowLayout?, position: Int, tagInfoDetail: TagInfoDetail): View {

            val inflate: View = LayoutInflater.from(this@MineTagDirectorActivity).inflate(R.layout.item_choose_tag, parent as ViewGroup?, false)
            val tagText = inflate.findViewById<TextView>(R.id.tag_text)
            val tagClose = inflate.findViewById<TextView>(R.id.tag_close)
            tagText.text = tagInfoDetail.tagName
            tagClose.visibility = View.GONE
            return inflate
        }

        override fun onSelected(position: Int, view: View?) {
            super.onSelected(position, view)
            view?.let {
                val tagText = it.findViewById<TextView>(R.id.tag_text)
                val tagClose = it.findViewById<TextView>(R.id.tag_close)
                tagText?.isSelected = true
                tagClose?.visibility = View.GONE
            }
        }

        override fun unSelected(position: Int, view: View?) {
            super.unSelected(position, view)
            view?.let {
                val tagText = it.findViewById<TextView>(R.id.tag_text)
                val tagClose = it.findViewById<TextView>(R.id.tag_close)
                tagText?.isSelected = false
                tagClose?.visibility = View.GONE
            }
        }

    }

    /**
     * Adapter for the chosen tags, with the close marker visible. initData gives it the same
     * tagArrayList object that clicks later change, and notifyDataChanged is called after each
     * change.
     */
    val tagChoseSelectAdapter = object : TagAdapter<TagInfoDetail>(tagArrayList) {
        override fun getView(parent: FlowLayout?, position: Int, tagInfoDetail: TagInfoDetail): View {
            val inflate: View = LayoutInflater.from(this@MineTagDirectorActivity).inflate(R.layout.item_choose_tag, parent as ViewGroup?, false)
            val tagText = inflate.findViewById<TextView>(R.id.tag_text)
            val tagClose = inflate.findViewById<TextView>(R.id.tag_close)
            tagText.text = tagInfoDetail.tagName
            tagClose.visibility = View.VISIBLE
            return inflate
        }
    }


    /**
     * Created lazily, so the dialog exists only once showLoading first needs it.
     */
    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }


    override fun layout(): Int {
        return R.layout.act_tag_choose
    }

    var pageIndex = 1//第几页

    var pageSize = 10//每页显示多少条数据


    /**
     * Taken from the last page reply, and decides whether the refresh button moves forward or
     * wraps back to the first page.
     */
    var hasNexPage = false


    /**
     * reqData only starts the request. initData then fills tagArrayList, which the reply handler
     * reads to mark the selected positions.
     */
    override fun createView() {
        reqData()
        initData()
        initClick()
    }

    private fun initClick() {
        findViewById<TextView>(R.id.tag_chose_replace_text).setOnClickListener {

            // For example, on page 2 with more pages to come the next request asks for page 3. On
            // the last page it asks for page 1 again.
            if (hasNexPage) {
                pageIndex++
            } else {
                pageIndex = 1
            }
            reqData()

        }
    }

    private fun initData() {


        // When true the screen is one step of a linked sequence: nothing is preloaded, the chosen
        // panel is hidden, and the next button needs at least one tag before it opens
        // MineTagTypeActivity.
        isLinkSelect = intent.getBooleanExtra("isLinkSelect", false)
        findViewById<TextView>(R.id.tag_chose_title).text = tagTitle
        findViewById<TextView>(R.id.titleText).text = getString(R.string.act_title_tag)
        findViewById<ImageView>(R.id.backView).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.backView).setOnClickListener {
            finish()
        }

        if (isLinkSelect) {
            findViewById<TextView>(R.id.tag_chose_next_text).text = "下一步"
        } else {
            findViewById<TextView>(R.id.tag_chose_next_text).text = tagCommit
        }
        findViewById<TextView>(R.id.tag_chose_next_text).setOnClickListener {
            if (isLinkSelect) {
                // The !! holds because initData sets tagArrayList to a list before any click can
                // happen.
                if (tagArrayList!!.isEmpty()) {
                    toastShow("你没有选择标签")
                    return@setOnClickListener
                }
                startActivityExt(MineTagTypeActivity::class.java, "isLinkSelect", isLinkSelect)
            } else {
                // Outside the linked flow, closing posts true under the "login_state" tag before
                // finishing.
                EventBus.getDefault().post(true, "login_state")
            }
            finish()
        }




        if (isLinkSelect) {
            findViewById<ConstraintLayout>(R.id.tag_chose_selected_layout).visibility = View.GONE
        } else {
            // Tags already chosen are preloaded only outside the linked flow. A missing extra
            // leaves null, which the next check replaces with an empty list.
            tagArrayList = intent.extras?.getParcelableArrayList(tagKey)

        }
        if (tagArrayList == null) {
            tagArrayList = ArrayList()
        }

        tagChoseSelectAdapter.setData(tagArrayList)
        findViewById<TagFlowLayout>(R.id.login_taglayout_chosed).adapter = tagChoseSelectAdapter
        findViewById<TagFlowLayout>(R.id.login_taglayout_chosed).setOnTagClickListener(this)
        findViewById<TagFlowLayout>(R.id.login_taglayout_chosed).setOnTagLongClickListener(this)
        // onTagClick compares against this string to know which layout was clicked.
        findViewById<TagFlowLayout>(R.id.login_taglayout_chosed).tag = "selected"

        // The chosen panel is shown only when there is at least one chosen tag.
        if (tagArrayList!!.size == 0) {
            findViewById<ConstraintLayout>(R.id.tag_chose_selected_layout).visibility = View.GONE
        } else {
            findViewById<ConstraintLayout>(R.id.tag_chose_selected_layout).visibility = View.VISIBLE
        }
    }


    private fun reqData() {
        // Without a connection it shows a toast, sends no request and never shows the loading
        // dialog.
        if ((getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnectedOrConnecting != true) {
            toastShow(resources.getString(R.string.common_net_error))
            return
        }

        showLoading(this)
        UserNetUtils.reqTagListData(tagType, pageIndex, pageSize, { resultData: TagListBean ->
            hideLoading()
            if (resultData.code == 0) {
                // The server's paging values overwrite the local ones, so the next request
                // continues from what the server reports.
                hasNexPage = resultData.data.hasNexPage
                pageIndex = resultData.data.pageIndex
                pageSize = resultData.data.pageSize
                // A reply with an empty list keeps the previous page on screen, unless no page has
                // been loaded yet.
                if (tagInfoDetails == null || !resultData.data.tagInfoDetails.isNullOrEmpty()) {
                    tagInfoDetails?.clear()
                    tagInfoDetails = resultData.data.tagInfoDetails
                }
                totalCount += resultData.data.totalCount
                if (tagInfoDetails!!.size > 0) {
                    tagChoseAdapter.setData(tagInfoDetails)

                    // Selected positions are rebuilt for every page by matching with equals. For
                    // example, page [A, B, C] with chosen [C] gives {2}.
                    if (selectIns == null) {
                        selectIns = HashSet()
                    } else selectIns?.clear()
                    if (tagArrayList != null) {

                        tagInfoDetails!!.forEachIndexed { index, element ->
                            if (tagArrayList!!.contains(element)) {
                                selectIns?.add(index)
                            }
                        }
                    }
                    tagChoseAdapter.setSelectedList(selectIns)
                    // The adapter, both listeners and the "all" tag are set again after each
                    // successful page.
                    findViewById<TagFlowLayout>(R.id.tag_chose_tag_layout).adapter = tagChoseAdapter
                    findViewById<TagFlowLayout>(R.id.tag_chose_tag_layout).setOnTagClickListener(this)
                    findViewById<TagFlowLayout>(R.id.tag_chose_tag_layout).setOnTagLongClickListener(this)
                    findViewById<TagFlowLayout>(R.id.tag_chose_tag_layout).tag = "all"


                }
            } else {
                // A non-zero code counts as failure, and the server's message is added to the
                // toast.
                toastShow("获取标签列表失败，" + resultData.msg)
            }

        }, { call, exception ->
            hideLoading()
            toastShow("获取标签列表异常，请检查网络")
        })


    }


    var isLinkSelect = false



    var totalCount = 0

    /**
     * Positions within the current page of tagChoseAdapter, not ids, so they stay valid only until
     * the next page reply.
     */
    var selectIns: HashSet<Int>? = null

    /**
     * Returns false whenever it refuses the click or starts a request, and true only when the
     * parent's tag matches neither layout. Local state changes only inside the success callbacks.
     */
    override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {



        if (parent!!.tag!! == "selected") {

            // The last chosen tag cannot be removed, so the saved list never becomes empty through
            // this path.
            if (tagArrayList?.size == 1) {
                toastShow("只有一个标签了")
                return false
            }

            val tagInfoDetail = tagChoseSelectAdapter.getItem(position)
            if ((getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnectedOrConnecting != true) {
                toastShow(resources.getString(R.string.common_net_error))
                return false
            }
            showLoading(this)
            // The id list without this tag is sent first. The tag leaves tagArrayList only after
            // the server accepts it.
            UserNetUtils.reqCommitTagData(tagType,getFavouriteId(false, tagInfoDetail), { resultData ->
                hideLoading()
                if (resultData.code == 0) {

                    tagArrayList?.remove(tagInfoDetail)

                    tagChoseSelectAdapter.notifyDataChanged()
                    if (tagArrayList?.size == 0) {
                        findViewById<ConstraintLayout>(R.id.tag_chose_selected_layout).visibility = View.GONE
                    }

                    // If the removed tag is on the current page, its selection mark is cleared
                    // there too.
                    tagInfoDetails?.forEachIndexed { index, element ->
                        if (element == tagInfoDetail) {
                            selectIns?.remove(index)
                        }
                    }
                    tagChoseAdapter.setSelectedList(selectIns)

                } else {
                    toastShow("标签标记失败，" + resultData.msg)
                }


            }, { call, exception ->
                hideLoading()
                toastShow("标签标记异常，请检查网络")
            })
            return false

        } else if (parent.tag!!.equals("all")) {

            var tagInfoDetail = tagChoseAdapter.getItem(position)

            // Matching with equals decides whether this click removes the tag or adds it.
            var isContains = tagArrayList!!.contains(tagInfoDetail)

            if (isContains) {
                if (tagArrayList?.size == 1) {
                    toastShow("只有一个标签了")
                    return false
                }
                if ((getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnectedOrConnecting != true) {
                    toastShow(resources.getString(R.string.common_net_error))
                    return false
                }
                showLoading(this)
                UserNetUtils.reqCommitTagData(tagType, getFavouriteId(false, tagInfoDetail), { resultData ->
                    hideLoading()
                    if (resultData.code == 0) {
                        // Here position is the index in the current page, so removing it from
                        // selectIns keeps the set in step with the adapter.
                        tagChoseAdapter.unSelected(position, view)
                        selectIns?.remove(position)
                        tagArrayList?.remove(tagInfoDetail)

                        tagChoseSelectAdapter.notifyDataChanged()
                        if (tagArrayList?.size == 0) {
                            findViewById<ConstraintLayout>(R.id.tag_chose_selected_layout).visibility = View.GONE
                        } else {
                            findViewById<ConstraintLayout>(R.id.tag_chose_selected_layout).visibility = View.VISIBLE
                        }

                    } else {
                        toastShow("标签标记失败，" + resultData.msg)
                    }


                }, { call, exception ->
                    hideLoading()
                    toastShow("标签标记异常，请检查网络")
                })
                return false
            } else {

                // At most three tags can be chosen. A fourth click only shows a toast and sends no
                // request.
                if (tagArrayList!!.size >= 3) {
                    //最多选择三个，点击没反应
                    toastShow("最多选择三个")
                    return false
                }

                if ((getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnectedOrConnecting != true) {
                    toastShow(resources.getString(R.string.common_net_error))
                    return false
                }
                showLoading(this)
                // The id list with this tag added is sent, and the tag is added locally only when
                // the server accepts it.
                UserNetUtils.reqCommitTagData(tagType, getFavouriteId(true, tagInfoDetail), { resultData ->
                    hideLoading()
                    if (resultData.code == 0) {
                        tagChoseAdapter.onSelected(position, view)
                        selectIns?.add(position)
                        tagArrayList?.add(tagInfoDetail)
                        tagChoseSelectAdapter.notifyDataChanged()

                        if (tagArrayList?.size != 0) {
                            findViewById<ConstraintLayout>(R.id.tag_chose_selected_layout).visibility = View.VISIBLE
                        }

                    } else {
                        toastShow("标签标记失败，" + resultData.msg)
                    }


                }, { call, exception ->
                    hideLoading()
                    toastShow("标签标记异常，请检查网络")
                })
            }
        }
        return true
    }

    /**
     * Long clicks on either layout are consumed without changing anything.
     */
    override fun onTagLongClick(view: View?, position: Int, parent: FlowLayout?): Boolean {

        if (parent!!.tag!! == "selected") {


        } else if (parent.tag!!.equals("all")) {

        }


        return true
    }




    /**
     * Builds the comma-separated id list as it would be after the change, using a shallow copy so
     * tagArrayList stays as it was until the server confirms. For example, chosen ids 5 and 9 plus
     * adding 12 give "5,9,12". An empty result gives "".
     */
    private fun getFavouriteId(isAdd: Boolean, tagInfoDetail: TagInfoDetail): String {
        val clone = (tagArrayList?.clone() as ArrayList<TagInfoDetail>)
        if (isAdd) {
            clone.add(tagInfoDetail)
        } else {
            clone.remove(tagInfoDetail)
        }
        val builder = StringBuffer()
        clone.forEach {
            builder.append(it.tagId)
            builder.append(",")
        }
        if (builder.isEmpty()) {
            return ""
        }
        // Drops the trailing comma added after the last id.
        return builder.substring(0, builder.lastIndex)

    }
}
