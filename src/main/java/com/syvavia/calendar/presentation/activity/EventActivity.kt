package com.syvavia.calendar.presentation.activity

/**
 * Pattern for java.text.SimpleDateFormat style formatting, for example "Mon, Jan 05, 2024".
 */
private const val DATE_FORMAT = "EEE, MMM dd, yyyy"
private const val TIME_FORMAT = "hh:mm aa"
