package com.syvavia.Stream.requests

/**
 * Message calls.
 * The method names are written in the same form as the other request actions.
 */
enum class MessageRequestAction(private val action: String) : RPCAction {

    ACKNOWLEDGE("message.acknowledge"),
    FIND_BY_THREAD_SEGMENT("message.findByThreadSegment"),
    FORWARD("message.forward"),
    // The users who have and have not acknowledged a message.
    GET_ACKNOWLEDGED("message.getAcknowledgedUsers"),
    GET_NOT_ACKNOWLEDGED("message.getNotAcknowledgedUsers"),
    GET_AUDIO_URL("message.getAudioUrl"),
    GET_BY_ID("message.get"),
    GET_LATEST("message.getLatest"),
    GET_VIDEO_URL("message.getVideoUrl"),
    QUERY_UNLOCK("message.queryUnlock"),
    REPORT("message.report"),
    SEARCH("message.search"),
    SYNC("message.sync"),
    TRANSLATE("message.translate"),
    UNVOTE("message.unvote"),
    VOTE("message.vote");

    override fun getAction(): String {
        return action
    }
}
