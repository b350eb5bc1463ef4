/*
 * Shows the movie's posters in a three-column grid inside a popup that slides up from the bottom
 * and starts marginTop pixels below the top of the window. The popup passes itself to
 * ImageListAdapter as its ImageClickListener, and imageClick opens the gallery at the tapped
 * position through showGalleyExt. On dismiss it posts VodControllerEvent(4) with the tag
 * "vod_controller" on the default EventBus.
 */
package com.galletix.xianzaikan.ui.detail.popup

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galletix.xianzaikan.R
import com.galletix.xianzaikan.ui.detail.utils.showGalleyExt
import com.galletix.xianzaikan.ui.image.bean.Data
import com.galletix.xianzaikan.ui.list.adapter.ImageListAdapter
import com.galletix.xianzaikan.ui.list.adapter.ImageListiewHolder
import com.cynorel.kotlin.frame.abs.adapter.OnItemClickListener
import com.tencent.liteav.demo.play.bean.VodControllerEvent

import org.simple.eventbus.EventBus

import razerdp.basepopup.BasePopupWindow

/**
 * 海报
 */
class PosterPopUp(context: Activity, poster: Data?, marginTop: Int) :
    BasePopupWindow(context), ImageListiewHolder.ImageClickListener {
    private var mContext: Activity
    private var posters: Data? = null
    private var rv_poster: RecyclerView? = null
    private var iv_close: ImageView? = null
    private var imageListAdapter: ImageListAdapter? = null

    init {
        setContentView(onCreateContentView())
        mContext = context
        posters = poster
        // The root view gets wrap-content width, match-parent height and a top margin of marginTop
        // pixels, which pushes the grid down by that amount.
        findViewById<ConstraintLayout>(R.id.rootView).apply {
            val cl = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            cl.setMargins(0, marginTop, 0, 0)
            layoutParams = cl
        }
        setBackgroundColor(Color.parseColor("#00000000"))
        rv_poster = findViewById(R.id.rv_poster)
        rv_poster?.layoutManager = GridLayoutManager(mContext, 3)
        iv_close = findViewById(R.id.iv_close)

        imageListAdapter = ImageListAdapter(mContext, this)
        rv_poster?.adapter = imageListAdapter
        // Passes null when poster is null.
        imageListAdapter?.addData(posters?.posters)
        iv_close?.setOnClickListener { v: View? -> this.dismiss() }
        imageListAdapter?.notifyDataSetChanged()
        setPopupGravity(Gravity.BOTTOM)

        imageListAdapter?.setOnItemClickListener(object : OnItemClickListener<Any?> {
            override fun onItemClickListener(view: View, item: Any?, position: Int) {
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
        return createPopupById(R.layout.popup_poster)
    }

    override fun imageClick(view: View, position: Int) {
        // The !! throws if posters or its posters list is null.
        showGalleyExt(mContext, view, position, posters?.posters!!)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Posts to the EventBus subscribers registered under the "vod_controller" tag after the
        // popup closes.
        EventBus.getDefault().post(VodControllerEvent(4), "vod_controller")
    }
}
