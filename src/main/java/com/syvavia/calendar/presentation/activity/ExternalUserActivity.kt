/*
 * Screen where the user types email addresses separated by commas, spaces or newlines. After each
 * edit the whole text is re-split: every token followed by a separator is drawn as a chip, valid
 * addresses collect in emails without duplicates, and the field shows an error while any such
 * token is invalid. The done item returns emails under EXTRA_EMAIL_ADDRESS for EventActivity to
 * read; any other item, including the toolbar navigation, goes back with no result.
 */
package com.syvavia.calendar.presentation.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.util.Patterns
import android.view.Menu
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.syvavia.calendar.CalendarClient
import com.syvavia.calendar.R
import com.syvavia.calendar.databinding.ActivityExternalUserBinding
import com.google.android.material.chip.ChipDrawable

internal class ExternalUserActivity : CalendarActivity<ActivityExternalUserBinding>() {
  /**
   * Rebuilt from scratch on every text change, so it always matches the current text.
   */
  private val emails = mutableListOf<String>()

  override fun generateViewBinding(): ActivityExternalUserBinding =
      ActivityExternalUserBinding.inflate(layoutInflater)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    initToolbar()
    addTextWatcher()
  }

  private fun addTextWatcher() {
    binding.activityExternalUserEditText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable) {
        // Newlines become spaces and so count as separators; the replacement keeps the length, so
        // indexes still line up with the text.
        val gtString: String = s.toString().replace("\n", " ")
        val indexes: MutableList<Int> = ArrayList()
        var indexOfAny: Int = -1
        // Collects every separator position: 'ab, cd ' gives 2, 3 and 6.
        loop@while (true) {
          indexOfAny = gtString.indexOfAny(arrayListOf(",", " "), indexOfAny + 1, false)
          if (indexOfAny != -1) {
            indexes.add(indexOfAny)
          }
          if (indexOfAny == -1) {
            break@loop
          }
        }
        // The watcher is removed while the text is replaced so setText does not re-enter
        // afterTextChanged; it is added back at the end.
        binding.activityExternalUserEditText.removeTextChangedListener(this)
        val spannableStringBuilder = SpannableStringBuilder().apply { append(gtString) }
        spannableStringBuilder.clearSpans()
        emails.clear()
        val context = this@ExternalUserActivity
        var showRemoveInvalidEmailErrorText = false
        // Each token runs from just after the previous separator up to its own; in 'ab, cd ' the
        // tokens are 'ab', '' and 'cd', and the empty one is skipped.
        indexes.forEachIndexed { index, i ->
          val startPos = if (index == 0) 0 else indexes[index - 1] + 1
          val emailStr = gtString.substring(startPos, i).trim()
          if (emailStr.isNotEmpty()) {
            val chip = ChipDrawable.createFromResource(context, R.xml.chip)
            chip.text = emailStr
            chip.setBounds(0, 0, chip.intrinsicWidth, chip.intrinsicHeight)
            if (Patterns.EMAIL_ADDRESS.matcher(emailStr).matches()) {
              if (!emails.contains(emailStr)) {
                emails.add(emailStr)
              }
            } else {
              showRemoveInvalidEmailErrorText = true
            }
            // The chip span covers the token and its trailing separator, startPos to i + 1, so the
            // separator sits under the chip. Invalid tokens get a chip too but never enter emails.
            spannableStringBuilder.setSpan(ImageSpan(chip), startPos, i + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          }
        }
        // The last token has no separator yet; it gets no chip but is listed once it is valid.
        val lastStart = if (indexes.isEmpty()) 0 else indexes.last() + 1
        val lastStr = gtString.substring(lastStart).trim()
        if (Patterns.EMAIL_ADDRESS.matcher(lastStr).matches() && !emails.contains(lastStr)) {
          emails.add(lastStr)
        }
        if (showRemoveInvalidEmailErrorText) {
          binding.activityExternalUserEditText.error =
              getString(R.string.calendar_event_input_external_invitee_error)
        } else if (!showRemoveInvalidEmailErrorText) {
          binding.activityExternalUserEditText.error = null
        }
        // Replacing the text resets the cursor position, so it is put back after the spans are rebuilt.
        val cursor = binding.activityExternalUserEditText.selectionStart
        binding.activityExternalUserEditText.setText(spannableStringBuilder)
        binding.activityExternalUserEditText.setSelection(cursor.coerceIn(0, spannableStringBuilder.length))
        binding.activityExternalUserEditText.addTextChangedListener(this)
      }

      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // no op
      }

      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // no op
      }
    })
  }

  private fun initToolbar() {
    binding.activityExternalUserToolbar.title =
        getString(R.string.calendar_event_input_item_add_external_invitee)
    setSupportActionBar(binding.activityExternalUserToolbar)
    ContextCompat.getDrawable(this, R.drawable.ic_menu_back)?.run {
      DrawableCompat.setTint(this, CalendarClient.colorApi.color)
      binding.activityExternalUserToolbar.navigationIcon = this
    }
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.menu_external_user, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == R.id.menu_event_done_item) {
      // emails also holds a valid trailing token that has no chip yet.
      val intent = Intent().apply { putExtra("EXTRA_EMAIL_ADDRESS", emails.toTypedArray()) }
      setResult(Activity.RESULT_OK, intent)
      finish()
    } else {
      onBackPressed()
    }
    return true
  }
}
