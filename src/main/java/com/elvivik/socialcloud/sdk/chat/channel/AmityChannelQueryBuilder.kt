/*
 * Hands out a new query builder on every call: one per channel type, plus builders that filter on
 * an explicit list of types.
 */
package com.elvivik.socialcloud.sdk.chat.channel

class AmityChannelQueryBuilder internal constructor() {

    fun liveType() = AmityLiveChannelQuery.Builder()

    @Deprecated(message = "")
    fun privateType() = AmityPrivateChannelQuery.Builder()

    fun communityType() = AmityCommunityChannelQuery.Builder()

    @Deprecated(message = "")
    fun standardType() = AmityStandardChannelQuery.Builder()

    fun broadcastType() = AmityBroadcastChannelQuery.Builder()

    fun conversationType() = AmityConversationQuery.Builder()
    
    fun types(types: List<AmityChannel.Type>) = AmityChannelQueryByTypes.Builder().types(types)

    /**
     * Passes an empty list, so the built query carries an empty type set.
     */
    fun all() = AmityChannelQueryByTypes.Builder().types(ArrayList())
}
