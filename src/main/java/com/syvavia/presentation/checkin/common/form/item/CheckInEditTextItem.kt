/*
 * Provides an abstract form row with a title, a text field and an info line, whose typed text is
 * kept in values under the key the subclass supplies through editTextValueKey. Binding sets the
 * texts and attaches a fresh watcher. Each edit then updates values and notifies the listener, so
 * values follows the field as the user types.
 */
package com.syvavia.presentation.checkin.common.form.item

import android.text.Editable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.eko.R
import com.syvavia.eko.views.BaseTextWatcher
import java.util.Locale

abstract class CheckInEditTextItem(
  @StringRes private val titleRes: Int,
  @StringRes private val hintRes: Int,
  @StringRes private val infoRes: Int,
  private val listener: CheckInFormItem.Listener
) : CheckInFormItem {

  override fun viewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    return ViewHolder(parent)
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
    viewHolder(holder)?.apply {
      title.text = itemView.context.getString(titleRes).toUpperCase(Locale.getDefault())
      value.hint = itemView.context.getString(hintRes)
      // Each bind replaces the watcher left by the previous bind, so a rebound view only writes
      // to the item it currently shows.
      watcher?.let { value.removeTextChangedListener(it) }
      watcher = EditTextWatcher().also { value.addTextChangedListener(it) }
      info.text = itemView.context.getString(infoRes)
    }
  }

  protected fun viewHolder(holder: RecyclerView.ViewHolder): ViewHolder? {
    return holder as? ViewHolder
  }

  inner class ViewHolder(parent: ViewGroup) :
      RecyclerView.ViewHolder(
          LayoutInflater.from(parent.context)
              .inflate(R.layout.item_check_in_form_edit_text, parent, false)
      ) {
    val title: TextView = itemView.findViewById(R.id.title)
    val value: EditText = itemView.findViewById(R.id.value)
    val info: TextView = itemView.findViewById(R.id.info)
    var watcher: BaseTextWatcher? = null
  }

  inner class EditTextWatcher : BaseTextWatcher() {

    override fun afterTextChanged(text: Editable) {
      // Stores the Editable object passed in rather than a String, and removes the key when the
      // field is emptied so an empty field counts as no value; the listener is told in both cases.
      if (text.isNotEmpty()) {
        values[editTextValueKey()] = text
      } else {
        values.remove(editTextValueKey())
      }
      listener.onValueChanged(this@CheckInEditTextItem)
    }
  }

  /**
   * Subclasses name the values key that the watcher writes and removes.
   */
  abstract fun editTextValueKey(): String
}
