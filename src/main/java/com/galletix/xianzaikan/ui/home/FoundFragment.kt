/*
 * Drives a movie search screen inside a fragment: a text box, saved search history, a hot-search
 * ranking, source-channel shortcuts, live suggestions and a paged result list. Typing triggers
 * suggestion requests through the watcher, while Enter, a history tag, a suggestion or a hot item
 * all go through search(), which saves history and starts requestData for page searchIndex.
 * Scrolling to the end raises searchIndex and asks for the next page, and every failure path
 * lowers it again. The searchState flag lets only one search() request run at a time. History is a
 * comma-joined text file in the external cache dir, rewritten on each search.
 */
package com.galletix.xianzaikan.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseFragment
import com.galletix.xianzaikan.custom.CustomEmptyView
import com.galletix.xianzaikan.ui.main.activity.MovieCheckListActivity
import com.galletix.xianzaikan.ui.main.adapter.ItemClickListener
import com.galletix.xianzaikan.ui.main.adapter.SearchAdapter
import com.galletix.xianzaikan.ui.main.adapter.SuggestWordAdapter
import com.galletix.xianzaikan.ui.main.bean.MovieRankListItem
import com.galletix.xianzaikan.ui.main.bean.MovieSearchItemModel
import com.galletix.xianzaikan.ui.main.bean.MovieSourceChannelData
import com.galletix.xianzaikan.ui.main.listener.RecyclerOnScrollListener
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.toast.ToastUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.utils.Utils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.galletix.xianzaikan.widget.tags.TagGroup
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import com.cynorel.kotlin.frame.ext.loadImage
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.io.File

/**
 * The loading dialog comes from LoadingDialogManager, and requestData calls hideLoading on every
 * response.
 */
class FoundFragment : BaseFragment(),LoadingDialogManager {
    private var searchAdapter: SearchAdapter? = null
    /**
     * Guard for search(): it becomes SEARCH_STATE_SEARCHING when a request starts, and each
     * requestData callback branch sets it back to SEARCH_STATE_NULL.
     */
    private var searchState = SEARCH_STATE_NULL
    /**
     * One-based page number sent to the search request. onLoadMore raises it before asking, and an
     * empty page, a non-zero code or a failure lowers it. Example: page 2 comes back empty, the
     * index drops to 1, and the next load-more asks for page 2 again.
     */
    private var searchIndex = 1
    private var suggestWordAdapter: SuggestWordAdapter? = null
    /**
     * Both lists are first assigned inside the rankList callback. Reading them earlier throws, and
     * updataUI's outer catch handles that by hiding more_movie_layout.
     */
    lateinit var mSourceChannelList: List<MovieSourceChannelData>
    lateinit var mRankDataList: List<MovieRankListItem>

    /**
     * Built on first use and needs an attached activity because of the !!.
     */
    override val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(activity!!)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.home_fragment_found, container, false)
    }

    /**
     * The order matters. The title bar listeners are wired first, then history, then the result
     * and suggestion adapters are created, and only then does the rank request start. By the time
     * any callback runs, the adapters it touches exist.
     */
    override fun lazyInit() {
        initTitleBar()
        initHistoryView()
        initSearchResultView()
        rankList()

    }

    private val watcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        }

        // Runs synchronously on every text change, including the programmatic setText in search().
        // Empty text brings back the default screen (history, ranking, default layout). Any other
        // text resets the page to 1 and fetches suggestions for it.
        override fun afterTextChanged(s: Editable) {
            if (s.isEmpty()) {
                requireView().findViewById<ImageView>(R.id.clearView).visibility = View.GONE
                searchIndex = 1
                searchAdapter?.clearData()
                initHistoryView()
                rankList()
                hideSuggestWord()
            } else {
                requireView().findViewById<ImageView>(R.id.clearView).visibility = View.VISIBLE
                searchIndex = 1
                getSearchKeyWord(s.toString())
            }
        }

    }

    /**
     * The pull-to-refresh listener only turns the spinner off again on the UI thread and reloads
     * nothing. The refresh layout stays hidden until requestData gets a successful response.
     */
    private fun initSearchResultView() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)?.run {
            //下拉刷新
            setOnRefreshListener {
                setRefreshing(true)

                activity?.runOnUiThread {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
                        ?.isRefreshing = false
                }

            }
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isVisible = false

        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
            .setColorSchemeColors(resources.getColor(R.color.colorThemeRed))

        requireView().findViewById<RecyclerView>(R.id.searchResult).layoutManager =
            LinearLayoutManager(activity)

        // SearchAdapter receives the same searchData list that requestData appends to and
        // clearSearchData empties. Changes reach the screen only through notifyDataSetChanged.
        searchAdapter = SearchAdapter(activity!!, searchData, itemClickListener)
        requireView().findViewById<RecyclerView>(R.id.searchResult)
            .apply {
                itemAnimator = DefaultItemAnimator()
                adapter = searchAdapter
            }

        requireView().findViewById<RecyclerView>(R.id.searchResult)
            .addOnScrollListener(object : RecyclerOnScrollListener() {
                // The page is bumped before the request, so requestData's failure branches must
                // undo it. The keyword is read from the search box at scroll time, not from the
                // last search.
                override fun onLoadMore() {
                    searchIndex++
                    val keyword = requireView().findViewById<EditText>(R.id.searchEdit).text.toString()
                    requestData(keyword)
                }
            })

        // The suggestion adapter shares the suggestWords list, which getSearchKeyWord refills on
        // each response.
        suggestWordAdapter = SuggestWordAdapter(activity!!, suggestWords)
        suggestWordAdapter?.setOnItemClickListener(suggestItemClick)
        requireView().findViewById<RecyclerView>(R.id.suggestList).adapter = suggestWordAdapter
        requireView().findViewById<RecyclerView>(R.id.suggestList).layoutManager =
            LinearLayoutManager(activity)


    }

    val itemClickListener: ItemClickListener = object : ItemClickListener {
        override fun onItemClick(position: Int, v: View) {
        }
    }

    /**
     * Resets paging to the first page and empties the shared result list. Callers run it before
     * search(), so a new keyword never appends to old results.
     */
    fun clearSearchData() {
        searchIndex = 1
        searchData.clear()
        requireView().findViewById<RecyclerView>(R.id.searchResult).adapter?.notifyDataSetChanged()
    }

    private val searchData: ArrayList<MovieSearchItemModel?> by lazy {
        ArrayList<MovieSearchItemModel?>()
    }

    private val suggestWords: ArrayList<String> by lazy {
        ArrayList<String>()
    }

    /**
     * Only a TextView row is searched. Its text replaces the current results.
     */
    val suggestItemClick = object : ItemClickListener {
        override fun onItemClick(position: Int, view: View) {
            if (view is TextView) {
                clearSearchData()
                view.text.toString()?.let { search(it) }
            }
        }
    }

    private val tagClick = object : TagGroup.OnTagClickListener {
        override fun onTagClick(tag: String) {
            clearSearchData()
            search(tag)
        }
    }

    /**
     * Shows the title, tags and delete icon only when the history file has entries. The delete
     * handler is attached in both cases. Tapping it removes the file and hides and empties the tag
     * views at once, without re-reading the file.
     */
    private fun initHistoryView() {
        val historys = getHistory()
        if (historys.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.searchHistoryTitle).visibility = View.VISIBLE
            requireView().findViewById<TagGroup>(R.id.tagGroup).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.deleteHistory).visibility = View.VISIBLE
            requireView().findViewById<TagGroup>(R.id.tagGroup)
                .setOnTagClickListener(tagClick)
            requireView().findViewById<TagGroup>(R.id.tagGroup).setTags(historys)
        } else {
            requireView().findViewById<TextView>(R.id.searchHistoryTitle).visibility = View.GONE
            requireView().findViewById<TagGroup>(R.id.tagGroup).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.deleteHistory).visibility = View.GONE
        }
        requireView().findViewById<ImageView>(R.id.deleteHistory).setOnClickListener {
            deleteHistory()
            requireView().findViewById<TextView>(R.id.searchHistoryTitle).visibility = View.GONE
            requireView().findViewById<TagGroup>(R.id.tagGroup).visibility = View.GONE
            requireView().findViewById<TagGroup>(R.id.tagGroup).removeAllViews()
            requireView().findViewById<ImageView>(R.id.deleteHistory).visibility = View.GONE
        }
    }

    /**
     * The history lives at search.txt in the external cache directory. Missing files are ignored.
     */
    private fun deleteHistory() {
        val filePath = "${activity?.externalCacheDir}/search.txt"
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * Handles Enter on the search box: a non-empty box clears old results and searches, an empty
     * one shows a short toast. The key is consumed either way, and other keys are passed on.
     */
    val keyListener = View.OnKeyListener { v, keyCode, event ->
        when (keyCode) {
            KeyEvent.KEYCODE_ENTER -> {
                val keyWord = requireView().findViewById<EditText>(R.id.searchEdit).text
                if (keyWord.isNotEmpty()) {
                    clearSearchData()
                    search(requireView().findViewById<EditText>(R.id.searchEdit).text.toString())
                } else {
                    ToastUtils.showShortToast("请输入搜索的内容", activity)
                }
                return@OnKeyListener true
            }
        }
        false
    }

    /**
     * Fills the hot-search list and the source-channel area from the last rank response. Any
     * exception in here, including an unassigned lateinit list, leaves more_movie_layout hidden.
     */
    private fun updataUI() {
        try {
            if (mRankDataList.size > 0) {
                requireView().findViewById<LinearLayout>(R.id.default_layout).isVisible = true

                requireView().findViewById<RecyclerView>(R.id.hotSearchRecyclerView).layoutManager =
                    LinearLayoutManager(activity)

                requireView().findViewById<RecyclerView>(R.id.hotSearchRecyclerView).adapter =
                    object : CommonAdapter<MovieRankListItem>(
                        activity,
                        R.layout.hot_search_fragment_item,
                        mRankDataList
                    ) {
                        @SuppressLint("SetTextI18n")
                        override fun convert(holder: ViewHolder?, data: MovieRankListItem?, position: Int) {
                            holder?.setText(R.id.itemNumber, ((position + 1)).toString())
                            holder?.setText(R.id.itemText, data?.movieName)
                            holder?.setText(R.id.itemDesc, data?.shortDesc)
                            holder?.getView<ImageView>(R.id.itemImage)!!.loadImage(data?.moviePoster)

                            if (position == 0) {
                                holder?.setTextColor(
                                    R.id.itemNumber,
                                    resources.getColor(R.color.c_E24745)
                                )
                                holder?.getView<CardView>(R.id.picLayout)?.visibility = VISIBLE
                            } else if (1 == position) {
                                holder?.setTextColor(
                                    R.id.itemNumber,
                                    resources.getColor(R.color.c_E24745)
                                )
                                holder?.getView<CardView>(R.id.picLayout)?.visibility = VISIBLE
                            } else if (2 == position) {
                                holder?.setTextColor(
                                    R.id.itemNumber,
                                    resources.getColor(R.color.c_E24745)
                                )
                                holder?.getView<CardView>(R.id.picLayout)?.visibility = VISIBLE
                            } else {
                                holder?.setTextColor(
                                    R.id.itemNumber,
                                    resources.getColor(R.color.c_000000)
                                )
                                holder?.getView<CardView>(R.id.picLayout)?.visibility = View.GONE
                            }
                            // Tapping a hot item searches its name and then puts that name in the
                            // hint. An empty search box then falls back to it when Enter is
                            // pressed.
                            holder?.setOnClickListener(R.id.hotItem) {
                                clearSearchData()
                                data?.movieName?.let {
                                    search(it)
                                }
                                requireView().findViewById<EditText>(R.id.searchEdit).hint = data?.movieName

                            }
                        }

                    }

            }else {
                requireView().findViewById<LinearLayout>(R.id.default_layout).isVisible = false
            }

            if (mSourceChannelList.size > 0) {
                requireView().findViewById<LinearLayout>(R.id.more_movie_layout).isVisible = true
                // Exactly one channel shows the single shortcut frame, whose click handler in
                // initTitleBar opens the check list with extra value 1. Two or more channels show
                // a horizontal list, where each row passes its own sourceChannel.
                if(1 == mSourceChannelList.size) {
                    requireView().findViewById<FrameLayout>(R.id.more_movie_one).isVisible = true
                    requireView().findViewById<RecyclerView>(R.id.sourceChannelRecyclerView).isVisible = false
                }else {
                    requireView().findViewById<FrameLayout>(R.id.more_movie_one).isVisible = false
                    requireView().findViewById<RecyclerView>(R.id.sourceChannelRecyclerView).isVisible = true

                    requireView().findViewById<RecyclerView>(R.id.sourceChannelRecyclerView).layoutManager =
                        LinearLayoutManager(
                            activity, LinearLayoutManager
                                .HORIZONTAL, false
                        )
                    requireView().findViewById<RecyclerView>(R.id.sourceChannelRecyclerView).adapter =
                        object : CommonAdapter<MovieSourceChannelData>(
                            activity,
                            R.layout.item_search_channel_view,
                            mSourceChannelList
                        ) {
                            override fun convert(holder: ViewHolder, itemData: MovieSourceChannelData, position: Int) {
                                try {
                                    holder.setText(R.id.name, itemData.sourceChannelName)
                                    holder.setOnClickListener(R.id.channelItem) {
                                        val intent = Intent(activity, MovieCheckListActivity::class.java)
                                        intent.putExtra(MovieCheckListActivity.EXTRA_DATA, itemData.sourceChannel)
                                        activity!!.startActivity(intent)
                                    }
                                } catch (e: Exception) {

                                }

                            }
                        }
                }

            } else {
                requireView().findViewById<LinearLayout>(R.id.more_movie_layout).isVisible = false
            }
        } catch (e: Exception) {
            requireView().findViewById<LinearLayout>(R.id.more_movie_layout).isVisible = false

        }

    }

    /**
     * Only a response with code 0 and non-null data is used. It sets the search hint and the rank
     * list, replaces the channel list only when one is present, then rebuilds the UI. The failure
     * callback logs and hides the channel area.
     */
    private fun rankList() {
        try {
            MainNetUtils.requestSearchRankData({
                if (it.code == 0) {
                    if (null == it.data) return@requestSearchRankData
                    requireView().findViewById<EditText>(R.id.searchEdit).setHint(
                        Editable
                            .Factory.getInstance().newEditable(it.data.searchHighMovieName)
                    )
                    mRankDataList =  it.data.movieSeatchRankItemModelList
                    if(null != it.data && null != it.data.movieSourceChannelList){
                        mSourceChannelList = it.data.movieSourceChannelList
                    }
                    updataUI()
                }
            }) { _, exception ->
                Log.e(exception.localizedMessage)
                requireView().findViewById<LinearLayout>(R.id.more_movie_layout).isVisible = false
            }
        } catch (e: Exception) {
            requireView().findViewById<LinearLayout>(R.id.more_movie_layout).isVisible = false

        }

    }

    /**
     * Brings back the default layout and hides the suggestion list, which is the state used when
     * the search text is empty.
     */
    private fun hideSuggestWord() {
        requireView().findViewById<LinearLayout>(R.id.default_layout).visibility = VISIBLE
        requireView().findViewById<RecyclerView>(R.id.suggestList).visibility = GONE
    }

    /**
     * Hides only the default layout. The suggestion list and result list visibility are set by the
     * callers.
     */
    private fun hideSuggestView() {
        requireView().findViewById<LinearLayout>(R.id.default_layout).visibility = GONE
    }

    /**
     * Suggestions use page 1 of the same search request as the results, showing the movieName of
     * each returned item. It switches the screen to the suggestion list and hides results. A
     * failed request keeps the previous suggestions.
     */
    private fun getSearchKeyWord(keyword: String) {
        if (keyword.isEmpty()) return
        searchAdapter?.searchKeyWord = keyword
        hideSuggestView()
        requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).visibility = GONE
        requireView().findViewById<RecyclerView>(R.id.suggestList).visibility = VISIBLE
        MainNetUtils.requestSearchData(1, keyword, {
            if (null != it.data?.movieSearchItemModelList) {
                suggestWords.clear()
                suggestWordAdapter?.notifyDataSetChanged()
                suggestWordAdapter?.keyword = keyword
                for (data in it.data.movieSearchItemModelList) {
                    suggestWords.add(data.movieName)
                }
                suggestWordAdapter?.notifyDataSetChanged()
            }
        }) { call, exception ->

        }
    }

    /**
     * An empty keyword only shows a short toast, and a call made while another search is in flight
     * is dropped. Setting the text fires the watcher, which shows the suggestion list and starts a
     * suggestion request. Hiding suggestList afterwards is what keeps the results view in front.
     * The cursor is moved to the end of the new text.
     */
    fun search(keyword: String) {
        if (keyword.isEmpty()) {
            ToastUtils.showShortToast("请输入搜索的内容", activity)
            return
        }
        if (searchState != SEARCH_STATE_NULL) return
        searchState = SEARCH_STATE_SEARCHING
        requireView().findViewById<EditText>(R.id.searchEdit).text =
            Editable.Factory.getInstance().newEditable(keyword)
        requireView().findViewById<EditText>(R.id.searchEdit).setSelection(keyword.length)
        saveHistory(keyword)
        searchAdapter?.searchKeyWord = keyword
        hideSuggestView()
        requireView().findViewById<RecyclerView>(R.id.suggestList).visibility = GONE
        requestData(keyword)
    }

    /**
     * Appends the page for the current searchIndex to searchData. On code 0 it shows the results
     * area and sets the adapter's loadState to 1 when hasNexPage is true, otherwise 2. The empty
     * view is shown only when no results are held at all. Every branch clears searchState, and
     * both failure branches step searchIndex back.
     */
    private fun requestData(keyword: String) {
        MainNetUtils.requestSearchData(searchIndex, keyword, {
            hideLoading()
            if (it.code == 0) {
                requireView().findViewById<LinearLayout>(R.id.default_layout).visibility = GONE
                requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout).visibility =
                    View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.searchResult).visibility = View.VISIBLE

                if (!it.data.movieSearchItemModelList.isEmpty()) {
                    searchData.addAll(it.data.movieSearchItemModelList)
                } else {
                    searchIndex--
                }
                if (it.data.hasNexPage) {
                    searchAdapter?.loadState = 1
                } else {
                    searchAdapter?.loadState = 2
                }
                searchAdapter?.notifyDataSetChanged()

                if (!searchData.isEmpty()) {
                    requireView().findViewById<CustomEmptyView>(R.id.empty_view_layout).visibility =
                        View.GONE
                } else {
                    requireView().findViewById<CustomEmptyView>(R.id.empty_view_layout).visibility =
                        View.VISIBLE
                }
                searchState = SEARCH_STATE_NULL
            } else {
                searchState = SEARCH_STATE_NULL
                searchIndex--
                toastShow(it.msg.toString())
            }

        }, { call, exception ->
            Log.e(exception.localizedMessage)
            hideLoading()
            searchState = SEARCH_STATE_NULL
            searchIndex--
        })

    }

    /**
     * Moves the keyword to the front of the saved list. Example: stored "b,a,c" and keyword "a"
     * gives "a,b,c". getHistory caps what it returns at 10, so the written file holds at most 11
     * entries.
     */
    private fun saveHistory(keyWord: String?) {
        var history = getHistory()
        var newHistory: String? = keyWord
        if (history.size > 0) {
            // Walking from the end means removeAt never shifts an index still to be checked, and
            // every duplicate of the keyword is removed.
            for (i in (history.size - 1) downTo 0) {
                if (history[i] == keyWord) {
                    history.removeAt(i)
                }
            }
        }
        // newest keyword first, followed by the older entries
        val arr = history.toTypedArray()
        for (i in arr.indices) {
            newHistory = if (newHistory == null) arr[i] else "$newHistory,${arr[i]}"
        }

        // The old file is deleted before writing, so the file ends up holding only the newly
        // joined list.
        deleteHistory()

        val path = "${activity?.externalCacheDir}/"
        Utils.writeTxtToFile(newHistory, path, "search.txt")

    }

    /**
     * Splits the file content on commas and keeps at most the first 10 entries, newest first.
     * ArrayList.remove drops only the first "" and the first "\n". Example: "a,b,,c" becomes [a,
     * b, c]. Content with no comma becomes a single entry as it is.
     */
    private fun getHistory(): ArrayList<String> {
        val filePath = "${activity?.externalCacheDir}/search.txt"
        val file = File(filePath)
        var historyStr: String? = null
        if (file.exists()) {
            historyStr = Utils.getFileContent(file)
        }
        val history = ArrayList<String>()
        if (historyStr != null && historyStr != "") {
            if (historyStr!!.contains(',')) {
                val historys = ArrayList(historyStr.split(','))
                historys.remove("")
                historys.remove("\n")
                if (historys.size > 10) {
                    history.addAll(historys.subList(0, 10))
                } else {
                    history.addAll(historys)
                }
            } else {
                history.add(historyStr)
            }
        }
        return history
    }

    companion object {
        const val SEARCH_STATE_NULL = 0
        const val SEARCH_STATE_SEARCHING = 1
    }

    /**
     * Wires the search box. Its Enter handler acts only on ACTION_DOWN and consumes the matching
     * up event. It searches the typed text, or the hint when the box is empty and the hint is not.
     */
    private fun initTitleBar() {
        requireView().findViewById<ImageView>(R.id.backView).setOnClickListener {
        }

        requireView().findViewById<EditText>(R.id.searchEdit).addTextChangedListener(watcher)
        requireView().findViewById<EditText>(R.id.searchEdit).setOnKeyListener(keyListener)
        requireView().findViewById<EditText>(R.id.searchEdit).setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(p0: View?, p1: Int, p2: KeyEvent?): Boolean {
                if (p1 == KeyEvent.KEYCODE_ENTER) {
                    if (p2?.action != KeyEvent.ACTION_DOWN) return true
                    val keyWord = requireView().findViewById<EditText>(R.id.searchEdit).text.toString()
                    var hintWord = requireView().findViewById<EditText>(R.id.searchEdit).hint.toString()
                    if (keyWord.isEmpty() && hintWord.isNotEmpty()) {
                        clearSearchData()
                        search(hintWord)
                    } else {
                        clearSearchData()
                        search(keyWord)
                    }
                    return true
                }
                return false
            }
        })
        // Clearing the text also fires the watcher's empty branch, which runs the same reset steps
        // as this handler.
        requireView().findViewById<ImageView>(R.id.clearView).setOnClickListener {
            requireView().findViewById<EditText>(R.id.searchEdit).text.clear()
            searchIndex = 1
            searchAdapter?.clearData()
            initHistoryView()
            rankList()
            hideSuggestWord()
        }

        requireView().findViewById<FrameLayout>(R.id.more_movie_one).setOnClickListener (View.OnClickListener {
            // Fast repeated taps are ignored, so only one check-list screen is opened per burst.
            if(ClickUtils.isFastClick()) return@OnClickListener
            val intent = Intent(activity, MovieCheckListActivity::class.java)
            intent.putExtra(MovieCheckListActivity.EXTRA_DATA, 1)
            activity!!.startActivity(intent)
        })
    }
}
