package com.syvavia.Stream.requests

/**
 * Calls of no one area, and the enqueue channels: the endpoints of the live events that the enqueue consumers take.
 * The method names are written in the same form as the other request actions.
 */
enum class RequestAction(private val action: String) : RPCAction {

    CREATE_BROADCAST("broadcast.create"),
    ENQUEUE_BANNER("enqueue.banner"),
    ENQUEUE_CARD("enqueue.card"),
    ENQUEUE_COMMENDATION("enqueue.commendation"),
    ENQUEUE_GROUP("enqueue.group"),
    ENQUEUE_GROUP_DELETE("enqueue.groupDelete"),
    ENQUEUE_INVITATION("enqueue.invitation"),
    ENQUEUE_MESSAGE("enqueue.message"),
    ENQUEUE_ONLINE("enqueue.online"),
    ENQUEUE_THREAD("enqueue.thread"),
    GET_BANNER("banner.get"),
    GET_BROADCAST_GROUPS("broadcast.getGroups"),
    GET_TAG_TYPES("network.getTagTypes"),
    PASSWORD_REMIND_EXPIRATION("user.remindPasswordExpiration"),
    VERIFY("user.verifyPassword");

    override fun getAction(): String {
        return action
    }
}
