package com.syvavia.data.checkin

/**
 * The keys that check-in data carries: the action of a check-in log (the check-in store's
 * CheckIOAction names) and the type of a check-in notification.
 */
class CheckInData {

    enum class Action(val actionKey: String) {
        CHECK_IN("check_in_2"),
        CHECK_OUT("check_out_2"),
        UPDATE_LOCATION("update"),
    }

    enum class Notification(val notificationType: String) {
        ADD_MANAGER("addManager"),
        REMOVE_MANGER("removeManager"),
        REMOVE_DIRECT_REPORT("removeDirectReport"),
    }
}
