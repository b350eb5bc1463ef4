/*
 * Lets the user crop an image into an avatar and returns the crop to the caller. createView reads
 * the "imageUrl" path and "clipCircle" flag from the launching intent, loads that file into
 * crop_image_view through getImageDrawable, and wires the accept icon. Tapping accept saves the
 * cropped bitmap to a cache file and, if that works, finishes with RESULT_OK and the file's path
 * under "cropImageUrl".
 */
package com.galletix.xianzaikan.ui.user.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.View

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.base.BaseActivity
import com.galletix.xianzaikan.ui.user.utils.FileUtils
import com.zhihu.matisse.internal.utils.PathUtils

import kotlinx.android.synthetic.main.act_crop_image.*

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream

/**
 * @desc: 裁剪图片
 */
class CropImageActivity:BaseActivity(){

    override fun createView() {
        // The file name is fixed, so each accepted crop overwrites the previous one at the same
        // path.
        val url = FileUtils.getDiskCachePath(this) + "/cropimage.jpg"
        titleText.text = "选择头像"
        backView.visibility = View.VISIBLE
        backView.setOnClickListener { finish() }

        val clipCircle = intent.getBooleanExtra("clipCircle",false)
        crop_image_view.mFloatDrawable.setRountDrawable(clipCircle)
        rightImage.visibility = View.VISIBLE
        rightImage.setImageResource(R.mipmap.accept_icon)
        rightImage.setOnClickListener{
            val bitmap = crop_image_view.cropImage
            val isSave =  PathUtils.saveBitmap(url,bitmap)
            // If saving fails, no result is set and the screen stays open for another try.
            if (isSave){
                val resultIntent = Intent()
                resultIntent.putExtra("cropImageUrl",url)
                setResult(Activity.RESULT_OK,resultIntent);
                finish()
            }
        }

        val imgUrl = intent.getStringExtra("imageUrl")
        val mdrawable = getImageDrawable(imgUrl)
        if (mdrawable != null) {
            crop_image_view.setDrawable(mdrawable, 300, 300)
        }
    }

    override fun layout(): Int = R.layout.act_crop_image

    /**
     * Returns null when no file exists at path; otherwise reads the whole file into memory in
     * 2048-byte chunks and decodes the bytes as one bitmap.
     */
    fun getImageDrawable(path: String): BitmapDrawable? {
        val f = File(path)
        if (!f.exists()) {
            return null
        }

        val bos = ByteArrayOutputStream()
        val buf = ByteArray(2048)
        var read: Int
        val `in` = FileInputStream(f)
        try {
            read = `in`.read(buf)
            while (read != -1) {
                bos.write(buf, 0, read)
                read = `in`.read(buf)
            }
        } finally {
            `in`.close()
        }
        val bytes = bos.toByteArray()

        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        return BitmapDrawable(bitmap)
    }

}
