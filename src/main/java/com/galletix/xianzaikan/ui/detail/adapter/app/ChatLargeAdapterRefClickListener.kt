/*
 * Same voice-message click handling as ChatLargeAdapterClickListener, but the VoiceImageView sits
 * in a Ref.ObjectRef and is read only when a callback fires, so each callback acts on whatever
 * view the ref holds at that moment rather than one fixed at construction.
 */
package com.galletix.xianzaikan.ui.detail.adapter.app

import android.net.Uri
import android.view.View
import com.chaucerl.audio.AudioPlayManager
import com.chaucerl.audio.IAudioPlayListener
import com.chaucerl.audio.weight.VoiceImageView
import io.rong.message.HQVoiceMessage
import kotlin.jvm.internal.Ref

class ChatLargeAdapterRefClickListener(private val adapter: ChatLargeAdapter,
                                       private val message: HQVoiceMessage,
                                       private val imgVoice: Ref.ObjectRef<*>
) : View.OnClickListener {

    override fun onClick(view: View?) {
        AudioPlayManager.getInstance().startPlay(
            adapter.context, message.fileUrl, object :
                IAudioPlayListener {
                // Each callback casts element to VoiceImageView, so the ref must hold one whenever
                // playback starts, stops or completes.
                override fun onStart(uri: Uri) {
                    (imgVoice.element as VoiceImageView).startPlay()
                }

                override fun onStop(uri: Uri) {
                    (imgVoice.element as VoiceImageView).stopPlay()
                }

                override fun onComplete(uri: Uri) {
                    (imgVoice.element as VoiceImageView).stopPlay()
                }
            })
    }
}
