package com.galletix.xianzaikan.widget.recycler

import android.content.Context
import android.util.AttributeSet

/**
 * The swipeable row of a list item: its content with menus that slide out from the sides
 * (the served SwipeRecyclerView's row, under the name the app's layouts use).
 */
class SwipeMenuLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.yanzhenjie.recyclerview.SwipeMenuLayout(context, attrs)
