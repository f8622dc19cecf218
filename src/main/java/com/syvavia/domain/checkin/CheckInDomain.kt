/*
 * Translates raw check-in action keys and notification type strings from CheckInData into this
 * layer's Action and Notification enums through two companion lookups.
 */
package com.syvavia.domain.checkin

import com.syvavia.data.checkin.CheckInData

class CheckInDomain {

    enum class Action {
        CHECK_IN,
        CHECK_OUT,
        UPDATE_LOCATION,
    }

    enum class Notification {
        ADD_MANAGER,
        REMOVE_MANGER,

        REMOVE_DIRECT_REPORT,
    }

    companion object {
        /**
         * Compares key with each CheckInData action key in turn; a null or unmatched key falls
         * back to CHECK_OUT, so an unknown key yields CHECK_OUT rather than an error.
         */
        fun getAction(key: String?): Action {
            var action = Action.CHECK_OUT

            if (key != null) {
                if (key == CheckInData.Action.CHECK_IN.actionKey) {
                    action = Action.CHECK_IN
                } else if (key == CheckInData.Action.CHECK_OUT.actionKey) {
                    action = Action.CHECK_OUT
                } else if (key == CheckInData.Action.UPDATE_LOCATION.actionKey) {
                    action = Action.UPDATE_LOCATION
                }
            }

            return action
        }

        /**
         * Unlike getAction, an unmatched type gives null instead of a default.
         */
        fun getNotificationType(key: String): Notification? {
            return if (key == CheckInData.Notification.ADD_MANAGER.notificationType)
                Notification.ADD_MANAGER
            else if (key == CheckInData.Notification.REMOVE_MANGER.notificationType)
                Notification.REMOVE_MANGER
            else if (key == CheckInData.Notification.REMOVE_DIRECT_REPORT.notificationType)
                Notification.REMOVE_DIRECT_REPORT
            else null
        }
    }
}
