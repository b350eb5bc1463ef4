/*
 * Pages through a list of image URLs in a ViewPager, building one zoomable PhotoView per page and
 * passing its URL to ImgLoader.display. A tap on any page finishes the hosting activity. A long
 * press opens a bottom operation menu, and choosing its one entry posts a SaveImgEvent on the
 * default EventBus for whatever subscriber is registered. Page views are added to the container on
 * creation and removed in destroyItem, and each view is its own page key.
 */
package com.galletix.xianzaikan.ui.detail.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.galletix.xianzaikan.app.MovieApplication;
import com.galletix.xianzaikan.base.BaseActivity;
import com.galletix.xianzaikan.live.common.glide.ImgLoader;
import com.galletix.xianzaikan.ui.detail.bean.SaveImgEvent;
import com.galletix.xianzaikan.ui.user.utils.MainDialogUtils;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

public class DynamicImagePhotoViewAdapter extends PagerAdapter {

    /**
     * The list is kept by reference and getCount reads its size on every call, so it must not be
     * null, and changes show only after the pager is notified.
     */
    private ArrayList<String> mDatas;
    private Activity mActivity;

    /**
     * Labels for the long-press menu. A fresh ArrayList is built from this array on each press,
     * and the switch below matches the same text.
     */
    private String[] mOperation = {"保存图片"};

    public DynamicImagePhotoViewAdapter(Activity activity, ArrayList<String> datas) {
        mDatas = datas;
        mActivity = activity;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        ImgLoader.display(MovieApplication.getContext(), mDatas.get(position), photoView);
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The activity is cast to BaseActivity here, so this adapter must be built with a
                // BaseActivity, or a long press throws ClassCastException.
                MainDialogUtils.showBottomOperation((BaseActivity) mActivity, "", new ArrayList<>(Arrays.asList(mOperation)), new MainDialogUtils.OnOperationListener() {
                    @Override
                    public void onOperation(String operation) {
                        switch (operation) {
                            case "保存图片":
                                EventBus.getDefault().post(new SaveImgEvent());
                                break;
                        }
                    }
                });
                // Returning true consumes the long press, so the tap listener does not also run
                // and finish the activity.
                return true;
            }
        });
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the PhotoView itself, so an identity check is enough to match a
        // page to its view.
        return view == object;
    }
}
