/*
 * Turns web URLs in a TextView into CustomTabsURLSpan links each time the view's text is
 * transformed. Linkify first marks the URLs, then every resulting URLSpan is swapped for one whose
 * click opens through CustomTabsHelper.
 */
package com.syvavia.thread_

import android.graphics.Rect
import android.text.Spannable
import android.text.method.TransformationMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView

class LinkTransformationMethod : TransformationMethod {
    override fun getTransformation(source: CharSequence?, view: View?): CharSequence  {
        if (view is TextView) {
            // Linkify works on the view's own text rather than on source, so the spans below are
            // read back from view.text.
            Linkify.addLinks(view, Linkify.WEB_URLS)
            if (view.text != null && view.text is Spannable) {
                val text = view.text as Spannable
                val spans = text.getSpans(0, view.length(), URLSpan::class.java)
                var i = spans.size
                // Walks the spans from last to first; each replacement keeps the same start and
                // end, so only the click behaviour changes.
                while (i-- > 0) {
                    val span = spans[i]
                    val start = text.getSpanStart(span)
                    val end = text.getSpanEnd(span)
                    val url = span.url

                    text.removeSpan(span)
                    text.setSpan(CustomTabsURLSpan(url), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                return text
            } else return source ?: ""
        } else return source ?: ""
    }

    override fun onFocusChanged(view: View?, sourceText: CharSequence?, focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
    }

}
