package com.syvavia.Stream.requests

/**
 * Maps voice and video call requests to action strings. Every string is a v1 voip method.
 */
enum class VoipRequestAction(private val action: String) : RPCAction {

    CREATE("v1/voip.create"),
    JOIN("v1/voip.join"),
    LEAVE("v1/voip.leave"),
    REJECT("v1/voip.reject"),
    GET_ACTIVE_CALLS("v1/voip.getActiveCalls"),
    RESET_START_DATE("v1/voip.resetStartDate"),
    SET_USER_VIDEO_MODE("v1/voip.setUserVideoMode"),
    GET_USERS("v1/voip.getUsers"),
    GET_GROUP("v1/voip.getGroup");

    override fun getAction(): String {
        return action
    }
}
