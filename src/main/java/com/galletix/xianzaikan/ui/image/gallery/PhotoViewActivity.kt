/*
 * Shows a swipeable pager of zoomable pictures taken from the intent's extras. The picture loader
 * sits in a static companion field: the opener sets it before starting the screen, the pager
 * adapter reads it each time it builds a page, and it is cleared once the screen finishes. The
 * ViewPager creates and removes one PhotoView per page as the user swipes, and the page view
 * itself is the key object the adapter hands back.
 */
package com.galletix.xianzaikan.ui.image.gallery

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.github.chrisbanes.photoview.PhotoView
import com.sjy.photoview.bean.GallBean
import com.sjy.photoview.listener.IPhotoLoader

/**
 * 大图浏览: the pictures of the "imgs" extra, full screen and zoomable, starting at "position".
 * Each picture is loaded by the loader the opener set with setListener; a tap closes the screen.
 */
class PhotoViewActivity : BaseActivity() {

    companion object {
        /**
         * Static, so it outlives any one screen; if it is unset when a page is built, the safe
         * call skips loading and the page stays blank.
         */
        private var loader: IPhotoLoader? = null

        /** The loader for the next screen opened; each opener sets its own. */
        @JvmStatic
        fun setListener(listener: IPhotoLoader) {
            loader = listener
        }
    }

    private var images: List<GallBean> = emptyList()

    override fun layout(): Int = R.layout.activity_gallery_photo_view

    override fun isSetStatusBar(): Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun createView() {
        // A missing extra, or one that is not a list, gives an empty list and so a pager with 0
        // pages.
        images = (intent.extras?.getSerializable("imgs") as? List<GallBean>) ?: emptyList()
        val position = intent.getIntExtra("position", 0)
        findViewById<View>(R.id.vDownLoad).visibility = View.GONE
        findViewById<View>(R.id.vBack).setOnClickListener { finish() }
        val pager = findViewById<ViewPager>(R.id.vViewPager)
        pager.adapter = PhotoAdapter()
        // An out-of-range position keeps the first page; for example, position 5 with 3 images
        // stays at index 0.
        if (position in images.indices) pager.currentItem = position
    }

    private inner class PhotoAdapter : PagerAdapter() {
        override fun getCount(): Int = images.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val photoView = PhotoView(container.context)
            photoView.scaleType = ImageView.ScaleType.FIT_CENTER
            loader?.loadImg(images[position], photoView)
            photoView.setOnClickListener { finish() }
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return photoView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The object here is the PhotoView that instantiateItem returned, so the cast always
            // holds.
            container.removeView(obj as View)
        }

        /**
         * Identity works because instantiateItem returns the page view itself as its key.
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
    }

    override fun onDestroy() {
        super.onDestroy()
        // isFinishing is false when the activity is only recreated, for example on rotation, so
        // the loader is kept for the new instance and dropped only when the screen closes.
        if (isFinishing) loader = null
    }
}
