/*
 * Wraps each server call about movie discussions (posting, reading, liking, replying, deleting,
 * sharing and reporting) and about crawler-sourced scores and comments in its own method. Every
 * method builds an EHttp request the same way: it sets src to a relative endpoint path and type to
 * "GET", and puts each String argument into params.data under the server's key. It then calls go
 * with the bean type that its success callback takes, passing both callbacks through. Results come
 * back only through those callbacks, since every method returns Unit. Several server keys differ
 * from the argument names, so the key mapping inside each builder block is what must stay in step
 * with the server when a signature changes.
 */
package com.galletix.xianzaikan.ui.moviereview.utils

import com.galletix.xianzaikan.bean.BaseBean
import com.galletix.xianzaikan.ui.detail.bean.MoreScoreListBean
import com.galletix.xianzaikan.ui.moviereview.bean.MovieDetailDiscussFeaturedBean
import com.galletix.xianzaikan.ui.moviereview.bean.MovieDiscussAllBean
import com.galletix.xianzaikan.ui.moviereview.bean.MovieDiscussDetailBean
import com.galletix.xianzaikan.ui.moviereview.bean.MovieDiscussReplyBean
import com.galletix.xianzaikan.ui.moviereview.bean.MovieDiscussReportBean
import com.galletix.xianzaikan.ui.moviereview.bean.MovieDiscussSaveBean
import com.galletix.xianzaikan.ui.moviereview.bean.MovieDiscussShareBean
import com.galletix.xianzaikan.ui.moviereview.bean.MovieDiscussTagsBean
import com.galletix.xianzaikan.ui.moviereview.bean.MyMovieDiscussBean
import com.galletix.xianzaikan.ui.moviereview.bean.ScoreTypeBean
import com.galletix.xianzaikan.ui.moviereview.bean.ScoreTypeListBean
import com.valratra.library.core.EHttp
import okhttp3.Call

/**
 * As a Kotlin object it has a single instance and declares no properties, so the methods share no
 * state and need no call order among themselves.
 */
object MovieReviewUtils {

    /**
     * Sends only movie_id, and the parsed ScoreTypeBean reaches success.
     */
    fun requestMovieScoreTypeList(movieId: String, success: (ScoreTypeBean) -> Unit, failed: (Call, Exception) -> Unit) {
        EHttp {
            src = "appraise/select_appraise"
            type = "GET"
            params.data.put("movie_id", movieId)
        }.go<ScoreTypeBean>(success, failed)
    }

    /**
     * Every argument is a String, so flags such as anonymous and hasPlot must already be encoded
     * the way the server expects before this call.
     */
    fun saveMovieDiscuss(movieId: String, anonymous: String, content: String, hasPlot: String, scoreTypes: String, tags: String, success: (MovieDiscussSaveBean) -> Unit, failed: (Call, Exception) -> Unit) {
        EHttp {
            src = "movietalk/saveMovietalk"
            type = "GET"
            params.data.put("movie_id", movieId)
            // The argument anonymous is sent under the key "anonymity", not under its own name.
            params.data.put("anonymity", anonymous)
            params.data.put("content", content)
            params.data.put("has_plot", hasPlot)
            // scoreTypes and tags each go out as one string under appraise_score_ids and tag_ids,
            // so any joining of several ids must happen in the caller.
            params.data.put("appraise_score_ids", scoreTypes)
            params.data.put("tag_ids", tags)
        }.go<MovieDiscussSaveBean>(success, failed)
    }

    /**
     * A discussion's id is sent under the plain key "id" here, as in delDiscuss,
     * getDiscussShareInfo and doDiscussReport.
     */
    fun getDiscussDetail(discussId: String, success: (MovieDiscussDetailBean) -> Unit, failed: (Call, Exception) -> Unit) {
        EHttp {
            src = "movietalk/select"
            type = "GET"
            params.data.put("id", discussId)
        }.go<MovieDiscussDetailBean>(success, failed)
    }

    /**
     * operationType is sent under "type", which selects the operation the likes endpoint performs.
     */
    fun toDiscussLike(discussId: String, operationType: String, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) {
        EHttp {
            src = "movietalk/likes"
            type = "GET"
            params.data.put("id", discussId)
            params.data.put("type", operationType)
        }.go<BaseBean>(success, failed)
    }

    /**
     * Unlike toDiscussLike, the operation goes under "operate", and scoreType is sent as
     * crawler_type.
     */
    fun toDiscussCrawlerZan(discussId: String, operationType: String, scoreType: String, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) {
        EHttp {
            src = "movietalk/zan"
            type = "GET"
            params.data.put("id", discussId)
            params.data.put("crawler_type", scoreType)
            params.data.put("operate", operationType)
        }.go<BaseBean>(success, failed)
    }

    /**
     * The reply's id goes under order_id, the same key doDiscussReplyReport uses, while
     * delDiscussReply sends a reply id under "id".
     */
    fun toDiscussReptyLike(discussReplyId: String, operationType: String, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) {
        EHttp {
            src = "movietalk/order/likes"
            type = "GET"
            params.data.put("order_id", discussReplyId)
            params.data.put("type", operationType)
        }.go<BaseBean>(success, failed)
    }

    /**
     * The parent discussion is keyed as movietalk_id, the same key getDiscussReplyList reads by,
     * so a reply added here belongs to the list that call fetches.
     */
    fun addDiscussReply(discussId: String, content: String, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) {
        EHttp {
            src = "movietalk/saveOrder"
            type = "GET"
            params.data.put("movietalk_id", discussId)
            params.data.put("content", content)
        }.go<BaseBean>(success, failed)
    }

    /**
     * pageIndex and pageSize are Strings, and no default or range check is applied here, so paging
     * values are entirely up to the caller.
     */
    fun getDiscussReplyList(discussId: String, pageIndex: String, pageSize: String, success: (MovieDiscussReplyBean) -> Unit, failed: (
        Call, Exception) -> Unit) {
        EHttp {
            src = "movietalk/order/list"
            type = "GET"
            params.data.put("movietalk_id", discussId)
            params.data.put("pageIndex", pageIndex)
            params.data.put("pageSize", pageSize)
        }.go<MovieDiscussReplyBean>(success, failed)
    }

    /**
     * Although it deletes a reply, the id goes under "id", not under order_id as in the reply like
     * and report calls.
     */
    fun delDiscussReply(id: String, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) {
        EHttp {
            src = "movietalk/order/del"
            type = "GET"
            params.data.put("id", id)
        }.go<BaseBean>(success, failed)
    }

    /**
     * Uses the same "id" key as delDiscussReply, and only the endpoint path tells the two
     * deletions apart.
     */
    fun delDiscuss(discussId: String, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) {
        EHttp {
            src = "movietalk/del"
            type = "GET"
            params.data.put("id", discussId)
        }.go<BaseBean>(success, failed)
    }

    /**
     * The share data arrives as a MovieDiscussShareBean through success.
     */
    fun getDiscussShareInfo(discussId: String, success: (MovieDiscussShareBean) -> Unit, failed: (
        Call, Exception) -> Unit) {
        EHttp {
            src = "movietalk/shareMovietalk"
            type = "GET"
            params.data.put("id", discussId)
        }.go<MovieDiscussShareBean>(success, failed)
    }

    // 举报说说类型
    fun getDiscussReportList(success: (MovieDiscussReportBean) -> Unit, failed: (
        Call, Exception) -> Unit) {
        // It sets no params at all, so only the path decides what comes back.
        EHttp {
            src = "movietalk/getMovietalkReportType"
            type = "GET"
        }.go<MovieDiscussReportBean>(success, failed)
    }

    // 举报说说
    fun doDiscussReport(discussId: String, reportType: String, success: (BaseBean) -> Unit, failed: (
        Call, Exception) -> Unit) {
        // Sends the discussion under "id" and the chosen category under report_type.
        EHttp {
            src = "movietalk/reportMovietalk"
            type = "GET"
            params.data.put("id", discussId)
            params.data.put("report_type", reportType)
        }.go<BaseBean>(success, failed)
    }

    // 举报说说回复
    fun doDiscussReplyReport(id: String, reportType: String, success: (BaseBean) -> Unit, failed: (
        Call, Exception) -> Unit) {
        // It has the same shape as doDiscussReport, but the target is keyed as order_id and the
        // path differs.
        EHttp {
            src = "movietalk/reportOrder"
            type = "GET"
            params.data.put("order_id", id)
            params.data.put("report_type", reportType)
        }.go<BaseBean>(success, failed)
    }

    // 【影评】全部说说列表
    fun getDiscussAllList(
        movieId: String, tagId: String, pageIndex: String, pageSize: String,
        success: (MovieDiscussAllBean) -> Unit,
        failed: (Call, Exception) -> Unit
    ) {
        // The tag goes under the singular key tag_id, while saveMovieDiscuss uses tag_ids.
        EHttp {
            src = "movietalk/getMoviesMovietalk"
            type = "GET"
            params.data.put("movie_id", movieId)
            params.data.put("tag_id", tagId)
            params.data.put("pageIndex", pageIndex)
            params.data.put("pageSize", pageSize)
        }.go<MovieDiscussAllBean>(success, failed)
    }

    // 【影评】获取评论tags
    fun getDiscussTagsList(
        movieId: String,
        success: (MovieDiscussTagsBean) -> Unit,
        failed: (Call, Exception) -> Unit
    ) {
        // Keyed by movie_id alone, like getMovieDetailFeaturedDiscussInfo and
        // getCrawlerScoreTypeList.
        EHttp {
            src = "movietalk/getMovietalkTags"
            type = "GET"
            params.data.put("movie_id", movieId)
        }.go<MovieDiscussTagsBean>(success, failed)
    }

    //【影评】 影片精选 + 评论
    fun getMovieDetailFeaturedDiscussInfo(
        movieId: String,
        success: (MovieDetailDiscussFeaturedBean) -> Unit,
        failed: (Call, Exception) -> Unit
    ) {
        // One request returns both the featured part and the discussions inside a single
        // MovieDetailDiscussFeaturedBean.
        EHttp {
            src = "movietalk/getFeaturedMovietalk"
            type = "GET"
            params.data.put("movie_id", movieId)
        }.go<MovieDetailDiscussFeaturedBean>(success, failed)
    }

    //【我的】 我的说说
    fun getMyMovieDiscussInfo(
        pageIndex: String,
        pageSize: String,
        success: (MyMovieDiscussBean) -> Unit,
        failed: (Call, Exception) -> Unit
    ) {
        // It sends only the paging keys, with no movie or discussion id.
        EHttp {
            src = "movietalk/getMyMovietalk"
            type = "GET"
            params.data.put("pageIndex", pageIndex)
            params.data.put("pageSize", pageSize)
        }.go<MyMovieDiscussBean>(success, failed)
    }

    // 【影评】爬虫评分类型列表
    fun getCrawlerScoreTypeList(
        movieId: String,
        success: (ScoreTypeListBean) -> Unit,
        failed: (Call, Exception) -> Unit
    ) {
        // The response type is ScoreTypeListBean, not the ScoreTypeBean that
        // requestMovieScoreTypeList returns for the same movie_id key.
        EHttp {
            src = "appraise/crawler/list"
            type = "GET"
            params.data.put("movie_id", movieId)
        }.go<ScoreTypeListBean>(success, failed)
    }

    // 【影评】爬虫评论列表
    fun getCrawlerDiscussList(
        movieId: String, scoreType: String, pageIndex: String, pageSize: String,
        success: (MoreScoreListBean) -> Unit,
        failed: (Call, Exception) -> Unit
    ) {
        // The result is parsed as MoreScoreListBean, a bean type from the detail package, not one
        // of the moviereview beans.
        EHttp {
            src = "movietalk/getCrawlerListMovietalk"
            type = "GET"
            params.data.put("movie_id", movieId)
            // Here scoreType is sent under the generic key "id", whereas toDiscussCrawlerZan sends
            // it as crawler_type.
            params.data.put("id", scoreType)
            params.data.put("pageIndex", pageIndex)
            params.data.put("pageSize", pageSize)
        }.go<MoreScoreListBean>(success, failed)
    }

    // 举报爬虫评论
    fun doMoreDiscussReport(discussId: String, reportType: String, success: (BaseBean) -> Unit, failed: (
        Call, Exception) -> Unit) {
        // It uses the same id and report_type keys as doDiscussReport, and only the endpoint path
        // marks the target as a crawler comment.
        EHttp {
            src = "movietalk/reportCrawlerMovietalk"
            type = "GET"
            params.data.put("id", discussId)
            params.data.put("report_type", reportType)
        }.go<BaseBean>(success, failed)
    }
}
