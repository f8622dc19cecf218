/*
 * Tailors the message processor to broadcast pushes: it asks for maximum priority, reports the
 * notification as a messaging group, and picks the large icon from the message type.
 */
package com.syvavia.push.processor

import com.syvavia.Models.MessageType
import com.syvavia.eko.R
import com.syvavia.eko.Utils.ImageUtil
import com.syvavia.eko.Utils.Res
import com.syvavia.push.Push

class BroadcastPushProcessor(info: Info): MessagePushProcessor(info) {
    override fun notificationPriority(): Push.Priority {
        return Push.Priority.MAX
    }

    override fun isNewMessage():Boolean {
        // Only the broadcast message key counts as new; any other type string gives false.
        return info.data.type == Push.Key.NEW_BROADCAST_MESSAGE.name
    }

    override fun largeIcon(): String {
        val type = messageType()
        // Image messages show their own image, and every other type falls back to the fixed
        // broadcast drawable.
        return when (type) {
            // An image message's data is the id of its image.
            MessageType.IMAGE -> ImageUtil.getImageUrlFromId(messageJson()?.get("data")?.asString)
            else -> Res.idToUri(R.drawable.ic_icon32_broadcast)
        }
    }

    override fun isMessagingGroup(): Boolean {
        return true
    }
}
