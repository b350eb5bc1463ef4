/*
 * A top-level main creates an anonymous ILelinkPlayerListener. It overrides the same callbacks as
 * the activity's playerListener, covering loading, playback state, seeking, volume, position, info
 * and errors.
 */
package com.galletix.xianzaikan

import com.hpplay.sdk.source.api.ILelinkPlayerListener

fun main(arrgs: Array<String>) {
    var playerlistener=object: ILelinkPlayerListener {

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

        override fun onError(type: Int, extra: Int) {
        }


        override fun onInfo(type: Int, extra: Int) {
        }

        override fun onStop() {
        }

    }
}
