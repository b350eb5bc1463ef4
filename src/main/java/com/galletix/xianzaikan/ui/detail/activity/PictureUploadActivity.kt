/*
 * Full-screen pager for previewing a photo list passed in the intent, with a problem-description
 * caption and a back button. createView reads the extras, stamps each PhotoBean with its list
 * position and then calls initViewPageAdapterData. That method installs the inner adapter and
 * keeps index and the "查看（n/total）" title in step with the selected page. Each page loads the
 * photo's local path, or its URL when the path is empty, and tapping the picture closes the screen
 * with the a3 exit animation. closeActivity can also return the stamped positions as a
 * comma-joined result.
 */
package com.galletix.xianzaikan.ui.detail.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PointF
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.PhotoBean
import com.galletix.xianzaikan.widget.dialog.TwoButtonsDialog
import com.galletix.xianzaikan.widget.vp.PreviewViewPager
import com.luck.picture.lib.photoview.OnViewTapListener
import com.luck.picture.lib.photoview.PhotoView
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 *Description : 查看图片页面
 */
class PictureUploadActivity : BaseActivity(), View.OnClickListener {
    /**
     * Built from the intent extra; the adapter reads pages from it by position, so the page count
     * equals its size.
     */
    private lateinit var images: MutableList<PhotoBean>
    private lateinit var adapter: SimpleFragmentAdapter
    /**
     * Zero-based current page: it starts from the "position" extra, onPageSelected updates it, and
     * the title shows it as index + 1.
     */
    private var index = 0

    internal var twoButtonsDialog: TwoButtonsDialog ?= null
    private var directory_path: String? = ""
    private var tvPicPreProblem_type = 0
    private var inflater: LayoutInflater? = null
    /**
     * Decides in closeActivity whether a result is returned; createView sets it to false.
     */
    private var isClick = false

    override fun layout(): Int {
        return R.layout.picture_activity_pre
    }

    override fun createView() {

        inflater = LayoutInflater.from(this)

        isClick = false
        index = intent.getIntExtra("position", 0)
        directory_path = intent.getStringExtra("directory_path")

        // The extra must hold a List<PhotoBean>, and toMutableList gives this screen its own list
        // to work on.
        images = (intent.getSerializableExtra("previewSelectList") as List<PhotoBean>).toMutableList()
        val tvPicPreProblem_str = intent.getStringExtra("tvPicPreProblem") //问题描述
        tvPicPreProblem_type = intent.getIntExtra("tvPicPreProblem_type", 0)
        val tvPicPreProblem = findViewById<TextView>(R.id.tv_pic_pre_problem)
        tvPicPreProblem.setText(tvPicPreProblem_str)
        val btnPicPre = findViewById<ImageButton>(R.id.left_back)
        btnPicPre.setOnClickListener(this)

        // Gives each bean its position in this list, e.g. the third photo gets indexItem 2;
        // closeActivity reports these values back.
        for(i in images.indices){
            val indexItem=images[i]
            if(indexItem!=null){
                indexItem.indexItem=i
            }
        }
        initViewPageAdapterData()
    }

    private fun initViewPageAdapterData() {
        // An empty list shows 0/0; otherwise the count is one-based, e.g. index 2 of 5 photos
        // gives 查看（3/5）.
        if (images.isEmpty()) {
            val picture_title = findViewById<TextView>(R.id.picture_title)
            picture_title.text = ("查看（0/0）")
        } else {
            val picture_title = findViewById<TextView>(R.id.picture_title)
            picture_title.text = ("查看（" + (index + 1) + "/" + images.size + "）")
        }
        adapter = SimpleFragmentAdapter()
        val contentVp = findViewById<PreviewViewPager>(R.id.preview_pager)
        contentVp.setAdapter(adapter)
        // Called after setAdapter so that the pager has pages to move to when it opens on the
        // requested photo.
        contentVp.setCurrentItem(index)
        contentVp.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swipes change the page, so the stored index and the title are refreshed here.
            override fun onPageSelected(position: Int) {
                index = position
                val picture_title = findViewById<TextView>(R.id.picture_title)
                picture_title.text = "查看（" + (index + 1) + "/" + images.size + "）"
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    /**
     * Pages are plain inflated views, not fragments, and each view serves as its own page key.
     */
    inner class SimpleFragmentAdapter : PagerAdapter() {


        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // inflater is set in createView before this adapter is created, so the first branch is
            // the one taken.
            val view = if (inflater != null) inflater!!.inflate(R.layout.picture_image_preview, container, false) else null
            var imageView: PhotoView ?= if (view != null) view.findViewById<View>(R.id.preview_image) as PhotoView else null
            var longImageView: SubsamplingScaleImageView? = if (view != null) view
                .findViewById<View>(R.id.longImg) as SubsamplingScaleImageView else null

            val photoBean = images[position]
            // Prefers the local file path and falls back to urlPath only when filePath is empty.
            var path = photoBean.filePath
            if (path.isNotEmpty()) {
                path = photoBean.filePath
            } else {
                path = photoBean.urlPath
            }
            imageView?.setVisibility(View.VISIBLE)
            // Glide decodes the image as a bitmap into the zoomable PhotoView, and
            // DiskCacheStrategy.ALL caches both the source data and the decoded result.
            Glide.with(this@PictureUploadActivity)
                .asBitmap()
                .load(path)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView!!)
            // A tap on the photo closes the screen without setting a result, with no enter
            // animation and a3 as the exit animation.
            imageView!!.setOnViewTapListener(object : OnViewTapListener {
                override fun onViewTap(view: View, x: Float, y: Float) {
                    run {
                        finish()
                        overridePendingTransition(0,R.anim.a3)
                    }
                }
            })
            // The long-image view closes the screen in the same way when clicked.
            longImageView?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    run {
                        finish()
                        overridePendingTransition(0,R.anim.a3)
                    }
                }
            })
            // The same view is added to the container and returned, so isViewFromObject matches it
            // and destroyItem later removes that exact view.
            container.addView(view, 0)
            return view!!
        }

        override fun getCount(): Int {
            return images.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    /**
     * When isClick is set, it returns every photo's indexItem joined with a trailing comma, e.g.
     * "0,1,2," for three photos in their original order; otherwise it just closes.
     */
    private fun closeActivity() {
        if (isClick) {
            val builder = java.lang.StringBuilder()
            for (i in images.indices) {
                builder.append(images[i].indexItem)
                builder.append(",")
            }
            val intent = Intent()
            intent.putExtra("indexItem", builder.toString())
            setResult(Activity.RESULT_OK, intent)
            finish()
            overridePendingTransition(0,R.anim.a3)
        } else {
            finish()
            overridePendingTransition(0,R.anim.a3)
        }


    }

    /**
     * Only the back button is registered with this listener, so only its id leads to
     * closeActivity.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.left_back) {
            closeActivity()
        }
    }


    /**
     * Enables quick-scale, zoom and pan with a 100 ms double-tap zoom, then shows the bitmap with
     * an initial state of scale 0, centre (0,0) and orientation 0.
     */
    private fun displayLongPic(bmp: Bitmap, longImg: SubsamplingScaleImageView) {
        longImg.setQuickScaleEnabled(true)
        longImg.setZoomEnabled(true)
        longImg.setPanEnabled(true)
        longImg.setDoubleTapZoomDuration(100)
        longImg.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
        longImg.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
        longImg.setImage(ImageSource.cachedBitmap(bmp), ImageViewState(0f, PointF(0f, 0f), 0));

    }

    /**
     * Applies the same a3 exit animation as the other ways of closing the screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(0,R.anim.a3)
    }
}
