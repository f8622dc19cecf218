/*
 * Values merged by GroupMarkReadController; only DONE ends its stream.
 */
package com.syvavia.recents.model

enum class GroupMarkReadStatus {
    DELAYED,
    DONE
}
