/*
 * Runs the movie search screen. Search history is kept as a comma-separated file in the external
 * cache and shown as tags, and a hot-search rank list and source channels are fetched through
 * MainNetUtils. Typing fetches suggestion names. Tags, suggestions, hot items and Enter all go
 * through clearSearchData and then search, which saves history and asks for page 1. Scrolling to
 * the end asks for the next page. searchIndex, searchState and searchData are shared by every
 * search path, so searches and load-more calls must keep them consistent.
 */
package com.galletix.xianzaikan.ui.main.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.main.adapter.ItemClickListener
import com.galletix.xianzaikan.ui.main.adapter.SearchAdapter
import com.galletix.xianzaikan.ui.main.adapter.SuggestWordAdapter
import com.galletix.xianzaikan.ui.main.bean.MovieRankListItem
import com.galletix.xianzaikan.ui.main.bean.MovieSearchItemModel
import com.galletix.xianzaikan.ui.main.bean.MovieSourceChannelData
import com.galletix.xianzaikan.ui.main.listener.RecyclerOnScrollListener
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.LoginUtils
import com.galletix.xianzaikan.ui.user.utils.toast.ToastUtils
import com.galletix.xianzaikan.utils.Utils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.galletix.xianzaikan.widget.tags.TagGroup
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import com.cynorel.kotlin.frame.utils.KeyBoardUtil
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder
import kotlinx.android.synthetic.main.act_search.*
import java.io.File

class SearchActivity : BaseActivity(), LoadingDialogManager {

    /**
     * Created lazily, so no dialog exists until the first showLoading call.
     */
    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    private var searchAdapter: SearchAdapter? = null
    private var suggestWordAdapter: SuggestWordAdapter? = null
    /**
     * Holds SEARCH_STATE_NULL or SEARCH_STATE_SEARCHING and acts as the guard in search so only
     * one user search is in flight at a time.
     */
    private var searchState = 0
    /**
     * 1-based page number sent with every search request. It is raised before a load-more and
     * lowered again when a page is empty or fails. For example, if page 3 comes back empty, the
     * value goes 3 to 2, so the next scroll asks for page 3 again.
     */
    private var searchIndex = 1
    /**
     * Assigned only in the rankList success callback, then read by updataUI.
     */
    lateinit var mRankDataList: List<MovieRankListItem>
    lateinit var mSourceChannelList: List<MovieSourceChannelData>
    /**
     * These overrides pick the LoadingDialogManager implementations explicitly through the
     * qualified super call.
     */
    override fun hideLoading() {
        super<LoadingDialogManager>.hideLoading()
    }

    override fun showLoading(context: Context) {
        super<LoadingDialogManager>.showLoading(context)
    }

    override fun showLoading(context: Context, strText: String) {
        super<LoadingDialogManager>.showLoading(context, strText)
    }

    override fun showLoading(context: Context, strText: String, canBack: Boolean) {
        super<LoadingDialogManager>.showLoading(context, strText, canBack)
    }

    /**
     * Order matters: the text watcher and key handling are attached first, then history tags, then
     * the result and suggestion adapters, then the rank request. An exception in any step is
     * swallowed and skips every later step, including showing the keyboard.
     */
    override fun createView() {
        try {
            initTitleBar()
            initHistoryView()
            initSearchResultView()
            rankList()
            KeyBoardUtil.showSoftInputFromWindow(this, searchEdit)
        } catch (ex: Exception) {

        }
    }

    override fun layout(): Int = R.layout.act_search

    val itemClickListener: ItemClickListener = object : ItemClickListener {
        override fun onItemClick(position: Int, view: View) {

        }
    }

    private fun initSearchResultView() {
        refreshLayout.setOnRefreshListener {
            refreshLayout.isRefreshing = true
            runOnUiThread {
                refreshLayout.isRefreshing = false
            }
        }
        // The result list stays hidden until requestData gets a successful response.
        refreshLayout.visibility = View.GONE
        refreshLayout.setColorSchemeColors(resources.getColor(R.color.colorThemeRed))
        searchResult.layoutManager = LinearLayoutManager(this)
        // The adapter is given the same searchData list instance, so adding to or clearing that
        // list and then calling notifyDataSetChanged updates the list on screen.
        searchAdapter = SearchAdapter(this, searchData, itemClickListener)
        searchResult.itemAnimator = DefaultItemAnimator()
        searchResult.adapter = searchAdapter
        searchResult.addOnScrollListener(object : RecyclerOnScrollListener() {
            // Load-more reads the current text of searchEdit rather than a stored keyword. search
            // writes the keyword into the box, so the two agree after tag, hint or suggestion
            // searches. This path does not check searchState.
            override fun onLoadMore() {
                searchIndex++
                val keyWordKyw = searchEdit.text.toString()
                requestData(keyWordKyw)
            }
        })
        // The suggestion adapter shares the suggestWords list, which getSearchKeyWord refills.
        suggestWordAdapter = SuggestWordAdapter(this, suggestWords)
        suggestWordAdapter?.setOnItemClickListener(suggestItemClick)
        suggestList.adapter = suggestWordAdapter
        suggestList.layoutManager = LinearLayoutManager(this)
    }

    val suggestItemClick: ItemClickListener = object : ItemClickListener {
        override fun onItemClick(position: Int, view: View) {
            // Only clicks on a TextView start a search, using the text shown in that view.
            if (view is TextView) {
                clearSearchData()
                search(view.text.toString());
            }
        }
    }

    /**
     * Resets paging to 1 and empties the shared result list. Every new-keyword search calls this
     * first, so pages from the previous keyword are not mixed in.
     */
    internal fun clearSearchData() {
        searchIndex = 1
        searchData.clear()
        val adapter = searchResult.adapter
        adapter?.notifyDataSetChanged()
    }

    /**
     * Re-reads the history file on each call; this happens at creation and whenever the box is
     * cleared. The three history views are shown or hidden together, depending on whether any
     * entry exists.
     */
    private fun initHistoryView() {
        val historyData = history
        if (historyData.size > 0) {
            searchHistoryTitle.visibility = View.VISIBLE
            tagGroup.visibility = View.VISIBLE
            deleteHistory.visibility = View.VISIBLE
            tagGroup.setOnTagClickListener(tagClick)
            tagGroup.setTags(historyData)
        } else {
            searchHistoryTitle.visibility = View.GONE
            tagGroup.visibility = View.GONE
            deleteHistory.visibility = View.GONE
        }
        deleteHistory.setOnClickListener(object : View.OnClickListener {
            // Deletes the stored history through LoginUtils, then hides the section and removes
            // the tag views so stale tags are not shown.
            override fun onClick(view: View) {
                LoginUtils.deleteHistory()
                searchHistoryTitle.visibility = View.GONE
                tagGroup.visibility = View.GONE
                tagGroup.removeAllViews()
                deleteHistory.visibility = View.GONE
            }
        })
    }

    private val tagClick: TagGroup.OnTagClickListener = object : TagGroup.OnTagClickListener {
        override fun onTagClick(tag: String) {
            clearSearchData()
            search(tag)
        }
    }

    /**
     * Builds the hot-search list and the channel section from the lists stored by rankList. Each
     * visibility is set from the list contents.
     */
    private fun updataUI() {
        try {
            if (mRankDataList != null && mRankDataList.size > 0) {
                default_layout.visibility = View.VISIBLE
                hotSearchRecyclerView?.layoutManager = LinearLayoutManager(this)
                hotSearchRecyclerView?.adapter = object : CommonAdapter<MovieRankListItem>(this, R.layout.hot_search_fragment_item, mRankDataList) {
                    override fun convert(holder: ViewHolder?, data: MovieRankListItem?, position: Int) {
                        // The rank number is 1-based, so position 0 shows "1".
                        holder?.setText(R.id.itemNumber, (position + 1).toString())
                        holder?.setText(R.id.itemText, data?.movieName)
                        holder?.setText(R.id.itemDesc, data?.shortDesc)
                        val imageView = holder?.getView<ImageView>(R.id.itemImage)
                        imageView!!.loadImage(data?.moviePoster)
                        // Positions 0 to 2, the top three ranks, show the poster card and a red
                        // number. Later ones show a black number and hide the card. Both branches
                        // set both values because row views are recycled.
                        when (position) {
                            0, 1, 2 -> {
                                holder?.getView<CardView>(R.id.picLayout)!!.visibility = View.VISIBLE
                                holder?.setTextColor(R.id.itemNumber, resources.getColor(R.color.c_E24745))
                            }
                            else -> {
                                holder?.setTextColor(R.id.itemNumber, resources.getColor(R.color.c_000000))
                                holder?.getView<CardView>(R.id.picLayout)!!.visibility = View.GONE
                            }
                        }
                        holder?.setOnClickListener(R.id.hotItem, object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                clearSearchData()
                                // Starts a fresh search for the movie name and also puts that name
                                // in the hint.
                                data?.movieName?.let { search(it) }
                                searchEdit.hint = data?.movieName
                            }
                        })
                    }
                }
            } else {
                default_layout.visibility = View.GONE
            }
            if (mSourceChannelList != null && mSourceChannelList.size > 0) {

                more_movie_layout.visibility = View.VISIBLE
                // A single channel uses the fixed more_movie_one view. Two or more channels fill a
                // horizontal list in which each item opens MovieCheckListActivity with its own
                // sourceChannel.
                if (1 == mSourceChannelList.size) {
                    more_movie_one.visibility = View.VISIBLE
                    sourceChannelRecyclerView.visibility = View.GONE
                } else {
                    more_movie_one.visibility = View.GONE
                    sourceChannelRecyclerView.visibility = View.VISIBLE
                    sourceChannelRecyclerView?.layoutManager = LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false)
                    sourceChannelRecyclerView?.adapter = object : CommonAdapter<MovieSourceChannelData>(getActivity(), R.layout.item_search_channel_view, mSourceChannelList) {
                        override fun convert(holder: ViewHolder, itemData: MovieSourceChannelData, position: Int) {
                            try {
                                holder.setText(io.rong.imlib.R.id.name, itemData.sourceChannelName)
                                holder.setOnClickListener(R.id.indexChanel, object : View.OnClickListener {
                                    override fun onClick(v: View?) {
                                        var intent = Intent(getActivity(), MovieCheckListActivity::class.java)
                                        intent.putExtra(MovieCheckListActivity.EXTRA_DATA, itemData.sourceChannel)
                                        getActivity()!!.startActivity(intent)
                                    }
                                })
                            } catch (ex: Exception) {

                            }
                        }
                    }
                }
            } else {
                more_movie_layout.visibility = View.GONE
            }
        } catch (ex: Exception) {
            more_movie_layout.visibility = View.GONE
        }
    }

    /**
     * Requests the rank data. Only response code 0 with non-null data changes anything: the hint
     * becomes searchHighMovieName, both lists are stored and the UI is rebuilt. On a request
     * failure, the error is logged and the channel area is hidden.
     */
    private fun rankList() {
        try {
            MainNetUtils.requestSearchRankData({
                if (it.code == 0) {
                    if (it.data == null) return@requestSearchRankData
                    searchEdit.setHint(Editable.Factory.getInstance()
                            .newEditable(it.data.searchHighMovieName))
                    mRankDataList = it.data.movieSeatchRankItemModelList
                    mSourceChannelList = it.data.movieSourceChannelList
                    updataUI()
                }
            }) { call, t ->
                Log.e(t.localizedMessage)
                more_movie_layout.visibility = View.GONE
            }
        } catch (ex: Exception) {
            more_movie_layout.visibility = View.GONE
        }
    }

    /**
     * Returns to the default view: the rank and channel area is shown and suggestions are hidden.
     */
    private fun hideSuggestWord() {
        default_layout.visibility = View.VISIBLE
        suggestList.visibility = View.GONE
    }

    /**
     * Hides only the default rank and channel area; suggestion visibility is left to the caller.
     */
    private fun hideSuggestView() {
        default_layout.visibility = View.GONE

    }

    /**
     * Fetches suggestions by asking for page 1 of a real search and taking each result's
     * movieName. Empty input returns early. Request failures are ignored, so the old suggestions
     * stay.
     */
    private fun getSearchKeyWord(userInput: String) {
        if (userInput.length == 0) return
        searchAdapter?.searchKeyWord = userInput
        hideSuggestView()
        refreshLayout.visibility = View.GONE
        suggestList.visibility = View.VISIBLE
        MainNetUtils.requestSearchData(1, userInput, {
            if (it.data?.movieSearchItemModelList != null) {
                // The old suggestions are cleared and the list refreshed before refilling, then
                // refreshed again once all the new names are added.
                suggestWords.clear()
                suggestWordAdapter?.notifyDataSetChanged()
                suggestWordAdapter?.keyword = userInput
                it.data.movieSearchItemModelList.forEach {
                    suggestWords.add(it.movieName)
                }
                suggestWordAdapter?.notifyDataSetChanged()
            }
        }, { call, t ->
        })
    }

    private val watcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        // Empty text restores the idle screen: history, a fresh rank request and the default
        // layout. Any other text resets paging and fetches suggestions. search sets the text
        // programmatically, so this also runs during every search.
        override fun afterTextChanged(s: Editable) {
            if (s.length == 0) {
                clearView.visibility = View.GONE
                searchIndex = 1
                searchAdapter?.clearData()
                initHistoryView()
                rankList()
                hideSuggestWord()
            } else {
                clearView.visibility = View.VISIBLE
                searchIndex = 1
                getSearchKeyWord(s.toString())
            }
        }
    }

    /**
     * Both lists are created on first use and mutated in place, never replaced, because the
     * adapters hold references to them.
     */
    private val searchData by lazy {
        arrayListOf<MovieSearchItemModel?>()
    }

    private val suggestWords by lazy {
        arrayListOf<String>()
    }

    /**
     * Empty text only shows the input-hint toast.
     */
    internal fun search(searchText: String) {
        if (searchText.length == 0) {
            ToastUtils.showShortToast(getString(R.string.search_act_input_hint), this)
            return
        }
        // Drops a new search while one is in flight. searchState goes back to SEARCH_STATE_NULL on
        // any response or on failure. Load-more calls requestData directly and does not pass
        // through this check.
        if (searchState == SEARCH_STATE_SEARCHING) return
        searchState = SEARCH_STATE_SEARCHING
        showLoading(this)
        // Setting the text fires the watcher, which shows suggestList and starts a suggestion
        // request. The lines after this hide the default area and suggestList again, so they must
        // stay after setText.
        searchEdit.setText(Editable.Factory.getInstance().newEditable(searchText))
        // Puts the cursor at the end of the inserted keyword.
        searchEdit.setSelection(searchText.length)
        saveHistory(searchText)
        searchAdapter?.searchKeyWord = searchText
        hideSuggestView()
        suggestList.visibility = View.GONE
        requestData(searchText)
    }

    /**
     * 发起网络搜索请求
     */
    private fun requestData(searchText: String) {
        // With code 0, the results are shown. An empty page lowers searchIndex, and any other page
        // is appended. The adapter's loadState becomes 1 if another page exists and 2 if not. The
        // empty view depends on the whole accumulated list, so an empty later page keeps earlier
        // results. A non-zero code shows the message as a toast. Every outcome resets searchState,
        // and every failure lowers searchIndex.
        MainNetUtils.requestSearchData(searchIndex, searchText, {
            hideLoading()
            if (it.code == 0) {
                default_layout.visibility = View.GONE
                refreshLayout.visibility = View.VISIBLE
                searchResult.visibility = View.VISIBLE
                if (it.data?.movieSearchItemModelList!!.isEmpty()) {
                    searchIndex--
                } else {
                    searchData.addAll(it.data.movieSearchItemModelList)
                }
                if (it.data.hasNexPage) {
                    searchAdapter?.loadState = 1
                } else {
                    searchAdapter?.loadState = 2
                }
                searchAdapter?.notifyDataSetChanged()
                if (searchData.isNotEmpty()) {
                    empty_view_layout.visibility = View.GONE
                } else {
                    empty_view_layout.visibility = View.VISIBLE
                }
                searchState = SEARCH_STATE_NULL
            } else {
                toastShow(it.msg.toString())
                searchState = SEARCH_STATE_NULL
                searchIndex--
            }
        }) { call, t ->
            Log.e(t.localizedMessage)
            hideLoading()
            searchState = SEARCH_STATE_NULL
            searchIndex--
        }
    }

    /**
     * Reads externalCacheDir/search.txt. A missing or empty file gives an empty list. Content
     * without a comma becomes a single entry. Otherwise the content is split on commas. The first
     * "" and first "\n" entries are removed, since remove drops only one match each, and the list
     * is cut to 10. For example, "a,b,,c" gives [a, b, c].
     */
    private val history: ArrayList<String>
        get() {
            val fileName = externalCacheDir?.toString() + "/search.txt"
            val historyFile = File(fileName)
            var historyString: String? = null
            if (historyFile.exists()) {
                historyString = Utils.getFileContent(historyFile)
            }
            if (historyString != null && historyString != "") {
                val historys = ArrayList<String>()
                val tempList = if (historyString.contains(',')) {
                    historyString.split(',') as ArrayList<String>
                } else {
                    historys.add(historyString)
                    return historys
                }
                tempList.remove("")
                tempList.remove("\n")
                if (tempList.size > 10) {
                    historys.addAll(tempList.subList(0, 10))
                } else {
                    historys.addAll(tempList)
                }
                return historys
            } else {
                return arrayListOf<String>()
            }
        }

    /**
     * Moves the keyword to the front. For example, history [b, a, c] and keyword "a" are written
     * as "a,b,c".
     */
    private fun saveHistory(data: String) {
        val tempData = data
        // The new keyword goes first, followed by the previous entries
        var sendData: String? = tempData
        val historyData = history
        if (historyData.size > 0) {
            // Walks backward so removeAt does not shift indices that are still to be checked.
            // Every duplicate of the keyword is dropped.
            var index = historyData.size - 1
            while (index >= 0) {
                if (historyData[index] == data) {
                    historyData.removeAt(index)
                }
                index--
            }
        }
        // The history read is capped at 10, so at most 11 entries are written here; the next read
        // trims the list back to 10.
        for (i in 0 until historyData.size) {
            sendData = if (sendData == null) {
                historyData[i]
            } else {
                sendData + "," + historyData[i]
            }
        }
        // Clears the stored history through LoginUtils, then writes the new comma-joined string.
        LoginUtils.deleteHistory()
        Utils.writeTxtToFile(sendData, externalCacheDir?.toString() + "/", "search.txt")
    }

    /**
     * Enter with text starts a new search; Enter on an empty box shows the input-hint toast. The
     * Enter event is consumed either way.
     */
    val keyListener: View.OnKeyListener = View.OnKeyListener { v, keyCode, event ->
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (searchEdit.text.isNotEmpty()) {
                clearSearchData()
                search(searchEdit.text.toString())
            } else {
                ToastUtils.showShortToast(getString(R.string.search_act_input_hint), this)
            }
            return@OnKeyListener true;
        }
        return@OnKeyListener false;
    }

    private fun initTitleBar() {
        searchEdit.addTextChangedListener(watcher)
        searchEdit.setOnKeyListener(keyListener)
        // On an empty box with a non-empty hint it searches
        // the hint, which rankList sets to the top search name.
        searchEdit.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // Only ACTION_DOWN starts a search, so one key press searches once. The matching
                // ACTION_UP is still consumed.
                if (event?.action != KeyEvent.ACTION_DOWN) return@OnKeyListener true
                val searchKeyword = searchEdit.text.toString()
                val searchHintKeyword = searchEdit.hint.toString()
                // When the box is empty and the hint is not, the hint is searched. Otherwise the
                // typed text goes to search, where empty text shows a toast.
                if (searchKeyword.length == 0 && searchHintKeyword.length > 0) {
                    clearSearchData()
                    search(searchHintKeyword)
                } else {
                    clearSearchData()
                    search(searchKeyword)
                }
                return@OnKeyListener true;
            }
            return@OnKeyListener false;
        })
        selectView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The select view closes the screen.
                finish()
            }
        })
        clearView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Clearing the text also runs the watcher's empty branch. These steps then restore
                // the same idle screen: paging reset, results cleared, history reloaded, rank
                // requested and the default layout shown.
                searchEdit.text.clear()
                searchIndex = 1
                searchAdapter?.clearData()
                initHistoryView()
                rankList()
                hideSuggestWord()
            }
        })
        more_movie_one.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var intent = Intent(getActivity(), MovieCheckListActivity::class.java)
                // The single-channel shortcut always passes 1 as the extra, while the channel list
                // passes each item's own sourceChannel.
                intent.putExtra(MovieCheckListActivity.EXTRA_DATA, 1)
                getActivity()!!.startActivity(intent)
            }
        })
    }

    /**
     * Values stored in searchState: NULL means idle and SEARCHING means a user search is in
     * flight.
     */
    companion object {
        const val SEARCH_STATE_NULL = 0
        const val SEARCH_STATE_SEARCHING = 1
    }
}
