package com.galletix.xianzaikan.ui.dynamic

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.cynorel.kotlin.frame.ext.toastShow
import com.galletix.xianzaikan.R

/**
 * Bottom input for the web link of a new post: the link typed (or found on the clipboard, see
 * [setUrl]) goes to [listener] when added, and the dialog closes.
 */
class LinkInputDialogFragment(private val listener: OnAddClickListener) : DialogFragment() {

    interface OnAddClickListener {
        fun link(url: String)
    }

    private var vInput: EditText? = null

    /** A link waiting for the input, when it is offered before the dialog has its view. */
    private var mUrl: String? = null

    /** Fills the input with [url] (a link copied to the clipboard). */
    fun setUrl(url: String) {
        mUrl = url
        vInput?.setText(url)
        vInput?.setSelection(url.length)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.dialog_dynamic_link_input, container, false)
        val input = view.findViewById<EditText>(R.id.vInput)
        vInput = input
        mUrl?.let { setUrl(it) }
        view.findViewById<View>(R.id.vAdd).setOnClickListener {
            val url = input.text.toString().trim()
            if (url.isEmpty()) {
                toastShow("请输入链接")
                return@setOnClickListener
            }
            listener.link(url)
            dismiss()
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onDestroyView() {
        vInput = null
        super.onDestroyView()
    }
}
