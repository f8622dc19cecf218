/*
 * Contract for one check-in form row: it creates and binds its own RecyclerView holder, keeps
 * entered values in a string-keyed map, and reports through Listener.
 */
package com.syvavia.presentation.checkin.common.form.item

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

interface CheckInFormItem {
  interface Listener {
    fun onViewRenderNeeded(item: CheckInFormItem)
    fun onValueChanged(item: CheckInFormItem)
  }

  fun viewHolder(parent: ViewGroup): RecyclerView.ViewHolder

  fun onBindViewHolder(holder: RecyclerView.ViewHolder)

  val values: MutableMap<String, Any>

  fun hasValues(): Boolean = values.isNotEmpty()
}
