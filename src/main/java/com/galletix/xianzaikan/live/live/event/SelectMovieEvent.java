/*
 * Carries a list of MovieListBean items in a public field, holding the reference passed to the
 * constructor.
 */
package com.galletix.xianzaikan.live.live.event;

import com.galletix.xianzaikan.live.live.bean.MovieListBean;

import java.util.List;

public class SelectMovieEvent {
    public List<MovieListBean> mTempMovieBean;

    public SelectMovieEvent(List<MovieListBean> tempMovieBean) {
        mTempMovieBean = tempMovieBean;
    }
}
