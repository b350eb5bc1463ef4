/*
 * Shows a movie's poster, name and description in a popup that slides up from the bottom, and lets
 * the user save the poster to the device gallery. The constructor binds the views, using
 * moviePoster unless it is null or empty and movieCoverPoster otherwise, and savePic makes the
 * same choice. A tap on the save button goes through savePic to handleShare, which downloads the
 * full-size bitmap on a new thread, writes it to a timestamped jpg in the disk cache and posts a
 * result code to a Handler. The Handler calls toShare, which registers the file with MediaStore,
 * asks for a media scan and shows a toast. Every failure path clears savePath first, so toShare
 * then returns without doing anything.
 */
package com.galletix.xianzaikan.ui.detail.popup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.provider.MediaStore
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.DetailsInfo
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.BlurTransformation

import java.io.File

import razerdp.basepopup.BasePopupWindow

/**
 * 影片详情描述弹窗，可保存海报
 */
class MovieMoreDescPopUp(
    context: Activity, detailsInfo: DetailsInfo
) : BasePopupWindow(context) {
    /**
     * Activity used for the Glide requests and for the content resolver in toShare.
     */
    private val mContext: Activity

    private var movieInfo: DetailsInfo

    private val iv_close: ImageView
    private val vPosterBg: ImageView
    private val vPoster: ImageView
    private val vName: TextView
    private val vContent: TextView
    private val vSave: TextView

    init {
        // The layout must be inflated before any findViewById call below, since those lookups
        // search this content view.
        setContentView(onCreateContentView())
        mContext = context
        this.movieInfo = detailsInfo

        // A fully transparent background, so the popup adds no tint behind itself.
        setBackgroundColor(Color.parseColor("#00000000"))
        setPopupGravity(Gravity.BOTTOM)
        iv_close = findViewById(R.id.v_close)
        vPosterBg = findViewById(R.id.v_poster_bg)
        vPoster = findViewById(R.id.v_poster)
        vName = findViewById(R.id.v_movie_name)
        vContent = findViewById(R.id.v_content)
        vSave = findViewById(R.id.v_save)
        // An exception at any step here is swallowed, and the steps after it, including the click
        // listeners, are not run.
        try {
            if (movieInfo.moviePoster.isNullOrEmpty()) {
                // The same source loads twice: a blurred copy fills the backdrop and an unblurred
                // copy goes into vPoster.
                Glide.with(mContext).load(movieInfo.movieCoverPoster)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 6)))
                    .into(vPosterBg)
                vPoster.loadImage(movieInfo.movieCoverPoster)
            } else {
                Glide.with(mContext).load(movieInfo.moviePoster)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 6)))
                    .into(vPosterBg)
                vPoster.loadImage(movieInfo.moviePoster)
            }

            vName.text = movieInfo.movieName
            // Falls back to the general description when movieDescription is null or empty.
            if (movieInfo.movieDescription.isNullOrEmpty()) {
                vContent.text = movieInfo.description
            } else {
                vContent.text = movieInfo.movieDescription
            }
            // Lets the TextView scroll long text within its own bounds.
            vContent.setMovementMethod(ScrollingMovementMethod.getInstance())
            vSave.setOnClickListener {
                // Skips the save when ClickUtils.isFastClick reports a fast repeat tap.
                if (ClickUtils.isFastClick()) {
                    return@setOnClickListener
                }
                savePic()
            }

            iv_close.setOnClickListener(View.OnClickListener { v: View? -> this.dismiss() })
        } catch (ignored: Exception) {
        }
    }

    /**
     * Slides in vertically from offset 1 to 0 over 350 ms, and the dismiss animation reverses
     * this.
     */
    override fun onCreateShowAnimation(): Animation {
        return getTranslateVerticalAnimation(1f, 0f, 350)
    }

    override fun onCreateDismissAnimation(): Animation {
        return getTranslateVerticalAnimation(0f, 1f, 350)
    }

    fun onCreateContentView(): View {
        return createPopupById(R.layout.pop_movie_more_desc_layout)
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    /**
     * Any exception is swallowed, so a failure here shows no toast.
     */
    private fun savePic() {
        try {
            if (movieInfo.moviePoster.isNullOrEmpty()) {
                handleShare(mContext, movieInfo.movieCoverPoster)
            } else {
                handleShare(mContext, movieInfo.moviePoster)
            }
        } catch (ignored: Exception) {
        }
    }

    fun handleShare(context: Context, imageLocalUrl: String) {
        // A var because the worker thread sets it to "" on failure; the millisecond timestamp
        // gives each save its own file name.
        var savePath = (FileUtils.getDiskCachePath(context) + "/shareData/" + System.currentTimeMillis()
                + ".jpg")
        // Created on the calling thread, the click's UI thread here, so handleMessage and the
        // toast in toShare run there.
        val handler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // 1000: 图片地址为空, 2000: 保存失败, 3000: 保存成功, 4000: 图片为空
                when (msg.what) {
                    // Every code calls toShare. Only 3000 leaves savePath non-empty, so the other
                    // codes end at toShare's empty-path check.
                    1000 -> {
                        toShare(context, savePath)
                    }

                    2000 -> {
                        toShare(context, savePath)
                    }

                    3000 -> if (savePath.isNotEmpty()) {
                        toShare(context, savePath)
                    } else {
                        toShare(context, savePath)
                    }

                    4000 -> {
                        toShare(context, savePath)
                    }

                    else -> {}
                }
            }
        }
        // futureTarget.get() blocks until the image loads, so the download runs on its own thread.
        Thread(Runnable {
            try {
                if (!TextUtils.isEmpty(imageLocalUrl)) {
                    val futureTarget = Glide.with(context)
                        .asBitmap()
                        .load(imageLocalUrl)
                        .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    val bitmap = futureTarget.get()
                    if (bitmap != null) {
                        if (CommonUtils.saveBitmap(File(savePath), bitmap)) {
                            handler.sendEmptyMessage(3000)
                        } else {
                            // The path is cleared before the message is sent, so the handler
                            // already sees "" when it runs.
                            savePath = ""
                            handler.sendEmptyMessage(2000)
                        }
                    } else {
                        savePath = ""
                        handler.sendEmptyMessage(4000)
                    }
                    // Releases the Glide target after the save; this line is skipped when get() or
                    // saveBitmap throws.
                    Glide.with(context).clear(futureTarget)
                } else {
                    savePath = ""
                    handler.sendEmptyMessage(1000)
                }
            } catch (e: Exception) {
                // Any exception, including a failed download inside get(), is reported as 2000.
                e.printStackTrace()
                savePath = ""
                handler.sendEmptyMessage(2000)
            }
        })
            .start()
    }

    fun toShare(context: Context, imageLocalUrl: String) {
        // An empty path means the save failed, so nothing is inserted and no toast appears.
        if (imageLocalUrl.isEmpty()) return
        val image = File(imageLocalUrl)
        // Adds the cached file to the image store, using the file name as the title and a fixed
        // description string.
        MediaStore.Images.Media.insertImage(
            mContext.contentResolver, image.absolutePath, image.name, "xzdy"
        )
        // Asks the media scanner to index the cached file as well.
        context.sendBroadcast(
            Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(image))
        )
        toastShow(context.getString(R.string.act_poster_page_have_save))
    }
}
