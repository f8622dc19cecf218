/*
 * Holds only the previous and next page tokens, both empty by default.
 */
package com.syvavia.checkin.entity

data class CheckIOLogsPageToken(
    val previousToken: String = CheckIOFieldValue.EMPTY,
    val nextToken: String = CheckIOFieldValue.EMPTY
)
