/*
 * Models one home-screen response as a tree of plain classes: the outer type carries an integer
 * code, an untyped msg and an optional DataBean, and DataBean groups five hall sections, one album
 * section, an appointment list and an untyped banner list. Every property is a mutable var with a
 * default of 0, false or null and no constructor parameter, so an instance starts empty and is
 * filled field by field. No member holds behaviour; readers walk from data to a section to its
 * list, checking null at each step. Sections that share field names are still distinct classes, so
 * code written for one does not accept another.
 */
package com.galletix.xianzaikan.bean

class HomeYunFragmentBean {
    var code = 0
    /**
     * msg is typed Any?, so reading it as text needs a type check or toString.
     */
    var msg: Any? = null
    /**
     * data stays null until assigned, so every read of a section must go through a null check
     * first.
     */
    var data: DataBean? = null

    class DataBean {
        var masterScreenHallModel: MasterScreenHallModelBean? = null
        var showScreenHallModel: ShowScreenHallModelBean? = null
        var showScreenHallModelTwo: ShowScreenHallModelTwoBean? = null
        var movieScreenHallModel: MovieScreenHallModelBean? = null
        var movieScreenHallModelTwo: MovieScreenHallModelTwoBean? = null
        var movieAlbumListModel: MovieAlbumListModelBean? = null
        var appointmentList: List<AppointmentListBean>? = null
        /**
         * The element type is unknown, so each element reads as Any? and needs a cast before use.
         */
        var bannerManageList: List<*>? = null

        /**
         * This section and the next declare movieScreenHallList as Any?, unlike the other hall
         * sections whose lists are typed, so their items cannot be iterated as beans without a
         * cast.
         */
        class MasterScreenHallModelBean {
            /**
             * Kotlin keeps an is-prefixed property name for the JVM getter, so this is read with
             * isHasNexPage() and written with setHasNexPage().
             */
            var isHasNexPage = false
            /**
             * Though named like a flag, this is a String, so tests compare text rather than true
             * or false; its JVM getter is isShowMore() and its setter is setShowMore().
             */
            var isShowMore: String? = null
            var moreScreenHallUrl: Any? = null
            /**
             * Int fields default to 0, so a zero cannot tell an unset id or count from a real
             * zero.
             */
            var movieScreenHallId = 0
            var movieScreenHallList: Any? = null
            var pageIndex = 0
            var pageSize = 0
            var screenHallUrl: Any? = null
            var titleDesc: String? = null
            var titleName: String? = null
            var totalCount = 0
        }

        class ShowScreenHallModelBean {
            var isHasNexPage = false
            var isShowMore: String? = null
            var moreScreenHallUrl: Any? = null
            var movieScreenHallId = 0
            var movieScreenHallList: Any? = null
            var pageIndex = 0
            var pageSize = 0
            var screenHallUrl: Any? = null
            var titleDesc: String? = null
            var titleName: String? = null
            var totalCount = 0
        }

        class ShowScreenHallModelTwoBean {
            var isHasNexPage = false
            var isShowMore: String? = null
            var moreScreenHallUrl: Any? = null
            var movieScreenHallId = 0
            var pageIndex = 0
            var pageSize = 0
            var screenHallUrl: Any? = null
            var titleDesc: String? = null
            var titleName: String? = null
            var totalCount = 0
            var movieScreenHallList: List<MovieScreenHallListBeanXX>? = null

            /**
             * Field for field this matches MovieScreenHallListBeanX, rightTagName typed Any?
             * included, yet the two are separate classes with no shared supertype, so an adapter
             * for one needs a cast or copy to take the other.
             */
            class MovieScreenHallListBeanXX {
                var dateStr: String? = null
                var director: String? = null
                var exclusiveBroadcast = 0
                var leftTagName: Any? = null
                var movieDescription: String? = null
                var movieId = 0
                var movieLength = 0
                var movieName: String? = null
                var moviePoster: String? = null
                var movieScreeningHallId = 0
                var movieUsefulness = 0
                var rightTagName: Any? = null
                var screenHallUrl: String? = null
                var showStatus = 0
                var templateCode: String? = null
            }
        }

        /**
         * Unlike the other hall sections, both URL fields here are String?, so they can be used as
         * text after a null check.
         */
        class MovieScreenHallModelBean {
            var isHasNexPage = false
            var isShowMore: String? = null
            var moreScreenHallUrl: String? = null
            var movieScreenHallId = 0
            var pageIndex = 0
            var pageSize = 0
            var screenHallUrl: String? = null
            var titleDesc: String? = null
            var titleName: String? = null
            var totalCount = 0
            var movieScreenHallList: List<MovieScreenHallListBean>? = null

            class MovieScreenHallListBean {
                var dateStr: String? = null
                var director: String? = null
                var exclusiveBroadcast = 0
                var leftTagName: Any? = null
                var movieDescription: String? = null
                var movieId = 0
                var movieLength = 0
                var movieName: String? = null
                var moviePoster: String? = null
                var movieScreeningHallId = 0
                var movieUsefulness = 0
                /**
                 * rightTagName is String? only in this item type; the sibling item classes hold it
                 * as Any?.
                 */
                var rightTagName: String? = null
                var screenHallUrl: String? = null
                var showStatus = 0
                var templateCode: String? = null
            }
        }

        /**
         * titleDesc is Any? here while the other hall sections type it String?, so showing it as
         * text needs a check.
         */
        class MovieScreenHallModelTwoBean {
            var isHasNexPage = false
            var isShowMore: String? = null
            var moreScreenHallUrl: String? = null
            var movieScreenHallId = 0
            var pageIndex = 0
            var pageSize = 0
            var screenHallUrl: Any? = null
            var titleDesc: Any? = null
            var titleName: String? = null
            var totalCount = 0
            var movieScreenHallList: List<MovieScreenHallListBeanX>? = null

            class MovieScreenHallListBeanX {
                var dateStr: String? = null
                var director: String? = null
                var exclusiveBroadcast = 0
                var leftTagName: Any? = null
                var movieDescription: String? = null
                var movieId = 0
                var movieLength = 0
                var movieName: String? = null
                var moviePoster: String? = null
                var movieScreeningHallId = 0
                var movieUsefulness = 0
                var rightTagName: Any? = null
                var screenHallUrl: String? = null
                var showStatus = 0
                var templateCode: String? = null
            }
        }

        /**
         * The album section keys on movieAlbumId, names its list movieAlbumModelList and has no
         * URL or titleDesc fields, so hall-section code cannot be reused on it.
         */
        class MovieAlbumListModelBean {
            var isHasNexPage = false
            var isShowMore: String? = null
            var movieAlbumId = 0
            var pageIndex = 0
            var pageSize = 0
            var titleName: String? = null
            var totalCount = 0
            var movieAlbumModelList: List<MovieAlbumModelListBean>? = null

            class MovieAlbumModelListBean {
                var actors: String? = null
                var characteristicTagIdStr: Any? = null
                var country: String? = null
                var director: String? = null
                var exclusiveBroadcast = 0
                var hallType = 0
                var language: String? = null
                var movieDescription: String? = null
                var movieId = 0
                var movieLength = 0
                var movieName: String? = null
                var moviePoster: String? = null
                /**
                 * Both poster fields are nullable, so a caller choosing between the static and
                 * animated image must handle either being null.
                 */
                var moviePosterGif: String? = null
                var movieTypes: String? = null
                var movieUsefulness = 0
                var projectionTagIdStr: Any? = null
                var sceneStr: Any? = null
                /**
                 * Album items name this screenHallId where hall items use movieScreeningHallId, so
                 * mapping across section types needs a rename.
                 */
                var screenHallId = 0
                var screenHallUrl: Any? = null
                var soleTagIdStr: Any? = null
                var star = 0
                var time: String? = null
            }
        }

        /**
         * cardStyle, playFlag and warmType are integer selectors defaulting to 0, and no values
         * are given meaning in these classes.
         */
        class AppointmentListBean {
            var cardDesc: Any? = null
            var cardStyle = 0
            var castMembers: Any? = null
            var marketTag: String? = null
            var movieId = 0
            var movieLength = 0
            var movieName: String? = null
            var moviePoster: String? = null
            var movieShortDescripton: String? = null
            var movieTypes: String? = null
            var playFlag = 0
            var tagName: String? = null
            var warmType = 0
        }
    }
}
