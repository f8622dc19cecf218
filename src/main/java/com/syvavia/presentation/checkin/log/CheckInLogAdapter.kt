/*
 * Binds a CheckInLogCollection to a RecyclerView that shows one check-in session row per item and
 * a sticky date header per section. Each row reads its item by position from collection.getAll(),
 * fills in address, action, note and dividers, and reports long presses on the session id to the
 * optional Callback. Header grouping comes from collection.getSection, whose value also becomes
 * the header's date.
 */
package com.syvavia.presentation.checkin.log

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.syvavia.checkin.entity.CheckIOLocationRemark
import com.syvavia.eko.R
import com.syvavia.eko.Utils.Booleans
import com.syvavia.presentation.checkin.CheckInPresentation
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import java.util.Locale
import org.joda.time.DateTime

class CheckInLogAdapter(
  val collection: CheckInLogCollection,
  val callback: Callback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

  interface Callback {
    fun longPressSessionId(sessionId: String)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_check_in_session_log, parent, false)
    return CheckInLogViewHolder(view)
  }

  /**
   * Only one view type exists, so every holder from onCreateViewHolder is a CheckInLogViewHolder
   * and the cast holds.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
      renderLog(holder as CheckInLogViewHolder, position)

  /**
   * Consecutive positions returning the same id share one sticky header; the id is later passed to
   * DateTime as milliseconds, so it must be a millisecond timestamp.
   */
  override fun getHeaderId(position: Int): Long = collection.getSection(position)

  override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.item_check_in_log_section, parent, false)
    return object: RecyclerView.ViewHolder(view){}
  }

  override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder.itemView.findViewById<View>(R.id.month_textview) as TextView).text = DateTime(getHeaderId(position))
        .toString(CheckInPresentation.DateFormat.LOG_HEADER_DATE_FORMAT.format, Locale.getDefault())
  }

  override fun getItemCount() = collection.getCount()

  private fun renderLog(viewHolder: CheckInLogViewHolder, position: Int) {
    val item = collection.getAll()[position]
    setupAddressData(viewHolder, item)
    viewHolder.checkinSessionId.text = item.sessionId
    viewHolder.date.text = item.date
    viewHolder.action.text = viewHolder.itemView.context.getString(item.action)
    viewHolder.note.text = item.note ?: ""
    // Every visibility is set in both directions because holders are recycled and would otherwise
    // keep a previous row's state.
    viewHolder.checkinSessionId.visibility = if (item.shouldShowSessionId) View.VISIBLE else View.GONE
    viewHolder.verticalDivider.visibility = if (item.shouldShowVerticalDivider) View.VISIBLE else View.GONE
    // A null or empty note hides the text view; for null the text was already set to "" above.
    viewHolder.note.visibility = if (item.note.isNullOrEmpty()) View.GONE else View.VISIBLE
    viewHolder.topItemDivider.visibility = if (item.shouldShowTopDivider) View.VISIBLE else View.GONE

    // The listener is rebound on every bind so it captures this row's item; it returns true,
    // consuming the press even when no callback is set.
    viewHolder.checkinSessionId.setOnLongClickListener {
      callback?.longPressSessionId(item.sessionId)
      return@setOnLongClickListener true
    }
  }

  private fun setupAddressData(viewHolder: CheckInLogViewHolder, item: CheckInLogItem) {
    // When the location was not found the stored address is ignored, and a dash with a generic
    // unknown-location title is shown instead.
    if (item.showLocationNotFoundWarning) {
      viewHolder.address.setText("-")
      viewHolder.title.text = viewHolder.itemView.context.getString(R.string.unknown_location)
    } else {
      viewHolder.address.text = item.address
      viewHolder.title.text = item.addressTitle
    }
    viewHolder.remarks.visibility = Booleans.toVisibility(item.showRemarks)
    // item.remarks is a string resource id resolved with getText, which keeps any styling defined
    // in the resource.
    viewHolder.remarks.text = viewHolder.itemView.context.getText(item.remarks)
    // A null or empty locationId selects the map icon; any other id selects the office icon.
    if (item.locationId.isNullOrEmpty()) {
      viewHolder.locationType.setImageDrawable(
          ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.ic_checkio_map_location))
    } else {
      viewHolder.locationType.setImageDrawable(
          ContextCompat.getDrawable(viewHolder.itemView.context, R.drawable.ic_checkio_office_location))
    }
  }

  private fun getRemarks(context: Context, remarks: CheckIOLocationRemark): CharSequence =
    when (remarks) {
      CheckIOLocationRemark.OUT_OF_RANGE -> {
        context.getString(R.string.checked_in_location_out_range_warning)
      }
      CheckIOLocationRemark.LOCATION_NOT_FOUND -> {
        context.getString(R.string.check_in_unidentified_user_location)
      }
      else -> ""
    }

  /**
   * Looks up each child view once at creation, so binding a recycled row does no view searches.
   */
  inner class CheckInLogViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var topItemDivider: View = view.findViewById(R.id.top_item_divider)
    var checkinSessionId: TextView = view.findViewById(R.id.checkin_session_textview)
    var date: TextView = view.findViewById(R.id.check_in_date_textview)
    var action: TextView = view.findViewById(R.id.check_in_label_textview)
    var locationType: ImageView = view.findViewById(R.id.checkin_location_type_imageview)
    var address: TextView = view.findViewById(R.id.checkin_address_textview)
    var title: TextView = view.findViewById(R.id.checkin_location_title_textview)
    var verticalDivider: ImageView = view.findViewById(R.id.vertical_divider_imageview)
    var note: TextView = view.findViewById(R.id.checkin_note_textview)
    var remarks: TextView = view.findViewById(R.id.checkin_remark_textview)
  }
}
