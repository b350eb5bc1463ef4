package com.galletix.xianzaikan.utils

import android.os.CountDownTimer

/**
 * A countdown that ticks every [countDownInterval] ms until [millisInFuture] have passed;
 * [cancelTimer] stops it early.
 */
abstract class MyCountDownTimer(millisInFuture: Long, countDownInterval: Long) {

    private val timer = object : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) = this@MyCountDownTimer.onTick(millisUntilFinished)
        override fun onFinish() = this@MyCountDownTimer.onFinish()
    }

    abstract fun onTick(millisUntilFinished: Long)

    abstract fun onFinish()

    fun start(): MyCountDownTimer {
        timer.start()
        return this
    }

    fun cancelTimer() {
        timer.cancel()
    }
}
