/*
 * Lets the user pick a hashtag topic. On creation it loads hot topics into the list, and as the
 * user types it replaces them with search results, showing the hot list again when the box is
 * emptied. Choosing a listed topic, or the offered new topic, posts a TopicEvent on the default
 * EventBus with the outer # marks stripped, then closes the screen. mHotTopic keeps the last
 * loaded hot topics, so clearing the search shows them again without a new request.
 */
package com.galletix.xianzaikan.ui.topic

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.HotTopic
import com.galletix.xianzaikan.bean.TopicEvent
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.ui.home.adapter.HomeMainHotTopicAdapter
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.StringUtils

import kotlinx.android.synthetic.main.activity_select_topic.*

import org.greenrobot.eventbus.EventBus

class SelectTopicActivity : BaseActivity(), OnItemClickListener, TextWatcher, View.OnClickListener {

    lateinit var mHomeMainHotTopicAdapter: HomeMainHotTopicAdapter
    /**
     * Stays empty until loadData gets a non-empty list.
     */
    private var mHotTopic: ArrayList<HotTopic> = ArrayList()

    override fun layout(): Int = R.layout.activity_select_topic

    override fun createView() {
        vSearch.addTextChangedListener(this)
        vClose.setOnClickListener(this)
        vCancel.setOnClickListener(this)
        vNewTopicLayout.setOnClickListener(this)
        StringUtils.setEditTextInputSpace(vSearch)
        val linearLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        vRecyclerView.layoutManager = linearLayoutManager
        mHomeMainHotTopicAdapter = HomeMainHotTopicAdapter(R.layout.item_hot_topic, false)
        vRecyclerView.adapter = mHomeMainHotTopicAdapter
        mHomeMainHotTopicAdapter.setOnItemClickListener(this)
        // The adapter and listener must exist before this call, since the request callbacks write
        // to the adapter.
        loadData()
    }

    /**
     * A nonzero code, a null or empty list, a failed request and a thrown exception all end in the
     * same placeholder empty view.
     */
    private fun loadData() {
        try {
            MainNetUtils.getHotTopic({
                if (it.code == 0) {
                    if (it.data.topicList == null || it.data.topicList.isEmpty()) {
                        setEmpty()
                    } else {
                        mHotTopic = it.data.topicList
                        mHomeMainHotTopicAdapter.setShowContent(true, false)
                        mHomeMainHotTopicAdapter.setNewData(mHotTopic)
                    }
                } else {
                    setEmpty()
                }
            }, { call, t ->
                setEmpty()
            })
        } catch (e: Exception) {
            setEmpty()
        }
    }

    private fun searchData(keyWord: String) {
        try {
            MainNetUtils.searchHot("#$keyWord", result@{
                // Replies can arrive after the user has typed more, so a reply for a keyword that
                // no longer matches the box is dropped. For example, a late reply for "ca" is
                // ignored once the box reads "cat".
                if (keyWord != vSearch.text.toString()) return@result
                if (it.code == 0) {
                    // A value of 1 offers "#keyWord#" as a new topic. Any other value hides that
                    // row.
                    if (it.data.isCreateTopic == 1) {
                        vNewTopicLayout.visibility = View.VISIBLE
                        vNewTopicTitle.text = "#$keyWord#"
                    } else {
                        vNewTopicLayout.visibility = View.GONE
                    }
                    if (it.data.topicList == null || it.data.topicList.isEmpty()) {
                        val arrayList = ArrayList<HotTopic>()
                        mHomeMainHotTopicAdapter.setNewData(arrayList)
                    } else {
                        mHomeMainHotTopicAdapter.setNewData(it.data.topicList as MutableList<HotTopic>)
                    }
                } else {
                    // A nonzero code still offers the keyword as a new topic, with an empty result
                    // list.
                    vNewTopicLayout.visibility = View.VISIBLE
                    vNewTopicTitle.text = "#$keyWord#"
                    val arrayList = ArrayList<HotTopic>()
                    mHomeMainHotTopicAdapter.setNewData(arrayList)
                }
            }, { call, t ->
                if (keyWord == vSearch.text.toString()) {
                    // A failed request hides the new-topic row instead, but only while the keyword
                    // still matches the box.
                    vNewTopicLayout.visibility = View.GONE
                    mHomeMainHotTopicAdapter.setNewData(ArrayList<HotTopic>())
                }
            })
        } catch (e: Exception) {
            // This path sets the views without checking whether the keyword still matches the box.
            vNewTopicLayout.visibility = View.VISIBLE
            vNewTopicTitle.text = "#$keyWord#"
            val arrayList = ArrayList<HotTopic>()
            mHomeMainHotTopicAdapter.setNewData(arrayList)
        }
    }

    /**
     * The adapter shows this view only while its data is empty. Each call installs a fresh view.
     */
    private fun setEmpty() {
        val emptyView = CustomEmptyView(activity)
        emptyView.setEmptyContent("暂无话题")
        emptyView.setEmptyImage(activity?.getDrawable(R.mipmap.default_topic))
        mHomeMainHotTopicAdapter.setEmptyView(emptyView)
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The code takes the topic to have at least two characters. For example, "#cats#" becomes
        // "cats" after the first and last characters are dropped.
        val hotTopic = mHomeMainHotTopicAdapter.getItem(position).topic
        // Topics are shown as "#name#"; post only the name
        EventBus.getDefault().post(TopicEvent(hotTopic.subSequence(1, hotTopic.length - 1).toString()))
        finish()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Emptying the box, which includes the setText("") in onClick, hides the clear button and
        // the new-topic row and shows the cached hot topics again.
        if (s?.length == 0) {
            vClose.visibility = View.GONE
            vNewTopicLayout.visibility = View.GONE
            mHomeMainHotTopicAdapter.setShowContent(true, false)
            mHomeMainHotTopicAdapter.setNewData(mHotTopic)
        } else {
            vClose.visibility = View.VISIBLE
            mHomeMainHotTopicAdapter.setShowContent(false, false)
            // Each non-empty change starts a new search. Stale replies are filtered inside
            // searchData.
            searchData(s.toString())
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.vClose -> {
                vSearch.setText("")
                // setText("") has already run onTextChanged, which restored mHotTopic. This line
                // sets the same data again.
                mHomeMainHotTopicAdapter.setNewData(mHotTopic)
            }
            R.id.vCancel -> {
                finish()
            }
            R.id.vNewTopicLayout -> {
                // The title was set to "#keyWord#", so dropping its first and last characters
                // gives back the keyword. For example, "#cats#" becomes "cats".
                EventBus.getDefault().post(TopicEvent(vNewTopicTitle.text.subSequence(1, vNewTopicTitle.text.length - 1).toString()))
                finish()
            }
        }
    }
}
