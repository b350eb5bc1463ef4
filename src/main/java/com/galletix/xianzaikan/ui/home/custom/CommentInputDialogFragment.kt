/*
 * The dialog builds its view in onCreateView, places its window at the bottom at full width in
 * onStart, and hides the keyboard in onDestroyView. While the user types, a counter shows the
 * current length against the limit. Sending trims the text, rejects blank input with a toast,
 * passes the rest to the listener and then dismisses.
 */
package com.galletix.xianzaikan.ui.home.custom

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.cynorel.kotlin.frame.ext.toastShow
import com.galletix.xianzaikan.R

/**
 * Bottom input for a comment or a reply: the text (at most [MAX_LENGTH] characters, counted as
 * typed) goes to [listener] when sent, and the dialog closes. The argument "nickname" names the
 * user replied to in the hint. Recreated by the system (a rotation, a process restore), it has lost
 * the host's listener and closes at once.
 */
class CommentInputDialogFragment(private val listener: OnSendCommentClickListener? = null) : DialogFragment() {

    interface OnSendCommentClickListener {
        fun sendContent(content: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This call is placed here because the window feature has to be requested before the
        // dialog gets its content view, which the DialogFragment sets only after onCreateView
        // returns.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = inflater.inflate(R.layout.dialog_common_comment_input, container, false)
        val vInput = view.findViewById<EditText>(R.id.vInput)
        val vTextCount = view.findViewById<TextView>(R.id.vTextCount)
        val nickname = arguments?.getString("nickname")
        vInput.hint = if (nickname.isNullOrEmpty()) "说点什么吧" else "回复 $nickname"
        // The LengthFilter also cuts pasted text, so the counter never goes past 200/200. It
        // counts chars, so a character such as an emoji can count as two.
        vInput.filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH))
        vTextCount.text = "0/$MAX_LENGTH"
        vInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                vTextCount.text = "${s?.length ?: 0}/$MAX_LENGTH"
            }
        })
        view.findViewById<View>(R.id.vSend).setOnClickListener {
            // Trimming sends "  hi " as "hi", and text made only of spaces counts as empty and
            // shows the toast instead.
            val content = vInput.text.toString().trim()
            if (content.isEmpty()) {
                toastShow("请输入内容")
                return@setOnClickListener
            }
            listener?.sendContent(content)
            dismiss()
        }
        vInput.requestFocus()
        return view
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        // The transparent background removes the default dialog frame, so only the inflated layout
        // is drawn.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setWindowAnimations(R.style.bottomDialog)
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
        // Together with requestFocus on the input, this opens the keyboard every time the window
        // is shown.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    override fun onDestroyView() {
        // The keyboard is hidden before super, while the view still has its window token to pass
        // to hideSoftInputFromWindow.
        view?.let {
            (it.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(it.windowToken, 0)
        }
        super.onDestroyView()
    }

    companion object {
        const val MAX_LENGTH = 200
    }
}
