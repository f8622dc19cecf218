package com.syvavia.cards.presentation.user.intent

import android.content.Context
import android.content.Intent
import com.syvavia.cards.presentation.user.CardUserInvitationActivity

/**
 * Opens the screen that adds the picked users to a card; it finishes with RESULT_OK once they are
 * members.
 */
class CardUserInvitationIntent(context: Context, cardId: String, userIds: Array<String>) :
    Intent(context, CardUserInvitationActivity::class.java) {

    init {
        putExtra(CARD_ID, cardId)
        putExtra(USER_IDS, userIds)
    }

    companion object {
        private const val CARD_ID = "card_id"
        private const val USER_IDS = "user_ids"

        fun getCardId(intent: Intent): String = intent.getStringExtra(CARD_ID).orEmpty()

        fun getUserIds(intent: Intent): Array<String> = intent.getStringArrayExtra(USER_IDS) ?: arrayOf()
    }
}
