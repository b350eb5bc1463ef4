/*
 * Predicts how many lines a TextView will show at a given outer width. It lays out the view's text
 * in a StaticLayout that copies the view's paint, line spacing, font padding and ellipsize
 * settings, then caps the line count by maxLines.
 */
package com.galletix.xianzaikan.utils;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

/**
 * 获取textview 内容行数
 */
public class TextViewLinesUtil {


    // 获取TextView行数
    public static int getTextViewLines(TextView textView, int need_width) {
        //计算TextView可绘制文本的区域宽
        int availableTextViewWidth = need_width - textView.getCompoundPaddingLeft()
                - textView.getCompoundPaddingRight();
        StaticLayout staticLayout = null;
        // On API 23 and above the builder path also copies break strategy and hyphenation
        // frequency. Older releases fall back to the StaticLayout constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            staticLayout = getStaticLayout23(textView, availableTextViewWidth);
        } else {
            staticLayout = getStaticLayout(textView, availableTextViewWidth);
        }
        // The layout width is need_width minus the compound padding: 300 with 16 on each side lays
        // out in 268. If that gives 5 lines, maxLines 3 returns 3, while an unset maxLines (-1)
        // returns 5.
        int lines = staticLayout.getLineCount();
        // 取实际行数与maxLines中的较小值
        if (textView.getMaxLines() < 0 || textView.getMaxLines() > lines) {
            return lines;
        }
        return textView.getMaxLines();
    }


    @TargetApi(Build.VERSION_CODES.M)
    private static StaticLayout getStaticLayout23(TextView textView, int width) {
        // A getMaxLines value of -1 means no limit and is mapped to Integer.MAX_VALUE, so the
        // layout is not cut short.
        StaticLayout.Builder builder =
                StaticLayout.Builder.obtain(textView.getText(), 0, textView.getText().length(),
                        textView.getPaint(), width)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                        .setLineSpacing(textView.getLineSpacingExtra(), textView.getLineSpacingMultiplier())
                        .setIncludePad(textView.getIncludeFontPadding()).setBreakStrategy(textView.getBreakStrategy())
                        .setHyphenationFrequency(textView.getHyphenationFrequency())
                        .setMaxLines(textView.getMaxLines() == -1 ? Integer.MAX_VALUE : textView.getMaxLines());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setJustificationMode(textView.getJustificationMode());
        }
        // Ellipsizing is applied only when the text is not editable (no KeyListener), with the
        // ellipsized width equal to the layout width.
        if (textView.getEllipsize() != null && textView.getKeyListener() == null) {
            builder.setEllipsize(textView.getEllipsize()).setEllipsizedWidth(width);
        }
        return builder.build();
    }

    private static StaticLayout getStaticLayout(TextView textView, int width) {
        return new StaticLayout(textView.getText(), 0, textView.getText().length(),
                textView.getPaint(), width, Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(),
                textView.getLineSpacingExtra(), textView.getIncludeFontPadding(), textView.getEllipsize(),
                width);
    }

}
