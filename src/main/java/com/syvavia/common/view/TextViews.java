/*
 * Helpers for search-style highlighting: a query is split into whitespace-separated terms, and the
 * first case-insensitive occurrence of each term in a string is coloured and bolded before the
 * text is set on a TextView.
 */
package com.syvavia.common.view;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.google.common.base.CharMatcher;
import com.google.common.base.Splitter;
import com.google.common.base.Strings;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class TextViews {

  public static List<String> splitOnWhitespace(String query) {
    // A null query becomes an empty list; surrounding and repeated whitespace yields no empty
    // terms, so "  foo   bar " gives [foo, bar].
    return Splitter.on(CharMatcher.whitespace())
      .trimResults()
      .omitEmptyStrings()
      .splitToList(Strings.nullToEmpty(query));
  }

  /**
   * The string must be non-null, because only the TextView overloads convert null to empty. Each
   * term is looked up on its own, so overlapping terms both get spans.
   */
  public static SpannableStringBuilder highlightFirstMatch(String string,
                                                           @ColorInt int color,
                                                           List<String> highlightTerms) {

    SpannableStringBuilder builder = new SpannableStringBuilder(string);
    for (String highlightTerm : highlightTerms) {
      int start = StringUtils.indexOfIgnoreCase(string, highlightTerm);
      if (start >= 0) {

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        // Example: "Hello World" with the term "wor" gives start 6 and spans from 6 to 9; later
        // matches of the same term stay plain.
        builder.setSpan(foregroundColorSpan, start, start + highlightTerm.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        StyleSpan styleSpan  = new StyleSpan(Typeface.BOLD);
        builder.setSpan(styleSpan, start, start + highlightTerm.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      }
    }
    return builder;
  }

  public static void setTextAndHighlightFirstMatch(TextView textView,
                                                   String string,
                                                   @ColorInt int color,
                                                   String query) {

    setTextAndHighlightFirstMatch(textView, string, color, splitOnWhitespace(query));
  }

  public static void setTextAndHighlightFirstMatch(TextView  textView,
                                                   String    string,
                                                   @ColorInt int color,
                                                   List<String> highlightTerms) {
    textView.setText(highlightFirstMatch(Strings.nullToEmpty(string), color, highlightTerms));
  }

  public static void apply(SpannableStringBuilder builder, Object what, CharSequence subString, int flags) {
    // Spans only the first case-insensitive match in the builder's current text, and sets nothing
    // when the substring is absent.
    int start = StringUtils.indexOfIgnoreCase(builder, subString);
    if (start >= 0) {
      builder.setSpan(what, start, start + subString.length(), flags);
    }
  }
}
