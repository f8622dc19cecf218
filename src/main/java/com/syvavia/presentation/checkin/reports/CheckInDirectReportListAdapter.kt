/*
 * Feeds CheckInDirectReportListItem rows to a RecyclerView by pairing a renderer builder, which
 * creates the row views, with the item collection.
 */
package com.syvavia.presentation.checkin.reports

import com.pedrogomez.renderers.RVRendererAdapter

class CheckInDirectReportListAdapter(
    val rendererBuilder: CheckInDirectReportListRendererBuilder,
    val collection: CheckInDirectReportListCollection
) : RVRendererAdapter<CheckInDirectReportListItem>(rendererBuilder, collection)
