/*
 * TextWatcher with empty default callbacks, so implementers override only the ones they need.
 */
package com.syvavia.common.util

import android.text.Editable
import android.text.TextWatcher

interface SimpleTextWatcher : TextWatcher {

  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* not implemented */ }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /* not implemented */ }

  override fun afterTextChanged(editable: Editable) { /* not implemented */ }
}
