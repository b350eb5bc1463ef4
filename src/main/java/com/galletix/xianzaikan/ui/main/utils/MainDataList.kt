/*
 * Builds the ordered list of sections for a main screen. Each add method wraps one payload in a
 * fresh DataItem, tags it with a string type constant from the companion object, and appends it.
 * Nothing sorts, merges or removes single entries, so the order of add calls is the order of
 * entries, and adding the same payload twice gives two entries. Readers fetch entries by index
 * with getItem and getDataSize, and clearData empties the list so it can be rebuilt from scratch.
 * Several methods take the same payload type and differ only in the tag and the DataItem field
 * they fill, so the tag decides which field holds the data.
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

class MainDataList {

    /**
     * Sole store of entries. It grows only through the add methods and shrinks only through
     * clearData, so an index stays valid until the next clear.
     */
    private val dataList: ArrayList<DataItem> = ArrayList<DataItem>()

    /**
     * 添加头部
     */
    fun addHeadListData(headData: HeadMovieHallModel) {
        // Besides keeping the whole model, copies its title, day and month onto the entry so they
        // can be read from DataItem directly.
        val dataItem = DataItem()
        dataItem.itemType = HEAD_ORDER
        dataItem.titleName = headData.titleName
        dataItem.headMovieHallModel = headData
        dataItem.day = headData.day
        dataItem.month = headData.month
        dataList.add(dataItem)
    }

    /**
     * 添加热映电影列表
     */
    fun addMovieHotData(hotList: MovieHotModel, titleName: String) {
        val dataItem = DataItem()
        dataItem.itemType = HOT_ORDER
        dataItem.movieListData = hotList
        dataItem.titleName = titleName
        dataList.add(dataItem)
    }

    /**
     * 添加精选列表
     */
    fun addSelectedListData(selectedList: MovieSelectedItemModel, titleName: String) {
        val dataItem = DataItem()
        // Shares SELECT_ORDER with addSelectedListDataNew, but this fills movieSelectedItemData
        // while that one fills movieSelectedItemDataNew, so the type tag alone does not say which
        // field carries the data.
        dataItem.itemType = SELECT_ORDER
        dataItem.movieSelectedItemData = selectedList
        dataItem.titleName = titleName
        dataList.add(dataItem)
    }

    /**
     * 添加即精选影片
     */
    fun addSelectedListDataNew(selectedMode: MovieSelectedListModel) {
        val dataItem = DataItem()
        // Uses the same tag as addSelectedListData, but the payload goes to
        // movieSelectedItemDataNew, and the title and type come from the model instead of a
        // separate argument.
        dataItem.itemType = SELECT_ORDER
        dataItem.movieSelectedItemDataNew = selectedMode
        dataItem.titleName = selectedMode.titleName
        dataItem.type = selectedMode.type
        dataList.add(dataItem)
    }

    /**
     * 添加即将上映的电影列表
     */
    fun addComingSoonListData(commingSoonList: MovieCommingSoonListModel) {
        val dataItem = DataItem()
        dataItem.itemType = COMINGSOON_ORDER
        dataItem.movieComingSoonListModel = commingSoonList
        dataItem.titleName = commingSoonList.titleName
        dataList.add(dataItem)
    }

    /**
     * 添加资料查询
     */
    fun addRecordListData(recordList: MovieRecordListModel) {
        val dataItem = DataItem()
        dataItem.itemType = RECORD_ORDER
        dataItem.movieRecordListData = recordList
        dataItem.titleName = recordList.titleName
        dataList.add(dataItem)
    }

    /**
     * 添加排行榜
     */
    fun addRankListData(rankList: MovieRankListModel) {
        val dataItem = DataItem()
        dataItem.itemType = RANK_ORDER
        dataItem.movieRankListData = rankList
        dataItem.titleName = rankList.titleName
        dataList.add(dataItem)
    }

    /**
     * 添加轮播图
     */
    fun addBannerData(bannerData: List<AdvertBusinessList>) {
        // There is no check on the list, so an empty banner list still adds one entry, and that
        // entry has no title.
        val dataItem = DataItem()
        dataItem.itemType = BANNER_ORDER
        dataItem.advertBusinessList = bannerData
        dataList.add(dataItem)
    }

    /**
     * 添加热门专题
     */
    fun addMovieAlbumListModel(albumList: List<MovieAlbumModel>) {
        // Like the banner entry, this gets no titleName, and an empty album list still adds an
        // entry.
        val dataItem = DataItem()
        dataItem.itemType = THEMATIC_ORDER
        dataItem.movieAlbumListModel = albumList
        dataList.add(dataItem)
    }

    /**
     * The six single-album methods take the same MovieAlbumModel and differ only in the tag and
     * the DataItem field they fill; for example, addMovieAlbumModelThree writes
     * THEMATIC_ORDER_THREE and movieAlbumListModelThree. The layout each tag stands for is noted
     * beside its constant.
     */
    fun addMovieAlbumModelOne(albumList: MovieAlbumModel) {
        val dataItem = DataItem()
        dataItem.itemType = THEMATIC_ORDER_ONE
        dataItem.movieAlbumListModelOne = albumList
        dataList.add(dataItem)
    }

    /**
     * Takes a MovieRecommendModel rather than an album, is tagged MOVIE_RECOMMEND_ORDER, and
     * copies no title.
     */
    fun addMovieRecommendAlbumModel(albumList: MovieRecommendModel) {
        val dataItem = DataItem()
        dataItem.itemType = MOVIE_RECOMMEND_ORDER
        dataItem.movieRecommendModel = albumList
        dataList.add(dataItem)
    }

    fun addMovieAlbumModelTwo(albumList: MovieAlbumModel) {
        val dataItem = DataItem()
        dataItem.itemType = THEMATIC_ORDER_TWO
        dataItem.movieAlbumListModelTwo = albumList
        dataList.add(dataItem)
    }

    fun addMovieAlbumModelThree(albumList: MovieAlbumModel) {
        val dataItem = DataItem()
        dataItem.itemType = THEMATIC_ORDER_THREE
        dataItem.movieAlbumListModelThree = albumList
        dataList.add(dataItem)
    }

    fun addMovieAlbumModelFour(albumList: MovieAlbumModel) {
        val dataItem = DataItem()
        dataItem.itemType = THEMATIC_ORDER_FOUR
        dataItem.movieAlbumListModelFour = albumList
        dataList.add(dataItem)
    }

    fun addMovieAlbumModelFive(albumList: MovieAlbumModel) {
        val dataItem = DataItem()
        dataItem.itemType = THEMATIC_ORDER_FIVE
        dataItem.movieAlbumListModelFive = albumList
        dataList.add(dataItem)
    }

    fun addMovieAlbumModelSix(albumList: MovieAlbumModel) {
        val dataItem = DataItem()
        dataItem.itemType = THEMATIC_ORDER_SIX
        dataItem.movieAlbumListModelSix = albumList
        dataList.add(dataItem)
    }

    /**
     * 添加约影列表
     */
    fun addYueYing() {
        // Only the type tag is set, so the entry carries no payload and no title.
        val dataItem = DataItem()
        dataItem.itemType = YUEYING_ORDER
        dataList.add(dataItem)
    }

    /**
     * 影响虫列表
     */
    fun addBeanPasteListModel(beanPasteListModel: BeanPasteListModel) {
        // Besides storing the model, copies its title, type and isShowMore flag onto the entry so
        // those values can be read from DataItem directly.
        val dataItem = DataItem()
        dataItem.titleName = beanPasteListModel.titleName
        dataItem.itemType = BEANPASTER_ORDER
        dataItem.beanPasteListModel = beanPasteListModel
        dataItem.type = beanPasteListModel.type
        dataItem.isShowMore = beanPasteListModel.isShowMore
        dataList.add(dataItem)
    }

    /**
     * IMDB
     */
    fun addIMDBListModel(beanPasteListModel: BeanPasteListModel) {
        // Takes the same model type and copies the same fields as addBeanPasteListModel. Only the
        // tag IMDB_ORDER and the target field imdblistModel differ.
        val dataItem = DataItem()
        dataItem.titleName = beanPasteListModel.titleName
        dataItem.itemType = IMDB_ORDER
        dataItem.imdblistModel = beanPasteListModel
        dataItem.type = beanPasteListModel.type
        dataItem.isShowMore = beanPasteListModel.isShowMore
        dataList.add(dataItem)
    }

    /**
     * 添加展映第一个模块
     */
    fun addZHANYINGOneListModel(movieScreenHallModel: MovieScreenHallModel) {
        // The two ZHANYING methods, the two YUN methods and the DASHIKE method all take a
        // MovieScreenHallModel and copy the same four values: screenHallUrl, moreScreenHallUrl,
        // isShowMore and movieScreenHallId. Each one writes the model to its own field; for
        // example, ZHANYING_ONE_ORDER goes to showScreenHallModel while YUN_ONE_ORDER goes to
        // movieScreenHallModel.
        val dataItem = DataItem()
        dataItem.titleName = movieScreenHallModel.titleName
        dataItem.itemType = ZHANYING_ONE_ORDER
        dataItem.showScreenHallModel = movieScreenHallModel
        dataItem.screenHallUrl = movieScreenHallModel.screenHallUrl
        dataItem.moreScreenHallUrl = movieScreenHallModel.moreScreenHallUrl
        dataItem.isShowMore = movieScreenHallModel.isShowMore
        dataItem.movieScreenHallId = movieScreenHallModel.movieScreenHallId
        dataList.add(dataItem)
    }

    /**
     * 添加展映第二个模块
     */
    fun addZHANYINGTwoListModel(movieScreenHallModel: MovieScreenHallModel) {

        // Differs from the first module only in the tag ZHANYING_TWO_ORDER and in filling
        // showScreenHallModelTwo.
        val dataItem = DataItem()
        dataItem.titleName = movieScreenHallModel.titleName
        dataItem.itemType = ZHANYING_TWO_ORDER
        dataItem.showScreenHallModelTwo = movieScreenHallModel
        dataItem.screenHallUrl = movieScreenHallModel.screenHallUrl
        dataItem.moreScreenHallUrl = movieScreenHallModel.moreScreenHallUrl
        dataItem.isShowMore = movieScreenHallModel.isShowMore
        dataItem.movieScreenHallId = movieScreenHallModel.movieScreenHallId
        dataList.add(dataItem)
    }

    /**
     * 添加云一影展第一个模块
     */
    fun addYUNOneListModel(movieScreenHallModel: MovieScreenHallModel) {

        // This fills movieScreenHallModel, not the showScreenHallModel field used by the ZHANYING
        // methods, so readers of YUN_ONE_ORDER entries must look there.
        val dataItem = DataItem()
        dataItem.titleName = movieScreenHallModel.titleName
        dataItem.itemType = YUN_ONE_ORDER
        dataItem.movieScreenHallModel = movieScreenHallModel
        dataItem.screenHallUrl = movieScreenHallModel.screenHallUrl
        dataItem.moreScreenHallUrl = movieScreenHallModel.moreScreenHallUrl
        dataItem.isShowMore = movieScreenHallModel.isShowMore
        dataItem.movieScreenHallId = movieScreenHallModel.movieScreenHallId
        dataList.add(dataItem)
    }

    /**
     * 添加云一影展第二个模块
     */
    fun addYUNTwoListModel(movieScreenHallModel: MovieScreenHallModel) {

        // Mirrors the first YUN module, with tag YUN_TWO_ORDER and the model stored in
        // movieScreenHallModelTwo.
        val dataItem = DataItem()
        dataItem.titleName = movieScreenHallModel.titleName
        dataItem.itemType = YUN_TWO_ORDER
        dataItem.movieScreenHallModelTwo = movieScreenHallModel
        dataItem.screenHallUrl = movieScreenHallModel.screenHallUrl
        dataItem.moreScreenHallUrl = movieScreenHallModel.moreScreenHallUrl
        dataItem.isShowMore = movieScreenHallModel.isShowMore
        dataItem.movieScreenHallId = movieScreenHallModel.movieScreenHallId
        dataList.add(dataItem)
    }

    /**
     * 添加大师课
     */
    fun addDASHIKEListModel(movieScreenHallModel: MovieScreenHallModel) {
        // Copies the same values as the other screen-hall methods and stores the model in
        // masterScreenHallModel under DASHIKE_ORDER.
        val dataItem = DataItem()
        dataItem.titleName = movieScreenHallModel.titleName
        dataItem.itemType = DASHIKE_ORDER
        dataItem.masterScreenHallModel = movieScreenHallModel
        dataItem.isShowMore = movieScreenHallModel.isShowMore
        dataItem.screenHallUrl = movieScreenHallModel.screenHallUrl
        dataItem.moreScreenHallUrl = movieScreenHallModel.moreScreenHallUrl
        dataItem.movieScreenHallId = movieScreenHallModel.movieScreenHallId
        dataList.add(dataItem)
    }

    /**
     * 影厅列表
     */
    fun addRoomListData(roomList: MovieRoomListModel) {
        // Room entries take their title from the room list model itself.
        val dataItem = DataItem()
        dataItem.itemType = ROOM_ORDER
        dataItem.movieRoomListData = roomList
        dataItem.titleName = roomList.titleName
        dataList.add(dataItem)
    }

    /**
     * 添加tab
     */
    fun addTabListData(tabList: List<HomeTabData>) {
        // Tab entries and tab-item entries carry only their list and no titleName.
        val dataItem = DataItem()
        dataItem.itemType = HOME_MAIN_TAB_ORDER
        dataItem.homeMainTabList = tabList
        dataList.add(dataItem)
    }

    /**
     * 添加Yun精选数据
     */
    fun addYunSelectListData(movieAppointmentModel: MovieAppointmentModel){
        // Copies the appointment model's title onto the entry and stores the model under
        // HOME_YUN_SELECT_ORDER.
        var dataItem = DataItem()
        dataItem.itemType = HOME_YUN_SELECT_ORDER
        dataItem.titleName = movieAppointmentModel.titleName
        dataItem.movieAppointmentModel = movieAppointmentModel
        dataList.add(dataItem)
    }

    /**
     * 添加Tab item list 数据
     */
    fun addTabItemListData(tabList: List<HomeTabItemListData>) {
        // Stores the item list under its own tag, separate from the tab list added by
        // addTabListData, so the tabs and their items form two consecutive entries only if the
        // caller adds them in that order.
        val dataItem = DataItem()
        dataItem.itemType = HOME_TAB_ITEM_LIST_ORDER
        dataItem.homeMainTabItemList = tabList
        dataList.add(dataItem)
    }
    /**
     * 获取条目
     */
    fun getItem(position: Int): DataItem {
        // Valid positions run from 0 to getDataSize() minus one. Any other value makes the
        // ArrayList throw IndexOutOfBoundsException, for example position 3 when only three
        // entries exist.
        return dataList[position]
    }

    /**
     * 获取数据集合大小
     */
    fun getDataSize(): Int {
        // Counts entries, not payload elements: a banner entry holding five adverts counts as one.
        return dataList.size
    }

    /**
     * 清除数据
     */
    fun clearData() {
        // Removes all entries at once, so an index taken before the clear must not be used
        // afterwards.
        dataList.clear()
    }

    /**
     * These are the tag values written to itemType. Tags are plain strings compared by content, so
     * each value must stay distinct from the others, or two section kinds become
     * indistinguishable.
     */
    companion object {
        val HEAD_ORDER = "head_order"
        val HOT_ORDER = "hot_order"
        val RANK_ORDER = "rank_order"//排行榜
        val BANNER_ORDER = "banner_order"
        val RECORD_ORDER = "record_order"//资料查询
        val SELECT_ORDER = "select_order"//精选列表
        val COMINGSOON_ORDER = "comingsoon_order"//即将上映
        val THEMATIC_ORDER = "thematic_order"//热门专题
        //影讯
        val THEMATIC_ORDER_ONE = "thematic_order_one"//标题+横向滚动RecylerView
        val THEMATIC_ORDER_TWO = "thematic_order_two"//标题+1长图+横向滚动RecylerView
        val THEMATIC_ORDER_THREE = "thematic_order_three"//标题+两张并列图
        val THEMATIC_ORDER_FOUR = "thematic_order_four"//标题+一张长图
        val THEMATIC_ORDER_FIVE = "thematic_order_five"//标题+一张图+一张图
        val THEMATIC_ORDER_SIX = "thematic_order_six"//标题+GridRecyclerview
        val YUEYING_ORDER = "yueying_order"//约影列表
        val BEANPASTER_ORDER = "beanpaster_order"
        val IMDB_ORDER = "imdb_order"
        val ROOM_ORDER = "room_order"//影厅列表
        val ZHANYING_ONE_ORDER = "zhanying_one_order"//标题+头部标题+ViewPager(双图， 三图，四图)
        val ZHANYING_TWO_ORDER = "zhanying_two_order"//标题+头部标题+双图并排
        val YUN_ONE_ORDER = "yun_one_orde"//云一影展
        val YUN_TWO_ORDER = "yun_two_order"//云一影展
        val DASHIKE_ORDER = "dashike_order"//大师课
        //Tab
        val HOME_MAIN_TAB_ORDER = "home_main_tab_order"
        //TabItem
        val HOME_TAB_ITEM_LIST_ORDER = "home_tab_item_list_order"
        //Yun精选
        val HOME_YUN_SELECT_ORDER = "home_yun_select_order"
        val HOME_YUN_BANNER_ORDER = "home_yun_banner_order"

        val MOVIE_RECOMMEND_ORDER = "home_recommend_order"//影评荐
    }

}
