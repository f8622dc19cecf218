/*
 * Builds intents for the card screens and, in the companion, reads their extras back on the
 * receiving side. With no card ID or with one, it targets the auto-save activity; given a source
 * thread and group, it targets the explicit-save activity. The constructors and getters share the
 * private extra keys.
 */
package com.syvavia.card.intent

import android.content.Context
import android.content.Intent

import com.syvavia.card.activity.CardAutoSaveActivity
import com.syvavia.card.activity.CardExplicitSaveActivity
import com.syvavia.card.data.repository.Cards
import com.syvavia.eko.intent.EkoIntent

class CardIntent : EkoIntent {

    constructor(context: Context) : super(context, CardAutoSaveActivity::class.java)

    constructor(context: Context, cardId: String) :
            super(context, CardAutoSaveActivity::class.java) {
        putExtra(CARD_ID_EXTRA, cardId)
    }

    constructor(context: Context, fromThreadId: String?, fromGroupId: String?) :
            super(context, CardExplicitSaveActivity::class.java) {
        putExtra(THREAD_ID_EXTRA, fromThreadId)
        putExtra(GROUP_ID_EXTRA, fromGroupId)
    }

    companion object {
        private const val CARD_ID_EXTRA = "card_id"
        private const val THREAD_ID_EXTRA = "thread_id"
        private const val GROUP_ID_EXTRA = "group_id"

        /**
         * A missing extra falls back to an empty string, never null.
         */
        fun getThreadId(intent: Intent): String {
            return intent.getStringExtra(THREAD_ID_EXTRA) ?: ""
        }

        fun getGroupId(intent: Intent): String {
            return intent.getStringExtra(GROUP_ID_EXTRA) ?: ""
        }

        /**
         * A missing card ID falls back to Cards.NO_CARD_ID.
         */
        fun getCardId(intent: Intent): String {
            return intent.getStringExtra(CARD_ID_EXTRA) ?: Cards.NO_CARD_ID
        }
    }
}
