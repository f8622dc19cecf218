/*
 * Values merged by GroupPinUnpinController; only DONE ends its stream.
 */
package com.syvavia.recents.model

enum class GroupPinStatus {
    DELAYED,
    DONE
}
