package com.galletix.xianzaikan.widget

import android.content.Context
import android.graphics.Color
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that folds to [foldLine] lines: a longer text shows its start and "...全文" (status 1);
 * tapping that shows all of it followed by [FOLD_SUFFIX] (status 2), which folds it again.
 * A text that fits has status 0.
 */
open class FolderTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /** 0: the text fits, 1: folded, 2: unfolded. */
    var status = 0
        private set
    open val foldLine = 4
    private var fullText: String = ""
    private var internalUpdate = false
    private val linkColor = Color.parseColor("#518AE1")
    /** False while TextView's constructor runs, before this class's fields are set. */
    private val ready = true

    override fun setText(text: CharSequence?, type: BufferType?) {
        if (internalUpdate || !ready) {
            // Our own spans, or TextView's constructor setting the text before this class is built.
            super.setText(text, type)
            return
        }
        fullText = text?.toString() ?: ""
        super.setText(text, type)
        status = 0
        if (width > 0) fold() else post { fold() }
    }

    private fun contentWidth() = width - paddingLeft - paddingRight

    private fun layoutOf(text: CharSequence): StaticLayout {
        @Suppress("DEPRECATION")
        return StaticLayout(text, TextPaint(paint), contentWidth().coerceAtLeast(1), Layout.Alignment.ALIGN_NORMAL,
            lineSpacingMultiplier, lineSpacingExtra, includeFontPadding)
    }

    private fun fold() {
        if (contentWidth() <= 0 || fullText.isEmpty()) return
        if (layoutOf(fullText).lineCount > foldLine) {
            updateText(createUnFoldSpan(fullText))
        }
    }

    /** Shows [span] as it is (a span made by [createFoldSpan] or [createUnFoldSpan]). */
    fun updateText(span: CharSequence) {
        internalUpdate = true
        movementMethod = LinkMovementMethod.getInstance()
        highlightColor = Color.TRANSPARENT
        text = span
        internalUpdate = false
    }

    /** [text] cut to [foldLine] lines ending in a tappable "...全文" that unfolds it. */
    fun createUnFoldSpan(text: String): SpannableString {
        status = 1
        val source = text.removeSuffix(FOLD_SUFFIX)
        var shown = source
        val layout = layoutOf(source)
        if (contentWidth() > 0 && layout.lineCount > foldLine) {
            var end = layout.getLineEnd(foldLine - 1)
            while (end > 0 && layoutOf(source.substring(0, end) + UNFOLD_SUFFIX).lineCount > foldLine) end--
            shown = source.substring(0, end)
        }
        val result = SpannableString(shown + UNFOLD_SUFFIX)
        result.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                updateText(createFoldSpan(fullText.ifEmpty { source }))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = linkColor
                ds.isUnderlineText = false
            }
        }, shown.length + 3, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return result
    }

    /** The whole [text] followed by a tappable [FOLD_SUFFIX] that folds it again. */
    fun createFoldSpan(text: String): SpannableString {
        status = 2
        val result = SpannableString(text + FOLD_SUFFIX)
        result.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                updateText(createUnFoldSpan(fullText.ifEmpty { text }))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = linkColor
                ds.isUnderlineText = false
            }
        }, text.length, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return result
    }

    companion object {
        /** Five characters, which the lists strip before folding a refreshed row again. */
        const val FOLD_SUFFIX = "   收起"
        const val UNFOLD_SUFFIX = "...全文"
    }
}
