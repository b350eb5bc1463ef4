/*
 * Takes a progress Float and a step Long and ignores both.
 */
package com.galletix.xianzaikan.ui.main.utils

object TopicDynamicListGo : (Float, Long) -> Unit {
    override fun invoke(currentProgress: Float, currentStepData: Long) {
    }

}
