package com.galletix.xianzaikan.ui.detail.popup

import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import razerdp.basepopup.BasePopupWindow

/**
 * The popups' slide: moves the content vertically from fromY to toY (fractions of its own
 * height, 1 = one height down) in durationMillis.
 */
internal fun BasePopupWindow.getTranslateVerticalAnimation(fromY: Float, toY: Float, durationMillis: Int): Animation =
    TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY
    ).apply { duration = durationMillis.toLong() }
