/*
 * Connects share-user list items to RecyclerView rows through the Renderers library, with views
 * from the builder and data from the collection.
 */
package com.syvavia.presentation.checkin.manager.list

import com.pedrogomez.renderers.RVRendererAdapter

class CheckInShareUserListAdapter(
    val rendererBuilder: CheckInShareUserListRendererBuilder,
    val collection: CheckInShareUserListCollection
) :
    RVRendererAdapter<CheckInShareUserListItem>(rendererBuilder, collection) {
}
