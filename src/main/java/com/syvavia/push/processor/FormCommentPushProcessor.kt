/*
 * Handles new-message pushes in form-type groups. Base message processing runs first. Then the
 * stored form badge count goes up by one and the application badge is recalculated. Its extra
 * intent opens the form information screen for the id in formData, or there is none when that id
 * is missing.
 */
package com.syvavia.push.processor

import android.content.Context
import android.content.Intent

import com.syvavia.Models.GroupType
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.eko.intent.OpenFormInformationIntent
import com.syvavia.notification.BadgesSingleton
import com.syvavia.push.Push
import com.google.gson.JsonObject

import org.json.JSONException

class FormCommentPushProcessor(info: Info): PushWithMessage(info) {
    override fun canProcess(): Boolean {
        // Requires the NEW_MESSAGE key and a group type that parses to FORM, on top of the base
        // check.
        return super.canProcess() && isNewMessage() && isFormType()
    }

    @Throws(JSONException::class)
    override fun process() {
        super.process()
        // Runs only after super.process() returns, so a thrown JSONException leaves the badge
        // count unchanged.
        recalculateUnread()
    }

    override fun additionalIntents(context: Context): List<Intent> {
        val formId = formId()
        return if (formId == null) emptyList() else listOf(OpenFormInformationIntent(context).setFormId(formId))
    }

    private fun recalculateUnread() {
        increaseFormBadgeCount()
        recalculateBadge()
    }

    private fun increaseFormBadgeCount() {
        // Read-then-set, one step per push: a stored count of 4 becomes 5.
        EkoSharedPreferences.formBadgeCount().set(EkoSharedPreferencesSingleWrapper.formBadgeCount() + 1)
    }

    private fun recalculateBadge() {
        BadgesSingleton.getInstance().recalculateApplicationBadgeCount()
    }

    private fun isNewMessage(): Boolean {
        return info.data.type == Push.Key.NEW_MESSAGE.name
    }

    private fun isFormType(): Boolean {
        return GroupType.FORM == GroupType.fromApiString(info.data.groupType)
    }

    private fun formData(): JsonObject? {
        return info.content.get("formData")?.asJsonObject
    }

    private fun formId(): String? {
        return formData()?.get("_id")?.asString
    }
}
