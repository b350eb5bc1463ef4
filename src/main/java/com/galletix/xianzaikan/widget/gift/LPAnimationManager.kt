/*
 * Gifts go into a first-in, first-out queue, and showNext takes one out whenever fewer rows than
 * the limit are on screen. The end of each row's fade removes the row, frees its slot and calls
 * showNext again, so the queue drains one row per freed slot. All state lives in this single
 * object and is shared by every caller, and the delayed fades are posted to a handler on the main
 * thread.
 */
package com.galletix.xianzaikan.widget.gift

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import android.widget.ImageView
import android.widget.TextView
import com.galletix.xianzaikan.R
import java.util.LinkedList

/**
 * Shows the gifts sent in a room, one row each in the gift container: a row slides in, its
 * count pops, it stays a moment and fades out. At most [MAX_ROWS] rows show at once; further
 * gifts wait in a queue. [init] and [addGiftContainer] set it up for a room, [release] ends it.
 */
object LPAnimationManager {

    private const val MAX_ROWS = 2
    private const val SHOW_TIME = 3000L

    private var context: Context? = null
    private var container: LinearLayout? = null
    private val queue = LinkedList<AnimMessage>()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Rows on screen or still fading; it rises in showNext and falls only when a fade ends while a
     * container is set.
     */
    private var showing = 0

    @JvmStatic
    fun init(context: Context?) {
        // Clears whatever the previous room left, pending fades included, before keeping the new
        // context.
        release()
        this.context = context
    }

    @JvmStatic
    fun addGiftContainer(container: LinearLayout?) {
        this.container = container
    }

    @JvmStatic
    fun addAnimalMessage(message: AnimMessage) {
        queue.add(message)
        showNext()
    }

    @JvmStatic
    fun release() {
        // Dropping the handler's posts stops fades that have not begun; a fade already running
        // still ends, but container is null by then, so it leaves showing alone and starts no row.
        handler.removeCallbacksAndMessages(null)
        queue.clear()
        container?.removeAllViews()
        container = null
        context = null
        showing = 0
    }

    private fun showNext() {
        val parent = container ?: return
        // Without a context from init, the container's own context inflates the rows.
        val ctx = context ?: parent.context
        if (showing >= MAX_ROWS || queue.isEmpty()) return
        val message = queue.poll() ?: return
        showing++
        val row = LayoutInflater.from(ctx).inflate(R.layout.lp_item_gift_animal, parent, false)
        val giftNum = row.findViewById<MagicTextView>(R.id.giftNum)
        val userIcon = row.findViewById<ImageView>(R.id.user_icon)
        val giftImage = row.findViewById<ImageView>(R.id.ivgift)
        row.findViewById<TextView>(R.id.send_user).text = message.userName
        row.findViewById<TextView>(R.id.gift_name).text = "送出礼物"
        giftNum.text = "x${message.giftNum}"
        Glide.with(userIcon).load(message.headUrl).dontAnimate().into(userIcon)
        Glide.with(giftImage).load(message.giftImgUrl).into(giftImage)
        parent.addView(row)

        // The row starts at least 600 px off to the left: before the container is laid out its
        // width is 0, and the slide still comes from off screen; with a 1080 px container it
        // starts at -1080.
        val slideIn = ObjectAnimator.ofFloat(row, View.TRANSLATION_X, -parent.width.toFloat().coerceAtLeast(600f), 0f)
            .setDuration(400)
        val popX = ObjectAnimator.ofFloat(giftNum, View.SCALE_X, 1.8f, 1f).setDuration(300)
        val popY = ObjectAnimator.ofFloat(giftNum, View.SCALE_Y, 1.8f, 1f).setDuration(300)
        // The count pops only after the slide-in ends: 400 ms of slide, then both scales go from
        // 1.8 to 1 over 300 ms together.
        AnimatorSet().apply {
            play(slideIn).before(popX)
            play(popX).with(popY)
            start()
        }
        // The fade is posted SHOW_TIME after the row is added, so a row lasts about 3 s from the
        // start of its slide, plus the 300 ms fade.
        handler.postDelayed({
            ObjectAnimator.ofFloat(row, View.ALPHA, 1f, 0f).setDuration(300).apply {
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        (row.parent as? LinearLayout)?.removeView(row)
                        // The slot is freed only while the manager is set up; after release
                        // showing was already reset to 0, and no new row may start.
                        if (container != null) {
                            showing--
                            showNext()
                        }
                    }
                })
                start()
            }
        }, SHOW_TIME)
    }
}
