/*
 * Starts the fluent message-creation chain: the builder holds a channel id (empty by default and
 * settable only inside the module) and an optional parent id, then passes both to a type selector.
 */
package com.elvivik.socialcloud.sdk.chat.message

class AmityMessageCreateTargeter {
    class Builder {
        private var channelId: String = ""
        private var parentId: String? = null

        internal fun channelId(channelId: String): Builder {
            this.channelId = channelId
            return this
        }

        fun parentId(parentId: String?): Builder {
            this.parentId = parentId
            return this
        }

        fun with(): AmityMessageCreateTypeSelector = AmityMessageCreateTypeSelector(channelId, parentId)
    }
}
