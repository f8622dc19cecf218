/*
 * Groups the push-notification types. Version and Priority map names to integer codes through
 * value. Data holds the fields of one notification, and Key lists the notification kinds.
 */
package com.syvavia.push

class Push {

    enum class Version(val value: Int) {
        NONE(0)
    }

    enum class Priority(val value: Int) {
        DEFAULT(0),
        /**
         * The codes are not contiguous: no entry uses 1.
         */
        MAX(2)
    }

    /**
     * Every field has a default, so a Data can be built from a partial payload; title alone may be
     * null.
     */
    data class Data(
        val exceedLimit: Boolean = false,
        val title: String? = "",
        val alert: String = "",
        val type: String = "",
        val groupType: String = "",
        val groupPicture: String = "",
        val appId: String = "",
        val v: Int = 0
    )

    enum class Key {
        NEW_MESSAGE,
        NEW_BROADCAST_MESSAGE,
        REMIND_PASSWORD_EXPIRATION,
        CARD_ADD_MEMBER,
        CARD_MENTION,
        CARD_UPDATE_DUEDATE,
        CARD_UPDATE_STATUS,
        CARD_UPDATE_PRIORITY,
        TYPE_FORM_CREATE,
        TYPE_FORM_UPDATE,
        TYPE_TASK_ASSIGN,
        TYPE_TASK_UPDATE_STATUS,
        WORKFLOW_CREATED,
        WORKFLOW_STAGE_AWAITING,
        WORKFLOW_NEW_USER,
        NEW_THREAD
    }
}
