/*
 * Adapts the async user lookup to the mention UI. Each emitted array of users becomes a suggestion
 * result tied to the originating query token, and the listener receives it under the shared bucket
 * name.
 */
package com.syvavia.presentation.chatroom.view.compose.mention

import com.syvavia.Models.UserDB
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener
import com.linkedin.android.spyglass.tokenization.QueryToken

import io.reactivex.functions.Consumer

class ComposeViewMentionsRequestObserver(
    private val listener: SuggestionsResultListener,
    private val queryToken: QueryToken
) : Consumer<Array<UserDB>> {

    override fun accept(t: Array<UserDB>) {
        val result = SuggestionsResult(queryToken, t.toList())
        listener.onReceiveSuggestionsResult(result, ComposeViewMentionsProperties.NAME)
    }
}
