/*
 * Every public function builds one request in one of two forms and passes its two callbacks
 * straight to go. The first form is EHttp(object), which takes only callbacks. The second is an
 * EHttp builder that sets src, type (one of the two constants), an optional data block and a
 * header. Where functions share path and params, as the four socialMessage/messageList readers do,
 * only the header and the success callback's answer type tell them apart. Paged lists get their
 * data block from page, which writes pageIndex and pageSize before any extra pairs; messageList
 * and collectList just add a "type" pair to it. The object keeps no mutable state between calls,
 * and the data classes after it wrap each answer in code, msg and data.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.galletix.xianzaikan.bean.*
import com.galletix.xianzaikan.live.video.bean.VideoCommentBeanNew
import com.galletix.xianzaikan.ui.dynamic.bean.DynamicSortBean
import com.galletix.xianzaikan.ui.ejournal.EjournalBean
import com.galletix.xianzaikan.ui.ejournal.EjournalLinkBean
import com.galletix.xianzaikan.ui.main.bean.AlbumDetailBean
import com.galletix.xianzaikan.ui.main.bean.BrandListBean
import com.galletix.xianzaikan.ui.main.bean.BrandShareBean
import com.galletix.xianzaikan.ui.main.bean.MainPageDataBean
import com.galletix.xianzaikan.ui.main.bean.MovieAccountBean
import com.galletix.xianzaikan.ui.main.bean.MovieRankListData
import com.galletix.xianzaikan.ui.main.bean.MovieTabListBean
import com.galletix.xianzaikan.ui.main.bean.RinkListBean
import com.galletix.xianzaikan.ui.main.bean.SearchResultBean
import com.galletix.xianzaikan.ui.main.bean.SelectListBean
import com.galletix.xianzaikan.ui.main.bean.SysMessageBean
import com.galletix.xianzaikan.ui.main.bean.TodayShowingBean
import com.galletix.xianzaikan.ui.main.bean.YueYingMovieListBean
import com.galletix.xianzaikan.ui.main.bean.YunPageDataBean
import com.galletix.xianzaikan.ui.detail.bean.AppointmentPlayListBean
import com.galletix.xianzaikan.ui.detail.utils.DetailsInfoBean
import com.galletix.xianzaikan.ui.nft.bean.ChannelBean
import com.galletix.xianzaikan.ui.nft.bean.NftBannerBean
import com.galletix.xianzaikan.ui.nft.bean.NftGiveBean
import com.galletix.xianzaikan.ui.nft.bean.NftGiveRecorderBean
import com.galletix.xianzaikan.ui.nft.bean.NftGoodsBean
import com.galletix.xianzaikan.ui.nft.bean.NftGoodsListBean
import com.galletix.xianzaikan.ui.nft.bean.NftOrderBean
import com.galletix.xianzaikan.ui.nft.bean.NftOrderListBean
import com.galletix.xianzaikan.ui.nft.bean.NftPropertyListBean
import com.galletix.xianzaikan.ui.nft.bean.NftShowEnterBean
import com.galletix.xianzaikan.ui.pay.mvp.model.bean.PayCheckBean
import com.galletix.xianzaikan.ui.user.bean.ActivityInfoBean
import com.galletix.xianzaikan.ui.user.bean.InviteShareBean
import com.galletix.xianzaikan.ui.user.bean.MovieConditionBean
import com.galletix.xianzaikan.ui.user.bean.MovieSelectResultBean
import com.galletix.xianzaikan.ui.user.bean.ParameterConfigBean
import com.galletix.xianzaikan.ui.user.bean.UserInfo
import com.galletix.xianzaikan.ui.user.bean.YunDetailsDataBean
import com.valratra.library.core.EHttp
import com.valratra.library.core.Params
import com.valratra.library.core.go
import com.zalvaVio.xianzaikan.bean.NewsListBean
import com.zalvaVio.xianzaikan.ui.nft.bean.NftOrderDetailBean
import com.zalvaVio.xianzaikan.ui.nft.bean.NftOwnerBean
import com.zalvaVio.xianzaikan.ui.nft.bean.NftStoreBean
import okhttp3.Call

/**
 * Requests of the main screens. Each function sends one request through EHttp and hands the
 * parsed answer to its callback. Where ui/main/utils holds the pieces of a request (XRequest with
 * the path, XParams, XHeader), the function is built from them.
 */
object MainNetUtils {

    /**
     * These are the method strings for the builder's type field; each builder-form request below
     * sets one of the two.
     */
    private const val GET = "GET"
    private const val POST = "POST"

    // ---- start, home and common ----

    fun loadAd(success: (LauncherAdNewBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(MainNetUtilsLoadAd).go(success, failed)

    /**
     * actType goes through a string template, so 3 is sent as "3". The header is the shared
     * getCountDownHeader value, not the inline no-cache block that many calls here use.
     */
    fun getCountDown(actType: Int, success: (CountDownBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "start/getCountDown"; type = GET; data = { "actType"("$actType") }; header = getCountDownHeader }.go(success, failed)

    /**
     * Inside the lambda, the parameter named type shadows the builder's own type, so this.type is
     * needed to set the method. In the nested data block, type still means the Int, so type 2
     * sends "type"="2".
     */
    fun getBannerList(type: Int, success: (BannerListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "advertBusiness/bannerList"; this.type = GET; data = { "type"("$type") }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    /**
     * Like every EHttp(object) call here, this takes nothing but callbacks. Everything else the
     * request needs must therefore come from the object handed to EHttp, since no other value is
     * passed.
     */
    fun closeHomeBanner(success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(CloseHomeBannerRequest).go(success, failed)

    /**
     * getPacketTips reads the tip as PacketTipBean, while closePacketTips below gets only a
     * BaseBean status. Neither sends any value from the caller.
     */
    fun getPacketTips(success: (PacketTipBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(PacketTipsRequest).go(success, failed)

    fun closePacketTips(success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(ClosePacketTipsRequest).go(success, failed)

    fun getChannelOrder(success: (ChannelOrderBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(ChannelOrderRequestLambda).go(success, failed)

    /**
     * getUnUseTicket and closeUnUseTicket form a read-and-dismiss pair: the read gets
     * MovieTicketUnUseBean and the dismiss only a BaseBean.
     */
    fun getUnUseTicket(success: (MovieTicketUnUseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(UnUseTicketRequest).go(success, failed)

    fun closeUnUseTicket(success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(CloseUnUseTicketRequest).go(success, failed)

    /**
     * unReadInvitedCount further down is a separate request, and its answer is a BaseEntity rather
     * than an UnreadBean.
     */
    fun getUnreadCount(success: (UnreadBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(UnreadCountRequest).go(success, failed)

    /**
     * key is passed unchanged as the only param. The failure callback is named failure here but is
     * wired to go exactly as failed is elsewhere.
     */
    fun getParameterData(key: String, success: (ParameterConfigBean) -> Unit, failure: (Call, Exception) -> Unit) =
        EHttp { src = "common/getParameter"; type = GET; data = { "key"(key) }; header = ParameterDataHeader }.go(success, failure)

    /**
     * The code is sent as given under "code" with an inline no-cache header, and the verdict comes
     * back as CheckTikcetBean.
     */
    fun checkTicketCode(code: String, success: (CheckTikcetBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "my/checkCode"; type = GET; data = { "code"(code) }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    /**
     * adId is an Int formatted into text, whereas requestShareMsg below takes its id as a nullable
     * String.
     */
    fun requestActivityInfo(adId: Int, success: (ActivityInfoBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "activity/info"; type = GET; data = { "id"("$adId") }; header = RequestActivityInfoHeader }.go(success, failed)

    /**
     * The template turns a null taskId into the text "null", so a null here still sends a taskId
     * param instead of leaving it out.
     */
    fun requestShareMsg(taskId: String?, success: (InviteShareBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "activity/share"; type = GET; data = { "taskId"("$taskId") }; header = ShareMsgHeader }.go(success, failed)

    // ---- user: profile, tags, settings, account ----

    fun getDefaultInfo(success: (DefaultInfoBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(getDefaultInfoConfig).go(success, failed)

    /**
     * gender is a String sent with no conversion, the same way submitRegistUserInfo sends it.
     */
    fun submitUserSex(gender: String, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "login/enterSex"; type = POST; data = { "gender"(gender) }; header = MainNetUtilsSubmitUserSexHeader }.go(success, failed)

    /**
     * Registration details go out in one POST. All three values are non-null Strings, so each of
     * the three params is always written.
     */
    fun submitRegistUserInfo(nick: String, gender: String, headImg: String, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp {
            src = "login/enterRegistUserInfo"; type = POST
            // The three params are written in this order: nick, gender, headImg.
            data = { "nick"(nick); "gender"(gender); "headImg"(headImg) }
            header = MainNetUtilsSubmitRegistUserInfoHeader
        }.go(success, failed)

    /**
     * getUserTag takes only callbacks, and saveUserTag below writes tags back as a single String.
     */
    fun getUserTag(success: (UserTagBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(UserTagRequest).go(success, failed)

    /**
     * All tags travel as one String under "tags"; however several tags are joined, the joining
     * happens before this call.
     */
    fun saveUserTag(tags: String, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "userTag/save"; type = POST; data = { "tags"(tags) }; header = SaveUserTagHeader }.go(success, failed)

    fun requestUserInfo(success: (UserInfo) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(UserInfoRequest).go(success, failed)

    /**
     * Only the URL string is sent, under headImgUrl; no image data is part of this request.
     */
    fun updateAvatar(headImgUrl: String, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "my/updateAvatar"; type = POST; data = { "headImgUrl"(headImgUrl) }; header = UpdateAvatarHeader }.go(success, failed)

    fun getUserStatus(success: (UserStatusBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(UserStatusRequest).go(success, failed)

    fun showAppMyPageButton(success: (NftShowEnterBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(MainNetUtilsShowAppMyPageButton).go(success, failed)

    fun getWelfareInfo(success: (WelfareBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(WelfareInfoRequest).go(success, failed)

    /**
     * toWithdraw sends no amount or account from the caller, and its answer is only a BaseBean.
     */
    fun toWithdraw(success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(WithdrawRequest).go(success, failed)

    fun loadNotification(success: (NotificationSettingBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(MainNetUtilsLoadNotification).go(success, failed)

    /**
     * Each call changes one option. Changing two settings takes two calls, each with its own
     * optionConfig and valueConfig.
     */
    fun setEachNotification(option: String, value: String, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp {
            src = "socialUserConfig/updateMessageConfig"; type = POST
            data = { "optionConfig"(option); "valueConfig"(value) }
            header = MainNetUtilsSetEachNotificationHeader
        }.go(success, failed)

    /**
     * The answer type UserDetailInfoBean is shared with getUserInfo below, which takes a userId
     * instead.
     */
    fun getWriteOffMsg(success: (UserDetailInfoBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(WriteOffMsgRequest).go(success, failed)

    fun writeOffSendSmsCode(success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(SmsCodeRequestConfig).go(success, failed)

    /**
     * The code is sent unchanged as verificationCode, the same key nftTransfer uses for its code.
     */
    fun submitWriteOff(code: String, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "cancelUser/cancelUser"; type = POST; data = { "verificationCode"(code) }; header = MainNetUtilsSubmitWriteOffHeader }.go(success, failed)

    /**
     * inviteUserId is the only field of this POST.
     */
    fun requestAcceptInvite(inviteUserId: String, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "my/acceptInvite"; type = POST; data = { "inviteUserId"(inviteUserId) }; header = RequestAcceptInviteHeader }.go(success, failed)

    /**
     * Both live calls take no arguments and name their failure callback error. createToken answers
     * with only a BaseBean; the user info call answers with LiveUserBean.
     */
    fun liveCreateToken(success: (BaseBean) -> Unit, error: (Call, Exception) -> Unit) =
        EHttp(LiveCreateTokenRequest).go(success, error)

    fun liveGetUserInfo(success: (LiveUserBean) -> Unit, error: (Call, Exception) -> Unit) =
        EHttp(MainNetUtilsLiveGetUserInfo).go(success, error)

    // ---- social: users ----

    fun getUserInfo(userId: String, success: (UserDetailInfoBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/user/detail"; type = GET; data = { "userId"(userId) }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    /**
     * Share text for a user's page comes back as CommonShareBean, the same answer type used by the
     * post, news, topic and rank share calls.
     */
    fun getUserInfoShareMsg(userId: String, success: (CommonShareBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/user/share"; type = GET; data = { "userId"(userId) }; header = UserInfoShareMsgHeader }.go(success, failed)

    /**
     * The follow, unfollow, block and unblock calls all send the same single userId param with the
     * same inline no-cache header, so only the path tells them apart.
     */
    fun followUser(userId: String, callback: (BaseBean) -> Unit, errorCallback: (Call, Exception) -> Unit) =
        EHttp { src = "social/user/follow"; type = POST; data = { "userId"(userId) }; header = { "cache-Control"("no-cache") } }.go(callback, errorCallback)

    fun cancelFollowUser(userId: String, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/user/cancelFollow"; type = POST; data = { "userId"(userId) }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    fun blackUser(userId: String, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/user/black"; type = POST; data = { "userId"(userId) }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    fun cancelBlackUser(userId: String, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/user/cancelBlack"; type = POST; data = { "userId"(userId) }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    /**
     * The block list is paged with no userId, unlike the fans and follow lists below, which each
     * add one.
     */
    fun getBlackList(pageIndex: Int, pageSize: Int, success: (NewVersionUserBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/user/blackList"; type = GET; data = page(pageIndex, pageSize); header = BlackListHeaderLambda }.go(success, failed)

    /**
     * page adds the pair after the paging fields. For userId "42" with pageIndex 1 and pageSize
     * 20, it writes pageIndex=1, pageSize=20, userId=42 in that order.
     */
    fun getFansList(userId: String, pageIndex: Int, pageSize: Int, success: (NewVersionUserBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/user/fansList"; type = GET; data = page(pageIndex, pageSize, "userId" to userId); header = FansListHeader }.go(success, failed)

    fun getFollowList(userId: String, pageIndex: Int, pageSize: Int, success: (NewVersionUserBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/user/followList"; type = GET; data = page(pageIndex, pageSize, "userId" to userId); header = FollowListHeader }.go(success, failed)

    /**
     * keyword is sent as given; nothing here trims it, so a keyword of spaces still goes out.
     */
    fun getSearchUserList(keyword: String, pageIndex: Int, pageSize: Int, success: (NewVersionUserBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/user/search"; type = GET; data = page(pageIndex, pageSize, "keyword" to keyword); header = SearchUserListHeaders }.go(success, failed)

    fun loadInterestData(success: (InterestUserBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(MainNetUtilsLoadInterestData).go(success, failed)

    /**
     * This dismisses one recommended user by id. The recommendations themselves come from
     * loadInterestData or afterFollowUserListData, both of which answer with InterestUserBean.
     */
    fun closeInterstUser(userId: String, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "recommendUser/close"; type = POST; data = { "userId"(userId) }; header = CloseInterstUserHeader }.go(success, failed)

    /**
     * This has the same answer type as loadInterestData, but it is keyed by a userId and read with
     * a GET that sends no paging params.
     */
    fun afterFollowUserListData(userId: String, success: (InterestUserBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "recommendUser/afterFollowList"; type = GET; data = { "userId"(userId) }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    // ---- social: posts (articles), comments, topics and tags ----

    fun getRecommendData(success: (HomeRecommendBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(RecommendDataRequest).go(success, failed)

    /**
     * The recommend and follow feeds send only the two paging fields.
     */
    fun getRecommendDynamicList(pageIndex: Int, pageSize: Int, success: (DynamicListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/article/recommendList"; type = GET; data = page(pageIndex, pageSize); header = RecommendDynamicListHeaders }.go(success, failed)

    fun getFollowDynamicList(pageIndex: Int, pageSize: Int, success: (DynamicListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/article/followList"; type = GET; data = page(pageIndex, pageSize); header = FollowDynamicListHeader }.go(success, failed)

    /**
     * tagId is a String here, whereas sendDynamic takes its tagId as an Int and formats it.
     */
    fun getSquareDynamicList(pageIndex: Int, pageSize: Int, tagId: String, success: (DynamicListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/article/squareList"; type = GET; data = page(pageIndex, pageSize, "tagId" to tagId); header = SquareDynamicListHeaders }.go(success, failed)

    fun getUserDynamicList(userId: String, pageIndex: Int, pageSize: Int, success: (DynamicListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/article/userList"; type = GET; data = page(pageIndex, pageSize, "userId" to userId); header = UserDynamicListHeader }.go(success, failed)

    /**
     * It uses the same params as userList above; only the path and header differ.
     */
    fun getUserLikeDynamicList(userId: String, pageIndex: Int, pageSize: Int, success: (DynamicListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/article/userZanList"; type = GET; data = page(pageIndex, pageSize, "userId" to userId); header = UserLikeDynamicListHeader }.go(success, failed)

    fun getSearchDynamicList(keyword: String, pageIndex: Int, pageSize: Int, success: (DynamicListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/article/search"; type = GET; data = page(pageIndex, pageSize, "keyword" to keyword); header = SearchDynamicListHeaders }.go(success, failed)

    /**
     * The id parameter is sent under the key articleId, as in getDynamicShareMsg.
     */
    fun getDynamicDetail(id: String, success: (DynamicDetailBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/article/detail"; type = GET; data = { "articleId"(id) }; header = getDynamicDetailHeader }.go(success, failed)

    fun getDynamicShareMsg(id: String, success: (CommonShareBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/article/share"; type = GET; data = { "articleId"(id) }; header = DynamicShareMsgHeader }.go(success, failed)

    /**
     * All nine fields are always written, even when the caller has nothing for one, so each must
     * be given a String. Only tagId is an Int turned into text, so 5 goes out as "5".
     */
    fun sendDynamic(
        topics: String, content: String, img: String, vid: String, tagId: Int, linkUrl: String, linkName: String,
        dynamicType: String, dynamicData: String, success: (IdBean) -> Unit, failed: (Call, Exception) -> Unit
    ) = EHttp {
        src = "social/article/save"; type = POST
        // Params follow the signature's order: topics, content, images, video, tagId, then the
        // link fields, dynamicType and dynamicData. img and vid are renamed to images and video on
        // the way.
        data = {
            "topics"(topics); "content"(content); "images"(img); "video"(vid); "tagId"("$tagId")
            "linkUrl"(linkUrl); "linkName"(linkName); "dynamicType"(dynamicType); "dynamicData"(dynamicData)
        }
        header = MainNetUtilsSendDynamicHeader
    }.go(success, failed)

    /** type 1 likes the post, 2 takes the like back. */
    fun likeDynamic(id: String, type: Int, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/article/zan"; this.type = POST; data = { "articleId"(id); "type"("$type") }; header = LikeDynamicHeader }.go(success, failed)

    /**
     * This has the same path, keys and header as likeDynamic, but type is a String sent as given,
     * so "1" here and 1 there produce the same param.
     */
    fun dynamicLike(id: String, type: String, callback: (BaseBean) -> Unit, errorCallback: (Call, Exception) -> Unit) =
        EHttp { src = "social/article/zan"; this.type = POST; data = { "articleId"(id); "type"(type) }; header = LikeDynamicHeader }.go(callback, errorCallback)

    /** type 1 collects the post, 2 takes it out of the collection. */
    fun collectDynamic(id: String, type: Int, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/article/collect"; this.type = POST; data = { "articleId"(id); "type"("$type") }; header = CollectDynamicHeader }.go(success, failed)

    /**
     * Reporting reuses the articleId-plus-type shape of like and collect, with type an Int turned
     * into text.
     */
    fun reportDynamic(id: String, type: Int, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/article/report"; this.type = POST; data = { "articleId"(id); "type"("$type") }; header = ReportDynamicHeader }.go(success, failed)

    /**
     * The params come from IllegalListParams, a value passed as the data block, which is why this
     * call takes no arguments.
     */
    fun getIllegalList(success: (IllegalListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/illegalList"; type = GET; data = IllegalListParams; header = IllegalListHeader }.go(success, failed)

    /**
     * Top-level comments of a post are paged by articleId; replies to one comment also need the
     * commentId, as getDynamicReplyCommentList below shows.
     */
    fun getDynamicCommentList(articleId: String, pageIndex: Int, pageSize: Int, success: (MovieNewsCommentBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/comment/list"; type = GET; data = page(pageIndex, pageSize, "articleId" to articleId); header = getDynamicCommentListHeader }.go(success, failed)

    fun getDynamicReplyCommentList(articleId: String, commentId: String, pageIndex: Int, pageSize: Int, success: (MovieNewsCommentBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp {
            src = "social/comment/replyList"; type = GET
            // The four params are written in order: pageIndex, pageSize, articleId, commentId.
            data = page(pageIndex, pageSize, "articleId" to articleId, "commentId" to commentId)
            header = getDynamicReplyCommentListHeader
        }.go(success, failed)

    /** commentId -1 comments on the post itself. */
    fun sendDynamicComment(articleId: String, commentId: Int, content: String?, callback: (MovieNewsCommentBean) -> Unit, errorCallback: (Call, Exception) -> Unit) =
        EHttp {
            src = "social/comment/save"; type = POST
            // commentId is formatted from an Int, so -1 goes out as "-1". A null content is sent
            // as an empty string instead of leaving the field out.
            data = { "articleId"(articleId); "commentId"("$commentId"); "content"(content ?: "") }
            header = MainNetUtilsSendDynamicCommentHeader
        }.go(callback, errorCallback)

    /**
     * The comment id is the only param, under commentId; deleteNewsComment sends the same key to
     * its own path.
     */
    fun deleteDynamicComment(id: Int, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/comment/delete"; type = POST; data = { "commentId"("$id") }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    /**
     * type is a String passed through unchanged, as in dynamicLike.
     */
    fun dynamicCommentLike(id: String, type: String, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/comment/zan"; this.type = POST; data = { "commentId"(id); "type"(type) }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    fun getHotTopic(success: (HotTopicBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(HotTopicRequest).go(success, failed)

    /**
     * Topic search sends only the keyword, with no paging.
     */
    fun searchHot(keyword: String, success: (SearchTopicBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/topic/search"; type = GET; data = { "keyword"(keyword) }; header = SearchHotHeader }.go(success, failed)

    /**
     * Topic detail is keyed by the topic text, while its share call below is keyed by a numeric
     * topicId sent as text.
     */
    fun topicDetail(topic: String, success: (TopicDetailBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/topic/detail"; type = GET; data = { "topic"(topic) }; header = TopicDetailHeader }.go(success, failed)

    fun getTopicDetailShareMsg(id: Int, success: (CommonShareBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/topic/share"; type = GET; data = { "topicId"("$id") }; header = TopicDetailShareMsgHeader }.go(success, failed)

    fun getTopicDynamicList(topic: String, pageIndex: Int, pageSize: Int, success: (DynamicListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/topic/articleList"; type = GET; data = page(pageIndex, pageSize, "topic" to topic); header = TopicDynamicListHeader }.go(success, failed)

    /**
     * followTopic and cancelFollowTopic send the same topicId param with the same header; only the
     * path differs.
     */
    fun followTopic(topicId: String, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/topic/follow"; type = POST; data = { "topicId"(topicId) }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    fun cancelFollowTopic(topicId: String, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/topic/cancelFollow"; type = POST; data = { "topicId"(topicId) }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    /**
     * A user's followed and participated topic lists both use page with a userId pair. Both answer
     * as HotTopicBean, the type getHotTopic also returns.
     */
    fun getFollowTopicList(userId: String, pageIndex: Int, pageSize: Int, success: (HotTopicBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/topic/followList"; type = GET; data = page(pageIndex, pageSize, "userId" to userId); header = FollowTopicListHeader }.go(success, failed)

    fun getUserParticipateTopicList(userId: String, pageIndex: Int, pageSize: Int, success: (HotTopicBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/topic/participateList"; type = GET; data = page(pageIndex, pageSize, "userId" to userId); header = UserParticipateTopicListHeader }.go(success, failed)

    /**
     * Tag lists take only paging fields; the square variant differs in path and header.
     */
    fun loadDynamicTag(pageIndex: Int, pageSize: Int, success: (DynamicSortBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/tag/list"; type = GET; data = page(pageIndex, pageSize); header = MainNetUtilsLoadDynamicTagHeader }.go(success, failed)

    fun loadSquareDynamicTag(pageIndex: Int, pageSize: Int, success: (DynamicSortBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "social/tag/squareList"; type = GET; data = page(pageIndex, pageSize); header = LoadSquareDynamicTagHeader }.go(success, failed)

    // ---- messages ----

    /** type 1 follows, 2 likes, 3 comments, 4 system notices. */
    private fun messageList(type: Int, pageIndex: Int, pageSize: Int) = page(pageIndex, pageSize, "type" to "$type")

    /**
     * All four message readers read the same path with the same messageList params. They differ
     * only in header and answer type: NewVersionUserBean here, SystemMessageListBean for the other
     * three.
     */
    fun getFollowNotificationMessageList(type: Int, pageIndex: Int, pageSize: Int, success: (NewVersionUserBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "socialMessage/messageList"; this.type = GET; data = messageList(type, pageIndex, pageSize); header = FollowNotificationMessageListHeader }.go(success, failed)

    /**
     * messageList writes paging first, so (2, 1, 20) becomes pageIndex=1, pageSize=20, type=2. The
     * caller still chooses type; nothing here fixes it.
     */
    fun getLikeNotificationMessageList(type: Int, pageIndex: Int, pageSize: Int, success: (SystemMessageListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "socialMessage/messageList"; this.type = GET; data = messageList(type, pageIndex, pageSize); header = { "cache-Control"("no-cache") } }.go(success, failed)

    fun getCommentNotificationMessageList(type: Int, pageIndex: Int, pageSize: Int, success: (SystemMessageListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "socialMessage/messageList"; this.type = GET; data = messageList(type, pageIndex, pageSize); header = getCommentNotificationMessageListHeader }.go(success, failed)

    fun getSystemNotificationMessageList(type: Int, pageIndex: Int, pageSize: Int, success: (SystemMessageListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "socialMessage/messageList"; this.type = GET; data = messageList(type, pageIndex, pageSize); header = SystemNotificationMessageListHeader }.go(success, failed)

    /**
     * System notices use their own path, my/systemNotifyList, and a SysMessageBean answer,
     * separate from the socialMessage readers.
     */
    fun requestSysMsg(pageIndex: Int, pageSize: Int, success: (SysMessageBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "my/systemNotifyList"; type = GET; data = page(pageIndex, pageSize); header = SysMsgHeader }.go(success, failed)

    /**
     * Watch-with history is a paged GET under roomNewV3 with no extra params.
     */
    fun requestMovieWatchWithMsg(pageIndex: Int, pageSize: Int, success: (HistoryWatchingWithInfo) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "roomNewV3/watchWithList"; type = GET; data = page(pageIndex, pageSize); header = RequestMovieWatchWithMsgHeader }.go(success, failed)

    // ---- news ----

    fun newsTabList(success: (NewsTabBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(NewsTabListRequest).go(success, failed)

    /**
     * tabId is added after the paging fields.
     */
    fun newsListByTab(pageIndex: Int, pageSize: Int, tabId: String, success: (NewsListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "information/list"; type = GET; data = page(pageIndex, pageSize, "tabId" to tabId); header = NewsListByTabHeader }.go(success, failed)

    /**
     * The id parameter is sent as informationId, the key every news call here uses.
     */
    fun loadNewsDetail(id: String, success: (MovieNewsDetailBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "information/detail"; type = GET; data = { "informationId"(id) }; header = MainNetUtilsLoadNewsDetailHeader }.go(success, failed)

    fun getNewsShareMsg(id: String, success: (CommonShareBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "information/share"; type = GET; data = { "informationId"(id) }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    /** type 1 likes, 2 takes the like back. */
    fun newsLike(id: String, type: String, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "information/zan"; this.type = POST; data = { "informationId"(id); "type"(type) }; header = NewsLikeHeader }.go(success, failed)

    /**
     * This has the same shape as newsLike, informationId plus a String type, but its own path and
     * header.
     */
    fun newsCollect(id: String, type: String, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "information/collect"; this.type = POST; data = { "informationId"(id); "type"(type) }; header = NewsCollectHeader }.go(success, failed)

    /**
     * News comments are paged by informationId with an inline no-cache header, whereas post
     * comments use a shared header value.
     */
    fun getNewsCommentList(id: String, pageIndex: Int, pageSize: Int, success: (MovieNewsCommentBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "information/comment/list"; type = GET; data = page(pageIndex, pageSize, "informationId" to id); header = { "cache-Control"("no-cache") } }.go(success, failed)

    fun getNewsReplyCommentList(id: String, commentId: String, pageIndex: Int, pageSize: Int, success: (MovieNewsCommentBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp {
            src = "information/comment/replyList"; type = GET
            // The params are written as pageIndex, pageSize, informationId, commentId, in that
            // order.
            data = page(pageIndex, pageSize, "informationId" to id, "commentId" to commentId)
            header = { "cache-Control"("no-cache") }
        }.go(success, failed)

    /** commentId -1 comments on the news itself. */
    fun sendNewsComment(id: String, commentId: Int, content: String, success: (MovieNewsCommentBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp {
            // content is a non-null String here, unlike sendDynamicComment, which accepts null.
            // commentId is formatted from an Int.
            src = "information/comment/save"; type = POST
            data = { "informationId"(id); "commentId"("$commentId"); "content"(content) }
            header = MainNetUtilsSendNewsCommentHeader
        }.go(success, failed)

    fun deleteNewsComment(id: Int, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "information/comment/delete"; type = POST; data = { "commentId"("$id") }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    /**
     * The String id is sent under commentId together with the String type, both unchanged.
     */
    fun newsCommentLike(id: String, type: String, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "information/comment/zan"; this.type = POST; data = { "commentId"(id); "type"(type) }; header = NewsCommentLikeHeader }.go(success, failed)

    // ---- short videos ----

    fun getVideoTypeList(success: (VideoTypeListBean) -> Unit, failure: (Call, Exception) -> Unit) =
        EHttp(VideoTypeListRequest).go(success, failure)

    /**
     * categoryId is an Int formatted into text after the paging fields, so category 3 on page 2 of
     * size 10 sends pageIndex=2, pageSize=10, categoryId=3.
     */
    fun getHomeVideoList(pageIndex: Int, pageSize: Int, categoryId: Int, success: (MovieVideoListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "shortVideo/list"; type = GET; data = page(pageIndex, pageSize, "categoryId" to "$categoryId"); header = HomeVideoListHeader }.go(success, failed)

    /**
     * getTikTokList adds categoryId after paging and names its failure callback error.
     */
    fun getTikTokList(pageIndex: Int, pageSize: Int, categoryId: Int, success: (VideoHomeListBean) -> Unit, error: (Call, Exception) -> Unit) =
        EHttp { src = "shortVideo/tiktokList"; type = GET; data = page(pageIndex, pageSize, "categoryId" to "$categoryId"); header = TikTokListHeader }.go(success, error)

    /**
     * The V1 list drops categoryId and sends only the paging fields.
     */
    fun getTikTokListV1(pageIndex: Int, pageSize: Int, success: (VideoHomeListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "shortVideo/tiktokList/v1"; type = GET; data = page(pageIndex, pageSize); header = TikTokListV1Header }.go(success, failed)

    /**
     * Video share answers with VideoShareBean, not the CommonShareBean that most share calls here
     * get.
     */
    fun getVideoShareMsg(id: Int, success: (VideoShareBean) -> Unit, error: (Call, Exception) -> Unit) =
        EHttp { src = "shortVideo/share"; type = GET; data = { "videoId"("$id") }; header = VideoShareMsgHeader }.go(success, error)

    /** flag is the current state: 1 not liked yet, 2 liked. */
    fun videoZan(id: Int, flag: Int, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "shortVideo/zan"; type = POST; data = { "videoId"("$id"); "zanNumberFlag"("$flag") }; header = VideoZanHeader }.go(success, failed)

    /**
     * This has the same shape as videoZan, with favoriteFlag in place of zanNumberFlag; both ids
     * and flags are Ints sent as text.
     */
    fun videoCollection(id: Int, flag: Int, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "shortVideo/favorite"; type = POST; data = { "videoId"("$id"); "favoriteFlag"("$flag") }; header = VideoCollectionHeader }.go(success, failed)

    // ---- collections and history of the user ----

    /** type 9 news, 10 ranks, 11 movies, 12 posts. */
    private fun collectList(type: Int, pageIndex: Int, pageSize: Int) = page(pageIndex, pageSize, "type" to "$type")

    /**
     * collectList puts paging first and type last, so (11, 1, 10) sends pageIndex=1, pageSize=10,
     * type=11. All four collection readers hit my/collectList and differ only in header and answer
     * type.
     */
    fun getCollectNewsList(type: Int, pageIndex: Int, pageSize: Int, success: (NewsListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "my/collectList"; this.type = GET; data = collectList(type, pageIndex, pageSize); header = getCollectNewsListHeader }.go(success, failed)

    fun getCollectMovieRankList(type: Int, pageIndex: Int, pageSize: Int, success: (RankMoreBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "my/collectList"; this.type = GET; data = collectList(type, pageIndex, pageSize); header = getCollectMovieRankListHeader }.go(success, failed)

    fun getCollectMovieList(type: Int, pageIndex: Int, pageSize: Int, success: (RankMovieDetailBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "my/collectList"; this.type = GET; data = collectList(type, pageIndex, pageSize); header = getCollectMovieListHeader }.go(success, failed)

    fun getCollectDynamicList(type: Int, pageIndex: Int, pageSize: Int, success: (DynamicListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "my/collectList"; this.type = GET; data = collectList(type, pageIndex, pageSize); header = CollectDynamicListHeaderLambda }.go(success, failed)

    /**
     * getMineConnectionList and getMineCollectionVideoList send identical requests to
     * my/collectVideoList. They parse the answer into different types: VideoHomeListBean and
     * MovieVideoListBean.
     */
    fun getMineConnectionList(pageIndex: Int, pageSize: Int, success: (VideoHomeListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "my/collectVideoList"; type = GET; data = page(pageIndex, pageSize); header = { "cache-Control"("no-cache") } }.go(success, failed)

    fun getMineCollectionVideoList(pageIndex: Int, pageSize: Int, success: (MovieVideoListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "my/collectVideoList"; type = GET; data = page(pageIndex, pageSize); header = { "cache-Control"("no-cache") } }.go(success, failed)

    fun getMinePianDanList(pageIndex: Int, pageSize: Int, success: (MinePianDanListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "my/pianDanList"; type = GET; data = page(pageIndex, pageSize); header = { "cache-Control"("no-cache") } }.go(success, failed)

    /**
     * Electronic books are paged, and the read link for one is fetched separately by its Int id.
     */
    fun getElectronBookList(pageIndex: Int, pageSize: Int, success: (EjournalBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "electronBook/list"; type = GET; data = page(pageIndex, pageSize); header = ElectronBookListHeader }.go(success, failed)

    fun getReadLink(electronBookId: Int, success: (EjournalLinkBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "electronBook/readLink"; type = GET; data = { "electronBookId"("$electronBookId") }; header = ReadLinkHeader }.go(success, failed)

    fun getMovieJournalList(pageIndex: Int, pageSize: Int, success: (EjournalBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "movieJournal/list"; type = GET; data = page(pageIndex, pageSize); header = { "cache-Control"("no-cache") } }.go(success, failed)

    /**
     * The movie journal link call sends its id under electronBookId, the same key getReadLink
     * uses.
     */
    fun getReadMovieJournalLink(eBookId: Int, success: (EjournalLinkBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "movieJournal/readLink"; type = GET; data = { "electronBookId"("$eBookId") }; header = ReadMovieJournalLinkHeader }.go(success, failed)

    // ---- film tab, search and ranks ----

    fun getHomeTabList(success: (HomeTabBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(HomeTabListRequest).go(success, failed)

    /**
     * type is a String here and shadows the builder field, so this.type sets the method, while the
     * data block's "type" pair carries the parameter.
     */
    fun getHomeTabItemMovieList(type: String, pageIndex: Int, pageSize: Int, success: (HomeTabItemListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "movie/tabItemMovieList"; this.type = GET; data = page(pageIndex, pageSize, "type" to type); header = HomeTabItemMovieListHeader }.go(success, failed)

    fun requestMainDataNew(success: (MainPageDataBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(RequestMainDataNewConfig).go(success, failed)

    fun getHomeHeadMore(success: (WeekMovieHallBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(HomeHeadMoreRequest).go(success, failed)

    /**
     * tabType is sent under the key "type". Because the parameter has a different name, plain type
     * = GET reaches the builder field.
     */
    fun requestMovieTypeList(tabType: String, success: (MovieTabListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "movie/tabMovieList"; type = GET; data = { "type"(tabType) }; header = RequestMovieTypeListHeader }.go(success, failed)

    fun requestMovieSearchItem(success: (MovieConditionBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(RequestMovieSearchItemConfig).go(success, failed)

    /** conditions is the JSON of the chosen search conditions. */
    fun requestMovieSelectSearchResult(channelId: Int, conditions: String, pageIndex: Int, pageSize: Int, success: (MovieSelectResultBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp {
            // Unlike the other paged calls here, this one is a POST.
            src = "movie/searchItemResult"; type = POST
            // channelId is formatted from an Int and conditions is passed as a ready string, both
            // after pageIndex and pageSize.
            data = page(pageIndex, pageSize, "channelId" to "$channelId", "conditions" to conditions)
            header = RequestMovieSelectSearchResultHeader
        }.go(success, failed)

    fun requestSearchRankData(success: (MovieRankListData) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(SearchRankDataRequest).go(success, failed)

    /**
     * Only pageIndex and keyword are sent. page is not used, so no pageSize param goes out.
     */
    fun requestSearchData(pageIndex: Int, keyword: String, success: (SearchResultBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "movie/search"; type = GET; data = { "pageIndex"("$pageIndex"); "keyword"(keyword) }; header = SearchDataHeader }.go(success, failed)

    /**
     * The rank and selected lists send only pageIndex, formatted from an Int.
     */
    fun requestRankData(pageIndex: Int, success: (RinkListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "movie/rankList"; type = GET; data = { "pageIndex"("$pageIndex") }; header = RankDataHeader }.go(success, failed)

    fun requestSelectData(pageIndex: Int, success: (SelectListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "movie/selectedList"; type = GET; data = { "pageIndex"("$pageIndex") }; header = SelectDataHeader }.go(success, failed)

    /**
     * The callbacks are named onSuccess and onError but are handed to go like the others.
     */
    fun getExclusiveFilm(pageIndex: Int, pageSize: Int, keyword: String, type: Int, onSuccess: (ExclusiveFilmBean) -> Unit, onError: (Call, Exception) -> Unit) =
        EHttp {
            // this.type is needed because the Int parameter type shadows the builder field.
            src = "movie/exclusiveFilm"; this.type = GET
            // For (1, 20, "abc", 2) the params are pageIndex=1, pageSize=20, keyword=abc, type=2.
            data = page(pageIndex, pageSize, "keyword" to keyword, "type" to "$type")
            header = ExclusiveFilmHeader
        }.go(onSuccess, onError)

    /**
     * albumId is formatted from an Int as the only param.
     */
    fun requestAlbumDetailData(albumId: Int, success: (AlbumDetailBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "movie/albumDetail"; type = GET; data = { "albumId"("$albumId") }; header = RequestAlbumDetailDataHeader }.go(success, failed)

    /**
     * Outside-film detail and share both take the movieId Int and send it as text.
     */
    fun getOutSideMovieInfo(movieId: Int, success: (DetailsInfoBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "movie/outsideMovieDetail"; type = GET; data = { "movieId"("$movieId") }; header = OutSideMovieInfoHeader }.go(success, failed)

    fun getOutsideMovieShareMsg(movieId: Int, success: (CommonShareBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "movie/outsideMovieShare"; type = GET; data = { "movieId"("$movieId") }; header = OutsideMovieShareMsgHeader }.go(success, failed)

    /**
     * tvId is a String sent as given, and the answer is a MovieProgressBase.
     */
    fun getTvWatchProgress(tvId: String, success: (MovieProgressBase) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "movie/tvWatchProgress"; type = GET; data = { "tvId"(tvId) }; header = TvWatchProgressHeader }.go(success, failed)

    /**
     * Both ids are Strings sent as given, and the answer is a BaseBean.
     */
    fun getPayStrategy(tvId: String, movieId: String, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "movie/payStrategy"; type = GET; data = { "tvId"(tvId); "movieId"(movieId) }; header = PayStrategyHeader }.go(success, failed)

    /**
     * key is sent unchanged, as in getParameterData, but to movie/movieAccount.
     */
    fun getMovieAccount(key: String, success: (MovieAccountBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "movie/movieAccount"; type = GET; data = { "key"(key) }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    fun todayShowMovie(success: (TodayPlayBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(TodayShowMovieRequest).go(success, failed)

    fun getTodayShowShareMsg(success: (CommonShareBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(TodayShowShareMsgRequest).go(success, failed)

    fun loadRankData(success: (HomeRankBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(LoadRankDataRequest).go(success, failed)

    fun getRankListShareMsg(success: (CommonShareBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(RankListShareMsgRequest).go(success, failed)

    /**
     * This is paged with only pageIndex and pageSize.
     */
    fun getRecommendRankMore(pageIndex: Int, pageSize: Int, success: (RankMoreBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "billboard/moreList"; type = GET; data = page(pageIndex, pageSize); header = RecommendRankMoreHeaders }.go(success, failed)

    /**
     * id goes out as billboardId, the key that the detail, share and rank collect calls all use.
     */
    fun movieRankDetail(id: String, success: (RankMovieDetailBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "billboard/detail"; type = GET; data = { "billboardId"(id) }; header = MovieRankDetailHeader }.go(success, failed)

    fun getRankDetailShareMsg(id: String, success: (CommonShareBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "billboard/detailShare"; type = GET; data = { "billboardId"(id) }; header = RankDetailShareMsgHeader }.go(success, failed)

    /** type 1 collects, 2 takes out of the collection. */
    fun rankCollect(id: String, type: Int, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "billboard/collect"; this.type = POST; data = { "billboardId"(id); "type"("$type") }; header = RankCollectHeader }.go(success, failed)

    /**
     * This is keyed by billboardManageMovieId instead of billboardId, with type an Int sent as
     * text like rankCollect.
     */
    fun rankMovieCollect(id: String, type: Int, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "billboard/movieCollect"; this.type = POST; data = { "billboardManageMovieId"(id); "type"("$type") }; header = RankMovieCollectHeader }.go(success, failed)

    // ---- cloud cinema and lucky draws ----

    fun getHomeYunListNew(success: (YunPageDataBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(HomeYunListNewRequest).go(success, failed)

    /**
     * The hall id is a String sent unchanged; the share detail call below uses the same key.
     */
    fun requestYunDetails(screeningHallId: String, success: (YunDetailsDataBean) -> Unit, error: (Call, Exception) -> Unit) =
        EHttp { src = "cloudCinemas/detail"; type = GET; data = { "screeningHallId"(screeningHallId) }; header = YunDetailsHeader }.go(success, error)

    fun getYunMovieShareDetails(screeningHallId: String, success: (YunMovieShareDetailsBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "cloudCinemas/shareDetail"; type = GET; data = { "screeningHallId"(screeningHallId) }; header = YunMovieShareDetailsHeader }.go(success, failed)

    fun getHomeLuckList(success: (HomeLuckListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(HomeLuckListRequest).go(success, failed)

    /**
     * No data block is set, so the request carries only its path, method and header.
     */
    fun getLuckList(success: (LuckListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "luckdraw/list"; type = GET; header = { "cache-Control"("no-cache") } }.go(success, failed)

    /**
     * Draw detail sends the draw id as text with an inline no-cache header.
     */
    fun getLuckDetail(drawId: Int, success: (LuckDetailBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "luckdraw/detail"; type = GET; data = { "drawId"("$drawId") }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    /**
     * Signing a draw is a POST with the draw id as text.
     */
    fun signDraw(drawId: Int, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "luckdraw/signDraw"; type = POST; data = { "drawId"("$drawId") }; header = MainNetUtilsSignDrawHeader }.go(success, failed)

    /**
     * Draw comments are paged with drawId added after the paging fields.
     */
    fun getLuckCommentList(drawId: String, pageIndex: Int, pageSize: Int, success: (VideoCommentBeanNew) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "luckdraw/comment/list"; type = GET; data = page(pageIndex, pageSize, "drawId" to drawId); header = getCommentListHeader }.go(success, failed)

    /**
     * Replies carry only drawId and commentId; no paging fields are sent.
     */
    fun getLuckCommentReplyList(drawId: String, commentId: String, success: (VideoCommentBeanNew) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "luckdraw/comment/replyList"; type = GET; data = { "drawId"(drawId); "commentId"(commentId) }; header = getCommentReplyListHeader }.go(success, failed)

    // ---- watch-together rooms ----

    fun requestGetUserRoom(success: (EffectiveRoomInfo) -> Unit, error: (Call, Exception) -> Unit) =
        EHttp(RequestGetUserRoomRequest).go(success, error)

    /**
     * Leaving a room answers with TklInfo instead of the plain BaseBean that most POSTs here get.
     */
    fun requestExitRoom(roomId: String, success: (TklInfo) -> Unit, error: (Call, Exception) -> Unit) =
        EHttp { src = "roomNewV3/exitRoom"; type = POST; data = { "roomId"(roomId) }; header = RequestExitRoomHeader }.go(success, error)

    /**
     * acceptInvited sends only roomId, as requestExitRoom does.
     */
    fun acceptInvited(roomId: String, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "roomNewV3/acceptInvited"; type = POST; data = { "roomId"(roomId) }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    fun unReadInvitedCount(success: (BaseEntity) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(UnReadInvitedCountRequest).go(success, failed)

    /**
     * Two overloads share this path. This one adds movieId as text; the one below sends only
     * userCount and uses a different header value.
     */
    fun createAppointmentRoomNew(userCount: String, movieId: Int, success: (CreateAppointmentRoomIdBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "roomNewV3/createRoom"; type = POST; data = { "userCount"(userCount); "movieId"("$movieId") }; header = CreateAppointmentRoomNewHeader }.go(success, failed)

    fun createAppointmentRoomNew(userCount: String, success: (CreateAppointmentRoomIdBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "roomNewV3/createRoom"; type = POST; data = { "userCount"(userCount) }; header = CreateAppointmentRoomNewHeader2 }.go(success, failed)

    fun getAppointmentMovieInfo(movieId: Int, success: (AppointmentMovieInfoBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "roomNewV3/movieInfo"; type = GET; data = { "movieId"("$movieId") }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    /**
     * requesYYmovieList pages by pageIndex only, while requesYYmovieListV2 below drops paging and
     * keys the list by roomId.
     */
    fun requesYYmovieList(pageIndex: Int, success: (YueYingMovieListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "roomNewV3/movieList"; type = GET; data = { "pageIndex"("$pageIndex") }; header = RequesYYmovieListHeader }.go(success, failed)

    fun requesYYmovieListV2(roomId: String, success: (AppointmentPlayListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "roomNewV3/movieList/v2"; type = GET; data = { "roomId"(roomId) }; header = RequesYYmovieListV2Header }.go(success, failed)

    fun avHasGlide(roomId: String, success: (AvGlideBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "roomNewV3/guideFlag"; type = GET; data = { "roomId"(roomId) }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    /**
     * The user and guest lists differ only by path; both send roomId and parse into
     * AvUserMoreBean.
     */
    fun getAvMoreUserList(roomId: String, success: (AvUserMoreBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "roomNewV3/userList"; type = GET; data = { "roomId"(roomId) }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    fun getAvMoreGuestList(roomId: String, success: (AvUserMoreBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "roomNewV3/guestList"; type = GET; data = { "roomId"(roomId) }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    /**
     * The String type parameter shadows the builder field, hence this.type; the value is sent as
     * given.
     */
    fun getFriendList(type: String, success: (InviteUserBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "roomNewV3/friendList"; this.type = GET; data = { "type"(type) }; header = FriendListHeader }.go(success, failed)

    fun getChatGiftList(roomId: String, success: (ChatGiftBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "room/gift/giftList"; type = GET; data = { "roomId"(roomId) }; header = ChatGiftListHeaderLambda }.go(success, failed)

    /** type 0 popularity, 1 wealth. */
    fun getRoomGiftListBang(roomId: String, type: Int, success: (AvGiftListBangBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "room/gift/giftListBang"; this.type = GET; data = { "roomId"(roomId); "type"("$type") }; header = RoomGiftListBangHeaders }.go(success, failed)

    /**
     * H5 links come back as RoomH5ListBean, whose data is a list of CarryGoodsLinkItem;
     * getCarryGoodsLinkById reads a single link by id.
     */
    fun getRoomH5List(roomId: String, success: (RoomH5ListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "room/h5LinkList"; type = GET; data = { "roomId"(roomId) }; header = RoomH5ListHeaders }.go(success, failed)

    /**
     * One link is read by its String linkId.
     */
    fun getCarryGoodsLinkById(linkId: String, success: (CarryGoodsLinkByIdBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "room/carryGoodsLink"; type = GET; data = { "linkId"(linkId) }; header = CarryGoodsLinkByIdHeaderLambda }.go(success, failed)

    // ---- brand rooms ----

    fun requestBrandMoreData(success: (BrandListBean) -> Unit, onFailure: (Call, Exception) -> Unit) =
        EHttp(RequestBrandMoreDataRequest).go(success, onFailure)

    /**
     * findTodayPlayList and findNextTodayPlayList differ only by path, and both answer as
     * TodayShowingBean.
     */
    fun findTodayPlayList(roomId: String, success: (TodayShowingBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "brand/room/todayPlayList"; type = GET; data = { "roomId"(roomId) }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    fun findNextTodayPlayList(roomId: String, success: (TodayShowingBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "brand/room/nextTodayPlayList"; type = GET; data = { "roomId"(roomId) }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    /**
     * roomId and movieId are Ints formatted as text; cancelling takes a brandAppointmentId instead
     * of these two ids.
     */
    fun brandSubscribe(roomId: Int, movieId: Int, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "brand/room/subscribe"; type = POST; data = { "roomId"("$roomId"); "movieId"("$movieId") }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    /**
     * brandAppointmentId is an Int sent as text and is the only param.
     */
    fun brandCancelSubscribe(brandAppointmentId: Int, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "brand/room/cancelSubscribe"; type = POST; data = { "brandAppointmentId"("$brandAppointmentId") }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    /**
     * Brand share answers with BrandShareBean.
     */
    fun toBrandShare(roomId: String, success: (BrandShareBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "brand/room/share"; type = GET; data = { "roomId"(roomId) }; header = BrandShareHeader }.go(success, failed)

    // ---- wallet and recharge ----

    fun getRechargeAndroidList(successAction: (RechargeTypeListBean) -> Unit, errorAction: (Call, Exception) -> Unit) =
        EHttp(RechargeAndroidListRequest).go(successAction, errorAction)

    /**
     * The recharge calls chain by ids: createOrder takes a rechargeId, while payInfo and
     * checkOrder take an orderId.
     */
    fun rechargeCreateOrder(rechargeId: Int, successAction: (RechargeCreateOrderBean) -> Unit, errorAction: (Call, Exception) -> Unit) =
        EHttp { src = "recharge/createOrder"; type = POST; data = { "rechargeId"("$rechargeId") }; header = RechargeCreateOrderHeader }.go(successAction, errorAction)

    /**
     * orderId and channelId are Ints sent as text. nftGetPayInfo sends the same two keys to
     * nftShop/payInfo and gets the same RechargePayParamsBean.
     */
    fun rechargeGetPayInfo(orderId: Int, channelId: Int, successAction: (RechargePayParamsBean) -> Unit, errorAction: (Call, Exception) -> Unit) =
        EHttp { src = "recharge/payInfo"; type = GET; data = { "orderId"("$orderId"); "channelId"("$channelId") }; header = RechargeGetPayInfoHeader }.go(successAction, errorAction)

    /** time counts the checks made so far for this order. */
    fun rechargeCheckOrder(orderId: Int, time: Int, successAction: (PayCheckBean) -> Unit, errorAction: (Call, Exception) -> Unit) =
        EHttp { src = "recharge/checkOrder"; type = GET; data = { "orderId"("$orderId"); "time"("$time") }; header = RechargeCheckOrderHeader }.go(successAction, errorAction)

    /**
     * Recharge history is paged with no extra params and answers as TradeListBean.
     */
    fun getUserRechargeList(pageIndex: Int, pageSize: Int, successAction: (TradeListBean) -> Unit, errorAction: (Call, Exception) -> Unit) =
        EHttp { src = "recharge/userRechargeList"; type = GET; data = page(pageIndex, pageSize); header = UserRechargeListHeader }.go(successAction, errorAction)

    // ---- digital souvenirs (NFT) ----

    fun getNftStoreBannerList(success: (NftBannerBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(NftStoreBannerListRequest).go(success, failed)

    /**
     * The store banners, store list and store share take only callbacks.
     */
    fun getNftStoreList(success: (NftStoreBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(NftStoreListRequest).go(success, failed)

    fun getNftStoreShareMsg(success: (CommonShareBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(NftStoreShareMsgRequest).go(success, failed)

    fun getBlindBoxList(success: (BlindBoxBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(BlindBoxListRequestLambda).go(success, failed)

    /**
     * Blind box banners reuse the NftBannerBean answer type of the store banners.
     */
    fun getBlinkBoxBannerList(success: (NftBannerBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(BlinkBoxBannerListRequestLambda).go(success, failed)

    /**
     * themeId is an Int sent as text; the theme's goods list below uses the same key.
     */
    fun getNftThemeShareMsg(themeId: Int, success: (CommonShareBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "nftShop/themeShare"; type = GET; data = { "themeId"("$themeId") }; header = NftThemeShareMsgHeader }.go(success, failed)

    /**
     * The goods list of a theme sends only themeId.
     */
    fun getNftGoodsList(themeId: Int, success: (NftGoodsListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "nftShop/goodsList"; type = GET; data = { "themeId"("$themeId") }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    /**
     * Goods detail and goods share go to nftShopNft paths, while the theme, order and pay calls
     * use nftShop.
     */
    fun getNftGoodsDetail(goodsId: Int, success: (NftGoodsBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "nftShopNft/detail"; type = GET; data = { "goodsId"("$goodsId") }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    fun getNftGoodsShareMsg(goodsId: Int, success: (CommonShareBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "nftShopNft/goodsShare"; type = GET; data = { "goodsId"("$goodsId") }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    fun getChannelList(success: (ChannelBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(ChannelListRequestLambda).go(success, failed)

    /**
     * Despite the get prefix, this is a POST to nftShop/createOrder. Goods 7 with count 2 sends
     * goodsId=7, count=2.
     */
    fun getNftOrderInfo(goodsId: Int, count: Int, success: (NftOrderBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "nftShop/createOrder"; type = POST; data = { "goodsId"("$goodsId"); "count"("$count") }; header = CreatePayOrderHeader }.go(success, failed)

    /**
     * This uses the same keys and answer type as rechargeGetPayInfo, on the nftShop path.
     */
    fun nftGetPayInfo(orderId: Int, channelId: Int, success: (RechargePayParamsBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "nftShop/payInfo"; type = GET; data = { "orderId"("$orderId"); "channelId"("$channelId") }; header = NftGetPayInfoHeader }.go(success, failed)

    /**
     * Paying from balance answers with PayCheckBean, the same type nftCheckOrder returns.
     */
    fun nftBalancePay(orderId: Int, success: (PayCheckBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "nftShop/balancePay"; type = POST; data = { "orderId"("$orderId") }; header = NftBalancePayHeader }.go(success, failed)

    /** time counts the checks made so far for this order. */
    fun nftCheckOrder(orderId: Int, time: Int, success: (PayCheckBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "nftShop/checkOrder"; type = GET; data = { "orderId"("$orderId"); "time"("$time") }; header = NftCheckOrderHeader }.go(success, failed)

    /**
     * cancelOrder and getNftOrderDetail both send only orderId, the first as a POST and the second
     * as a GET.
     */
    fun cancelOrder(orderId: Int, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "nftShop/cancelOrder"; type = POST; data = { "orderId"("$orderId") }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    fun getNftOrderDetail(orderId: Int, success: (NftOrderDetailBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "nftShop/orderDetail"; type = GET; data = { "orderId"("$orderId") }; header = { "cache-Control"("no-cache") } }.go(success, failed)

    /**
     * payStatus is an Int added after the paging fields as text.
     */
    fun getNftOrderList(pageIndex: Int, pageSize: Int, payStatus: Int, success: (NftOrderListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "nftShop/orderList"; type = GET; data = page(pageIndex, pageSize, "payStatus" to "$payStatus"); header = { "cache-Control"("no-cache") } }.go(success, failed)

    /**
     * queryType is a String passed through after paging, whereas getNftPropertyList below sends
     * paging alone to nftAssets/buyList.
     */
    fun getNftAssetsList(pageIndex: Int, pageSize: Int, queryType: String, success: (NftPropertyListBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "nftAssets/list"; type = GET; data = page(pageIndex, pageSize, "queryType" to queryType); header = { "cache-Control"("no-cache") } }.go(success, failed)

    fun getNftPropertyList(pageIndex: Int, pageSize: Int, success: (NftPropertyListBean) -> Unit, fail: (Call, Exception) -> Unit) =
        EHttp { src = "nftAssets/buyList"; type = GET; data = page(pageIndex, pageSize); header = { "cache-Control"("no-cache") } }.go(success, fail)

    /**
     * The asset detail takes an Int id sent as text.
     */
    fun getOwnerNftDetailDetail(id: Int, success: (NftOwnerBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "nftAssets/detail"; type = GET; data = { "id"("$id") }; header = OwnerNftDetailDetailHeader }.go(success, failed)

    /**
     * Although named get, this is sent as a POST with the asset id, and the answer is a BaseBean.
     */
    fun getShopNftNumber(id: Int, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "nftAssets/getNftNumber"; type = POST; data = { "id"("$id") }; header = ShopNftNumberHeaders }.go(success, failed)

    /**
     * upChainQuery is a GET using the same id key as the asset detail.
     */
    fun upChainQuery(id: Int, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "nftAssets/upChainQuery"; type = GET; data = { "id"("$id") }; header = UpChainQueryHeader }.go(success, failed)

    /**
     * id and the target address are read with a GET; nftTransfer sends the same two plus
     * verificationCode.
     */
    fun readyGiveInfo(id: Int, address: String, success: (NftGiveBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "nftTransfer/readyGiveInfo"; type = GET; data = { "id"("$id"); "address"(address) }; header = ReadyGiveInfoHeader }.go(success, failed)

    fun nftSendSmsCode(success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp(NftSendSmsCodeRequest).go(success, failed)

    /**
     * Transfer is a POST. The address is sent exactly as passed, since nothing here checks it.
     */
    fun nftTransfer(id: Int, address: String, code: String, success: (BaseBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp {
            src = "nftTransfer/transfer"; type = POST
            // The three params are written in order: id as text, then address and verificationCode
            // as given.
            data = { "id"("$id"); "address"(address); "verificationCode"(code) }
            header = NftTransferHeader
        }.go(success, failed)

    /**
     * Transfer records are paged with no extra params.
     */
    fun getNftTransferRecordList(pageIndex: Int, pageSize: Int, success: (NftGiveRecorderBean) -> Unit, failed: (Call, Exception) -> Unit) =
        EHttp { src = "nftTransfer/recordList"; type = GET; data = page(pageIndex, pageSize); header = NftTransferRecordListHeader }.go(success, failed)

    /** The params of a paged list: pageIndex, pageSize and the given pairs. */
    private fun page(pageIndex: Int, pageSize: Int, vararg more: Pair<String, String>): Params.() -> Unit = {
        "pageIndex"("$pageIndex")
        "pageSize"("$pageSize")
        more.forEach { (key, value) -> key(value) }
    }
}

/** Answer of getUserInfo and getWriteOffMsg. */
data class UserDetailInfoBean(val code: Int, val msg: String, val data: UserDetailData)

/** Answer of getAppointmentMovieInfo. */
data class AppointmentMovieInfoBean(val code: Int, val msg: String, val data: AppointmentMovieInfoData)

/** Answer of getHomeLuckList: the lucky-draw row of the cloud cinema tab. */
data class HomeLuckListBean(val code: Int, val msg: String, val data: HomeLuckListData)

/**
 * isShowMore is declared as a String, so its value stays text and is not read as a Boolean.
 * dataModel holds LuckBean entries, the same type that LuckListBean's data list holds.
 */
data class HomeLuckListData(val titleName: String, val isShowMore: String, val dataModel: List<LuckBean>)

/** Answer of getLuckList. */
data class LuckListBean(val code: Int, val msg: String, val data: ArrayList<LuckBean>)

/** Answer of getRoomH5List: the H5 links shown in a room. */
data class RoomH5ListBean(val code: Int, val msg: String, val data: List<CarryGoodsLinkItem>)

/** Answer of socialMessage/messageList: the like, comment and system notices of the user. */
data class SystemMessageListBean(val code: Int, val msg: String, val data: SystemMessageListData)

/**
 * totalCount is its own field, separate from the size of messageList, so it need not equal the
 * number of notices in one page.
 */
data class SystemMessageListData(val totalCount: Int, val messageList: List<UmengPushBean>)
