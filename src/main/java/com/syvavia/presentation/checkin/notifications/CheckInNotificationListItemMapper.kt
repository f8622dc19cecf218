/*
 * Turns stored check-in notifications into list rows for display. The list overload maps each
 * entry in order through the single-item overload. That overload copies the id, actor and read
 * flag, formats the timestamp, and builds the message from the actor's name and the notification
 * type derived from the action. Unknown or null types and missing timestamps become empty strings
 * rather than failing.
 */
package com.syvavia.presentation.checkin.notifications

import android.content.Context
import com.syvavia.checkin.entity.CheckIOActor
import com.syvavia.checkin.repository.local.entity.CheckIONotification
import com.syvavia.domain.checkin.CheckInDomain
import com.syvavia.presentation.checkin.CheckInPresentation

class CheckInNotificationListItemMapper {

    companion object {

        fun map(context: Context, notification: CheckIONotification): CheckInNotificationListItem {
            val mappedNotification = CheckInNotificationListItem()
            mappedNotification.id = notification._id
            mappedNotification.actor = notification.actor
            mappedNotification.timestamp = getActionTimestamp(notification.timestamp)
            mappedNotification.isRead = notification.isRead
            // The actor is read back from the new item, which the line above set, so this
            // assignment must come after the actor is copied.
            mappedNotification.message =
                    getMessage(context, mappedNotification.actor, CheckInDomain.getNotificationType(notification.action))
            return mappedNotification
        }

        fun map(
                context: Context,
                notifications: List<CheckIONotification>
        ): List<CheckInNotificationListItem> {
            val mappedNotifications =
                    notifications.map { map(context, it) }
            return mappedNotifications
        }

        private fun getMessage(
                context: Context,
                actor: CheckIOActor?,
                type: CheckInDomain.Notification?
        ): String {
            // Uses the first name, falling back to the last name when the first name is empty
            val userName =
                    actor?.let {
                        // A null first name counts as empty. When it is empty the last name is
                        // appended and the leading space trimmed off; if both are missing the
                        // result is empty.
                        var identifier = it.firstname ?: ""
                        if (identifier.isEmpty()) {
                            // Example: a null first name and a last name of "B" give " B", which
                            // is trimmed to "B". A non-empty first name means the last name is
                            // never used.
                            identifier += " ${it.lastname ?: ""}"
                        }
                        return@let identifier.trim()
                    } ?: ""
            // Only the three listed types produce text. Each one resolves its string resource
            // through CheckInPresentation and passes the name as the format argument. Any other
            // type, including null, gives an empty message.
            return when (type) {
                CheckInDomain.Notification.ADD_MANAGER ->
                    context.getString(
                            CheckInPresentation.getNotificationType(CheckInDomain.Notification.ADD_MANAGER).notificationMessage,
                            userName
                    )
                CheckInDomain.Notification.REMOVE_MANGER ->
                    context.getString(
                            CheckInPresentation.getNotificationType(CheckInDomain.Notification.REMOVE_MANGER).notificationMessage,
                            userName
                    )
                CheckInDomain.Notification.REMOVE_DIRECT_REPORT ->
                    context.getString(
                            CheckInPresentation.getNotificationType(CheckInDomain.Notification.REMOVE_DIRECT_REPORT).notificationMessage,
                            userName
                    )
                else -> ""
            }
        }

        /**
         * A null timestamp becomes an empty string; otherwise
         * CheckInPresentation.getNotificationDate does the formatting.
         */
        private fun getActionTimestamp(
                timestamp: String?
        ): String =
                timestamp?.let { CheckInPresentation.getNotificationDate(it) } ?: ""


    }

}
