/*
 * Holds the optional date and title read from a birthday post's custom data.
 */
package com.syvavia.socialCloud

import org.joda.time.DateTime

data class BirthdayPostData(
    val date: DateTime?,
    val title: String,
)
