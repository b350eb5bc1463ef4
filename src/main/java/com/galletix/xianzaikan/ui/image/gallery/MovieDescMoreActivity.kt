/*
 * Shows a movie's details over a blurred copy of its poster and lets the user save the poster to
 * the gallery. The DetailsInfo comes in as a serializable intent extra read in layout(), and
 * createView binds it to the views. The save button calls handleShare, which fetches the poster on
 * a worker thread, writes it into the disk cache and posts the outcome to a main-thread Handler.
 * Only a successful write reaches toShare.
 */
package com.galletix.xianzaikan.ui.image.gallery

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Message
import android.provider.MediaStore
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.DetailsInfo
import com.galletix.xianzaikan.ui.user.utils.CommonUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.cynorel.kotlin.frame.ext.loadImage
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.utils.BlurTransformation
import kotlinx.android.synthetic.main.act_movie_desc_mrore.*
import java.io.File

class MovieDescMoreActivity : BaseActivity() {
    override fun layout(): Int {
        // movieInfo is assigned here rather than in createView, and every later read depends on
        // it; the cast throws if the extra is absent or is not a DetailsInfo.
        movieInfo = intent.getSerializableExtra(EXTRA_DATA) as DetailsInfo
        return R.layout.act_movie_desc_mrore
    }
    companion object {
        const val EXTRA_URL = "screeningHall_url"
        val EXTRA_DATA = "data"
        const val MESSAGE_SAVE_NULL = 1000
        const val MESSAGE_SAVE_ERROR = 2000
        const val MESSAGE_SAVE_OK = 3000
        const val MESSAGE_LOAD_ERROR = 4000

    }
    private lateinit var movieInfo: DetailsInfo

    override fun createView() {
        try {
            // The background gets a blurred version of the poster, while iv_poster below shows the
            // same image unblurred.
            Glide.with(this).load(movieInfo.moviePoster).apply(RequestOptions.bitmapTransform(BlurTransformation(25,6))).into(iv_bg)
            iv_close.setOnClickListener {
                finish()
            }
            iv_poster.loadImage(movieInfo.moviePoster)
            movieName.text = movieInfo.movieName
            desc.text = movieInfo.movieDescription
            save.setOnClickListener {
                savePic()
            }
        }catch (e:Exception){}
    }
    /**
     * Adds the file to MediaStore, asks the media scanner to index it, then shows the saved toast.
     * It is only called after a successful save.
     */
    fun toShare(context: Context, imageLocalUrl: String){
        val file = File(imageLocalUrl)

        // insertImage copies the file into the system image store and returns its content URI as a
        // string, or null when the insert fails; in that case neither the scan broadcast nor the
        // toast happens.
        val inserted = MediaStore.Images.Media.insertImage(contentResolver, file.absolutePath, file.name, "xzdy")
        if (inserted == null) return

        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))

        toastShow(getString(R.string.act_poster_page_have_save))
    }
    fun handleShare(context: Context, imageLocalUrl: String) {
        // Gives each save a new file, for example <cache>/shareData/<current millis>.jpg.
        val path = FileUtils.getDiskCachePath(context) + "/shareData/" + System.currentTimeMillis() + ".jpg"
        // Only a successful save ends in toShare, with the path of this save
        val saveHandler = object : android.os.Handler() {
            // Handler() with no Looper binds to the thread that built it, and handleShare runs
            // from the click listener, so these messages are handled on the main thread. Codes
            // other than MESSAGE_SAVE_OK have no branch here.
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    MESSAGE_SAVE_OK -> {
                        toShare(context, path)
                    }
                }
            }
        }
        val thread = Thread(Runnable {
            try {
                if (!TextUtils.isEmpty(imageLocalUrl)) {
                    // get() blocks until Glide has fetched and decoded the full-size bitmap, which
                    // is why this runs on the worker thread; a failed load throws and is reported
                    // from the catch as MESSAGE_SAVE_ERROR.
                    val bitmap = Glide.with(context).asBitmap()
                        .load(imageLocalUrl)
                        .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
                    if (bitmap != null) {
                        if (CommonUtils.saveBitmap(File(path), bitmap)) {
                            saveHandler.sendEmptyMessage(MESSAGE_SAVE_OK)
                        } else {
                            saveHandler.sendEmptyMessage(MESSAGE_SAVE_ERROR)
                        }
                    } else {
                        saveHandler.sendEmptyMessage(MESSAGE_LOAD_ERROR)
                    }
                } else {
                    saveHandler.sendEmptyMessage(MESSAGE_SAVE_NULL)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                saveHandler.sendEmptyMessage(MESSAGE_SAVE_ERROR)
            }
        })
        thread.start()
    }

    private fun savePic() {
        try {
            handleShare(this, movieInfo.moviePoster)
        }catch (e: Exception){}
    }


}
