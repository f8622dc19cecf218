/*
 * Tells the paging adapter which message rows are the same entry and whether their shown content
 * has changed. Items are matched by message id and headers by their time in milliseconds. An item
 * and a header never match.
 */
package co.elvivik.publicchat.uikit.presentation.message.adapter

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.syvavia.common.core.base.adapter.AmityDiffUtil

class MessageDiffUtil : AmityDiffUtil<MessageItem>() {
    override fun areItemsTheSame(
        oldItem: MessageItem,
        newItem: MessageItem
    ): Boolean {
        return when {
            oldItem is MessageItem.Item && newItem is MessageItem.Item -> {
                oldItem.message.getMessageId() == newItem.message.getMessageId()
            }
            oldItem is MessageItem.Header && newItem is MessageItem.Header -> {
                oldItem.dateTime.millis == newItem.dateTime.millis
            }
            else -> false
        }
    }

    /**
     * Compares what a row shows. For messages this is the text or image URL when both sides have
     * that type, plus the deleted flag, the creation and edit times and the state. Two headers
     * differ only if their millisecond times differ.
     */
    override fun areContentsTheSame(oldItem: MessageItem, newItem: MessageItem): Boolean {
        return if (oldItem is MessageItem.Item && newItem is MessageItem.Item) {
            checkTextData(oldItem.message, newItem.message) &&
                checkImageData(oldItem.message, newItem.message) &&
                oldItem.message.isDeleted() == newItem.message.isDeleted() &&
                oldItem.message.getCreatedAt() == newItem.message.getCreatedAt() &&
                oldItem.message.getEditedAt() == newItem.message.getEditedAt() &&
                oldItem.message.getState() == newItem.message.getState()
        } else if (oldItem is MessageItem.Header && newItem is MessageItem.Header) {
            oldItem.dateTime.millis == newItem.dateTime.millis
        } else false
    }

    /**
     * Passes whenever either message is not text, so a change from text to image is left to the
     * other fields. The casts rely on getData returning TEXT data whenever the data type is TEXT.
     */
    private fun checkTextData(oldItem: AmityMessage, newItem: AmityMessage): Boolean {
        return if (oldItem.getDataType() == AmityMessage.DataType.TEXT &&
            newItem.getDataType() == AmityMessage.DataType.TEXT
        ) {
            val oldData = oldItem.getData() as AmityMessage.Data.TEXT
            val newData = newItem.getData() as AmityMessage.Data.TEXT
            oldData.getText() == newData.getText()
        } else {
            true
        }
    }

    private fun checkImageData(oldItem: AmityMessage, newItem: AmityMessage): Boolean {
        return if (oldItem.getDataType() == AmityMessage.DataType.IMAGE &&
            newItem.getDataType() == AmityMessage.DataType.IMAGE
        ) {
            val oldData = oldItem.getData() as AmityMessage.Data.IMAGE
            val newData = newItem.getData() as AmityMessage.Data.IMAGE
            // The safe calls make two messages with no image compare equal, while a missing image
            // compared with one that has a URL counts as different.
            oldData.getImage()?.url == newData.getImage()?.url
        } else {
            true
        }
    }

}
