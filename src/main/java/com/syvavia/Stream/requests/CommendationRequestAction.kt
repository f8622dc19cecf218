package com.syvavia.Stream.requests

/**
 * Commendation calls.
 * The method names are written in the same form as the other request actions.
 */
enum class CommendationRequestAction(private val action: String) : RPCAction {

    CREATE("commendation.create"),
    GET("commendation.get"),
    GET_ALL_FOR_USER("commendation.getAllForUser"),
    GET_LEADERBOARD("commendation.getLeaderboard"),
    GET_SCORE_FOR_USER("commendation.getScoreForUser"),
    GET_STATUS("commendation.getStatus"),
    TYPES("commendation.getTypes");

    override fun getAction(): String {
        return action
    }
}
