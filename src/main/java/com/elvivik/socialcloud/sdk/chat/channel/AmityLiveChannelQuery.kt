package com.elvivik.socialcloud.sdk.chat.channel

/**
 * A query of live channels.
 */
class AmityLiveChannelQuery private constructor() {

    /**
     * The builder that AmityChannelQueryBuilder.liveType() hands out.
     */
    class Builder
}
