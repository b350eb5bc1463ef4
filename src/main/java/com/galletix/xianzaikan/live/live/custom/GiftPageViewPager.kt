package com.galletix.xianzaikan.live.live.custom

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The pages of the gift panel. */
class GiftPageViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
