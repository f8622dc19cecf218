package com.syvavia.chatv2.model

/**
 * The options of a thread list request (ListThreadLegacyUC): the page, how many preview images
 * each thread brings, and whether archived threads are listed.
 */
class ThreadOptionParameter {
    var skip: Int = 0
    var limit: Int = 0
    var imageLength: Int = 0
    var isArchived: Boolean = false
}
