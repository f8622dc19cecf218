/*
 * Packs the card id under "card_id" for the members screen, which reads it back through getCardId.
 */
package com.syvavia.cards.presentation.user.intent

import android.content.Context
import android.content.Intent
import com.syvavia.cards.presentation.user.CardUserPermissionActivity

/**
 * Opens the members screen of a card.
 */
class CardUserPermissionIntent(context: Context, cardId: String) :
    Intent(context, CardUserPermissionActivity::class.java) {

    init {
        putExtra(CARD_ID, cardId)
    }

    companion object {
        private const val CARD_ID = "card_id"

        /**
         * A missing extra gives an empty id rather than null.
         */
        fun getCardId(intent: Intent): String = intent.getStringExtra(CARD_ID).orEmpty()
    }
}
