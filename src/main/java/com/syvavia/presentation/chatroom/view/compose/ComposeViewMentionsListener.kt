/*
 * Receives mention query tokens and suggestion results; attachToView binds it to a group id and
 * detachFromView unbinds it.
 */
package com.syvavia.presentation.chatroom.view.compose

import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver

interface ComposeViewMentionsListener : QueryTokenReceiver, SuggestionsResultListener {

    fun attachToView(gid: String, isLargeGroup: Boolean)

    fun detachFromView()
}
