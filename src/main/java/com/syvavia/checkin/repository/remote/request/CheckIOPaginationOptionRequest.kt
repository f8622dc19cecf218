/*
 * Holds a mutable skip offset for pagination, starting at 0.
 */
package com.syvavia.checkin.repository.remote.request

data class CheckIOPaginationOptionRequest(
    var skip: Int = 0
)
