/*
 * Holds the data for one list entry, with one slot for each kind of content it may carry. Every
 * field is a mutable var with a default, so an instance is built with no arguments and filled in
 * field by field. A reader picks the fields that fit the entry and must allow for the ones still
 * at their defaults.
 */
package com.galletix.xianzaikan.ui.main.utils

import com.galletix.xianzaikan.bean.HomeTabData
import com.galletix.xianzaikan.bean.HomeTabItemListData
import com.galletix.xianzaikan.ui.main.bean.AdvertBusinessList
import com.galletix.xianzaikan.ui.main.bean.BeanPasteListModel
import com.galletix.xianzaikan.ui.main.bean.HeadMovieHallModel
import com.galletix.xianzaikan.ui.main.bean.MovieAlbumModel
import com.galletix.xianzaikan.ui.main.bean.MovieAppointmentModel
import com.galletix.xianzaikan.ui.main.bean.MovieCommingSoonListModel
import com.galletix.xianzaikan.ui.main.bean.MovieHotModel
import com.galletix.xianzaikan.ui.main.bean.MovieRankListModel
import com.galletix.xianzaikan.ui.main.bean.MovieRecommendModel
import com.galletix.xianzaikan.ui.main.bean.MovieRecordListModel
import com.galletix.xianzaikan.ui.main.bean.MovieRoomListModel
import com.galletix.xianzaikan.ui.main.bean.MovieScreenHallModel
import com.galletix.xianzaikan.ui.main.bean.MovieSelectedItemModel
import com.galletix.xianzaikan.ui.main.bean.MovieSelectedListModel

class DataItem {
    var type:String? = ""
    var titleName:String? = ""
    var isShowMore:String? = ""
    /**
     * Unlike type, itemType starts as null rather than an empty string, so a check on it must
     * handle null.
     */
    var itemType:String? = null
    var screenHallUrl:String? = ""
    var moreScreenHallUrl:String? = ""
    /**
     * Defaults to 0 rather than null, so an unset id reads the same as an id of 0.
     */
    var movieScreenHallId:Int? = 0
    var movieListData:MovieHotModel? = null//榜单列表
    var movieRankListData:MovieRankListModel? = null//电影院头部-爽榜单
    var movieRecordListData: MovieRecordListModel? = null//电影院头部-热门搜索列表
    var movieRoomListData:MovieRoomListModel? = null
    var movieRecommendModel: MovieRecommendModel? = null//电影院头部-推荐列表
    var headMovieHallModel: HeadMovieHallModel? = null//经常去的人的影院等
    /**
     * Each instance gets its own new empty list, exposed as a read-only List, so changing it means
     * assigning a new list.
     */
    var movieAlbumListModel: List<MovieAlbumModel> = arrayListOf()//电影专辑列表
    /**
     * These six single slots are separate from movieAlbumListModel, and nothing here keeps them in
     * step with that list.
     */
    var movieAlbumListModelOne:MovieAlbumModel? = null//电影专辑列表
    var movieAlbumListModelTwo:MovieAlbumModel? = null//电影专辑列表
    var movieAlbumListModelThree:MovieAlbumModel? = null//电影专辑列表
    var movieAlbumListModelFour:MovieAlbumModel? = null//电影专辑列表
    var movieAlbumListModelFive:MovieAlbumModel? = null//电影专辑列表
    var movieAlbumListModelSix:MovieAlbumModel? = null//电影专辑列表
    var movieScreenHallModel: MovieScreenHallModel? = null//电影院头部-俩个电影院推荐位置
    var movieScreenHallModelTwo: MovieScreenHallModel? = null//电影院头部-选座看电影



    var showScreenHallModel: MovieScreenHallModel? = null//大V场次推荐
    var showScreenHallModelTwo: MovieScreenHallModel? = null//大V场次推荐


    var movieSelectedItemData: MovieSelectedItemModel? = null//电影选座首页


    var movieSelectedItemDataNew: MovieSelectedListModel? = null//电影选座首页新的

    var beanPasteListModel: BeanPasteListModel? = null
    /**
     * Has the same type as beanPasteListModel, so only the field chosen tells the two apart.
     */
    var imdblistModel:BeanPasteListModel? = null//IMDB榜单


    var homeMainTabList: List<HomeTabData> = arrayListOf()//首页热门Tab
    var homeMainTabItemList: List<HomeTabItemListData> = arrayListOf()//首页热门电影

    /**
     * Non-null strings, so an unset month or day reads as an empty string, never null.
     */
    var month:String = ""
    var day:String = ""


    var movieAppointmentModel: MovieAppointmentModel? = null//电影点播
    var movieComingSoonListModel: MovieCommingSoonListModel? = null//电影点播-即将上映
    var advertBusinessList:List<AdvertBusinessList> = arrayListOf()

    var masterScreenHallModel: MovieScreenHallModel? = null

}
