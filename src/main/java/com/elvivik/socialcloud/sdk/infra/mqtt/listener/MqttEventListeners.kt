/*
 * Keeps one instance of each event listener and indexes them by the name each returns from
 * getEventName, so an incoming event can be routed by name through map. The map is built once,
 * when the object is first initialised. listeners must stay declared above map, because property
 * initialisers run in declaration order and generateListenerMap would otherwise read an
 * uninitialised list.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

object MqttEventListeners {
    private val listeners = listOf(
        CommentCreated(),
        CommentDeleted(),
        CommentFlagged(),
        CommentReactionAdded(),
        CommentReactionRemoved(),
        CommentUnflagged(),
        CommentUpdated(),
        CommunityDeleted(),
        CommunityJoined(),
        CommunityLeft(),
        CommunityUpdated(),
        CommunityUserAdded(),
        CommunityUserBanned(),
        CommunityUserRemoved(),
        CommunityUserUnbanned(),
        PostApproved(),
        PostCreated(),
        PostDeclined(),
        PostDeleted(),
        PostFlagged(),
        PostReactionAdded(),
        PostReactionRemoved(),
        PostUnflagged(),
        PostUpdated(),
        UserFlagCleared(),
        UserFlagged(),
        UserUnflagged(),
        UserUpdated(),
        FollowAccepted(),
        FollowCanceled(),
        FollowCreated(),
        FollowDeclined(),
        FollowDeleted(),
        FollowRequested(),
        FollowUnfollowed()
    )

    private fun generateListenerMap(): Map<String, MqttEventListener<Any>> {
        val listenerMap = mutableMapOf<String, MqttEventListener<Any>>()
        for (listener in listeners) {
            // The unchecked cast erases each listener's DTO type so all of them fit one map; a
            // later listener reporting the same name would replace an earlier one.
            listenerMap[listener.getEventName()] = listener as MqttEventListener<Any>
        }
        return listenerMap
    }

    val map: Map<String, MqttEventListener<Any>> = generateListenerMap()
}
