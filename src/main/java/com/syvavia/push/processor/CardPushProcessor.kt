/*
 * Handles card event pushes for member adds, mentions and due-date, status or priority updates.
 * Processing does no message work. It only raises the stored card badge count by one and has the
 * application badge recalculated. The card id from cardData serves both as the notification id and
 * as the target of the single extra intent.
 */
package com.syvavia.push.processor

import android.content.Context
import android.content.Intent

import com.syvavia.card.intent.CardIntent
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.notification.BadgesSingleton
import com.syvavia.push.Push
import com.google.gson.JsonObject

class CardPushProcessor(info: Info): PushProcessor(info) {
    override fun canProcess(): Boolean {
        return super.canProcess() && supportedPushKey()
    }

    private fun supportedPushKey(): Boolean {
        // The type string is compared with enum names, so "CARD_MENTION" matches, but any key
        // outside the five listed below does not.
        return cardKeys().map { it.name }.contains(info.data.type)
    }

    override fun additionalIntents(context: Context): List<Intent> {
        val cardId = cardId()
        return if (cardId == null) emptyList() else listOf(CardIntent(context, cardId))
    }

    override fun notificationId(): String {
        // Falls back to the base notification id when cardData or its _id is missing.
        return cardId() ?: super.notificationId()
    }

    override fun process() {
        // super.process() is not called here, so only the badge work runs.
        recalculateUnread()
    }

    private fun recalculateUnread() {
        increaseCardBadgeCount()
        recalculateBadge()
    }

    private fun increaseCardBadgeCount() {
        // Read-then-set, one step per push: a stored count of 2 becomes 3.
        EkoSharedPreferences.cardBadgeCount().set(EkoSharedPreferencesSingleWrapper.cardBadgeCount() + 1)
    }

    private fun recalculateBadge() {
        BadgesSingleton.getInstance().recalculateApplicationBadgeCount()
    }

    private fun cardData(): JsonObject? {
        return info.content.get("cardData")?.asJsonObject
    }

    private fun cardId(): String? {
        return cardData()?.get("_id")?.asString
    }

    private fun cardKeys(): List<Push.Key> {
        return listOf(
            Push.Key.CARD_ADD_MEMBER,
            Push.Key.CARD_MENTION,
            Push.Key.CARD_UPDATE_DUEDATE,
            Push.Key.CARD_UPDATE_STATUS,
            Push.Key.CARD_UPDATE_PRIORITY
        )
    }
}
