/*
 * Lists a film's trailers in a popup that slides up from the bottom, filling TrailerAdapter from
 * trailerData.trailers. An item tap is cast to Trailer and passed, with its view, to the
 * ItemListener set through setOnItemClickListener. Closing posts VodControllerEvent(4) with the
 * tag "vod_controller" on the default EventBus, the same event PosterPopUp sends.
 */
package com.galletix.xianzaikan.ui.detail.popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.bean.Trailer
import com.galletix.xianzaikan.bean.TrailerData
import com.galletix.xianzaikan.ui.list.adapter.TrailerAdapter
import com.cynorel.kotlin.frame.abs.adapter.OnItemClickListener
import com.tencent.liteav.demo.play.bean.VodControllerEvent

import org.simple.eventbus.EventBus

import razerdp.basepopup.BasePopupWindow

/**
 * 预告片
 */
class TrailerPopUp(context: Context, trailerData: TrailerData?) :
    BasePopupWindow(context) {

    private var mContext: Context
    private var trailerData: TrailerData? = null
    private var rv_trailer: RecyclerView? = null
    private var iv_close: ImageView? = null
    private var trailerAdapter: TrailerAdapter? = null
    /**
     * Null until setOnItemClickListener is called, and taps made before then are ignored.
     */
    private var itemClickListener: ItemListener? = null

    interface ItemListener {

        fun onItemClick(trailer: Trailer, view: View)
    }

    /**
     * It can be set after construction because the adapter callback reads the field only when an
     * item is tapped.
     */
    fun setOnItemClickListener(itemClickListener: ItemListener) {
        this.itemClickListener = itemClickListener
    }

    init {
        setContentView(onCreateContentView())
        mContext = context
        this.trailerData = trailerData
        setBackgroundColor(Color.parseColor("#00000000"))
        rv_trailer = findViewById(R.id.rv_trailer)
        iv_close = findViewById(R.id.iv_close)

        trailerAdapter = TrailerAdapter(mContext)
        rv_trailer?.adapter = trailerAdapter
        trailerAdapter?.addData(trailerData?.trailers)
        iv_close?.setOnClickListener { v: View? -> this.dismiss() }

        trailerAdapter?.notifyDataSetChanged()
        setPopupGravity(Gravity.BOTTOM)

        trailerAdapter?.setOnItemClickListener(object : OnItemClickListener<Any?> {
            override fun onItemClickListener(view: View?, item: Any?, position: Int) {
                // Throws if the adapter delivers an item that is not a Trailer or a null view.
                itemClickListener?.onItemClick(item as Trailer, view!!)
            }
        })
    }

    override fun onCreateShowAnimation(): Animation {
        return getTranslateVerticalAnimation(1f, 0f, 350)
    }

    override fun onCreateDismissAnimation(): Animation {
        return getTranslateVerticalAnimation(0f, 1f, 350)
    }

    fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_trailer)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Notifies the same "vod_controller" subscribers that PosterPopUp notifies when it closes.
        EventBus.getDefault().post(VodControllerEvent(4), "vod_controller")
    }
}
