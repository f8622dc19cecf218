/*
 * Bolds and colors the first case-insensitive match of a keyword in a TextView's text, and
 * supplies an input filter that drops text containing surrogate characters. setHighlight shows the
 * plain text when the keyword is null, empty or not found.
 */
package com.syvavia.workflow.presentation.util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import com.syvavia.workflow.R
import java.util.Locale

class WorkflowTextUtils {
    companion object {
        fun setHighlight(context: Context, keyword: String?, fullText: String, textView: TextView) {
            if (keyword.isNullOrEmpty()) {
                textView.setText(fullText)
                return
            }
            val lowercaseFullText = fullText.lowercase(Locale.US)
            val lowercaseKeyword = keyword.lowercase(Locale.US)
            val startPos = lowercaseFullText.indexOf(lowercaseKeyword)
            // Both strings are lowercased for the search, but the span is placed on the original
            // text, so "WOR" in "Workflow" gives startPos 0 and endPos 3.
            val endPos = startPos + keyword.length
            if (startPos != -1) {
                val spannable: Spannable = SpannableString(fullText)
                // A single empty state set makes the action color apply in every view state.
                val colors = ColorStateList(
                        arrayOf(IntArray(0)),
                        intArrayOf(context.resources.getColor(R.color.action_color))
                )
                // A null family and size -1 keep the TextView's own font and size, so only the
                // style and color change.
                val highlightSpan = TextAppearanceSpan(null, Typeface.BOLD, -1, colors, null)
                spannable.setSpan(highlightSpan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.setText(spannable)
            } else {
                textView.setText(fullText)
            }
        }

        // Rejects input that contains surrogate characters (e.g. emoji)
        var EMOJI_FILTER = InputFilter { source, start, end, dest, dstart, dend ->
            if (start < end) {
                var index = start
                while (index < end) {
                    val type = Character.getType(source[index])
                    if (type == Character.SURROGATE.toInt()) {
                        // Returning "" discards the whole inserted range, so pasting "ab" followed
                        // by an emoji inserts nothing.
                        return@InputFilter ""
                    }
                    index++
                }
            }
            // null accepts the input unchanged.
            null
        }
    }
}
