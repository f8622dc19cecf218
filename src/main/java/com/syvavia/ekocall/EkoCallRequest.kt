/*
 * Holds the phone number and the two ids that EkoCall places into the link's path and query.
 */
package com.syvavia.ekocall

data class EkoCallRequest(
    val phoneNumber: String,
    val callerId: String,
    val calleeId: String
)
