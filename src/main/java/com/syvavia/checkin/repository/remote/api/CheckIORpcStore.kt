/*
 * Turns each check-in server call into an RPC over RxSocketManager. Each public method builds a
 * SocketMessageRequest for one CheckIOEndpoint and attaches its arguments as positional params. It
 * sends the request and maps the reply SocketMessageData into an entity with Gson, through
 * asObject for a single result or asArray for an array. Both helpers log the reply before parsing
 * it. The two delete calls and the mark-read call also turn a false success flag into an error. No
 * state is kept beyond the socket manager, so calls need no particular order.
 */
package com.syvavia.checkin.repository.remote.api

import com.syvavia.checkin.entity.CheckIOAddManagersResponse
import com.syvavia.checkin.entity.CheckIODirectReportUsersResult
import com.syvavia.checkin.entity.CheckIOHasUnreadNotification
import com.syvavia.checkin.entity.CheckIOLogResult
import com.syvavia.checkin.entity.CheckIONearByLocationResponse
import com.syvavia.checkin.entity.CheckIONearbyLocation
import com.syvavia.checkin.entity.CheckIONotificationResult
import com.syvavia.checkin.entity.CheckIOSettings
import com.syvavia.checkin.entity.CheckIOStatusResult
import com.syvavia.checkin.entity.CheckIOSuccessResult
import com.syvavia.checkin.repository.local.entity.CheckIODirectReportUser
import com.syvavia.checkin.repository.local.entity.CheckIOLog
import com.syvavia.checkin.repository.local.entity.CheckIOManager
import com.syvavia.checkin.repository.local.entity.CheckIORequest
import com.syvavia.checkin.repository.remote.request.CheckIODirectReportsExportRequest
import com.syvavia.checkin.repository.remote.request.CheckIOOfficeLocationSearchRequest
import com.syvavia.checkin.repository.remote.request.CheckIOPaginationOptionRequest
import com.syvavia.checkin.repository.remote.request.CheckIOSessionLogRequest
import com.syvavia.service.socket.RxSocketManager
import com.syvavia.service.socket.model.SocketMessageRequest
import com.syvavia.service.socket.model.data.SocketMessageData
import com.google.gson.Gson
import io.reactivex.Single
import kotlin.reflect.KClass
import timber.log.Timber

/**
 * The only dependency is the socket manager. Every method returns a Single built from its send, so
 * nothing goes over the socket until that Single is subscribed.
 */
class CheckIORpcStore constructor(private val socketManager: RxSocketManager) {
    /**
     * The whole request object is sent as the single param, and the reply's jsonResult is parsed
     * into one CheckIOLog.
     */
    fun checkIn(checkIORequest: CheckIORequest): Single<CheckIOLog> {
        return socketManager.send(
            SocketMessageRequest(CheckIOEndpoint.CHECK_IN)
                .params(checkIORequest)
        ).map { message ->
            return@map asObject(message, CheckIOLog::class)
        }
    }

    /**
     * Same request and reply shape as checkIn; only the endpoint differs.
     */
    fun checkOut(checkIORequest: CheckIORequest): Single<CheckIOLog> {
        return socketManager.send(
            SocketMessageRequest(CheckIOEndpoint.CHECK_OUT)
                .params(checkIORequest)
        ).map { message ->
            return@map asObject(message, CheckIOLog::class)
        }
    }

    /**
     * Same request and reply shape as checkIn, sent to the update-location endpoint.
     */
    fun updateLocation(checkIORequest: CheckIORequest): Single<CheckIOLog> {
        return socketManager.send(
            SocketMessageRequest(CheckIOEndpoint.UPDATE_LOCATION)
                .params(checkIORequest)
        ).map { message ->
            return@map asObject(message, CheckIOLog::class)
        }
    }

    /**
     * userId and options go out as two positional params in that order, and the reply is parsed as
     * a paged CheckIOLogResult object.
     */
    fun syncLogs(userId: String, options: Map<String, Any>): Single<CheckIOLogResult> {
        return socketManager.send(
            SocketMessageRequest(CheckIOEndpoint.GET_LOGS)
                .params(userId, options)
        )
            .map { message ->
                return@map asObject(message, CheckIOLogResult::class)
            }
    }

    /**
     * This overload sends no params and parses the reply as a wrapped result object.
     */
    fun getDirectReportUsers(): Single<CheckIODirectReportUsersResult> {
        return socketManager.send(SocketMessageRequest(CheckIOEndpoint.GET_DIRECT_REPORTS))
            .map { message ->
                return@map asObject(message, CheckIODirectReportUsersResult::class)
            }
    }

    /**
     * Same endpoint as the no-argument overload, but it sends a pagination option built from skip
     * and parses arrayResult as a bare array instead of a result object.
     */
    fun getDirectReportUsers(skip: Int): Single<Array<CheckIODirectReportUser>> {
        return socketManager.send(
            SocketMessageRequest(CheckIOEndpoint.GET_DIRECT_REPORTS)
                .params(CheckIOPaginationOptionRequest(skip))
        )
            .map { message ->
                return@map asArray(message, Array<CheckIODirectReportUser>::class)
            }
    }

    /**
     * The id is wrapped in a one-element array. If the reply has success false, the exception
     * thrown in doOnSuccess reaches subscribers as onError rather than as a value.
     */
    fun deleteDirectReportUser(userId: String): Single<CheckIOSuccessResult> {
        return socketManager.send(
            SocketMessageRequest(CheckIOEndpoint.DELETE_DIRECT_REPORT)
                .params(arrayOf(userId))
        ).map {
            return@map asObject(it, CheckIOSuccessResult::class)
        }
            .doOnSuccess { throwExceptionOnDeletionFail(it.success, "Direct report user deletion fail") }
    }

    /**
     * Sends the session query with no params and parses one CheckIOLog. getSessionLog uses the
     * same endpoint with a session id.
     */
    fun getLatestSession(): Single<CheckIOLog> {
        return socketManager.send(SocketMessageRequest(CheckIOEndpoint.QUERY_SESSION))
            .map {
                return@map asObject(it, CheckIOLog::class)
            }
    }

    /**
     * Only the session id, wrapped in CheckIOSessionLogRequest, is placed in params; the reply is
     * read as an array of logs.
     */
    fun getSessionLog(sessionId: String, option: CheckIOPaginationOptionRequest = CheckIOPaginationOptionRequest()): Single<Array<CheckIOLog>> {
        return socketManager.send(SocketMessageRequest(CheckIOEndpoint.QUERY_SESSION)
           .params(CheckIOSessionLogRequest(sessionId))
        ).map {
            return@map asArray(it,Array<CheckIOLog>::class)
        }
    }

    fun getSettings(): Single<CheckIOSettings> {
        return socketManager.send(SocketMessageRequest(CheckIOEndpoint.GET_SETTINGS))
            .map { message ->
                return@map asObject(message, CheckIOSettings::class)
            }
    }

    /**
     * The id list is passed to params as a single argument.
     */
    fun setManagers(managerIds: List<String>): Single<CheckIOAddManagersResponse> {
        return socketManager.send(SocketMessageRequest(CheckIOEndpoint.ADD_MANAGERS).params(managerIds))
            .map { message ->
                return@map asObject(message, CheckIOAddManagersResponse::class)
            }
    }

    /**
     * Fetches one page of managers starting at offset skip and parses the reply as a bare array.
     */
    fun syncManagers(skip: Int): Single<Array<CheckIOManager>> {
        return socketManager.send(SocketMessageRequest(CheckIOEndpoint.GET_MANAGERS)
            .params(CheckIOPaginationOptionRequest(skip))
        ).map { message ->
            return@map asArray(message, Array<CheckIOManager>::class)
        }
    }

    /**
     * Unlike deleteDirectReportUser, the id is sent bare rather than inside an array. A false
     * success flag becomes an error with the message "Deletion request failed".
     */
    fun deleteManager(managerId: String): Single<CheckIOSuccessResult> {
        return socketManager.send(SocketMessageRequest(CheckIOEndpoint.DELETE_MANAGER).params(managerId))
            .map { message ->
                return@map asObject(message, CheckIOSuccessResult::class)
            }
            .doOnSuccess { throwExceptionOnDeletionFail(it.success, "Deletion request failed") }
    }

    
    /**
     * limit is the only param; the reply is parsed as a result object.
     */
    fun getNotifications(limit: Int): Single<CheckIONotificationResult> {
        return socketManager.send(SocketMessageRequest(CheckIOEndpoint.GET_NOTIFICATIONS).params(limit))
            .map { message ->
                return@map asObject(message, CheckIONotificationResult::class)
            }
    }

    /**
     * No params are sent. A reply with success false is turned into an error through the same
     * check the delete calls use.
     */
    fun markNotificationsAsRead(): Single<CheckIOSuccessResult> {
        return socketManager.send(SocketMessageRequest(CheckIOEndpoint.MARK_NOTIFICATIONS_READ))
            .map { message ->
                return@map asObject(message, CheckIOSuccessResult::class)

            }.doOnSuccess { throwExceptionOnDeletionFail(it.success, "Mark notifications as read failed") }
    }

    /**
     * Sends no params and parses the reply into a CheckIOHasUnreadNotification object.
     */
    fun hasUnReadNotifications(): Single<CheckIOHasUnreadNotification> {
        return socketManager.send(SocketMessageRequest(CheckIOEndpoint.HAS_UNREAD_NOTIFICATIONS))
            .map { message ->
                return@map asObject(message, CheckIOHasUnreadNotification::class)

            }
    }

    // Export reports
    fun directReportExport(userIds: List<String>,r: CheckIODirectReportsExportRequest): Single<CheckIOStatusResult> {
        // The user id list and the export request are sent in that order as two positional params.
        return socketManager.send(SocketMessageRequest(CheckIOEndpoint.EXPORT_REPORTS).params(userIds,r))
            .map { message ->
                return@map asObject(message, CheckIOStatusResult::class)

            }
    }



     /**
      * The params go out as longitude then latitude, the reverse of the argument order. For
      * example, lat 10.0 and lng 20.0 are sent as (20.0, 10.0).
      */
     fun nearbyOfficeLocations( lat:Double,lng:Double): Single<Array<CheckIONearbyLocation>> {
        return socketManager.send(SocketMessageRequest(CheckIOEndpoint.NEARBY_LOCATION).params(lng,lat))
            .map { data ->
                asArray(data,Array<CheckIONearbyLocation>::class)
            }
    }
    
    // Search office location 
    fun searchOfficeLocations( search:CheckIOOfficeLocationSearchRequest,option: CheckIOPaginationOptionRequest): Single<CheckIONearByLocationResponse> {
        // The search object and the pagination option are sent in that order, and the reply is
        // parsed as a response object rather than a bare array.
        return socketManager.send(SocketMessageRequest(CheckIOEndpoint.SEARCH_OFFICE_LOCATION).params(search,option))
            .map { data ->
                asObject(data,CheckIONearByLocationResponse::class)
            }
    }
    // Query all office locations
    fun getAllOfficeLocation( option: CheckIOPaginationOptionRequest): Single<CheckIONearByLocationResponse> {
        // Sends only the pagination option and parses the same response type as
        // searchOfficeLocations.
        return socketManager.send(SocketMessageRequest(CheckIOEndpoint.QUERY_OFFICE_LOCATION).params(option))
            .map { data ->
                asObject(data,CheckIONearByLocationResponse::class)
            }
    }
    /**
     * Logs the error object if one is present, otherwise the result, at error level under the
     * "CheckIn" tag. Parsing of jsonResult then runs in either case, so an error reply still goes
     * through fromJson. A new Gson is built for each call.
     */
    private fun <T : Any> asObject(message: SocketMessageData, clazz: KClass<T>): T {
        if (message.errorObject != null) Timber.tag("CheckIn").e(Gson().toJson(message.errorObject));
            else  Timber.tag("CheckIn").e(Gson().toJson(message.jsonResult()));
        return Gson().fromJson(message.jsonResult().toString(), clazz.java);
    }

    private fun <T : Any> asArray(message: SocketMessageData, clazz: KClass<T>): T {
                // Mirrors asObject, but logs and parses arrayResult. The caller passes the array
                // class, such as Array<CheckIOLog>::class, so Gson builds the whole array.
                if (message.errorObject != null) Timber.tag("CheckIn").e(Gson().toJson(message.errorObject)); else Timber.tag("CheckIn").e(Gson().toJson(message.arrayResult()));
        return Gson().fromJson(message.arrayResult().toString(), clazz.java);
    }

    private fun throwExceptionOnDeletionFail(success: Boolean, reason: String) {
        // Throws a plain Exception carrying the caller's message. Because every caller runs this
        // inside doOnSuccess, RxJava delivers it as onError.
        if (!success) throw Exception(reason)
    }
}
