package com.syvavia.thread_

/**
 * Immutable pairing of a list of user ids with one name string.
 */
class TypeAlertStatus(val userIds: List<String>, val firstUserName: String)
