package com.syvavia.Stream.requests

/**
 * Leaderboard calls of the discover hubs.
 * The method names are written in the same form as the other request actions.
 */
enum class LeaderboardRequestAction(private val action: String) : RPCAction {

    GLOBAL("leaderboard.global"),
    GROUP("leaderboard.group"),
    MARK_AS_READ_NOTIFICATION("leaderboard.markNotificationRead"),
    MY_GLOBAL_RANKING("leaderboard.myGlobalRanking"),
    MY_GROUP_RANKING("leaderboard.myGroupRanking"),
    UNREAD_NOTIFICATION("leaderboard.unreadNotification");

    override fun getAction(): String {
        return action
    }
}
