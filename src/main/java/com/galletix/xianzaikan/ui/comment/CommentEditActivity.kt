/*
 * Screen for writing a movie review. It loads the movie's score types, lets the user rate each one
 * with a RatingBar and pick tags for the chosen level, then submits text, flags, scores and tags
 * together. createView builds mMovieDiscuss before loadData reads its movieId. The response fills
 * mData, and every type except the first is copied to mShowData for the list, while the first
 * type's score comes from the score extra. Rating and tag changes write into the shared maps
 * resultStar and resultJson, which submitMovieDiscuss flattens into strings for
 * MovieReviewUtils.saveMovieDiscuss. On success an EventBus event tagged by fromType is posted and
 * the screen closes with RESULT_OK.
 */
package com.galletix.xianzaikan.ui.comment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.RatingBar

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.CreateReviewEventBusBean
import com.galletix.xianzaikan.ui.main.utils.ChildItemDecoration
import com.galletix.xianzaikan.ui.moviereview.bean.DiscussInfoData
import com.galletix.xianzaikan.ui.moviereview.bean.MovieDiscussData
import com.galletix.xianzaikan.ui.moviereview.bean.ScoreLevelListData
import com.galletix.xianzaikan.ui.moviereview.bean.ScoreLevelTagsData
import com.galletix.xianzaikan.ui.moviereview.bean.ScoreTypeData
import com.galletix.xianzaikan.ui.moviereview.utils.MovieReviewUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.toastShow
import com.zhy.adapter.recyclerview.CommonAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import kotlinx.android.synthetic.main.act_comment_edit.*

import org.simple.eventbus.EventBus

//创建点评页
class CommentEditActivity : BaseActivity(), LoadingDialogManager{
    /**
     * Each loading method forwards to the default implementation in LoadingDialogManager, which
     * works with the lazily created loadingDialog below.
     */
    override fun hideLoading() {
        super<LoadingDialogManager>.hideLoading()
    }

    // 来源页面类型，决定创建成功后发送的事件标签
    var fromType: Int = 0

    override fun showLoading(context: Context) {
        super<LoadingDialogManager>.showLoading(context)
    }

    override fun showLoading(context: Context, strText: String) {
        super<LoadingDialogManager>.showLoading(context, strText)
    }

    override fun showLoading(context: Context, strText: String, flag: Boolean) {
        super<LoadingDialogManager>.showLoading(context, strText, flag)
    }

    /**
     * Created on first access and reused for every later show and hide.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * Intent extra keys read in layout(). The score extra becomes the value sent for the first
     * score type.
     */
    companion object {
        const val EXTRA_DATA_MOVIEID = "movieId"
        const val EXTRA_DATA_SCORE = "score"
    }

    private var mMovieId = ""
    private var mScore = ""
    var mMovieDiscuss: MovieDiscussData? = null
    var mDiscussInfoData: DiscussInfoData? = null
    var mAdapter: CommonAdapter<ScoreTypeData>? = null
    /**
     * mData holds every score type from the server. mShowData holds the same objects minus the
     * first one and backs the rating list, so edits to scoreLevel or tag selection through either
     * list reach the same objects.
     */
    var mData = arrayListOf<ScoreTypeData>()
    var mShowData = arrayListOf<ScoreTypeData>()
    val itemDecoration =
        ChildItemDecoration(20)
    //总结果
    var resultJson = HashMap<String, String>()
    /**
     * Maps the numeric score type id to the value sent for it. HashMap iteration order decides the
     * order of the submitted scoreTypes string.
     */
    var resultStar = HashMap<Int, String>()
    /**
     * Adapter positions whose level list already got the empty level 0, so rebinding a row does
     * not insert it again.
     */
    private val zeroStarAdded = HashSet<Int>()

    override fun layout(): Int {
        // The movie id and preset score come from the intent. movie_review_from_tpe defaults to 0,
        // which routes the success event to the h5 tag.
        mMovieId = intent.getStringExtra(EXTRA_DATA_MOVIEID)
        mScore = intent.getStringExtra(EXTRA_DATA_SCORE)
        fromType = intent.getIntExtra("movie_review_from_tpe",0)
        return R.layout.act_comment_edit
    }

    override fun createView() {
        // Must run before loadData, which reads movieId from this object. The other fields start
        // empty and are filled on submit.
        mMovieDiscuss = MovieDiscussData(mMovieId, "", "", "", "", "", "")
        initClick()
        loadData()
    }

    private fun initClick() {
        hasPlot.setOnClickListener {
            hasPlot.isChecked = !hasPlot.isChecked
        }
        desc.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the length against 140, e.g. "12/140". The watcher only
                // enables the submit button and does not disable it when the text is cleared, so
                // blank text is caught in submitMovieDiscuss instead.
                descCount.text = s.toString().length.toString() + "/140"
                if (s.toString().isNotEmpty()) {
                    submitView?.isEnabled = true
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        submitView?.setOnClickListener {
            submitMovieDiscuss()
        }
        act_back?.setOnClickListener {
            finish()
        }
    }

    private fun submitMovieDiscuss() {
        // Trimmed text must be non-empty. Whitespace-only input shows the hint and nothing is
        // sent.
        if (TextUtils.isEmpty(desc.text.toString().trim())) {
            toastShow(getString(R.string.review_edit_content_empty_hint))
            return
        }
        mMovieDiscuss!!.content = desc.text.toString().trim()
        // The server flags are strings: "1" for checked and "0" otherwise.
        if (hasPlot.isChecked) {
            mMovieDiscuss!!.hasPlot = "1"
        } else {
            mMovieDiscuss!!.hasPlot = "0"
        }
        if (anonymous.isChecked) {
            mMovieDiscuss!!.anonymous = "1"
        } else {
            mMovieDiscuss!!.anonymous = "0"
        }
        //星级结果
        var tags = ""
        var scoreTypes = ""
        // Each value gets a trailing comma, so {5:"8", 7:"6"} yields "8,6," in HashMap iteration
        // order. With an empty map, mMovieDiscuss keeps its earlier scoreTypes.
        for (scoreTypeId in resultStar.keys) {
            scoreTypes += (resultStar[scoreTypeId] + ",")
            mMovieDiscuss!!.scoreTypes = scoreTypes
        }
        // resultJson values already end with commas, so plain concatenation gives one
        // comma-terminated list of selected tag values across all types. Levels not currently
        // rated contribute "".
        for (tag in resultJson.keys) {
            tags += resultJson[tag]
            mMovieDiscuss!!.tags = tags
        }
        // The catch only covers exceptions thrown while starting the request. Request failures
        // arrive through the error callback in addMovieReview.
        try {
            showLoading(this)
            addMovieReview(scoreTypes, tags)
        } catch (e: Exception) {
            hideLoading()
            toastShow(getString(R.string.common_net_error))
        }
    }

    /**
     * 添加点评
     */
    private fun addMovieReview(scoreTypes: String, tags: String) {
        // Sends the flags, content and flattened scores and tags. The first lambda handles a
        // server reply and the trailing one a request failure, and both hide the loading dialog
        // first.
        MovieReviewUtils.saveMovieDiscuss(
            mMovieDiscuss!!.movieId,
            mMovieDiscuss!!.anonymous,
            mMovieDiscuss!!.content,
            mMovieDiscuss!!.hasPlot,
            scoreTypes,
            tags,
            { movieDiscuss ->
                hideLoading()
                // Only code 0 counts as success. Any other code shows the server message and keeps
                // the screen open for another try.
                if (movieDiscuss.code == 0) {
                    mMovieDiscuss!!.discussId = movieDiscuss.data.discussId
                    // fromType picks the EventBus tag: 1 for av, 2 for the movie details page,
                    // anything else for h5. All three events carry the message and the new
                    // discussId.
                    if(fromType == 1){
                        EventBus.getDefault().post(
                            CreateReviewEventBusBean(
                                movieDiscuss.msg.toString(),
                                movieDiscuss.data.discussId
                            ), "create_movie_review_av"
                        );
                    }else if(fromType == 2){
                        EventBus.getDefault().post(
                            CreateReviewEventBusBean(
                                movieDiscuss.msg.toString(),
                                movieDiscuss.data.discussId
                            ), "create_movie_review_moviedetails"
                        );
                    } else {
                        EventBus.getDefault().post(
                            CreateReviewEventBusBean(
                                movieDiscuss.msg.toString(),
                                movieDiscuss.data.discussId
                            ), "create_movie_review_h5"
                        );
                    }
                    // RESULT_OK is set before finish so a caller that started this screen for a
                    // result receives it.
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    toastShow(movieDiscuss.msg.toString())
                }
            }
        ) { _, _ ->
            hideLoading()
            toastShow(getString(R.string.common_net_error))
        }
    }

    private fun updateView() {
        try {
            // Prefills from the loaded discuss info. The catch swallows errors, including a null
            // mDiscussInfoData, and leaves the defaults in place.
            hasPlot?.isChecked = TextUtils.equals(mDiscussInfoData!!.hasPlot, "1")
            anonymous?.isChecked = TextUtils.equals(mDiscussInfoData!!.anonymous, "1")
            // Only non-empty existing content fills the text box and relabels the button as an
            // update.
            if (!TextUtils.isEmpty(mDiscussInfoData!!.content)) {
                desc?.setText(mDiscussInfoData!!.content)
                submitView.text = getString(R.string.movie_update_comment)
            }
        } catch (e: Exception) {
        }
    }

    fun updataUI() {
        try {
            // Builds the list over mShowData. The adapter binds one row per score type and calls
            // back into this activity for tags and results. Any exception here is swallowed.
            recyclerView.layoutManager = LinearLayoutManager(this)
            mAdapter = object : CommonAdapter<ScoreTypeData>(
                this,
                R.layout.item_review_comment_edit,
                mShowData
            ) {
                @SuppressLint("SetTextI18n")
                override fun convert(holder: ViewHolder?, parentData: ScoreTypeData?, parentPosition: Int) {
                    val scoreLevelListDatas = mShowData[parentPosition].scoreLevelList
                    // Inserts the empty level once per position, so list index equals level: index
                    // 0 means no rating and index n matches scoreLevel n.
                    if (zeroStarAdded.add(parentPosition)) {
                        addZeroTypeRatingStar(scoreLevelListDatas)
                    }
                    var itemRecycler: RecyclerView? = null
                    holder?.setText(R.id.tv_movie_review_item_type, parentData?.name)
                    // After padding, entry 0 has an empty name, so the label starts blank until
                    // the rating handler below rewrites it.
                    holder?.setText(
                        R.id.tv_movie_review_content_score,
                        if (parentData?.scoreLevelList!!.size <= 0) "" else parentData?.scoreLevelList?.get(0)?.name
                    )
                    var itemRatingBar: RatingBar? = null
                    itemRecycler = holder?.getView<RecyclerView>(R.id.rv_movie_review_item_content)
                    itemRatingBar = holder?.getView<RatingBar>(R.id.rbar_movie_review_item_score)
                    var scoreLevel: Int = 0
                    if (mShowData[parentPosition].scoreLevel == 0) {
                        scoreLevel = 0
                        mShowData[parentPosition].scoreLevel = scoreLevel
                    } else {
                        //当前星级
                        scoreLevel = mShowData[parentPosition].scoreLevel
                    }
                    // The listener is cleared before the rating is set, so rebinding a recycled
                    // view does not fire the listener left from an earlier row.
                    itemRatingBar!!.onRatingBarChangeListener = null
                    // Levels count half stars: level 7 shows as 3.5 stars.
                    itemRatingBar!!.rating = scoreLevel.toFloat() / 2
                    // Called once directly, so each bound row writes its current level into
                    // resultStar and shows its tags even without user input.
                    getItemRatingStarSelectChange(
                        parentPosition,
                        itemRatingBar,
                        holder,
                        parentData,
                        itemRecycler
                    )
                    itemRatingBar?.setOnClickListener {
                        getItemRatingStarSelectChange(
                            parentPosition,
                            itemRatingBar,
                            holder,
                            parentData,
                            itemRecycler
                        )
                    }
                    itemRatingBar!!.onRatingBarChangeListener =
                        RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
                            getItemRatingStarSelectChange(
                                parentPosition,
                                ratingBar,
                                holder,
                                parentData,
                                itemRecycler
                            )
                        }
                    setRecyclerChildRecycler(itemRecycler, parentData, itemRatingBar, parentPosition)
                }

                /**
                 *
                 * 获取RatingBar   更改结果
                 */
                fun getItemRatingStarSelectChange(
                    parentPosition: Int,
                    itemRatingBar: RatingBar?,
                    holder: ViewHolder?,
                    parentData: ScoreTypeData?,
                    itemRecycler: RecyclerView?
                ) {
                    // The level is the rating times two, e.g. 4.0 stars gives 8. It is stored back
                    // on the row data before the label and results are updated.
                    mShowData[parentPosition].scoreLevel = (itemRatingBar!!.rating * 2).toInt()
                    var scoreLevel: Int = mShowData[parentPosition].scoreLevel
                    if (scoreLevel < 0) {
                        scoreLevel = 0
                    }
                    holder?.setText(
                        R.id.tv_movie_review_content_score,
                        if (scoreLevel >= mShowData[parentPosition].scoreLevelList.size) {
                            itemRatingBar!!.rating.toString()
                        } else {
                            ((itemRatingBar!!.rating * 2).toInt()).toString() + parentData?.scoreLevelList?.get(scoreLevel)?.name
                        }
                    )
                    // Stores the level's value for this score type, or the level number as text
                    // when the list has no entry for it. The id is parsed as an Int.
                    resultStar.put(
                        mShowData[parentPosition].scoreTypeId?.toInt()!!,
                        if (scoreLevel >= mShowData[parentPosition].scoreLevelList.size) {
                            scoreLevel.toString()
                        } else {
                            mShowData[parentPosition].scoreLevelList[scoreLevel].value
                        }
                    )
                    // Refreshes the tags for the new level, then recomputes resultJson so tags
                    // from the old level drop out.
                    setRecyclerChildRecycler(itemRecycler, parentData, itemRatingBar, parentPosition)
                    result()
                }
            }
            recyclerView.adapter = mAdapter
            // Called right after the adapter is set. Rows bound later overwrite their resultStar
            // entry through getItemRatingStarSelectChange.
            resultStarDataInfo()
            result()
        } catch (e: Exception) {
        }
    }

    /**
     * 在每项打分的第一位插入一个没有标签的空星级
     */
    fun addZeroTypeRatingStar(
        scoreLevelListData: ArrayList<ScoreLevelListData>?
    ) {
        // The empty level has no name, value or tags, and rating 0 selects it.
        scoreLevelListData?.add(0, ScoreLevelListData("", "", arrayListOf<ScoreLevelTagsData>()))
    }

    /**
     * 根据当期选择星星，刷新recyclerView 的数据
     */
    fun setRecyclerChildRecycler(
        itemRecycler: RecyclerView?,
        parentData: ScoreTypeData?,
        itemRatingBar: RatingBar?,
        parentPosition: Int
    ) {
        // Uses the same half-star mapping as the rating handler: 2.5 stars selects level 5.
        var selectStar: Int = (itemRatingBar!!.rating * 2).toInt()
        if (selectStar < 0) {
            selectStar = 0
        }
        /**
         * 星级在星级列表范围内时才刷新标签
         */
        if (selectStar < parentData!!.scoreLevelList.size) {
            itemRecycler?.removeItemDecoration(itemDecoration)
            // Tags are laid out in three columns. A new adapter is created on each call, bound to
            // the selected level's tagsList.
            itemRecycler?.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
            itemRecycler?.adapter = object : CommonAdapter<ScoreLevelTagsData>(
                this,
                R.layout.item_movie_review_tag_layout,
                parentData.scoreLevelList[selectStar].tagsList
            ) {
                // Selected tags (isSelect 1) use the selected shape with orange text, and all
                // others use the unselected shape with grey text.
                override fun convert(holder: ViewHolder?, tagData: ScoreLevelTagsData?, position: Int) {
                    holder?.setText(R.id.tv_movie_review_tag, tagData?.tagName)
                    if (tagData?.isSelect == 1) {
                        holder?.setBackgroundRes(
                            R.id.tv_movie_review_tag,
                            R.drawable.shape_review_comment_edit_tag_select
                        )
                        holder?.setTextColor(R.id.tv_movie_review_tag, Color.parseColor("#F87A00"))
                    } else {
                        holder?.setBackgroundRes(
                            R.id.tv_movie_review_tag,
                            R.drawable.shape_review_comment_edit_tag_unselect
                        )
                        holder?.setTextColor(R.id.tv_movie_review_tag, Color.parseColor("#999999"))
                    }
                    holder?.setOnClickListener(R.id.tv_movie_review_tag) {
                        // Looks the tag up through mShowData with the level captured at bind time,
                        // so the toggle lands on the same object the row shows.
                        val data =
                            mShowData[parentPosition].scoreLevelList[selectStar].tagsList[position]
                        // isSelect stays on the tag object, so a selection survives switching
                        // levels and back. result() counts it only while that level is current.
                        if (data.isSelect == 1) {
                            data.isSelect = 0
                        } else {
                            data.isSelect = 1
                        }
                        // Rebinds all tags to update their colours, then rebuilds resultJson.
                        itemRecycler?.adapter?.notifyDataSetChanged()
                        result()
                    }
                }
            }
        }
    }

    /**
     *  初始化结果的星星数据
     */
    private fun resultStarDataInfo() {
        // Sets a starting resultStar entry for each shown type from its stored level. For example,
        // level 3 reads index 2, and level 0 or 1 reads index 0.
        mShowData.forEachIndexed { index, data ->
            /**
             * 每项打分的第一位插入了一个没有标签的空星级: addZeroTypeRatingStar
             * 所以初始化的时候，结果和真正的数据要对上
             *
             */
            var scoreLevel = mShowData[index].scoreLevel - 1
            if (scoreLevel < 0) {
                scoreLevel = 0
            }
            resultStar.put(
                mShowData[index].scoreTypeId?.toInt()!!,
                mShowData[index].scoreLevelList[scoreLevel].value
            )
        }
    }

    /**
     * 汇总当前星级下选中的标签结果
     */
    fun result() {
        try {
            // Runs after every rating or tag change and once on list setup, rewriting every key
            // each time. A thrown exception is swallowed and can leave the map partly rewritten.
            mShowData.forEachIndexed { parentPosition, scoreLevelListData ->
                var tagIdString = ""
                scoreLevelListData.scoreLevelList.forEachIndexed { indexChild, scoreLevelListData ->
                    if (mShowData[parentPosition].scoreLevel == indexChild) {
                        scoreLevelListData.tagsList.forEachIndexed { tagIndex, scoreLevelTagsData ->
                            val data = scoreLevelListData.tagsList[tagIndex]
                            // Only tags with isSelect 1 count, and values are joined with trailing
                            // commas, e.g. "11,14,".
                            if (data.isSelect == 1) {
                                tagIdString += (data.tagValue + ",")
                            }
                        }
                        // Keys combine the score type id and the level value, so each level keeps
                        // its own entry. Only the level equal to the current
                        // scoreLevel keeps its selected tags. Every other level is reset to "", so
                        // tags under an old rating are dropped from the result.
                        resultJson.put(mShowData[parentPosition].scoreTypeId + ":" + scoreLevelListData.value, tagIdString)
                    } else {
                        resultJson.put(mShowData[parentPosition].scoreTypeId + ":" + scoreLevelListData.value, "")
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     *  请求数据  获得打分类型
     */
    private fun loadData() {
        try {
            showLoading(this)
            // Fetches the score types for the movie. As in addMovieReview, the first lambda
            // handles a reply and the trailing one a failure.
            MovieReviewUtils.requestMovieScoreTypeList(mMovieDiscuss!!.movieId,
                { movieDiscuss ->
                    hideLoading()
                    if (movieDiscuss.code == 0) {
                        mDiscussInfoData = movieDiscuss.data
                        mData.addAll(movieDiscuss.data.scoreTypeList!!)
                        if (mData != null && mData.isNotEmpty()) {
                            // The first type is not shown in the list. Its resultStar entry is the
                            // score extra exactly as passed.
                            resultStar.put(mData[0].scoreTypeId?.toInt()!!, mScore)
                        }
                        // Copies indices 1 through size-1; for example, 4 types give mShowData the
                        // types at 1, 2 and 3. With one type or none, the range is empty.
                        IntRange(1, mData.size - 1).forEachIndexed { index, range ->
                            mShowData.add(mData[range])
                        }
                        // updataUI runs before updateView, so the list and results exist before
                        // the text and checkboxes are filled.
                        updataUI()
                        updateView()
                    } else {
                        toastShow(movieDiscuss.msg.toString())
                    }
                }
            ) { _, _ ->
                hideLoading()
                toastShow(getString(R.string.common_net_error))
            }
        } catch (e: Exception) {
            // Catches only errors raised while starting the request, such as a null mMovieDiscuss.
            // Reply errors go to the callbacks.
            toastShow(getString(R.string.common_net_error))
        }
    }

}
