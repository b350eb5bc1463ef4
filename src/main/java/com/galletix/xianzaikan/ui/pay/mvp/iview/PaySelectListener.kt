package com.galletix.xianzaikan.ui.pay.mvp.iview

import com.galletix.xianzaikan.ui.pay.mvp.model.bean.MoviePayChannel

/**
 * 支付方式的选择监听器
 */
interface PaySelectListener{
    fun select(data : List<MoviePayChannel>,position : Int)
    /**
     * Same as select, but takes the MoviePayChannel from the user bean package, not this one.
     */
    fun select2(data : List<com.galletix.xianzaikan.ui.user.bean.MoviePayChannel>,position : Int)
}
