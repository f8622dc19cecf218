/*
 * Builds a MentionsRequest from a Spyglass query token, a gid and a limit sent under the "limit"
 * key.
 */
package com.syvavia.presentation.chatroom.view.compose.mention.request

import com.linkedin.android.spyglass.tokenization.QueryToken

import java.util.HashMap

object MentionsRequestCreator {

    fun create(queryToken: QueryToken, gid: String, limit: Int): MentionsRequest {
        return MentionsRequest(query(queryToken), gid, params(limit))
    }

    /**
     * A token of just "@" becomes an empty query; any other token string passes through unchanged.
     */
    private fun query(queryToken: QueryToken): String = queryToken.tokenString.let {
        if (it == "@") "" else queryToken.tokenString
    }

    private fun params(limit: Int): Map<String, Int> {
        val params = HashMap<String, Int>()
        params["limit"] = limit
        return params
    }
}
