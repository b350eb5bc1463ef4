package com.galletix.xianzaikan.live.beauty.bean;

/** A colour filter of the beauty panel: its picture (drawable id, 0 for none). */
public class FilterBean {

    private final int mFilterSrc;

    public FilterBean(int filterSrc) {
        mFilterSrc = filterSrc;
    }

    public int getFilterSrc() {
        return mFilterSrc;
    }
}
