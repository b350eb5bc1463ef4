/*
 * Collects a danmu from the user and hands it to the caller's OnMovieReviewSendDanmu. Both the
 * keyboard's send action and the button trim the text and ignore it if it is empty. When text is
 * sent, they hide the keyboard and dismiss the popup. The overridden dismiss also hides the
 * keyboard, so every close goes through that step.
 */
package com.galletix.xianzaikan.ui.moviereview.popup

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import com.galletix.xianzaikan.R
import com.cynorel.kotlin.frame.utils.KeyBoardUtil

import razerdp.basepopup.BasePopupWindow

class MovieReviewDanmuPopup(context: Context, onSendDanmu: OnMovieReviewSendDanmu) : BasePopupWindow(context){

    private val etDanmu: EditText
    private val btnDanmu: Button

    init {
        // The content view must be set first, because both findViewById lookups below search
        // inside it.
        setContentView(onCreateContentView())
        etDanmu = findViewById(R.id.et_popup_danmu_moview_review)
        btnDanmu = findViewById(R.id.btn_popup_danmu_movie_review)

        etDanmu.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(view: TextView?, i: Int, event: KeyEvent?): Boolean {
                // Only the IME send action sends text, but the true returned below marks every
                // editor action as handled.
                if (i == EditorInfo.IME_ACTION_SEND) {
                    var content = etDanmu.text.toString().trim()
                    // Input made only of whitespace trims to empty, so "  " sends nothing and the
                    // popup stays open.
                    if (content.length > 0) {
                        onSendDanmu.onSendDanmu(content)
                        KeyBoardUtil.hideKeyboardFrom(context, view)
                        dismiss()
                        // This clears the field after dismissing, so the next time the popup shows
                        // it starts empty.
                        setEtContent()
                    }
                }
                return true
            }

        })

        btnDanmu.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                var content = etDanmu.text.toString().trim()
                if (content.length > 0) {
                    onSendDanmu.onSendDanmu(content)
                    KeyBoardUtil.hideKeyboardFrom(context, view)
                    dismiss()
                }
            }
        })

    }

    fun onCreateContentView(): View {
        return createPopupById(R.layout.popup_movie_review_danmu)
    }

    /**
     * Uses the same trim as the send paths, so "  hi " comes back as "hi".
     */
    fun getEtContent(): String {
        return etDanmu.text.toString().trim()
    }

    fun setEtContent() {
        etDanmu.setText("")
    }

    interface OnMovieReviewSendDanmu {
        fun onSendDanmu(danmu: String)
    }

    override fun dismiss() {
        // Hides the keyboard from the content view before the base class closes the popup.
        KeyBoardUtil.hideKeyboardFrom(context, getContentView())
        super.dismiss()
    }

}
