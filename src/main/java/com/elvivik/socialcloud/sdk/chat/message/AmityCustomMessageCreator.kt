/*
 * Describes a custom message whose payload is a caller-supplied JSON object, sent with the CUSTOM
 * data type through AmityMessageCreator. The Builder accepts null for every field and passes each
 * one unchanged to the constructor. The constructor is private, so instances come only from the
 * builder.
 */
package com.elvivik.socialcloud.sdk.chat.message

import com.elvivik.socialcloud.sdk.core.AmityTags
import com.google.gson.JsonObject

class AmityCustomMessageCreator private constructor(
    channelId: String?,
    tags: AmityTags?,
    parentId: String?,
    private val customData: JsonObject?
) :
    AmityMessageCreator(channelId, tags, parentId) {
    /**
     * A null payload becomes a fresh empty JsonObject on each read, so data is never null.
     */
    override val data: JsonObject
        get() = customData ?: JsonObject()
    override val dataType: AmityMessage.DataType
        get() = AmityMessage.DataType.CUSTOM

    class Builder {
        private var channelId: String? = null
        private var tags: AmityTags? = null
        private var parentId: String? = null
        private var data: JsonObject? = null
        fun channelId(channelId: String?): Builder {
            this.channelId = channelId
            return this
        }

        fun tags(tags: AmityTags?): Builder {
            this.tags = tags
            return this
        }

        fun parentId(parentId: String?): Builder {
            this.parentId = parentId
            return this
        }

        fun data(data: JsonObject?): Builder {
            this.data = data
            return this
        }

        fun build(): AmityCustomMessageCreator {
            return AmityCustomMessageCreator(
                channelId,
                tags,
                parentId,
                data
            )
        }
    }
}
