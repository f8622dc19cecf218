/*
 * Form row for choosing several users. Tapping the row asks the listener to open a picker, and the
 * outcome comes back through onUserPickerResult. That call replaces the stored result, then tells
 * the listener that the value changed and that the row needs rendering. Binding then shows a user
 * count, a single name, or empty text so the hint appears.
 */
package com.syvavia.presentation.checkin.common.form.item

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.eko.R
import com.syvavia.presentation.checkin.common.CheckInConverter
import com.syvavia.presentation.checkin.log.export.userpicker.CheckInLogExportUserPickerResult

open class CheckInMultiUserPickerItem(private val listener: Listener) : CheckInFormItem {

    override val values: MutableMap<String, Any> = HashMap()

    var result: CheckInLogExportUserPickerResult = CheckInLogExportUserPickerResult()

    override fun viewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * Ignores the values map and answers from the picked user ids.
     */
    override fun hasValues(): Boolean {
        return result.uids.isNotEmpty()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder) {
        // Nothing is bound when the holder is not this item's own ViewHolder type.
        viewHolder(holder)?.apply {
            title.text = itemView.context.getString(R.string.check_in_users)
            value.hint = itemView.context.getString(R.string.check_in_select_users)
            value.text = valuesAsText(context = itemView.context)
            itemView.setOnClickListener {
                listener.onUserPickerRequested()
            }
        }
    }

    interface Listener : CheckInFormItem.Listener {
        fun onUserPickerRequested()
    }

    /**
     * The value-change notice is sent before the render request, so the listener learns of the new
     * result first.
     */
    fun onUserPickerResult(result: CheckInLogExportUserPickerResult) {
        this.result = result
        listener.onValueChanged(item = this)
        listener.onViewRenderNeeded(item = this)
    }

    private fun viewHolder(holder: RecyclerView.ViewHolder): ViewHolder? {
        return holder as? ViewHolder
    }

    inner class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_check_in_form_text_view, parent, false)
    ) {

        val title = itemView.findViewById<TextView>(R.id.title)
        val value = itemView.findViewById<TextView>(R.id.value)
    }

    private fun valuesAsText(context: Context): String = valuesAsTest(
        context = context,
        sizeOfValues = result.uids.size
    )

    /**
     * Three ids give the plural string filled with 3. One id gives the first user's full name, or
     * the count string when firstUser is null. Zero ids give an empty string, so the hint shows.
     */
    private fun valuesAsTest(context: Context, sizeOfValues: Int) = when {
        sizeOfValues > 1 -> context.getString(R.string.general_n_users, sizeOfValues)
        sizeOfValues == 1 -> result.firstUser?.fullName(CheckInConverter.actorNameSettings())
            ?: context.getString(R.string.general_n_users, sizeOfValues)
        else -> ""
    }
}
