/*
 * Bundles many values into one record: counters, a notification flag, integer order and page-size
 * settings, several list models, and tab and advert lists. No logic runs here, so every value is
 * set in a single constructor call and read back as a property.
 */
package com.galletix.xianzaikan.ui.main.bean

import com.galletix.xianzaikan.bean.HomeTabData
import com.galletix.xianzaikan.bean.HomeTabItemListData

/**
 * Every parameter is required and non-nullable, with no defaults. As a data class, its equals,
 * hashCode, toString and copy cover all of them. The five var properties can be reassigned later,
 * which changes equals and hashCode, so an instance used as a map key or set element must not be
 * mutated.
 */
data class MainData(
    val hotOrder: Int,
    val messageCount: Int,
    val messageNotification: Boolean,
    val movieHotListModel: MovieHotListModel,
    val movieHotPageSize: Int,
    val moviePreviewedListModel: MovieCommingSoonListModel,
    val movieRankListModel: MovieRankListModel,
    val movieRankPageSize: Int,
    val movieRecordListModel: MovieRecordListModel,
    val movieRecordPageSize: Int,
    var movieSelectedListModel: MovieSelectedListModel,
    val movieSelectedPageSize: Int,
    val rankOrder: Int,
    val recordOrder: Int,
    val selectedOrder: Int,
    val movieAlbumListModel: MovieAlbumModel,
    val movieAlbumListModelOne:MovieAlbumModel,
    val movieAlbumListModelTwo:MovieAlbumModel,
    val movieAlbumListModelThree:MovieAlbumModel,
    val movieAlbumListModelFour:MovieAlbumModel,
    val movieAlbumListModelFive:MovieAlbumModel,
    val movieAlbumListModelSix:MovieAlbumModel,
    val beanPasteListModel: BeanPasteListModel,
    val imdblistModel: BeanPasteListModel,
    val masterScreenHallModel: MovieScreenHallModel,
    val movieScreenHallModel: MovieScreenHallModel,
    val movieScreenHallModelTwo: MovieScreenHallModel,
    val showScreenHallModel: MovieScreenHallModel,
    val showScreenHallModelTwo: MovieScreenHallModel,
    val movieRoomListModel: MovieRoomListModel,
    val headMovieHallModel: HeadMovieHallModel,
    val movieRecommendModel: MovieRecommendModel,
    var advertBusinessList: List<AdvertBusinessList>,
    var homeMainTabList: List<HomeTabData>,
    var homeTabItemList: List<HomeTabItemListData>,
    var movieAppointmentModel:MovieAppointmentModel
)
