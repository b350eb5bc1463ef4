/*
 * Opens the full-screen photo viewer for a list of posters, starting at a given index. Each poster
 * is mapped to a GallBean, and a Glide-based loader is registered on PhotoViewActivity before
 * launch. The tapped view's size, window position and scale type travel in the intent bundle
 * together with the images and the start position.
 */
package com.galletix.xianzaikan.ui.detail.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.galletix.xianzaikan.ui.image.bean.Poster
import com.galletix.xianzaikan.ui.image.gallery.PhotoViewActivity
import com.sjy.photoview.bean.GallBean
import com.sjy.photoview.listener.IPhotoLoader
import java.io.Serializable

fun showGalleyExt(activity: Activity?, view: View, postition: Int, posters: List<Poster?>) {
    val imgs = mutableListOf<GallBean>()
    // A null poster still adds an entry with null fields, so list indices stay aligned with the
    // position argument.
    for (poster in posters) {
        val bean = GallBean()
        // The thumbnail and the full image use the same URL.
        bean.thumbImgPath = poster?.posterUrl
        bean.imgPath = poster?.posterUrl
        bean.posterId = poster?.posterId
        bean.bitmapHeight = poster?.height
        bean.bitmapWidth = poster?.width
        imgs.add(bean)
    }

    // The listener is set before the activity starts. The loader does nothing if the captured
    // activity is null.
    PhotoViewActivity.setListener(object : IPhotoLoader {
        override fun loadImg(gallBean: GallBean, imageView: ImageView) {
            activity?.apply {
                Glide.with(this)
                        .load(gallBean.imgPath)
                        .into(imageView)
            }

        }
    })
    // A null activity returns here, after the listener is set but before any intent is built.
    val intent = Intent(activity ?: return, PhotoViewActivity::class.java)
    val bundle = Bundle()
    val xyArray = IntArray(2)
    // This fills the view's top-left x then y in window coordinates, for example [40, 300], which
    // are then sent as margin left 40 and top 300.
    view.getLocationInWindow(xyArray)
    // The cast succeeds at runtime because mutableListOf gives an ArrayList, which is
    // Serializable.
    bundle.putSerializable("imgs", imgs as Serializable)
    bundle.putFloat("overLayViewWidth", view.width.toFloat())
    bundle.putFloat("overLayViewHeight", view.height.toFloat())
    bundle.putFloat("overLayViewMarginLeft", xyArray[0].toFloat())
    bundle.putFloat("overLayViewMarginTop", xyArray[1].toFloat())
    // The view must be an ImageView, or this cast throws ClassCastException.
    bundle.putSerializable("cusViewScaleType", (view as ImageView).scaleType)
    bundle.putInt("position", postition)
    bundle.putBoolean("anim", false)
    intent.putExtras(bundle)
    activity?.startActivity(intent)
}
