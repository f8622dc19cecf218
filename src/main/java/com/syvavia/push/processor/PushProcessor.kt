/*
 * Base for push handlers: each wraps an Info holding the parsed push data and the raw JSON
 * content, and overrides the open hooks it needs. Defaults give a generic title, the alert text,
 * an empty icon, the shared id eko and no extra intents.
 */
package com.syvavia.push.processor

import android.content.Context
import android.content.Intent

import com.syvavia.api.EkoHttpHeader
import com.syvavia.data.preferences.EkoSharedPreferences
import com.syvavia.eko.R
import com.syvavia.perform.common.intent.ResumeAppIntent
import com.syvavia.push.Push
import com.google.gson.JsonObject

import org.json.JSONException

abstract class PushProcessor(val info: Info) {

    data class Info(val data: Push.Data, val content: JsonObject)

    open fun canProcess(): Boolean {
        /**
         * All three must hold: a stored user id, a matching app id and a data version equal to
         * version(), which is NONE unless a subclass overrides it.
         */
        return EkoSharedPreferences.myUserId().isSet &&
            info.data.appId == EkoHttpHeader.APP_ID.value &&
            info.data.v == version().value
    }

    open fun presentable(): Boolean {
        return true
    }

    open fun notificationPriority(): Push.Priority {
        return Push.Priority.DEFAULT
    }

    open fun notificationId(): String {
        return "eko"
    }

    open fun notificationGroupId(): String {
        return "eko"
    }

    open fun notificationTitle(context: Context): String {
        return if (info.data.title.isNullOrEmpty()) {
            "${context.getString(R.string.general_new_message_from)} ${context.getString(com.syvavia.R.string.app_name)}"
        } else {
            info.data.title
        }
    }

    open fun notificationContent(context: Context): String {
        return info.data.alert
    }

    open fun largeIcon(): String {
        return ""
    }

    open fun version(): Push.Version {
        return Push.Version.NONE
    }

    open fun additionalIntents(context: Context): List<Intent> {
        return emptyList()
    }

    @Throws(JSONException::class)
    open fun process() {
    }

    @Suppress("kotlin:S4328")
    fun pendingIntents(context: Context): List<Intent> {
        // The resume-app intent always comes first, so the list is never empty; subclass intents
        // follow in their own order, for example [resume app, workspace, thread].
        return mutableListOf<Intent>(ResumeAppIntent.create(context)).apply {
            addAll(additionalIntents(context))
        }
    }
}
