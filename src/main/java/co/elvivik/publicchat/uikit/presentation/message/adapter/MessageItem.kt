/*
 * Models the two row kinds in the message list: a date header holding a DateTime and an item
 * wrapping one AmityMessage.
 */
package co.elvivik.publicchat.uikit.presentation.message.adapter

import co.elvivik.publicchat.uikit.presentation.base.AmityViewHolderItem

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage

import org.joda.time.DateTime

sealed class MessageItem(apiKey: String) : AmityViewHolderItem(apiKey) {

    class Header(
        val dateTime: DateTime,
    ) : MessageItem("HEADER_TYPE")

    class Item(
        val message: AmityMessage
    ) : MessageItem("ITEM_TYPE")
}
