/*
 * Shows a server-paged list of tags next to the user's chosen tags, and saves each change to the
 * server before updating the screen. createView fetches a page with reqData, then initData loads
 * any earlier selection and wires both TagFlowLayouts, and initClick wires paging. Both layouts
 * share onTagClick, which tells them apart by the view tag "selected" or "all". Every add or
 * remove sends the whole resulting id list from getFavouriteId, and only a success response
 * changes tagArrayList, selectIns and the adapters.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.content.Context
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.user.bean.TagInfoDetail
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import com.galletix.xianzaikan.widget.flow.FlowLayout
import com.galletix.xianzaikan.widget.flow.TagAdapter
import com.galletix.xianzaikan.widget.flow.TagFlowLayout
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import kotlinx.android.synthetic.main.act_tag_choose.*

import org.simple.eventbus.EventBus

class MineTagTypeActivity : BaseActivity(), LoadingDialogManager ,
    TagFlowLayout.OnTagClickListener,
    TagFlowLayout.OnTagLongClickListener{
    /**
     * Created on first use, so showLoading and hideLoading reuse one dialog across all requests.
     */
    override val loadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * The tags on the current page. Each reqData response replaces it, as long as that response
     * brings a non-empty list.
     */
    var   tagInfoDetails :ArrayList<TagInfoDetail>? =null
    /**
     * The user's chosen tags, kept across pages. onTagClick holds its size between one and three.
     */
    var   tagArrayList :ArrayList<TagInfoDetail>? =null
    /**
     * Positions within the current page of tagInfoDetails, not tag ids. reqData rebuilds them for
     * each new page by matching against tagArrayList.
     */
    var   selectIns  : HashSet<Int>?=null
    /**
     * The server's reply overwrites pageIndex and pageSize, so the next request continues from
     * what the server returned.
     */
    var   pageIndex    = 1
    var   pageSize     = 10
    /**
     * Adds the server's totalCount from every response instead of replacing it, so it grows with
     * each page loaded.
     */
    var   totalCount   =0
    var   hasNexPage   = false
    /**
     * Sent unchanged as the type argument of every list and commit request.
     */
    var   tagType   = 3
    var   tagTitle   = "选择你喜欢的电影类型"
    var   tagKey     = "favouriteMovieType"
    var   tagCommit     = "关闭"
    /**
     * True when opened with the "isLinkSelect" extra. This switches the bottom button to go on to
     * MineTagActorActivity and hides the chosen-tags row.
     */
    var   isLinkSelect     = false//是否是选择标签时的跳转

    override fun layout(): Int = R.layout.act_tag_choose
    override fun createView() {
        // reqData is called before initData, but its success handler reads tagArrayList to mark
        // selected tags, and that list is filled by initData.
        reqData()
        initData()
        initClick()
    }

    private fun initClick() {
        // Moves to the next page while the server reports one; otherwise wraps back to page 1, so
        // repeated taps cycle through all pages.
        tag_chose_replace_text.setOnClickListener {//换一换
            if (hasNexPage){
                pageIndex+=1
                reqData()
            }else{
                pageIndex=1
                reqData()
            }
        }
    }



    private fun initData() {
        isLinkSelect = intent.getBooleanExtra("isLinkSelect",false)
        tag_chose_title.text=tagTitle
        titleText.text=getString(R.string.act_title_tag)
        backView.visibility=View.VISIBLE
        backView.setOnClickListener {
            finish()
        }
        if (isLinkSelect){
            tag_chose_next_text.text="下一步"
        }else{
            tag_chose_next_text.text=tagCommit
        }

        // In the linked flow, the next screen opens only if at least one tag is chosen. Otherwise
        // "login_state" is posted with true on the default EventBus. Both paths close this screen.
        tag_chose_next_text.setOnClickListener {
            if(isLinkSelect){
                if (tagArrayList!!.isEmpty()){
                    "你没有选择标签".toastShow()
                    return@setOnClickListener
                }
                startActivityExt(this,MineTagActorActivity::class.java,"isLinkSelect",isLinkSelect)
            }else{
                EventBus.getDefault().post(true,"login_state")
            }

            finish()
        }

        if(isLinkSelect){
            tag_chose_selected_layout.visibility= View.GONE
        }else{
            // Outside the linked flow, the earlier selection arrives as a parcelable list under
            // tagKey. A missing extra leaves null, which the next check turns into an empty list.
            tagArrayList =  intent.extras?.getParcelableArrayList(tagKey)
        }

        if (tagArrayList==null){
            tagArrayList = ArrayList()
        }

        // setData gives the adapter the real list here, because it was built while tagArrayList
        // was still null.
        tagChoseSelectAdapter.setData(tagArrayList)
        login_taglayout_chosed.setAdapter(tagChoseSelectAdapter)
        login_taglayout_chosed.setOnTagClickListener(this)
        login_taglayout_chosed.setOnTagLongClickListener(this)
        // onTagClick compares against this string to know the click came from the chosen-tags row.
        login_taglayout_chosed.tag = "selected"


        // The chosen-tags row is shown only while it has at least one tag.
        if(tagArrayList!!.size==0){
            tag_chose_selected_layout.visibility= View.GONE
        }else{
            tag_chose_selected_layout.visibility= View.VISIBLE
        }
    }



    private  fun reqData(){
        // Checks connectivity before calling the server. With no active network it shows the error
        // text and returns without showing the loading dialog.
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = manager.activeNetworkInfo
        if(networkInfo == null || !networkInfo.isConnectedOrConnecting){
            val resources = resources
            val error = resources.getString(R.string.common_net_error)
            error.toastShow()
            return
        }
        showLoading(this)
        UserNetUtils.reqTagListData(tagType, pageIndex, pageSize, {

            hideLoading()
            if (it.code==0){
                hasNexPage  = it.data.hasNexPage
                pageIndex   = it.data.pageIndex
                pageSize    = it.data.pageSize
                // Keeps the old page when the response has an empty or null list, unless there is
                // no page yet. The old list is cleared before the new one takes its place.
                if (tagInfoDetails == null || !it.data.tagInfoDetails.isNullOrEmpty()) {
                    tagInfoDetails?.clear()
                    tagInfoDetails  = it.data.tagInfoDetails
                }
                totalCount += it.data.totalCount
                if (tagInfoDetails!!.size>0){
                    tagChoseAdapter.setData(tagInfoDetails)
                    // Marks every tag on the new page that is already in tagArrayList. For
                    // example, if chosen tags sit at positions 2 and 5 of the page, selectIns
                    // becomes {2, 5}.
                    if (selectIns==null){
                        selectIns = HashSet()
                    }else{
                        selectIns?.clear()
                    }
                    if (tagArrayList!=null){
                        for(i in 0 until tagInfoDetails!!.size){
                            if (tagArrayList!!.contains(tagInfoDetails!![i])){
                                selectIns?.add(i)
                            }
                        }
                    }

                    tagChoseAdapter.setSelectedList(selectIns)
                    // The adapter is set again after setSelectedList so the layout is rebuilt with
                    // the new page and its marks.
                    tag_chose_tag_layout.setAdapter(tagChoseAdapter)
                    tag_chose_tag_layout.setOnTagClickListener(this)
                    tag_chose_tag_layout.setOnTagLongClickListener(this)
                    // onTagClick compares against this string to know the click came from the full
                    // tag list.
                    tag_chose_tag_layout.tag = "all"
                }
            }else{
                "获取标签列表失败，${it.msg}".toastShow()
            }
        }){ _, _ ->
            hideLoading()
            "获取标签列表异常，请检查网络".toastShow()
        }
    }


//    标签点击事件start

    override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
        // A tap in the chosen row removes that tag. The size check keeps at least one tag chosen.
        if (parent!!.tag!! == "selected"){
            if (tagArrayList!=null&&tagArrayList!!.size==1){
                "只有一个标签了".toastShow()
                return false
            }
            val item = tagChoseSelectAdapter.getItem(position)


            val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkInfo = manager.activeNetworkInfo
            if(networkInfo == null || !networkInfo.isConnectedOrConnecting){
                val resources = resources
                val error = resources.getString(R.string.common_net_error)
                error.toastShow()
                return false
            }
            showLoading(this)
            // Sends the id list as it would be without this tag. Local state changes only when the
            // response code is 0.
            UserNetUtils.reqCommitTagData(tagType, getFavouriteId(false,item),
                {

                    hideLoading()
                    if (it.code==0){
                        tagArrayList?.remove(item)
                        tagChoseSelectAdapter.notifyDataChanged()
                        if (tagArrayList?.size==0){
                            tag_chose_selected_layout.visibility= View.GONE
                        }
                        // The removed tag may also be on the current page. If so, its page
                        // position is dropped from selectIns so that tag is unmarked too.
                        for(i in 0 until (tagInfoDetails?.size ?: 0)){
                            val tagInfoDetail = tagInfoDetails!![i]
                            if (tagInfoDetail==item){
                                selectIns?.remove(i)
                            }
                        }
                        tagChoseAdapter.setSelectedList(selectIns)

                    }else{
                        "标签标记失败，${it.msg}".toastShow()
                    }
                }){ _, _ ->
                hideLoading()
                "标签标记异常，请检查网络".toastShow()
            }
            // Returns at once, before the request's outcome is known.
            return false
        }else if (parent.tag!! == "all"){
            val item = tagChoseAdapter.getItem(position)
            // An unchosen tag is added, up to a limit of three. A chosen tag is removed, down to a
            // minimum of one.
            if (!tagArrayList!!.contains(item)){
                if (tagArrayList!!.size>=3){
                    "最多选择三个".toastShow()
                    return false
                }

                val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = manager.activeNetworkInfo
                if(networkInfo == null || !networkInfo.isConnectedOrConnecting){
                    val resources = resources
                    val error = resources.getString(R.string.common_net_error)
                    error.toastShow()
                    return false
                }
                showLoading(this)
                UserNetUtils.reqCommitTagData(tagType, getFavouriteId(true,item),
                    {
                        hideLoading()

                        if (it.code==0){
                            // The tag is marked only after the server accepts it, so a failed
                            // request leaves the view unchanged.
                            tagChoseAdapter.onSelected(position,view)
                            selectIns?.add(position)
                            tagArrayList?.add(item)
                            tagChoseSelectAdapter.notifyDataChanged()
                            if (tagArrayList?.size != 0){
                                tag_chose_selected_layout.visibility= View.VISIBLE
                            }
                        }else{
                            "标签标记失败，${it.msg}".toastShow()
                        }
                    }){ _, _ ->
                    hideLoading()
                    "标签标记异常，请检查网络".toastShow()
                }
                // Only the add branch returns true. All other branches return false.
                return true
            }else{
                if (tagArrayList!!.size==1){
                    "只有一个标签了".toastShow()
                    return false
                }


                val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = manager.activeNetworkInfo
                if(networkInfo == null || !networkInfo.isConnectedOrConnecting){
                    val resources = resources
                    val error = resources.getString(R.string.common_net_error)
                    error.toastShow()
                    return false
                }
                showLoading(this)
                UserNetUtils.reqCommitTagData(tagType, getFavouriteId(false,item),
                    {
                        hideLoading()

                        if (it.code==0){

                            tagChoseAdapter.unSelected(position,view)
                            // Here position indexes the current page, so it can be removed from
                            // selectIns directly.
                            selectIns?.remove(position)
                            tagArrayList?.remove(item)
                            tagChoseSelectAdapter.notifyDataChanged()
                            if (tagArrayList?.size==0){
                                tag_chose_selected_layout.visibility= View.GONE
                            }else{
                                tag_chose_selected_layout.visibility= View.VISIBLE

                            }
                        }else{
                            "标签标记失败，${it.msg}".toastShow()
                        }
                    }){ _, _ ->
                    hideLoading()
                    "标签标记异常，请检查网络".toastShow()
                }
                return false
            }
        }
        return true
    }

    override fun onTagLongClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
        if (parent!!.tag!! == "selected"){

        }else if (parent.tag!! == "all"){

        }

        // Both branches are empty, so every long click returns true and does nothing.
        return true
    }
//    标签点击事件  end

    //添加或减少标签后，返回全部已选标签的id，以逗号分隔
    private fun getFavouriteId(isAdd:Boolean,tag:TagInfoDetail): String {
        // Works on a copy so tagArrayList stays unchanged until the server confirms. For chosen
        // ids 5 and 9, adding 12 gives "5,9,12" and removing 9 gives "5".
        val tempDate=tagArrayList?.clone() as ArrayList<TagInfoDetail>

        if (isAdd){
            tempDate.add(tag)
        }else{
            tempDate.remove(tag)
        }
        val sb=StringBuffer()
        for (tagInfoDetail in tempDate){
            sb.append(tagInfoDetail.tagId)
            sb.append(",")
        }
        if (sb.isEmpty()) return ""
        // Cuts off the trailing comma. An empty selection returns an empty string from the check
        // above.
        return sb.substring(0,sb.lastIndex)

    }

    //     tag 适配器
    val tagChoseAdapter: TagAdapter<TagInfoDetail> =
        object : TagAdapter<TagInfoDetail>(tagInfoDetails) {
            override fun getView(parent: FlowLayout, position: Int, tagInfoDetail: TagInfoDetail): View {
                val view = LayoutInflater.from(this@MineTagTypeActivity).inflate(
                    R.layout.item_choose_tag,
                    parent, false)
                val tag_close = view.findViewById<TextView>(R.id.tag_close)
                (view.findViewById<View>(R.id.tag_text) as TextView).text = tagInfoDetail.tagName
                // The close icon stays hidden in the full list, whether or not the tag is
                // selected.
                tag_close.visibility=View.GONE
                return view
            }
            override fun onSelected(position: Int, view: View?) {
                super.onSelected(position, view)
                // Selection is shown through the text view's selected state, which the item layout
                // can style.
                view?.findViewById<TextView>(R.id.tag_text)?.isSelected=true
                view?.findViewById<TextView>(R.id.tag_close)?.visibility=View.GONE
            }

            override fun unSelected(position: Int, view: View?) {
                super.unSelected(position, view)
                view?.findViewById<TextView>(R.id.tag_text)?.isSelected=false
                view?.findViewById<TextView>(R.id.tag_close)?.visibility=View.GONE
            }
        }
    val tagChoseSelectAdapter: TagAdapter<TagInfoDetail> =
        object : TagAdapter<TagInfoDetail>(tagArrayList) {
            override fun getView(parent: FlowLayout, position: Int, tagInfoDetail: TagInfoDetail): View {
                val view = LayoutInflater.from(this@MineTagTypeActivity).inflate(
                    R.layout.item_choose_tag,
                    parent, false)
                val tag_close = view.findViewById<TextView>(R.id.tag_close)
                (view.findViewById<View>(R.id.tag_text) as TextView).text = tagInfoDetail.tagName
                // Each chosen tag shows a close icon; a tap anywhere on the tag goes to the
                // "selected" branch of onTagClick.
                tag_close.visibility=View.VISIBLE
                return view
            }
        }


}
