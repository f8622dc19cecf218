package com.elvivik.socialcloud.sdk.chat.channel

/**
 * A query of private channels.
 */
class AmityPrivateChannelQuery private constructor() {

    /**
     * The builder that AmityChannelQueryBuilder.privateType() hands out.
     */
    class Builder
}
