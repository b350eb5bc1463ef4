package com.galletix.xianzaikan.widget.recycler

import android.content.Context
import android.util.AttributeSet

/**
 * The menu buttons of a [SwipeMenuLayout] side (the served SwipeRecyclerView's menu view, under
 * the name the app's layouts use).
 */
class SwipeMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    com.yanzhenjie.recyclerview.SwipeMenuView(context, attrs, defStyleAttr)
