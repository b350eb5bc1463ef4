/*
 * Activity for viewing and editing the user's favourite tags in three groups: 1 is director, 2 is
 * actor and 3 is type, as the field comments say. On creation it loads the user's current
 * favourites and fills the three horizontal "selected" rows. It then fetches one page of candidate
 * tags per group in a chain, 1 then 2 then 3, marking candidates already chosen. Each tap checks
 * the limit of three tags per group and sends the group's whole new id list to the server. Local
 * lists and both adapters of that group change only after the server reports success.
 */
package com.galletix.xianzaikan.ui.user.activity

import android.graphics.Typeface
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.adapter.TagNewAdapter
import com.galletix.xianzaikan.ui.user.bean.TagInfoDetail
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.abs.adapter.OnItemClickListener
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log

import kotlinx.android.synthetic.main.act_tag_new.*

class TagNewActivity : BaseActivity(), LoadingDialogManager {

    // Created lazily, so the dialog exists only once showLoading or hideLoading first touches it.
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * 我选择的导演标签
     */
    var tagInfoDetailsSelect1: ArrayList<TagInfoDetail>? = null

    /**
     * 我选择的演员标签
     */
    var tagInfoDetailsSelect2: ArrayList<TagInfoDetail>? = null

    /**
     * 我选择的类型标签
     */
    var tagInfoDetailsSelect3: ArrayList<TagInfoDetail>? = null

    // Adapters for the rows of chosen tags: D pairs with group 1, T with group 3 and A with group
    // 2; each is built once in initSelectData.
    var tagNewAdapterSelectD: TagNewAdapter? = null
    var tagNewAdapterSelectT: TagNewAdapter? = null
    var tagNewAdapterSelectA: TagNewAdapter? = null

    // Adapters for the candidate grids of one page per group, with the same letter-to-group
    // pairing; each is built on the first response for its group.
    var tagNewAdapterSourceD: TagNewAdapter? = null
    var tagNewAdapterSourceT: TagNewAdapter? = null
    var tagNewAdapterSourceA: TagNewAdapter? = null

    override fun layout(): Int {
        return R.layout.act_tag_new
    }

    // initView only wires listeners; reqUserInfo starts the loading sequence that fills every
    // list.
    override fun createView() {
        initView()
        reqUserInfo()
    }

    // The three reset images page through candidates independently, and only the tapped group is
    // reloaded because isLoadNext is false.
    private fun initView() {
        titleText.text = getString(R.string.act_title_tag)
        titleText.typeface = Typeface.DEFAULT_BOLD
        backView.visibility = android.view.View.VISIBLE
        backView.setOnClickListener {
            finish()
        }

        director_reset_image.setOnClickListener {
            // Advances while the last response reported more pages, otherwise wraps to the start.
            // Example: pageIndex1 = 2 and hasNexPage1 = false gives a request for page 1.
            if (hasNexPage1) {
                pageIndex1++
            } else {
                pageIndex1 = 1
            }
            reqSourceData(1, pageIndex1, pageSize1, false)
        }

        type_reset_image.setOnClickListener {
            if (hasNexPage3) {
                pageIndex3++
            } else {
                pageIndex3 = 1
            }
            reqSourceData(3, pageIndex3, pageSize3, false)
        }

        actor_reset_image.setOnClickListener {
            if (hasNexPage2) {
                pageIndex2++
            } else {
                pageIndex2 = 1
            }
            reqSourceData(2, pageIndex2, pageSize2, false)
        }
    }

    // Adapters are created once and reused, so later calls only swap in new data and listeners.
    // sourceType 1 is the selected row and 2 the source grid; the adapter's tagType is the tag kind.
    private fun initSelectData() {
        if (tagNewAdapterSelectD == null) {
            tagNewAdapterSelectD = TagNewAdapter(this, sourceType = 1, tagType = 1)
        }
        tagNewAdapterSelectD!!.setData(tagInfoDetailsSelect1)
        director_select_recycle.adapter = tagNewAdapterSelectD
        tagNewAdapterSelectD!!.setOnItemClickListener(object : OnItemClickListener<Any> {
            override fun onItemClickListener(view: View, item: Any?, index: Int) {
                setSelectItemClick(1, view, item as TagInfoDetail, index)
            }
        })
        director_select_recycle.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )

        if (tagNewAdapterSelectT == null) {
            tagNewAdapterSelectT = TagNewAdapter(this, sourceType = 1, tagType = 3)
        }
        tagNewAdapterSelectT!!.setData(tagInfoDetailsSelect3)
        type_select_recycle.adapter = tagNewAdapterSelectT
        tagNewAdapterSelectT!!.setOnItemClickListener(object : OnItemClickListener<Any> {
            override fun onItemClickListener(view: View, item: Any?, index: Int) {
                setSelectItemClick(3, view, item as TagInfoDetail, index)
            }
        })
        type_select_recycle.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )

        if (tagNewAdapterSelectA == null) {
            tagNewAdapterSelectA = TagNewAdapter(this, sourceType = 1, tagType = 2)
        }
        tagNewAdapterSelectA!!.setData(tagInfoDetailsSelect2)
        actor_select_recycle.adapter = tagNewAdapterSelectA
        tagNewAdapterSelectA!!.setOnItemClickListener(object : OnItemClickListener<Any> {
            override fun onItemClickListener(view: View, item: Any?, index: Int) {
                setSelectItemClick(2, view, item as TagInfoDetail, index)
            }
        })
        actor_select_recycle.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
    }

    // Candidate grids use a two-row horizontal staggered layout; the adapter is reused, and on
    // later calls it only gets the refilled list and a fresh listener.
    private fun initSourceDData() {
        if (tagNewAdapterSourceD == null) {
            tagNewAdapterSourceD = TagNewAdapter(this, sourceType = 2, tagType = 1)
        }
        tagNewAdapterSourceD!!.setData(tagInfoDetails1)
        director_source_recycle.adapter = tagNewAdapterSourceD
        tagNewAdapterSourceD!!.setOnItemClickListener(object : OnItemClickListener<Any> {
            override fun onItemClickListener(view: View, item: Any?, index: Int) {
                setSourceItemClick(1, view, item as TagInfoDetail, index)
            }
        })
        director_source_recycle.layoutManager = StaggeredGridLayoutManager(
            2, RecyclerView.HORIZONTAL
        )
    }

    private fun initSourceTData() {
        if (tagNewAdapterSourceT == null) {
            tagNewAdapterSourceT = TagNewAdapter(this, sourceType = 2, tagType = 3)
        }
        tagNewAdapterSourceT!!.setData(tagInfoDetails3)
        type_source_recycle.adapter = tagNewAdapterSourceT
        tagNewAdapterSourceT!!.setOnItemClickListener(object : OnItemClickListener<Any> {
            override fun onItemClickListener(view: View, item: Any?, index: Int) {
                setSourceItemClick(3, view, item as TagInfoDetail, index)
            }
        })
        type_source_recycle.layoutManager = StaggeredGridLayoutManager(
            2, RecyclerView.HORIZONTAL
        )
    }

    private fun initSourceAData() {
        if (tagNewAdapterSourceA == null) {
            tagNewAdapterSourceA = TagNewAdapter(this, sourceType = 2, tagType = 2)
        }
        tagNewAdapterSourceA!!.setData(tagInfoDetails2)
        actor_source_recycle.adapter = tagNewAdapterSourceA
        tagNewAdapterSourceA!!.setOnItemClickListener(object : OnItemClickListener<Any> {
            override fun onItemClickListener(view: View, item: Any?, index: Int) {
                setSourceItemClick(2, view, item as TagInfoDetail, index)
            }
        })
        actor_source_recycle.layoutManager = StaggeredGridLayoutManager(
            2, RecyclerView.HORIZONTAL
        )
    }

    // Shows the loading dialog for the whole startup chain. In the success branch the dialog stays
    // up until group 3's candidates arrive or a request fails.
    private fun reqUserInfo() {
        showLoading(this)
        MainNetUtils.requestUserInfo({
            if (it.code == 0) {
                tagInfoDetailsSelect1 = it.data.favouriteMovie
                // Favourites are flagged selected so the selected rows and later toggles treat
                // them as chosen; the server lists are kept as the live selection lists.
                handleSelectCheckItem(tagInfoDetailsSelect1!!)
                tagInfoDetailsSelect3 = it.data.favouriteMovieType
                handleSelectCheckItem(tagInfoDetailsSelect3!!)
                tagInfoDetailsSelect2 = it.data.favouriteActor
                handleSelectCheckItem(tagInfoDetailsSelect2!!)

                // 初始化已经选择的标签
                initSelectData()
                // 获取导演标签及标记
                reqSourceData(1, pageIndex1, pageSize1, true)
            } else {
                hideLoading()
                toastShow("获取用户标签失败，" + it.msg)
            }
        }, { call, e ->
            hideLoading()
            toastShow("获取用户标签异常，请检查网络")
            Log.e(e.localizedMessage)
        })
    }

    /**
     * 初始化选择的标签
     */
    private fun handleSelectCheckItem(tagInfoDetailsSelect: ArrayList<TagInfoDetail>) {
        tagInfoDetailsSelect.forEach { it -> it.tagSelect = true }
    }

    // Fetches one candidate page for a group. With isLoadNext true, each success triggers the next
    // group in the order 1, 2, 3. Any failure stops the chain and hides the dialog.
    private fun reqSourceData(tagType: Int, pageIndex: Int, pageSize: Int, isLoadNext: Boolean) {
        UserNetUtils.reqTagListData(tagType, pageIndex, pageSize, {
            if (it.code == 0) {
                when (tagType) {
                    1 -> {
                        // The response replaces the local paging state, so the next reset tap
                        // advances from the page the server actually returned.
                        hasNexPage1 = it.data.hasNexPage
                        this@TagNewActivity.pageIndex1 = it.data.pageIndex
                        this@TagNewActivity.pageSize1 = it.data.pageSize
                        // The existing list object is cleared and refilled rather than replaced,
                        // so the list that addTagItem re-marks is the same one bound to the
                        // adapter.
                        if (tagInfoDetails1 != null) {
                            tagInfoDetails1?.clear()
                        } else {
                            tagInfoDetails1 = ArrayList()
                        }
                        // Each candidate's flag is recomputed against the current selection before
                        // the grid is bound.
                        tagInfoDetails1?.addAll(handleSourceSelect(it.data.tagInfoDetails, tagInfoDetailsSelect1))
                        // 设置 数据源列表
                        initSourceDData()
                        if (isLoadNext) {
                            reqSourceData(2, pageIndex2, pageSize2, isLoadNext)
                        }
                    }
                    2 -> {
                        hasNexPage2 = it.data.hasNexPage
                        this@TagNewActivity.pageIndex2 = it.data.pageIndex
                        this@TagNewActivity.pageSize2 = it.data.pageSize
                        if (tagInfoDetails2 != null) {
                            tagInfoDetails2?.clear()
                        } else {
                            tagInfoDetails2 = ArrayList()
                        }
                        tagInfoDetails2?.addAll(handleSourceSelect(it.data.tagInfoDetails, tagInfoDetailsSelect2))
                        // 设置 数据源列表
                        initSourceAData()
                        if (isLoadNext) {
                            reqSourceData(3, pageIndex3, pageSize3, isLoadNext)
                        }
                    }
                    3 -> {
                        hasNexPage3 = it.data.hasNexPage
                        this@TagNewActivity.pageIndex3 = it.data.pageIndex
                        this@TagNewActivity.pageSize3 = it.data.pageSize
                        if (tagInfoDetails3 != null) {
                            tagInfoDetails3?.clear()
                        } else {
                            tagInfoDetails3 = ArrayList()
                        }
                        tagInfoDetails3?.addAll(handleSourceSelect(it.data.tagInfoDetails, tagInfoDetailsSelect3))
                        // 设置 数据源列表
                        initSourceTData()
                        // Group 3 is the last link of the startup chain, so only this branch
                        // closes the dialog on success; groups 1 and 2 leave it showing for the
                        // next request.
                        hideLoading()
                    }
                }
            } else {
                hideLoading()
                toastShow("获取标签列表失败，" + it.msg)
            }
        }, { call, e ->
            hideLoading()
            toastShow("获取标签列表异常，请检查网络")
        })
    }

    /**
     * 处理原列表数据的选择状态, 遍历我已经选择的标签信息，若包含则 已选择
     */
    private fun handleSourceSelect(tagInfoDetails: ArrayList<TagInfoDetail>, tagInfoDetailsSelect: ArrayList<TagInfoDetail>?): ArrayList<TagInfoDetail> {
        tagInfoDetails.forEach {
            it.tagSelect = isContainsSelect(tagInfoDetailsSelect!!, it)
        }
        return tagInfoDetails
    }

    /**
     * 标签数据，是否是已经选择的
     */
    private fun isContainsSelect(contains: ArrayList<TagInfoDetail>, item: TagInfoDetail): Boolean {
        // Matches by the string form of tagId rather than by object identity. A candidate object
        // with tagId 7 counts as selected when any favourite object has tagId 7, even though they
        // are different instances.
        contains.forEach {
            if (TextUtils.equals(it.tagId.toString(), item.tagId.toString())) {
                return true
            }
        }
        return false
    }

    /**
     * @param tagType 分类，导演、类型、演员
     * @param data 当前item信息
     */
    private fun setSelectItemClick(tagType: Int, view: View, data: TagInfoDetail, index: Int) {
        if (ClickUtils.isFastClick()) {
            return
        }
        if (handeTagNum(tagType, false)) {
            commitTagInfo(tagType, data, false)
        }
    }

    /**
     * @param tagType 分类，导演、类型、演员
     * @param data 当前item信息
     */
    private fun setSourceItemClick(tagType: Int, view: View, data: TagInfoDetail, index: Int) {
        if (ClickUtils.isFastClick()) {
            return
        }
        val isSelect = !data.tagSelect
        if (handeTagNum(tagType, isSelect)) {
            commitTagInfo(tagType, data, isSelect)
        }
    }

    /**
     * 判断选择的标签，是否到了最大个数，个数过大，不允许选择
     */
    private fun handeTagNum(tagType: Int, isSelect: Boolean): Boolean {
        when (tagType) {
            1 -> {
                if (isSelect) {
                    if (tagInfoDetailsSelect1 != null && tagInfoDetailsSelect1!!.size == 3) {
                        toastShow("最多选择3个标签")
                        return false
                    }
                }
            }
            2 -> {
                if (isSelect) {
                    if (tagInfoDetailsSelect2 != null && tagInfoDetailsSelect2!!.size == 3) {
                        toastShow("最多选择3个标签")
                        return false
                    }
                }
            }
            3 -> {
                if (isSelect) {
                    if (tagInfoDetailsSelect3 != null && tagInfoDetailsSelect3!!.size == 3) {
                        toastShow("最多选择3个标签")
                        return false
                    }
                }
            }
        }
        return true
    }

    // Applied only after the server accepts the change. It adds or removes the tag by the list's
    // equality, refreshes the selected row, re-marks the current candidate page against the new
    // selection and refreshes the grid.
    private fun addTagItem(tagType: Int, data: TagInfoDetail, select: Boolean) {
        when (tagType) {
            1 -> {
                if (select) {
                    tagInfoDetailsSelect1?.add(data)
                } else {
                    tagInfoDetailsSelect1?.remove(data)
                }
                tagNewAdapterSelectD?.notifyDataSetChanged()
                // Recomputes every candidate flag rather than flipping one. The flags stay
                // consistent when the same tag is removed from the selected row, since that tag's
                // candidate object is different.
                handleSourceSelect(tagInfoDetails1!!, tagInfoDetailsSelect1)
                tagNewAdapterSourceD?.notifyDataSetChanged()
            }
            2 -> {
                if (select) {
                    tagInfoDetailsSelect2?.add(data)
                } else {
                    tagInfoDetailsSelect2?.remove(data)
                }
                tagNewAdapterSelectA?.notifyDataSetChanged()
                handleSourceSelect(tagInfoDetails2!!, tagInfoDetailsSelect2)
                tagNewAdapterSourceA?.notifyDataSetChanged()
            }
            3 -> {
                if (select) {
                    tagInfoDetailsSelect3?.add(data)
                } else {
                    tagInfoDetailsSelect3?.remove(data)
                }
                tagNewAdapterSelectT?.notifyDataSetChanged()
                handleSourceSelect(tagInfoDetails3!!, tagInfoDetailsSelect3)
                tagNewAdapterSourceT?.notifyDataSetChanged()
            }
        }
    }

    // Sends the proposed full list first and changes local state only when the code is 0. On a
    // failure or a network error the lists and flags are left as they were.
    private fun commitTagInfo(tagType: Int
                              , data: TagInfoDetail, select: Boolean) {
        showLoading(this)
        UserNetUtils.reqCommitTagData(tagType, getFavouriteId(tagType, data, select), {
            hideLoading()
            if (it.code == 0) {
                addTagItem(tagType, data, select)
            } else {
                toastShow("标签标记失败，" + it.msg)
            }
        }, { call, e ->
            hideLoading()
            toastShow("标签标记异常，请检查网络")
        })
    }

    @Suppress("UNCHECKED_CAST")
    private fun getFavouriteId(tagType: Int, data: TagInfoDetail, select: Boolean): String {
        var dataTemp: ArrayList<TagInfoDetail>? = null
        when (tagType) {
            1 -> {
                // Works on a shallow copy, so the live selection list changes only later in
                // addTagItem, after the server confirms.
                dataTemp = tagInfoDetailsSelect1?.clone() as ArrayList<TagInfoDetail>
            }
            2 -> {
                dataTemp = tagInfoDetailsSelect2?.clone() as ArrayList<TagInfoDetail>
            }
            3 -> {
                dataTemp = tagInfoDetailsSelect3?.clone() as ArrayList<TagInfoDetail>
            }
        }
        // Example: the selection holds ids 4 and 9 and the user adds 12, so the copy becomes 4, 9,
        // 12 and the builder holds "4,9,12,".
        if (select) {
            dataTemp?.add(data)
        } else {
            dataTemp?.remove(data)
        }

        var tagList = StringBuffer()
        dataTemp!!.forEach {
            tagList.append(it.tagId)
            tagList.append(",")
        }
        if (tagList.isNotEmpty()) {
            // Drops the trailing comma by cutting at lastIndex: "4,9,12," has length 7 and
            // lastIndex 6, giving "4,9,12". Removing the only tag leaves an empty copy and returns
            // "".
            return tagList.substring(0, tagList.lastIndex)
        } else {
            return ""
        }
    }

    // Paging state per group, grouped 1, 3, 2: defaults request page 1 with 10 items, and each
    // response overwrites them. tagInfoDetailsN holds the current candidate page and stays null
    // until the first response for that group.
    var hasNexPage1 = false
    var pageIndex1 = 1
    var pageSize1 = 10
    var tagInfoDetails1: ArrayList<TagInfoDetail>? = null
    var hasNexPage3 = false
    var pageIndex3 = 1
    var pageSize3 = 10
    var tagInfoDetails3: ArrayList<TagInfoDetail>? = null
    var hasNexPage2 = false
    var pageIndex2 = 1
    var pageSize2 = 10
    var tagInfoDetails2: ArrayList<TagInfoDetail>? = null

}
