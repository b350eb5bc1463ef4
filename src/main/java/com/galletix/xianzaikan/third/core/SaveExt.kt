/*
 * Downloads a picture with Glide on a worker thread and writes it as a JPEG to a local path. When
 * isSaveMode is set, it also adds the picture to the device image gallery. saveToDisk must be
 * called first, because it creates the Handler that the worker posts its result codes to. If the
 * load or the write fails, path is cleared.
 */
package com.galletix.xianzaikan.third.core

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Message
import android.provider.MediaStore

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.cynorel.kotlin.frame.log.Log

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class SaveExt(activity: Activity, pictureUrl:String, localPath:String) {
    private lateinit var saveHandler: Handler
    private var path = localPath

    var countNum = 0
    var isSaveMode = false

    private val saveThread = object :Thread(){
        override fun run() {
            super.run()
            // Blocks until Glide delivers the full-size bitmap. Any load failure becomes null,
            // which sends MESSAGE_LOAD_ERROR.
            val mBitmap = try { Glide.with(activity)
                    .asBitmap()
                    .load(pictureUrl)
                    .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get() } catch (e: Exception) { null }
            if(mBitmap!=null) {
                Log.e("path : $path")
                val file = File(path)
                if(saveBitmap(file, mBitmap)){
                    // With isSaveMode false, the file is still written but no message is sent.
                    if(isSaveMode){
                        try {
                            MediaStore.Images.Media.insertImage(activity.contentResolver, file.absolutePath, file.name, "我的日签")
                            activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
                            saveHandler.sendEmptyMessage(MESSAGE_SAVE_OK)
                        } catch (e: Exception) {
                            saveHandler.sendEmptyMessage(MESSAGE_SAVE_ERROR)
                        }
                    }
                }else{
                    path = ""
                    saveHandler.sendEmptyMessage(MESSAGE_SAVE_ERROR)
                }
            }else{
                path = ""
                saveHandler.sendEmptyMessage(MESSAGE_LOAD_ERROR)
            }
        }
    }
    /**
     * Each run lowers countNum and reposts itself one second later until countNum is zero.
     * Starting from 2, MESSAGE_SAVE_STATE goes out about one second after the first run.
     */
    private val countThread = object : Thread() {
        override fun run() {
            super.run()
            countNum--
            if (countNum == 0) {
                saveHandler.sendEmptyMessage(MESSAGE_SAVE_STATE)
            } else {
                saveHandler.postDelayed(this, 1000)
            }
        }
    }

    fun saveToDisk() {
        countNum = 2
        Log.e("path : $path")
        // The no-argument Handler binds to the calling thread's Looper, so this method needs a
        // thread that has one, such as the main thread.
        saveHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
            }
        }
        // saveThread serves only as a Runnable here, so its run body executes on the new thread.
        Thread(saveThread).start()
    }

    fun saveBitmap(file: File, mBitmap: Bitmap): Boolean {
        try {
            // An existing file is reused, since only an IOException aborts the save.
            file.createNewFile()
        } catch (e: IOException) {
            return false
        }

        var stream: FileOutputStream
        try {
            stream = FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            return false
        }
        // 将位图压缩到指定的输出流中。
        // 位图应写入压缩格式和质量的指定流中
        mBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
        try {
            // use closes the stream after the flush, even when the flush throws.
            stream.use { it.flush() }
        } catch (e: IOException) {
            return false
        }
        return true
    }

    companion object {
        // 保存状态
        const val MESSAGE_SAVE_STATE = 1000
        const val MESSAGE_SAVE_ERROR = 2000
        const val MESSAGE_SAVE_OK = 3000
        const val MESSAGE_LOAD_ERROR = 4000
    }
}
