/*
 * Mutable holder pairing a type string with optional nested models from
 * HomeYunFragmentBean.DataBean; every model and the appointment list stay null until assigned.
 */
package com.galletix.xianzaikan.bean

class HomeYunDataItem {
    /**
     * Starts as an empty string rather than null, though the declared type also admits null.
     */
    var type:String?=""
    var movieScreenHallModel:HomeYunFragmentBean.DataBean.MovieScreenHallModelBean?=null
    var appointmentList:List<HomeYunFragmentBean.DataBean.AppointmentListBean>?=null
    var movieScreenHallModelTwo:HomeYunFragmentBean.DataBean.MovieScreenHallModelTwoBean?=null
    var showScreenHallModel:HomeYunFragmentBean.DataBean.ShowScreenHallModelBean?=null
    var masterScreenHallModel:HomeYunFragmentBean.DataBean.MasterScreenHallModelBean?=null
    var showScreenHallModelTwo:HomeYunFragmentBean.DataBean.ShowScreenHallModelTwoBean?=null
    var movieAlbumListModel: HomeYunFragmentBean.DataBean.MovieAlbumListModelBean?=null
}
