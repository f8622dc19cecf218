/*
 * Edit text that forces any selection back to a collapsed cursor at the end of the text, so the
 * caret cannot sit mid-text or mark a range.
 */
package com.syvavia.calendar.presentation

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class DisableCursorAppCompatEditText : AppCompatEditText {

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  override fun onSelectionChanged(selStart: Int, selEnd: Int) {
    val text = text
    if (text == null) {
      super.onSelectionChanged(selStart, selEnd)
      return
    }

    // Keeps the cursor pinned to the end of the text
    if (selStart != text.length || selEnd != text.length) {
      // setSelection fires onSelectionChanged again with both ends at text.length, so the second
      // pass reaches super and the loop stops there.
      setSelection(text.length, text.length)
      return
    }
    super.onSelectionChanged(selStart, selEnd)
  }
}
