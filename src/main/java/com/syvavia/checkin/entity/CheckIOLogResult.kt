/*
 * One page of CheckIOLog entries with tokens for the previous and next pages; all fields default
 * empty.
 */
package com.syvavia.checkin.entity

import com.syvavia.checkin.repository.local.entity.CheckIOLog

data class CheckIOLogResult(
    val previousToken: String = CheckIOFieldValue.EMPTY,
    val nextToken: String = CheckIOFieldValue.EMPTY,
    val data: List<CheckIOLog> = emptyList()
)
