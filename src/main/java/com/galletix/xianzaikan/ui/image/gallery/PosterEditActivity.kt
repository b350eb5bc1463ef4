/*
 * Shows an editable poster for the gallery image at the passed position, and lets the user change
 * its text, share it or save it. createView reads the position, image list and scale type from the
 * intent extras, sizes and wires the views, then starts the poster request and the user profile
 * request. The poster response fills the text and QR views and records the cover and QR strings.
 * buildContent later sends those strings, with the on-screen texts, to a remote make service, and
 * a successful result is handed to PosterPageActivity through TransmitData. Sharing and saving all
 * first render poster_bottom_bg1 to a PNG under the disk cache's shareData folder.
 */
package com.galletix.xianzaikan.ui.image.gallery

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.content.Intent

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.third.core.ShareUtils
import com.galletix.xianzaikan.third.wechat.WeChatUtils
import com.galletix.xianzaikan.ui.image.bean.CreatePosterBean
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.ui.user.utils.MineDialogUtils
import com.galletix.xianzaikan.ui.user.utils.UserNetUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cynorel.kotlin.frame.ext.dp2px
import com.cynorel.kotlin.frame.ext.loadBase64
import com.cynorel.kotlin.frame.ext.loadCircleImage
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import com.sjy.photoview.bean.GallBean

import kotlinx.android.synthetic.main.act_poster_edit.*

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

class PosterEditActivity : BaseActivity(), LoadingDialogManager {
    private lateinit var sp: SharedPreferences
    private var cusViewScaleType: ImageView.ScaleType? = null
    /**
     * Index into imgs; both must be set before initView and reqData read imgs[position].
     */
    private var position: Int = 0
    private var imgs: ArrayList<GallBean>? = null
    /**
     * Supplied for LoadingDialogManager and created on first use; showLoading and hideLoading wrap
     * the poster and make requests.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }
    /**
     * Created by the first createPoster call and reused by later ones.
     */
    var client: OkHttpClient? = null

    /**
     * posterBigImageUrl and posterCodeImageUrl are filled by reqData and read by buildContent, and
     * stay empty until the poster data arrives.
     */
    var posterBigImageUrl = ""
    var posterCodeImageUrl = ""
    var posterMovieText = ""
    var posterMovieTitleText = ""

    override fun layout(): Int {
        return R.layout.act_poster_edit
    }

    override fun createView() {
        // Extras are read before initView and reqData because both index imgs with position; a
        // missing extras bundle throws here.
        position = intent.extras!!.getInt("position")
        imgs = intent.extras!!.getSerializable("imgs") as ArrayList<GallBean>?
        cusViewScaleType = intent.extras!!.getSerializable("cusViewScaleType") as ImageView.ScaleType?
        sp = getSharedPreferences("config", Context.MODE_PRIVATE)
        initView()
        reqData()
        reqUserData()
    }

    private fun reqUserData() {
        UserNetUtils.reqEditorData({
            if (it.code == 0) {
                loadCircleImage(avatar, it.data?.headImgUrl, R.mipmap.head_default)
                name.text = it.data.nick
            }
        }, { _: Call, e: Exception ->
            Log.e(e.localizedMessage)
            toastShow(getString(R.string.act_poster_edit_net_error))
        })

    }

    private fun reqData() {
        showLoading(this)
        val integer: Int? = imgs?.get(position)?.posterId
        // If imgs or posterId is null, integer.toString() sends the string "null" as the id.
        UserNetUtils.reqPosterData(integer.toString(), {
            hideLoading()
            if (it.code == 0) {
                val data = it.data

                loadImageWithHolder(poster_bg_image, data.posterUrl, R.mipmap.day_default)
                // getOrElse keeps an empty contentList from throwing and shows blank text instead.
                poster_text.text = data.contentList.getOrElse(0) { "" }
                poster_title_text.text = "———《" + data.movieName + "》"
                val qr = data.qrImgBase64
                // Strip the data URI prefix before decoding the QR code image
                val substring = qr.subSequence(qr.indexOf(',') + 1, qr.length).toString()
                // With no comma, indexOf returns -1, so the whole string is decoded; the bitmap is
                // loaded at 144 by 144.
                loadBase64(poster_code_image, Base64.decode(substring, 0), 144, 144, 0)


                posterBigImageUrl = data.posterUrl
                // The full string, prefix included, is kept, and buildContent sends it as qrCode.
                posterCodeImageUrl = data.qrImgBase64
                if (data.contentList.isNotEmpty()) {
                    posterMovieText = data.contentList[0]
                } else {
                    posterMovieText = ""
                }

                posterMovieTitleText = "——《" + data.movieName + "》"

                handleText(data.contentList)
            } else {
                toastShow(getString(R.string.act_poster_edit_info_error, it.msg))
                // Any non-zero code closes the screen after the toast, since there is no poster to
                // edit.
                finish()
            }
        }, { call: Call, e: Exception ->
            finish()
            toastShow(getString(R.string.act_poster_edit_net_error))
            hideLoading()
        })

    }

    /**
     * Position in contentList of the shown text; it starts at 0 to match the first entry set in
     * reqData, so the first reset tap shows entry 1.
     */
    var textIndex = 0

    /**
     * With an empty list the reset button is hidden; otherwise each tap advances and wraps, e.g.
     * size 3: 0, 1, 2, then back to 0.
     */
    private fun handleText(contentList: List<String>) {
        if (contentList.isEmpty()) {
            poster_reset_image.visibility = View.GONE
        } else {
            poster_reset_image.setOnClickListener {
                textIndex++
                if (textIndex == contentList.size) {
                    textIndex = 0
                }
                posterMovieText = contentList[textIndex]
                poster_text.text = posterMovieText
            }
        }
    }

    private fun initView() {
        val height = imgs?.get(position)?.bitmapHeight
        val width = imgs?.get(position)?.bitmapWidth
        // Scales the image to screen width, e.g. width 1080 and bitmap 540x960 give 1080 / 540 *
        // 960 = 1920; a null size throws here.
        var h = (((resources.displayMetrics.widthPixels * 1.0f) / width!!) * height!!).toInt()
        //最大高度
        if (h > (resources.displayMetrics.heightPixels - dp2px(this, 160))) {
            h = resources.displayMetrics.heightPixels - dp2px(this, 160)
        }
        poster_bg_image.layoutParams.height = h
        poster_bg_image.layoutParams.width = resources.displayMetrics.widthPixels

        poster_back_image.setOnClickListener { finish() }

        poster_go_image.setOnClickListener {
            Log.d("height : $height,width : $width")
            // Rapid repeat taps fall into the empty branch and are ignored; the share and save
            // buttons below use the same check.
            if (ClickUtils.isFastClick()) {

            } else {
                // A portrait image (height > width) makes buildContent pick the first template id.
                createPoster(height!! > width!!)
            }
        }
        poster_list_save_image.setOnClickListener {
            // Exceptions from saveBitmap other than FileNotFoundException reach this catch only
            // for the save button; the share buttons have no catch.
            try {
                if (!ClickUtils.isFastClick()) {
                    val string = System.currentTimeMillis().toString()
                    saveBitmap(poster_bottom_bg1, string, 4)
                }
            } catch (e: Exception) {
                toastShow(getString(R.string.act_poster_edit_save_error))
            }

        }
        poster_share_image_webchat.setOnClickListener {

            if (ClickUtils.isFastClick()) {

            } else {
                val string = System.currentTimeMillis().toString()
                saveBitmap(poster_bottom_bg1, string, 1)
            }
        }
        poster_share_image_circle.setOnClickListener {
            if (ClickUtils.isFastClick()) {

            } else {
                val string = System.currentTimeMillis().toString()
                saveBitmap(poster_bottom_bg1, string, 2)
            }
        }
        poster_share_image_more.setOnClickListener {

            if (ClickUtils.isFastClick()) {

            } else {

                val string = System.currentTimeMillis().toString()
                saveBitmap(poster_bottom_bg1, string, 3)


            }
        }

        poster_text.setOnClickListener {
            // The poster text and the edit button open the same dialog on poster_text, and
            // buildContent sends whatever it then holds.
            MineDialogUtils.showChangeTextDialogView(this, poster_text)
        }
        poster_edit.setOnClickListener {
            MineDialogUtils.showChangeTextDialogView(this, poster_text)
        }
    }

    override fun onResume() {
        super.onResume()
        // Restores the controls that saveBitmap hides while drawing, in case a share left the
        // activity before they were shown again.
        poster_reset_image.visibility = View.VISIBLE
        poster_edit.visibility = View.VISIBLE

    }

    /**
     * type selects the target: 1 and 2 pass the file to WeChatUtils with SCENE_SESSION and
     * SCENE_TIMELINE, 3 opens the local share dialog, 4 saves to the gallery.
     */
    private fun saveBitmap(v: View, name: String, type: Int) {

        try {
            // Hidden while drawing so the edit and reset controls are not captured in the bitmap,
            // and shown again once it is drawn.
            poster_reset_image.visibility = View.GONE
            poster_edit.visibility = View.GONE
            val string = "$name.png"
            // The bitmap takes the view's laid-out size, so a view not yet measured has zero width
            // and height and cannot be drawn.
            val bm = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
            val c = Canvas(bm)
            v.draw(c)
            poster_reset_image.visibility = View.VISIBLE
            poster_edit.visibility = View.VISIBLE
            FileUtils.createOrExistsDir(FileUtils.getDiskCachePath(this) + "/shareData/")
            val imgFile = File(FileUtils.getDiskCachePath(this) + "/shareData/", string)
            // Names come from the current milliseconds, so a repeat within the same millisecond
            // replaces the earlier file.
            if (imgFile.exists())
                imgFile.delete()
            val fos = FileOutputStream(imgFile)
            // PNG is lossless, so the quality value 90 has no effect.
            bm.compress(Bitmap.CompressFormat.PNG, 90, fos)
            fos.flush()
            fos.close()
            Log.i("xxxxx", "已经保存")
            if (1 == type) {
                WeChatUtils.reqShareImage(this, WeChatUtils.SCENE_SESSION, FileUtils.getDiskCachePath(this) + "/shareData/" + string)
            } else if (2 == type) {
                WeChatUtils.reqShareImage(this, WeChatUtils.SCENE_TIMELINE, FileUtils.getDiskCachePath(this) + "/shareData/" + string)

            } else if (3 == type) {

                ShareUtils.showShareLocalDialogView(this, FileUtils.getDiskCachePath(this) + "/shareData/" + string)
            } else if (4 == type) {
                // insertImage adds a copy to the media store, and the scanner broadcast then asks
                // the gallery to index the cached file.
                MediaStore.Images.Media.insertImage(
                        this.getContentResolver(),
                        imgFile.absolutePath, imgFile.name, "xzdy"
                )
                // 最后通知图库更新
                val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imgFile))
                sendBroadcast(intent)
                toastShow(getString(R.string.act_poster_edit_have_save_phone))
            }


        } catch (Exception: FileNotFoundException) {
            Exception.printStackTrace()

        }

    }

    private fun createPoster(isPitch: Boolean) {
        showLoading(this)
        if (client == null) {
            client = OkHttpClient()
        }
        val mediaType = MediaType.parse("application/json")
        // The body is built when the button is tapped, so it carries the text currently shown,
        // including edits from the dialog.
        val body = RequestBody.create(mediaType, buildContent(isPitch))
        val request = Request.Builder()
                .url("https://poster-service.example/zaoban/new/api/quickMake/makeById")
                .post(body)
                .addHeader("content-type", "application/json")
                .addHeader("cache-control", "no-cache")
                .build()
        client?.newCall(request)?.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                hideLoading()
                Log.d("onResponse : onFailure")
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    val string = response.body()?.string()
                    val gson = Gson()
                    // Any parse failure, including an unreadable body, falls to the catch below
                    // and shows the exception toast.
                    val stockBean1 = gson.fromJson<CreatePosterBean>(string, CreatePosterBean::class.java)

                    hideLoading()
                    // Only returnCode 1000 counts as success; any other code shows the service's
                    // message.
                    if (stockBean1.returnCode == 1000) {
                        Log.d("onResponse :" + stockBean1.dataInfo)
                        // The result is stored before PosterPageActivity starts, and this
                        // activity's extras are passed on unchanged.
                        TransmitData.dataInfo = stockBean1.dataInfo
                        startActivityExt(this@PosterEditActivity, PosterPageActivity::class.java, intent.extras!!)
                    } else {
                        toastShow(getString(R.string.act_poster_edit_info_error, stockBean1.message))
                        Log.d("onResponse :" + stockBean1.message)
                    }

                } catch (e: Exception) {
                    e.localizedMessage
                    toastShow(getString(R.string.act_poster_edit_info_exception))
                }
            }
        })
    }

    /**
     * Returns the lowercase hex MD5 of the text's bytes, or an empty string if MD5 is unavailable.
     */
    fun MD5(text: String): String {
        try {
            val md5: MessageDigest = MessageDigest.getInstance("MD5")
            val m = md5.digest(text.toByteArray())
            val sb = StringBuffer()
            for (b in m) {
                // Masking with 0xff turns a signed byte such as -1 into 255, giving "ff"; a byte
                // of 10 gives "a", padded below to "0a".
                var temp = Integer.toHexString(b.toInt() and 0xff)
                if (temp.length < 2) {
                    temp = "0$temp"
                }
                sb.append(temp)
            }
            //m为MD5加密结果
            return sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return ""
        }

    }

    /**
     * The signature is the uppercased MD5 of timestamp, dashless UUID and a fixed key, and is sent
     * with the timestamp and random value that went into it.
     */
    private fun buildContent(pitchOne: Boolean): String {
        //时间戳
        val stamp = System.currentTimeMillis().toString()
        //32位随机生成码
        val randomOne = UUID.randomUUID().toString()
        //删除 -
        val deLine = randomOne.replace("-", "")
        //准备生成MD5，密钥为固定值
        val needRequestTextBeforMD5 = stamp + deLine + "YOUR_SIGNATURE_SECRET"
        //需要使用大写！
        val messageMD5 = MD5(needRequestTextBeforMD5).toUpperCase()

        val mo = JsonObject()
        mo.addProperty("signature", messageMD5)
        mo.addProperty("timestamp", stamp)
        mo.addProperty("randomNumber", deLine)
        // pitchOne comes from createPoster's height > width test and chooses between the two
        // template ids.
        if (pitchOne) {
            mo.addProperty("templateId", "1181833860976721922")
        } else {
            mo.addProperty("templateId", "1181836045177307138")
        }
        // The cover URL and the full QR string become coverImg and qrCode.
        mo.add("imgUrl", handleListData(1, posterBigImageUrl, posterCodeImageUrl))
        // The poster text becomes mark and the title line becomes title, because handleListData
        // swaps the order for type 2.
        mo.add("text", handleListData(2, poster_text.text.toString(), poster_title_text.text.toString()))
        Log.json(mo)
        Log.i("xxxxxxxxx", mo.toString())
        return mo.toString()
    }

    /**
     * Type 1 builds the image object and type 2 the text object; any other type returns an empty
     * object.
     */
    private fun handleListData(type: Int, one: String, two: String): JsonObject {
        val mo = JsonObject()
        if (type == 1) {
            mo.addProperty("coverImg", one)
            mo.addProperty("qrCode", two)
        } else if (type == 2) {
            mo.addProperty("title", two)
            mo.addProperty("mark", one)
        }


        return mo
    }


}
