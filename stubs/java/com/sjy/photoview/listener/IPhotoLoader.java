/*
 * Stand-in for the image loader hook of the sjy photoview library (com.sjy.photoview), which no
 * registry serves: the app loads each gallery picture into the ImageView it is given.
 */
package com.sjy.photoview.listener;

import android.widget.ImageView;

import com.sjy.photoview.bean.GallBean;

public interface IPhotoLoader {
    void loadImg(GallBean gallBean, ImageView imageView);
}
