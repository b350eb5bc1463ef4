/*
 * An Android activity whose persistent-state onCreate sets up several components in turn: a touch
 * listener that passes touches on, a RecyclerView scroll listener, decoding of an SVGA animation
 * from assets, and Umeng push message and notification-click handlers. It then builds a one-item
 * banner list and schedules a Runnable on the activity's Handler 100 ms later. The framework calls
 * this two-argument onCreate only for activities declared with a persistable mode.
 */
package com.galletix.xianzaikan

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.PersistableBundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galletix.xianzaikan.bean.AvChatH5BannerBean
import com.hpplay.sdk.source.api.ILelinkPlayerListener
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage

class Activity : FragmentActivity {

    constructor(count:Int,str:String):super()

    constructor(count:Int,str:String,value:String):super()

    companion object{
        // Held in the companion object, so one value is shared by every instance of this activity.
        var msg: String = ""
    }

    private var mEditText: EditText? = null
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the activity, and
     * the Runnable posted in onCreate runs on that thread.
     */
    private val handler= Handler();

    /**
     * Declared as a public var, so other code can swap in a different listener.
     */
    var playerListener: ILelinkPlayerListener = object : ILelinkPlayerListener {
        override fun onLoading() {
        }

        override fun onStart() {
        }

        override fun onPause() {

        }

        override fun onCompletion() {
        }

        override fun onSeekComplete(position: Int) {
        }

        override fun onVolumeChanged(volume: Float) {
        }

        override fun onPositionUpdate(duration: Long, position: Long) {

        }

        override fun onInfo(type: Int, extra: Int) {
        }

        override fun onStop() {
        }

        override fun onError(type: Int, extra: Int) {
        }


    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)

        val view= View(this)
        // Returning false leaves the touch unconsumed, so the event continues to the view's normal
        // touch and click handling.
        view.setOnTouchListener { v, event ->  return@setOnTouchListener false}


        var recyclerView = RecyclerView(this)
        recyclerView.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Set on every scroll callback, it is true only when the latest horizontal delta was
            // positive; a zero or purely vertical scroll resets it to false.
            var isSlidingToLast = false

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The cast requires a LinearLayoutManager or none at all, and the !! below
                // requires one to be set by the time scrolling goes idle.
                val manager = recyclerView.layoutManager as LinearLayoutManager?
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lastVisibleItemPosition = manager!!.findLastCompletelyVisibleItemPosition()
                    // This is the index of the last item: with 10 items it is 9, which equals
                    // lastVisibleItemPosition once the final item is fully visible. When no item
                    // is fully visible, that position is -1.
                    val totalPageCount = manager.itemCount - 1
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                isSlidingToLast = dx > 0
            }
        })

        //SVGA 测试
        val parser = SVGAParser(this)
        // The decode result comes back through the ParseCompletion callbacks, not as a return
        // value.
        parser.decodeFromAssets("gift_13.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {

            }

            override fun onError() {

            }

        })
        val editText: EditText? = null
        editText?.setText("")

        val pushAgent = PushAgent.getInstance(this)
        pushAgent.messageHandler = object : UmengMessageHandler(){

            override fun dealWithCustomMessage(context: Context, uMessage: UMessage) {
                // Calling super keeps the default handling for custom messages.
                super.dealWithCustomMessage(context, uMessage)
            }
        }

        val notificationClickHandler = object : UmengNotificationClickHandler(){
            override fun dealWithCustomAction(context: Context, msg: UMessage) {
                //这里可以根据msg做其他处理
            }
        }
        // Both handlers are set on the same PushAgent instance returned by getInstance.
        pushAgent.notificationClickHandler = notificationClickHandler

        var bean= AvChatH5BannerBean()
        var list= arrayListOf<AvChatH5BannerBean>()
        bean.setClickUrl("1111")
        bean.setImgUrl("https://images.example/272a623c-74c8-44ef-8b01-c24cfd80e006.jpg")
        list.add(bean)

        // Runs the Runnable once, about 100 ms later, on the Handler's thread.
        handler.postDelayed(Runabble(), 100)

    }

    /**
     * Being an inner class, each instance holds a reference to its enclosing activity.
     */
    inner class Runabble : Runnable {
        override fun run() {

        }

    }
}
