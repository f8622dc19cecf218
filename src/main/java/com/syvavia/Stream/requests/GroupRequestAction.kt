/*
 * Maps each group call to the exact method string that RxEkoStream sends; getAction returns it
 * unchanged.
 */
package com.syvavia.Stream.requests

/**
 * Group (chat and workspace) calls.
 * The method names are written in the same form as the other request actions.
 */
enum class GroupRequestAction(private val action: String) : RPCAction {

    ADD_USER("group.addUser"),
    /**
     * A prefix such as v1/ or v0/ is part of the string and is sent as written, so it must stay in
     * the constant.
     */
    ARCHIVE("v1/group.archive"),
    CHANGE_MEMBER_TYPE_USER("group.changeMemberType"),
    CREATE("group.create"),
    DELETE("group.delete"),
    DISCOVER_UNLOCK("unlock.discover"),
    GET_BY_ID("group.get"),
    GET_DETAILS("group.getDetails"),
    GET_ENGAGEMENT_BY_DATE("group.getEngagementByDate"),
    /**
     * GET_MEDIA and OLD_GET_MEDIA name the same call, with and without the v1/ prefix.
     */
    GET_MEDIA("v1/group.queryMedia"),
    GET_MEMBERS("group.getUsers"),
    GET_THREADS_COUNT_INFO("group.getThreadsCountInfo"),
    LEAVE("group.leave"),
    MARK_AS_READ("group.markRead"),
    NEW_QUERY("v1/group.query"),
    OLD_GET_MEDIA("group.queryMedia"),
    REMOVE_USER("group.removeUser"),
    SEARCH_CHAT("group.searchChat"),
    SEARCH_THREAD("group.searchThread"),
    SET_NOTIFICATION_SETTING("group.setNotificationSetting"),
    START_CONFERENCE("v0/jitsi.startConference"),
    START_CONFERENCE_VTOKEN("v0/jitsi.getVRoomToken"),
    UNARCHIVE("v1/group.unarchive"),
    UPDATE("group.update");

    override fun getAction(): String {
        return action
    }
}
