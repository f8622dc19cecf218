/*
 * Identifies one session's logs, paged by skip with a default limit of 30.
 */
package com.syvavia.checkin.repository.remote.request

data class CheckIOSessionLogRequest(val sessionId: String, var skip: Int = 0, var limit: Int = 30)
