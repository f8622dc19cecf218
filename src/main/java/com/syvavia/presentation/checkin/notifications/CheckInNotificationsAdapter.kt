/*
 * Binds the notification rows to a RecyclerView, using renderers from the builder over the given
 * collection.
 */
package com.syvavia.presentation.checkin.notifications

import com.pedrogomez.renderers.RVRendererAdapter

class CheckInNotificationsAdapter(
        val rendererBuilder: CheckInNotificationsRendererBuilder,
        val collection: CheckInNotificationsCollection
) : RVRendererAdapter<CheckInNotificationListItem>(rendererBuilder, collection)
