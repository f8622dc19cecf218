/*
 * Converts a message key plus string parameters into localized text from Android resources. The
 * key is matched against the standardKey of each MessageLocalizationKey entry, and that entry
 * names a string or plural resource and the exact number of parameters it needs. An unknown key or
 * a wrong parameter count yields an empty string instead of an error. Plural entries also name
 * which parameter holds the count that selects the plural form.
 */
package com.syvavia.thread_.localization

import com.syvavia.App.Eko
import com.syvavia.eko.R

class MessageLocalizer {
    companion object {
        /**
         * Public entry point; returns empty text for any key or parameter count that cannot be
         * localized.
         */
        fun getLocalizedMessage(key: String, params: Array<String>): String {
            return localize(key, params)
        }

        private fun localize(key: String, params: Array<String>): String {
            if (canLocalize(key, params)) {
                val localizationKey = getLocalizationKey(key)
                val value = when (localizationKey.res.resType) {
                    LocalizationResourceType.String ->
                        Eko.app().resources.getString(
                                localizationKey.res.resId,
                                *params
                        )
                    LocalizationResourceType.Plural -> {
                        val pluralResource = localizationKey.res as PluralLocalizationResource
                        // canLocalize has already checked the size, so countIndex is in range, but
                        // the value must parse as an integer or toInt throws
                        // NumberFormatException. For example, with countIndex 1, params ["a", "3",
                        // "b"] give a count of 3, and that count picks the quantity form.
                        val countValue = params.get(pluralResource.countIndex).toInt()
                        // All params, including the count itself, are still passed as format
                        // arguments.
                        Eko.app().resources.getQuantityString(
                                pluralResource.resId,
                                countValue,
                                *params
                        )
                    }
                    else -> ""
                }
                return value
            }
            return ""
        }

        /**
         * True only for a known key whose requiredParams equals the number of params supplied; too
         * many or too few params both fail.
         */
        private fun canLocalize(key: String, params: Array<String>): Boolean {
            val localizationKey = getLocalizationKey(key)
            // UNKNOWN_KEY is rejected here even though its requiredParams of 0 would match an
            // empty params array.
            return localizationKey != MessageLocalizationKey.UNKNOWN_KEY
                    && localizationKey.res.requiredParams == params.size
        }

        /**
         * Linear scan that returns the first entry with an equal standardKey, or UNKNOWN_KEY when
         * none matches.
         */
        private fun getLocalizationKey(standardKey: String): MessageLocalizationKey {
            var localizationKey = MessageLocalizationKey.UNKNOWN_KEY
            for (key in MessageLocalizationKey.values()) {
                if (standardKey == key.standardKey){
                    localizationKey = key
                    break
                }
            }
            return localizationKey
        }
    }

    /**
     * Each entry ties a key string to its resource. The last number of each resource is how many
     * params callers must pass, and canLocalize checks it exactly.
     */
    enum class MessageLocalizationKey(val standardKey: String, val res: MessageLocalizationResource) {
        // Group
        WORKSPACE_CREATED("group.create.workspace", StringLocalizationResource(R.string.group_workspace_create, 1)),
        CHAT_CREATED("group.create.chat", StringLocalizationResource(R.string.group_chat_create, 1)),
        CHAT_USER_REMOVED("group.removeuser", StringLocalizationResource(R.string.group_remove_user, 2)),
        LEFT_WORKSPACE("group.leave.workspace", StringLocalizationResource(R.string.group_workspace_leave, 1)),
        LEFT_CHAT("group.leave.chat", StringLocalizationResource(R.string.group_chat_leave, 1)),
        WORKSPACE_USER_ADDED("group.adduser.workspace", StringLocalizationResource(R.string.group_workspace_add_user, 2)),
        CHAT_USER_ADDED("group.adduser.chat", StringLocalizationResource(R.string.group_chat_add_user, 2)),
        /**
         * Plural entries take three params, and index 1, the second param, is the count that picks
         * the plural form.
         */
        WORKSPACE_DIRECTORY_ADDED("group.adddirectory.workspace", PluralLocalizationResource(R.plurals.group_workspace_add_directory, 3, 1)),
        CHAT_DIRECTORY_ADDED("group.adddirectory.chat", PluralLocalizationResource(R.plurals.group_chat_add_directory, 3, 1)),
        WORKSPACE_DIRECTORY_REMOVED("group.removedirectory.workspace", PluralLocalizationResource(R.plurals.group_workspace_remove_directory, 3, 1)),
        CHAT_DIRECTORY_REMOVED("group.removedirectory.chat", PluralLocalizationResource(R.plurals.group_workspace_remove_directory, 3, 1)),
        WORKSPACE_NAME_CHANGED("group.changename.workspace", StringLocalizationResource(R.string.group_workspace_change_name, 2)),
        CHAT_NAME_CHANGED("group.changename.chat", StringLocalizationResource(R.string.group_chat_change_name, 2)),
        CHAT_PICTURE_CHANGED("group.changepicture", StringLocalizationResource(R.string.group_change_picture, 1)),
        WORKSPACE_CHANGE_ENABLED("group.changeisEnabled.enable.workspace", StringLocalizationResource(R.string.group_workspace_change_is_enabled_enable, 1)),
        CHAT_CHANGE_ENABLED("group.changeisEnabled.enable.chat", StringLocalizationResource(R.string.group_chat_change_is_enabled_enable, 1)),
        WORKSPACE_CHANGE_DISABLED("group.changeisEnabled.disable.workspace", StringLocalizationResource(R.string.group_workspace_change_is_enabled_disable, 1)),
        CHAT_CHANGE_DISABLED("group.changeisEnabled.disable.chat", StringLocalizationResource(R.string.group_chat_change_is_enabled_disable, 1)),

        // Thread
        THREAD_CREATED("thread.create", StringLocalizationResource(R.string.thread_create, 2)),
        THREAD_NAME_CHANGED("thread.changename", StringLocalizationResource(R.string.thread_change_name, 2)),
        THREAD_DELETED("thread.delete", StringLocalizationResource(R.string.thread_delete, 2)),
        THREAD_THREADS_DELETED("thread.deleteThreads", StringLocalizationResource(R.string.thread_delete_threads, 2)),

        // VOIP
        VOIP_CREATED("voip.create", StringLocalizationResource(R.string.voip_create, 1)),
        VOIP_JOINED("voip.join", StringLocalizationResource(R.string.voip_join, 1)),
        VOIP_LEFT("voip.left", StringLocalizationResource(R.string.voip_left, 1)),
        VOIP_ENDED("voip.ended", StringLocalizationResource(R.string.voip_ended, 1)),
        /**
         * Zero-parameter entries localize only when params is an empty array.
         */
        VOIP_BUSY("voip.busy", StringLocalizationResource(R.string.voip_busy, 0)),
        VOIP_CANCELLED("voip.cancel", StringLocalizationResource(R.string.voip_cancel, 0)),

        // Form
        FORM_SUBMITTED("form.submit", StringLocalizationResource(R.string.form_submit, 1)),
        FORM_RESPONDED("form.respond", StringLocalizationResource(R.string.form_respond, 1)),
        FORM_CANCELLED("form.cancel", StringLocalizationResource(R.string.form_cancel, 1)),

        // Task
        TASK_ASSIGNED("task.assigned", StringLocalizationResource(R.string.task_assigned, 3)),
        TASK_DELETED("task.deleted", StringLocalizationResource(R.string.task_deleted, 2)),
        TASK_MARKED_AS_DONE("task.markDone", StringLocalizationResource(R.string.task_mark_done, 2)),
        TASK_MARKED_AS_UNDONE("task.markUnDone", StringLocalizationResource(R.string.task_mark_undone, 2)),
        TASK_APPROVED("task.approve", StringLocalizationResource(R.string.task_approve, 1)),
        TASK_REJECTED("task.rejected", StringLocalizationResource(R.string.task_reject, 2)),

        // UNKNOWN
        UNKNOWN_KEY("", StringLocalizationResource(0, 0))
    }


    /**
     * Base for resource descriptors: resType selects getString or getQuantityString, resId is the
     * Android resource, and requiredParams is the exact param count.
     */
    abstract class MessageLocalizationResource(val resType: LocalizationResourceType, val resId: Int, val requiredParams: Int)
    class StringLocalizationResource(resId: Int, requiredParams: Int): MessageLocalizationResource(LocalizationResourceType.String, resId, requiredParams)
    /**
     * countIndex has to be below requiredParams, because it indexes params after their size has
     * been checked.
     */
    class PluralLocalizationResource(resId: Int, requiredParams: Int, val countIndex: Int): MessageLocalizationResource(LocalizationResourceType.Plural, resId, requiredParams)

    enum class LocalizationResourceType {
        String, Plural
    }
}
