/*
 * Reports a chosen payment channel by its list and index; select2 takes the user package's
 * MoviePayChannel type.
 */
package com.galletix.xianzaikan.ui.pay.mvp.iview;

import com.galletix.xianzaikan.ui.pay.mvp.model.bean.MoviePayChannel;

import java.util.List;

/**
 * 支付方式的选择监听器
 */
public interface PaySelectListener {
    void select(List<MoviePayChannel> data, int position);

    void select2(List<com.galletix.xianzaikan.ui.user.bean.MoviePayChannel> data, int position);
}
