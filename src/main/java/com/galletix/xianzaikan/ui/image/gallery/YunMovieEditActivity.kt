/*
 * Shows a shareable poster for one screening hall and sends a snapshot of it to a share target.
 * layout() reads the hall id from the intent, then createView() starts loadData(), which fetches
 * the share details behind a loading dialog. On success, updataView() fills the poster views and
 * calls initView() to wire the five share buttons. Each button renders the poster_bottom_bg1
 * layout into a PNG in the disk cache and passes that path to WeChat, QQ or the web share screen.
 */
package com.galletix.xianzaikan.ui.image.gallery

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.bean.YunMovieShareDetailsData
import com.galletix.xianzaikan.custom.floatwindow.DimensionUtil
import com.galletix.xianzaikan.third.qq.QQShareTranslucentActivity
import com.galletix.xianzaikan.third.wechat.WeChatUtils
import com.galletix.xianzaikan.third.weibo.WebShareTranslucentActivity
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.galletix.xianzaikan.utils.ClickUtils
import com.galletix.xianzaikan.widget.loading.LoadingDialog
import com.galletix.xianzaikan.widget.loading.LoadingDialogManager
import com.cynorel.kotlin.frame.ext.loadImageWithBlurYun
import com.cynorel.kotlin.frame.ext.loadImageWithHolder
import com.cynorel.kotlin.frame.ext.startActivityExt
import com.cynorel.kotlin.frame.ext.toastShow
import com.cynorel.kotlin.frame.log.Log
import com.uuzuche.lib_zxing.activity.CodeUtils

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

class YunMovieEditActivity: BaseActivity(), LoadingDialogManager{

    /**
     * Holds 0 when the intent has no "screeningHallId" extra, and is sent as a string in the
     * details request.
     */
    private var screeningHallId: Int = 0

    /**
     * Lazy, so the dialog is built on the first showLoading call, once the activity exists.
     */
    override val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    override fun layout(): Int {
        // Read here because layout() runs before createView(), so loadData() already sees the id.
        screeningHallId = intent.getIntExtra("screeningHallId", 0)
        return R.layout.act_yun_movie_edit
    }

    override fun createView() {
        loadData()
    }

    /**
     * 保存bitmap到本地
     */

    private fun saveBitmap(v: View, bitmapName: String,type:Int) {
        // Type codes: 1 is a WeChat chat, 2 is the WeChat timeline, 3 is QQ with qType true, 4 is
        // QQ with qType false, and 5 is the web share screen. Any other value saves the file but
        // shares nothing.
        try {
            val name = bitmapName + ".png"
            // The bitmap takes the view's current size, so the view must already be laid out with
            // a non-zero width and height.
            val b = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
            val c = Canvas(b)
            v.draw(c)
            // The name is a millisecond timestamp plus ".png", so 123 gives "123.png" inside the
            // shareData folder of the disk cache. mkdirs creates that folder on the first share.
            val f = File(FileUtils.getDiskCachePath(this) + "/shareData/", name)
            f.parentFile?.mkdirs()
            // Removes an older file with the same name, which can happen when two shares fall in
            // the same millisecond.
            if (f.exists()) {
                f.delete()
            }
            val fos = FileOutputStream(f)
            // PNG is lossless, so Bitmap.compress ignores the quality value of 90.
            b.compress(Bitmap.CompressFormat.PNG, 90, fos)
            // The stream is flushed and closed before any share call, so the target reads a
            // complete file.
            fos.flush()
            fos.close()

            Log.i("xxxxx","已经保存")
            if (1 == type) {
                WeChatUtils.reqShareImage(this, WeChatUtils.SCENE_SESSION, FileUtils.getDiskCachePath(this) + "/shareData/" + name)
            }else if (2 == type) {
                WeChatUtils.reqShareImage(this, WeChatUtils.SCENE_TIMELINE, FileUtils.getDiskCachePath(this) + "/shareData/" + name)
            }else if (3 == type) {
                val bundle = Bundle()
                bundle.putInt("shareType", 2)
                bundle.putBoolean("qType", true)
                bundle.putString("imagePath", FileUtils.getDiskCachePath(this) + "/shareData/" + name)
                activity.startActivityExt(QQShareTranslucentActivity::class.java, bundle)
            }else if (4 == type) {
                val bundle = Bundle()
                bundle.putInt("shareType", 2)
                bundle.putBoolean("qType", false)
                bundle.putString("imagePath", FileUtils.getDiskCachePath(this) + "/shareData/" + name)
                activity.startActivityExt(QQShareTranslucentActivity::class.java, bundle)
            }else if (5 == type) {
                val bundle = Bundle()
                bundle.putInt("shareType", 2)
                bundle.putString("imagePath", FileUtils.getDiskCachePath(this) + "/shareData/" + name)
                activity.startActivityExt(WebShareTranslucentActivity::class.java, bundle)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            toastShow("分享失败")
        }

    }

    private fun updataView(data: YunMovieShareDetailsData) {
        // If any step throws, the rest is skipped, including initView(), and a load-failed toast
        // is shown.
        try {
            //标题，时间。
            findViewById<TextView>(R.id.content_title).text = data.title
            findViewById<TextView>(R.id.content_time).text = data.moviePlayTime

            //预约人数
            if (!TextUtils.isEmpty(data.appointmentShareUserNum)){
                findViewById<TextView>(R.id.content_number_hint).text = data.appointmentShareUserNum
            }

            if (TextUtils.isEmpty(data.logoStr)){
                // INVISIBLE keeps the logo's space in the layout, so the other views do not shift.
                findViewById<ImageView>(R.id.content_logo).visibility= View.INVISIBLE
            }else{
                findViewById<ImageView>(R.id.content_logo).visibility= View.VISIBLE
                findViewById<ImageView>(R.id.content_logo).loadImageWithHolder(data.logoStr                        , R.mipmap.default_cover_img)
            }

            // The same poster is drawn twice: blurred as the background and plain in the poster
            // area. Each has its own placeholder.
            findViewById<ImageView>(R.id.yun_share_content_bg).loadImageWithBlurYun(data.poster,R.mipmap.icon_yun_share_edit_bg)
            findViewById<ImageView>(R.id.poster_bg_image).loadImageWithHolder(data.poster,R.mipmap.default_cover_img)


            findViewById<ImageView>(R.id.poster_back_image).setOnClickListener {
                finish()
            }
            // Share buttons are wired only after the data has filled the poster, so a tap before
            // loading captures nothing.
            initView()

            // The QR bitmap side is twice dp2px(80): if that returns 240, the code is 480×480. The
            // null argument adds no center logo.
            val bitmap = CodeUtils.createImage(data.qrCode, DimensionUtil.dp2px(80.0) * 2, DimensionUtil.dp2px(80.0) * 2, null)
            findViewById<ImageView>(R.id.content_code).setImageBitmap(bitmap)

        }catch (e: Exception){
            e.printStackTrace()
            toastShow("加载失败")
        }

    }

    private fun loadData() {
        try {
            showLoading(this)
            MainNetUtils.getYunMovieShareDetails(screeningHallId.toString(),{
                hideLoading()
                // Code 0 means success; any other code shows the server's message and leaves the
                // poster unfilled.
                if (it.code ==0){
                    updataView(it.data)
                }else{
                    toastShow(it.msg)
                }
            },{call,exception ->
                finish()
                toastShow(getString(R.string.act_yun_movie_net_error))
                hideLoading()
            })
        }catch (e: Exception){

        }

    }

    /**
     * All five listeners capture the same poster_bottom_bg1 layout under a fresh timestamp name
     * and differ only in the type code. ClickUtils.isFastClick() drops quick repeat taps, so one
     * tap makes one file and one share.
     */
    private fun initView() {

        findViewById<android.widget.LinearLayout>(R.id.poster_share_image_webchat).setOnClickListener{
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            saveBitmap(findViewById<RelativeLayout>(R.id.poster_bottom_bg1), System.currentTimeMillis().toString(),1)
        }

        findViewById<android.widget.LinearLayout>(R.id.poster_share_image_webchat_circle).setOnClickListener{
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            saveBitmap(findViewById<RelativeLayout>(R.id.poster_bottom_bg1), System.currentTimeMillis().toString(),2)
        }

        findViewById<android.widget.LinearLayout>(R.id.poster_share_image_qq).setOnClickListener{
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            saveBitmap(findViewById<RelativeLayout>(R.id.poster_bottom_bg1), System.currentTimeMillis().toString(),3)
        }

        findViewById<android.widget.LinearLayout>(R.id.poster_share_image_qzone).setOnClickListener{
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            saveBitmap(findViewById<RelativeLayout>(R.id.poster_bottom_bg1), System.currentTimeMillis().toString(),4)
        }

        findViewById<android.widget.LinearLayout>(R.id.poster_share_image_sina).setOnClickListener{
            if (ClickUtils.isFastClick()) {
                return@setOnClickListener
            }
            saveBitmap(findViewById<RelativeLayout>(R.id.poster_bottom_bg1), System.currentTimeMillis().toString(),5)
        }

    }

}
