/*
 * Handles new-message pushes in card-type groups. After the base message processing, it raises the
 * stored card badge count by one and has the badge singleton recalculate the application badge.
 * Its extra intent opens the card named in cardData, or there is none when that id is absent.
 */
package com.syvavia.push.processor

import android.content.Context
import android.content.Intent

import com.syvavia.Models.GroupType
import com.syvavia.card.intent.CardIntent
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.notification.BadgesSingleton
import com.syvavia.push.Push
import com.google.gson.JsonObject

import org.json.JSONException

class CardCommentPushProcessor(info: Info): PushWithMessage(info) {
    override fun canProcess(): Boolean {
        // All three checks must hold: the base check, the NEW_MESSAGE key, and a group type that
        // parses to CARD.
        return super.canProcess() && isNewMessage() && isCardType()
    }

    @Throws(JSONException::class)
    override fun process() {
        // Base processing runs first, so the badge count is raised only if that call returns
        // without throwing.
        super.process()
        recalculateUnread()
    }

    override fun additionalIntents(context: Context): List<Intent> {
        val cardId = cardId()
        return if (cardId == null) emptyList() else listOf(CardIntent(context, cardId))
    }

    private fun recalculateUnread() {
        increaseCardBadgeCount()
        // The stored count is raised before the recalculation, so the new value is included.
        recalculateBadge()
    }

    private fun increaseCardBadgeCount() {
        EkoSharedPreferences.cardBadgeCount().set(EkoSharedPreferencesSingleWrapper.cardBadgeCount() + 1)
    }

    private fun recalculateBadge() {
        BadgesSingleton.getInstance().recalculateApplicationBadgeCount()
    }

    private fun isNewMessage(): Boolean {
        return info.data.type == Push.Key.NEW_MESSAGE.name
    }

    private fun isCardType(): Boolean {
        return GroupType.CARD == GroupType.fromApiString(info.data.groupType)
    }

    private fun cardData(): JsonObject? {
        return info.content.get("cardData")?.asJsonObject
    }

    private fun cardId(): String? {
        return cardData()?.get("_id")?.asString
    }
}
