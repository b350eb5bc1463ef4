/*
 * Click handler for a voice message row: a tap asks the shared AudioPlayManager to play the
 * message's fileUrl in the adapter's context, and the playback callbacks switch the given
 * VoiceImageView between startPlay and stopPlay.
 */
package com.galletix.xianzaikan.ui.detail.adapter.app

import android.net.Uri
import android.view.View
import com.chaucerl.audio.AudioPlayManager
import com.chaucerl.audio.IAudioPlayListener
import com.chaucerl.audio.weight.VoiceImageView
import io.rong.message.HQVoiceMessage

class ChatLargeAdapterClickListener(
    private val adapter: ChatLargeAdapter,
    private val message: HQVoiceMessage,
    private val imgVoice: VoiceImageView
) : View.OnClickListener {

    override fun onClick(view: View?) {
        AudioPlayManager.getInstance().startPlay(
            adapter.context, message.fileUrl, object :
                IAudioPlayListener {
                override fun onStart(uri: Uri) {
                    imgVoice.startPlay()
                }

                override fun onStop(uri: Uri) {
                    imgVoice.stopPlay()
                }

                // Completion is handled the same as a stop, so stopPlay runs whether playback is
                // stopped or runs to its end.
                override fun onComplete(uri: Uri) {
                    imgVoice.stopPlay()
                }
            })
    }
}
