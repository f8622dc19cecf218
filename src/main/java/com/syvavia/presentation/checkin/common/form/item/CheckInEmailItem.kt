/*
 * Specializes the text-field row for an email address, storing the text under the "email" key in
 * its own values map. On Xiaomi devices running Android 10 (API 29, Q) it hides the cursor after
 * the usual binding.
 */
package com.syvavia.presentation.checkin.common.form.item

import android.os.Build
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.eko.R

class CheckInEmailItem(listener: CheckInFormItem.Listener) : CheckInEditTextItem(
    R.string.general_email,
    R.string.general_example_email,
    R.string.check_in_email_item_info,
    listener
) {

  override val values: MutableMap<String, Any> = hashMapOf()

  override fun editTextValueKey(): String {
    return email
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
    super.onBindViewHolder(holder)
    viewHolder(holder)?.apply {
      if (Build.MANUFACTURER.equals("Xiaomi", true) && Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
        value.isCursorVisible = false
      }
    }
  }

  companion object {
    const val email = "email"
  }
}
