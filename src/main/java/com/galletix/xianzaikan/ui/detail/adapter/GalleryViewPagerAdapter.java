/*
 * Shows a list of Image beans as ViewPager pages, one full-size PhotoView per page, loading each
 * page from the bean's getImage() through ImgLoader.display; unlike the URL-based pager adapter it
 * adds no tap or long-press handling.
 */
package com.galletix.xianzaikan.ui.detail.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.galletix.xianzaikan.app.MovieApplication;
import com.galletix.xianzaikan.live.common.glide.ImgLoader;
import com.galletix.xianzaikan.ui.detail.bean.Image;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

public class GalleryViewPagerAdapter extends PagerAdapter {

    private ArrayList<Image> mDatas;

    public GalleryViewPagerAdapter(ArrayList<Image> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        // position indexes mDatas directly, so the list must not shrink without the pager being
        // notified, or get() throws.
        ImgLoader.display(MovieApplication.getContext(), mDatas.get(position).getImage(), photoView);
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
