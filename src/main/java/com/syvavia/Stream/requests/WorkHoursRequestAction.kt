package com.syvavia.Stream.requests

/**
 * Maps the get and update requests for work-hours settings to v0 user methods.
 */
enum class WorkHoursRequestAction(private val action: String): RPCAction {

    GET_WORK_HOURS_SETTINGS("v0/user.getWorkHoursSettings"),
    UPDATE_WORK_HOURS_SETTINGS("v0/user.updateWorkHoursSettings");

    override fun getAction(): String {
        return action
    }
}
