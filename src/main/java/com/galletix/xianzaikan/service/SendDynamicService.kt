/*
 * Sends a saved dynamic post in the background. onStartCommand reads a JSON draft from
 * SharedPreferences and either sends it directly or first uploads its images or videos, then
 * passes the resulting URLs to sendDynamic. Every outcome is reported only through EventBus
 * SendDynamicResultEvent posts: 1 while sending, -1 when no draft exists, 500 for upload or
 * network failures, and otherwise the server's own code. The saved draft is cleared only when the
 * server answers 0, 501 or 502.
 */
package com.galletix.xianzaikan.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.alibaba.fastjson.JSON
import com.galletix.xianzaikan.bean.RefreshDynamicEvent
import com.galletix.xianzaikan.bean.SaveDynamicBean
import com.galletix.xianzaikan.bean.SendDynamicResultEvent
import com.galletix.xianzaikan.ui.dynamic.SendDynamicActivity
import com.galletix.xianzaikan.ui.main.utils.MainNetUtils
import com.galletix.xianzaikan.ui.user.utils.UpFileUtils
import com.galletix.xianzaikan.utils.ListUtils
import com.galletix.xianzaikan.utils.ReaderUtils
import com.cynorel.kotlin.frame.base.SharedPreferencesUtils
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus
import java.io.File

class SendDynamicService() : Service()  {

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(p0: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val sharedPreferences = SharedPreferencesUtils(this)

        // A missing or empty draft posts code -1 and sends nothing.
        if(!sharedPreferences.sendDynamicSaveData.isNullOrEmpty())
        {
            EventBus.getDefault().post(SendDynamicResultEvent(1,"正在发送"))
            val bean = JSON.parseObject(sharedPreferences?.sendDynamicSaveData,SaveDynamicBean::class.java)
            val topic = bean.topics
            val content = bean.content
            val type = bean.type
            // Type 0 means the draft has no attachments, so empty image and video strings are
            // sent.
            if(type == 0) //无文件
            {
                sendDynamic(topic,content,"","",bean.tagId,bean.linkUrl,bean.linkName,bean.dynamic_type,bean.dynamic_data)
            }else{
                val paths = ArrayList<File>()
                if(type == 1){ //图片
                    // Image paths are stored comma-separated; each is converted to a Uri and back
                    // to an absolute path before being wrapped in a File, whereas video paths are
                    // used as stored.
                    bean.imagePath.split(",").forEach {
                        val file = File(ReaderUtils.getFileAbsolutePath(this,ReaderUtils.realPathToUri(this,it)))
                        paths.add(file)
                    }
                }else if(type == 2){
                    bean.videoPath.split(",").forEach {
                        val file = File(it)
                        paths.add(file)
                    }
                }

                uploadFile(topic,content,type,paths,bean.tagId,bean.linkUrl,bean.linkName,bean.dynamic_type,bean.dynamic_data)
            }
        }else{
            EventBus.getDefault().post(SendDynamicResultEvent(-1,"未知错误"))
        }

        return super.onStartCommand(intent, flags, startId)
    }

    private fun uploadFile(topics:String, content:String, type:Int, upList:ArrayList<File>, tagId: Int, linkUrl: String, linkName: String, dynamicType: String, dynamicData: String){
        // reqPushFileList takes three callbacks: the result handler, a failure handler and a third
        // handler that is left empty here.
        UpFileUtils.reqPushFileList(upList,{
            if (it.code == 0){
                var img = ""
                var vid = ""
                // The uploaded URLs are joined with commas, so items [a, b] become "a,b". This
                // string becomes the image field for type 1 or the video field for type 2.
                val fileUrl = ListUtils.listToString(it.data.items,",")
                Logger.e(fileUrl)
                when (type) {
                    1 -> img = fileUrl
                    2 -> vid = fileUrl
                }
                sendDynamic(topics,content,img,vid,tagId,linkUrl,linkName,dynamicType,dynamicData)
            }else{
                // A non-zero upload code posts 500 and never reaches sendDynamic, so the draft
                // stays saved.
                EventBus.getDefault().post(SendDynamicResultEvent(500,"上传文件失败"))
            }
        },{_,_ ->
            EventBus.getDefault().post(SendDynamicResultEvent(500,"上传文件失败"))
        },{_,_ ->
        })
    }

    private fun sendDynamic(topics:String, content:String, img:String, vid:String, tagId: Int, linkUrl: String, linkName: String, dynamicType: String, dynamicData: String){
        val sharedPreferences = SharedPreferencesUtils(this)
        // This clears a different preference key from the draft and resets mDynamicType to 0
        // before the request is made, whatever its outcome.
        sharedPreferences.setDynamicSaveData("")
        SendDynamicActivity.mDynamicType = 0
        MainNetUtils.sendDynamic(
                topics,
                content,
                img,
                vid,
                tagId,
                linkUrl,
                linkName,
                dynamicType,
                dynamicData,
                {
                    // Only codes 500, 501, 502 and 0 are handled; any other code posts no event.
                    when(it.code){
                        // Server code 500 is forwarded but the draft is kept.
                        500 -> {
                        EventBus.getDefault().post(SendDynamicResultEvent(it.code,it.msg))
                    }
                        501 -> {
                            sharedPreferences.setSendDynamicSaveData("")
                            // Code 501 also forwards the id of the created dynamic.
                            EventBus.getDefault().post(SendDynamicResultEvent(it.code,it.msg,it.data.id))
                        }
                        502 -> {
                            sharedPreferences.setSendDynamicSaveData("")
                            EventBus.getDefault().post(SendDynamicResultEvent(it.code,it.msg))
                        }
                        0 -> {
                            sharedPreferences.setSendDynamicSaveData("")
                            EventBus.getDefault().post(SendDynamicResultEvent(it.code,it.msg))
                            // A refresh event follows success only when dynamicType is non-empty.
                            if(dynamicType.isNotEmpty()){
                                EventBus.getDefault().post(RefreshDynamicEvent())
                            }
                        }
                    }
                },{_,_ ->
                    EventBus.getDefault().post(SendDynamicResultEvent(500,"网络错误，发送失败"))
                })
    }
}
