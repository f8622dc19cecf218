/*
 * Pairs a required user id with a nullable lastSeen string.
 */
package com.syvavia.Models

class UpdateLastSeenRequest(
    var userId: String,
    var lastSeen: String?
)
