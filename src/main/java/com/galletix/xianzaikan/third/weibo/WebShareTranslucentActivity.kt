/*
 * Shares content to Weibo from an activity whose window shrinks to 1x1 pixels. onCreate reads the
 * intent extras and branches on hasStory. The common path builds a WeiboMultiMessage on a
 * background thread, adding parts according to shareType and hasMultiImage, and hands it to
 * WeiboUtils.mWBAPI. The result comes back through onActivityResult or, for story shares,
 * onNewIntent. Both pass it to doResultIntent with this activity as the WbShareCallback, and each
 * callback shows a toast and finishes the activity.
 */
package com.galletix.xianzaikan.third.weibo

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.galletix.xianzaikan.R
import com.cynorel.kotlin.frame.ext.toastShow
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.MultiImageObject
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.VideoSourceObject
import com.sina.weibo.sdk.api.WebpageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.share.WbShareCallback
import java.io.File

class WebShareTranslucentActivity : AppCompatActivity(), WbShareCallback {
    /**
     * Set once in onCreate from the extras; onNewIntent reads it later to decide whether a
     * delivered intent carries a share result.
     */
    var hasStory = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_translucent)

        // Bottom gravity and a 1x1 size keep the activity practically invisible while it waits for
        // Weibo to return.
        window.setGravity(Gravity.BOTTOM)
        window.attributes.x = 0
        window.attributes.y = 0
        window.attributes.height = 1
        window.attributes.width = 1
        val extras = intent.extras
        // extras!! throws if the activity starts without extras; a missing hasStory key reads as
        // false, so the common share runs.
        hasStory = extras!!.getBoolean("hasStory")
        if (hasStory) {
            shareStory(extras)
        } else {
            shareCommon(extras)
        }
    }

    /**
     * 正常分享
     */
    private fun shareCommon(webShareBundle: Bundle) {
            // The work runs on a separate thread because Glide's get() and BitmapFactory decoding
            // block until the image is loaded from the network or disk.
            Thread {
                val mediaObject = WeiboMultiMessage()
                // 1 文本, 2 图片, 3 网页, 5 视频
                val shareType = webShareBundle.getInt("shareType", 0)
                    // Missing string extras default to empty; an empty imagePath makes every
                    // thumbnail below fall back to the launcher icon.
                    val mShareTitle = webShareBundle.getString("shareTitleString", "")
                    val mShareText = webShareBundle.getString("shareTextString", "")
                    val mActionUrl = webShareBundle.getString("actionUrl", "")
                    val mImagePath = webShareBundle.getString("imagePath", "")
                    val mVideoPath = webShareBundle.getString("videoPath", "")
                    //是否有多个图片
                    val hasMultiImage = webShareBundle.getBoolean("hasMultiImage")
                    val imagePathList = webShareBundle.getStringArrayList("imagePathList")
                // Type 1 carries only title and text, with no thumbnail.
                if (shareType == 1) {
                        val textObject = TextObject()
                        textObject.text = mShareText
                        textObject.title = mShareTitle
                        mediaObject.textObject = textObject
                    }

                // Shared by the branches below; each branch that runs assigns its own value before
                // encoding it, so no branch relies on another's thumbnail.
                var thumb: Bitmap? = null
                if (shareType == 2) {
                    thumb = if (!TextUtils.isEmpty(mImagePath)) {
                        // Remote URLs go through Glide at 150x150; any exception from the load
                        // falls back to the launcher icon, so thumb is never null here.
                        if (mImagePath.startsWith("http://") || mImagePath.startsWith("https://")) {
                            runCatching { Glide.with(this@WebShareTranslucentActivity).asBitmap().load(mImagePath).into(150, 150).get() }.getOrElse { BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher) }
                        } else {
                            // A local file that fails to decode (decodeFile returns null) also
                            // falls back to the icon; the result is scaled to exactly 150x150
                            // without keeping aspect ratio, so a 300x600 image becomes 150x150
                            // with its height squeezed by four.
                            val map = BitmapFactory.decodeFile(mImagePath) ?: BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                            Bitmap.createScaledBitmap(map, 150, 150, true).also {
                                // createScaledBitmap can return the source itself when it is
                                // already 150x150 and immutable; recycling only when they differ
                                // avoids freeing the bitmap still in use.
                                if (it != map) map.recycle()
                            }

                        }
                    } else {
                        BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                    }
                    val imageObject = ImageObject()
                    imageObject.thumbData = com.galletix.xianzaikan.third.wechat.Util.bmpToByteArray(thumb, false)
                    imageObject.title = mShareTitle
                    imageObject.description = mShareText
                    imageObject.actionUrl = mActionUrl

                    // The full image is loaded apart from the thumbnail, at original size for
                    // remote URLs; unlike the thumbnail, a failed load here gives null with no
                    // icon fallback.
                    val file = if (mImagePath.startsWith("http://") || mImagePath.startsWith("https://")) {
                        runCatching { Glide.with(this@WebShareTranslucentActivity).asBitmap().load(mImagePath).submit().get() }.getOrNull()
                    } else {
                        BitmapFactory.decodeFile(mImagePath)
                    }

                    imageObject.setImageData(file)
                    mediaObject.imageObject = imageObject
                }

                //多张图片
                if (hasMultiImage) {
                        // This part is checked independently of shareType, so it can sit alongside
                        // any of the other parts; its thumbnail follows the same remote, local and
                        // icon rules.
                        if (!TextUtils.isEmpty(mImagePath)) {
                            if (mImagePath.startsWith("http://") || mImagePath.startsWith("https://")) {
                                thumb = runCatching { Glide.with(this@WebShareTranslucentActivity).asBitmap().load(mImagePath).into(150, 150).get() }.getOrElse { BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher) }
                            } else {
                                val map = BitmapFactory.decodeFile(mImagePath) ?: BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                                thumb = Bitmap.createScaledBitmap(map, 150, 150, true)
                                if (thumb != map) map.recycle()
                            }
                        } else {
                            thumb = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                        }
                        val imageObject = MultiImageObject()


                        val uris = ArrayList<Uri>()
                        if (imagePathList != null) {
                            for (one in imagePathList) {
                                uris.add(Uri.fromFile(File(one)))
                            }
                        }

                        imageObject.thumbData = com.galletix.xianzaikan.third.wechat.Util.bmpToByteArray(thumb, false)
                        imageObject.title = mShareTitle
                        imageObject.description = mShareText
                        imageObject.actionUrl = mActionUrl

                       imageObject.imageList = uris
                        mediaObject.multiImageObject = imageObject
                    }

                // Type 5: the thumbnail uses the same rules, and videoPath is always treated as a
                // local file path.
                if (shareType == 5) {
                        thumb = if (!TextUtils.isEmpty(mImagePath)) {
                            if (mImagePath.startsWith("http://") || mImagePath.startsWith("https://")) {
                                runCatching { Glide.with(this@WebShareTranslucentActivity).asBitmap().load(mImagePath).into(150, 150).get() }.getOrElse { BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher) }
                            } else {
                                val map = BitmapFactory.decodeFile(mImagePath) ?: BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                                Bitmap.createScaledBitmap(map, 150, 150, true).also {
                                    if (it != map) map.recycle()
                                }

                            }
                        } else {
                            BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                        }
                        val videoSourceObject = VideoSourceObject()
                        videoSourceObject.thumbData = com.galletix.xianzaikan.third.wechat.Util.bmpToByteArray(thumb, false)
                        videoSourceObject.title = mShareTitle
                        videoSourceObject.description = mShareText
                        videoSourceObject.actionUrl = mActionUrl
                        videoSourceObject.videoPath = Uri.fromFile(File(mVideoPath))
                        mediaObject.videoSourceObject = videoSourceObject
                    }
                // Type 3: the message text is a fixed string resource, while the web page's title,
                // description, link and thumbnail come from the extras.
                if (shareType == 3) {
                    thumb = if (!TextUtils.isEmpty(mImagePath)) {
                        if (mImagePath.startsWith("http://") || mImagePath.startsWith("https://")) {
                            runCatching { Glide.with(this@WebShareTranslucentActivity).asBitmap().load(mImagePath).into(150, 150).get() }.getOrElse { BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher) }
                        } else {
                            val map = BitmapFactory.decodeFile(mImagePath) ?: BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                            Bitmap.createScaledBitmap(map, 150, 150, true).also {
                                if (it != map) map.recycle()
                            }

                        }
                    } else {
                        BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                    }

                    val textObject = TextObject()
                    textObject.text = getString(R.string.share_sina_desc)
                    mediaObject.textObject = textObject
                    val mediaUrlObject = WebpageObject()
                    mediaUrlObject.title = mShareTitle
                    mediaUrlObject.actionUrl = mActionUrl
                    mediaUrlObject.thumbData = com.galletix.xianzaikan.third.wechat.Util.bmpToByteArray(thumb, false)
                    mediaUrlObject.description = mShareText
                    mediaObject.mediaObject = mediaUrlObject
                }
                // Runs on the background thread. With shareType 0 or 4 and no multi-image, the
                // message goes out with no parts. If mWBAPI is null nothing is sent and no
                // callback arrives, so the activity stays open.
                WeiboUtils.mWBAPI?.shareMessage(this@WebShareTranslucentActivity, mediaObject, true)
            }.start()
    }

    /**
     * 限制分享
     */
    private fun shareStory(webShareBundle: Bundle) {
        webShareBundle.getBoolean("hasImage")
        webShareBundle.getString("imagePath", "")
        webShareBundle.getBoolean("hasVideo")
        webShareBundle.getString("videoPath", "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards the returned result to the SDK, which reports it to onComplete, onCancel or
        // onError on this activity.
        WeiboUtils.mWBAPI?.doResultIntent(data, this)
    }

    /**
     * Every outcome callback shows a toast and calls finish, so the invisible activity closes
     * after any result.
     */
    override fun onComplete() {
        val sucsss = getString(R.string.share_success)
        toastShow(sucsss)
        finish()
    }

    override fun onCancel() {
        val cancel = getString(R.string.share_cancel)
        toastShow(cancel)
        finish()
    }

    override fun onError(uiError: UiError?) {
        val error = getString(R.string.share_error)
        toastShow(error)
        finish()
    }

    /**
     * Common shares ignore new intents, since their result arrives through onActivityResult.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // 限制分享成功后通过intent返回，需要接收后进行处理
        if (hasStory) {
            WeiboUtils.mWBAPI?.doResultIntent(intent, this)
        }
    }
}
