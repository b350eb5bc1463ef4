/*
 * Holds one viewing room's state as a single Java-serializable value: its members and their roles,
 * the current movie and its sources, the playlists, pricing and display switches. Most switches
 * are Int codes rather than Booleans, so callers compare them against the numeric values noted
 * beside each field.
 */
package com.galletix.xianzaikan.bean

import com.galletix.xianzaikan.ui.main.bean.AdMiddle
import com.galletix.xianzaikan.ui.main.bean.Play
import java.io.Serializable

/**
 * Every constructor argument except movieName must be supplied. Java serialization also walks
 * every nested object, including whatever closeTime and openTime hold at runtime, and throws if
 * any of them is not Serializable. The generated equals and hashCode read the var fields and the
 * ArrayList contents, so changing them after storing an instance in a hashed collection makes
 * later lookups miss it.
 */
data class RoomInfo(
        var id: Int,
        val appointmentCount: Int,
        val closeTime: Any,
        val cover: String,
        val createTime: Long,
        val invitedUserList: List<UserInfo>,
        var movieInfo: MovieInfo,
        val openTime: Any,
        val owner: UserInfo,
        val guestList: ArrayList<UserInfo>,
        val bigShotList: ArrayList<UserInfo>,
        var playlist: ArrayList<Playlist>,
        val roomId: Int,
        val roomStatus: Int,
        var roomType: Int,
        var title: String,
        var userList: ArrayList<UserInfo>,
        var watchProgress: Int,
        val watchingCount: Int,
        val isOwner: Int,//是否房主  0:否 1:是
        val guest: Int,//是否贵宾  0:否 1:是
        val desc: String,//房间描述
        val viewHallType: Int,//当前场景1第一人称2投影模式
        var warmPlayList: ArrayList<WarmPlay>,//常播片源列表
        var systemRoomPlayList: ArrayList<Playlist>,//常播片源列表
        val showH5Link: Int,//  是否显示H5链接，0否1是
        val h5Link: String,//	房间H5链接
        val h5LinkImg: String,//	房间H5Banner
        var currentRoomUserRole: Int,//当前用户角色0访客1:游客2:贵宾3:超级贵宾
        val houseOwnerCut: Int,//是否混播房间
        var playEndFlag: Int,
        val appointmentMovieCount: Int,//预约影片数量
        val guideFlag: Int,//1:表示是首次引导
        var h5ShareUrl: String,//房间分享地址
        var showDiscuss: Int,//评论开关：0:关闭，1:打开
        var discussMovieId: String,//影片ID例如：yb_1691,wusan_20389
        var glideFlag: Int,//1:表示是弹出当前登录用户的下一个弹幕	
        var roleTagName: String,//角色标签
        var type: Int,//关联房间类型	1:图片 2:链接
        var isPurchase: Int,
        var length: Int,//影片时长

        var movieId: Int,
        var moviePoster: String,
        var movieName: String = "",

        var movieUrlInfoList: ArrayList<MovieUrlInfoList>,

        var adMiddleList: ArrayList<AdMiddle>,
        val countdown: Int,

        var playList: ArrayList<Play>,
        /**
         * 优惠价格
         */
        var discountPrice: Int,
        /**
         * 0无折扣，1普通会员折扣，2极品会员折扣
         */
        var discountType: Int,

        var unitPrice: Int
) : Serializable
