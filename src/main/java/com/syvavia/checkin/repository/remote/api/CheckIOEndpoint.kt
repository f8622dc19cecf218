/*
 * Names each check-in and location remote action by the endpoint string it supplies through the
 * SocketAction endpoint property.
 */
package com.syvavia.checkin.repository.remote.api

import com.syvavia.service.socket.model.SocketAction

/**
 * Constant names and endpoint strings are independent: GET_DIRECT_REPORTS and GET_MANAGERS use a
 * v1/ prefix, several checkin calls use v0/, and the rest have no version segment.
 */
enum class CheckIOEndpoint(override val endpoint: String) : SocketAction {
    CHECK_IN("v0/checkin.checkIn"),
    CHECK_OUT("v0/checkin.checkOut"),
    UPDATE_LOCATION("v0/checkin.updateLocation"),
    GET_LOGS("v0/checkin.getLogs"),
    GET_DIRECT_REPORTS("v1/checkin.getDirectReports"),
    DELETE_DIRECT_REPORT("v0/checkin.deleteDirectReports"),
    GET_SETTINGS("v0/checkin.getSetting"),
    ADD_MANAGERS("checkin.addManagers"),
    SET_MANAGERS("checkin.setManagers"),
    GET_MANAGERS("v1/checkin.getManagers"),
    DELETE_MANAGER("checkin.deleteManager"),
    GET_NOTIFICATIONS("checkin.getNotifications"),
    MARK_NOTIFICATIONS_READ("checkin.markReadNotifications"),
    HAS_UNREAD_NOTIFICATIONS("checkin.hasUnReadNotifications"),
    EXPORT_REPORTS("checkin.exportReports"),
    NEARBY_LOCATION("location.getNearLocations"),
    SEARCH_OFFICE_LOCATION("location.search"),
    QUERY_OFFICE_LOCATION("location.query"),
    QUERY_SESSION("checkin.querySession")
}
