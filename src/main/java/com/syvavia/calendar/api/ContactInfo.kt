/*
 * Holds a contact's display name and image URL, plus a fallback name and color.
 */
package com.syvavia.calendar.api

data class ContactInfo(
    val displayName: String,
    val displayImageUrl: String,
    val fallbackName: String,
    val fallbackColor: Int
)
