/*
 * Immutable holder for an action, a URL and an optional room, name and token.
 */
package com.syvavia.Models

class ConferenceData constructor(
    val action: String,
    val url: String,
    val room: String?,
    val name: String?,
    val token: String?
)
