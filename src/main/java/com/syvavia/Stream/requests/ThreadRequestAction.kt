package com.syvavia.Stream.requests

/**
 * Maps thread requests to RPC action strings. Most of the strings have no version prefix, and only
 * GET_MEDIA, ARCHIVE and UNARCHIVE use v1.
 */
enum class ThreadRequestAction(private val action: String) : RPCAction {

    GET_BY_ID("thread.get"),
    CREATE("thread.create"),
    QUERY("thread.query"),
    QUERY_UNLOCK("thread.queryUnlock"),
    FAVORITE("thread.favorite"),
    UNFAVORITE("thread.unfavorite"),
    REPORT("thread.report"),
    VOTE("thread.vote"),
    UNVOTE("thread.unvote"),
    GET_MEDIA("v1/thread.queryMedia"),
    MARK_READ("thread.markRead"),
    SYNC("thread.sync"),
    ARCHIVE("v1/thread.archive"),
    UNARCHIVE("v1/thread.unarchive"),
    TYPE_ALERT("thread.typeAlert"),
    DELETE("thread.delete"),
    /**
     * Unversioned counterpart that sets the archive state, next to the v1 ARCHIVE and UNARCHIVE.
     */
    SET_ARCHIVE_STATE("thread.setArchiveState"),
    UPDATE("thread.update"),
    GET_MANY("thread.getMany");

    override fun getAction(): String {
        return action
    }
}
