/*
 * Handles form create and update pushes. The class is open, and applicableFormProcessor is its one
 * open hook, so a subclass can change which push types are accepted while keeping the badge and
 * intent logic. Processing only raises the stored form badge count and recalculates the
 * application badge. The form id from formData is both the notification id and the intent target.
 */
package com.syvavia.push.processor

import android.content.Context
import android.content.Intent

import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper
import com.syvavia.eko.intent.OpenFormInformationIntent
import com.syvavia.notification.BadgesSingleton
import com.syvavia.push.Push
import com.google.gson.JsonObject

open class FormPushProcessor(info: Info): PushProcessor(info) {
    override fun canProcess(): Boolean {
        return super.canProcess() && applicableFormProcessor()
    }

    open fun applicableFormProcessor(): Boolean {
        // Compares the push type with the names TYPE_FORM_CREATE and TYPE_FORM_UPDATE.
        return formKeys().map { it.name }.contains(info.data.type)
    }

    override fun additionalIntents(context: Context): List<Intent> {
        val formId = formId()
        return if (formId == null) emptyList() else listOf(OpenFormInformationIntent(context).setFormId(formId))
    }

    override fun notificationId(): String {
        // Without a form id, the base notification id is used.
        return formId() ?: super.notificationId()
    }

    override fun process() {
        // super.process() is not called, so processing is limited to the badge update.
        recalculateUnread()
    }

    private fun recalculateUnread() {
        increaseFormBadgeCount()
        recalculateBadge()
    }

    private fun increaseFormBadgeCount() {
        EkoSharedPreferences.formBadgeCount().set(EkoSharedPreferencesSingleWrapper.formBadgeCount() + 1)
    }

    private fun recalculateBadge() {
        BadgesSingleton.getInstance().recalculateApplicationBadgeCount()
    }

    private fun formData(): JsonObject? {
        return info.content.get("formData")?.asJsonObject
    }

    private fun formId(): String? {
        return formData()?.get("_id")?.asString
    }

    private fun formKeys(): List<Push.Key> {
        return listOf(Push.Key.TYPE_FORM_CREATE, Push.Key.TYPE_FORM_UPDATE)
    }
}
