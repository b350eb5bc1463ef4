package com.galletix.xianzaikan.live.beauty.interfaces;

import com.galletix.xianzaikan.live.beauty.bean.FilterBean;

/** What the beauty panel changes on the picture being pushed. */
public interface DefaultBeautyEffectListener {

    void onFilterChanged(FilterBean bean);

    void onMeiBaiChanged(int progress);

    void onMoPiChanged(int progress);

    void onHongRunChanged(int progress);
}
