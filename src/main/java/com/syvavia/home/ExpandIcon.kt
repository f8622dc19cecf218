/*
 * Lists the two values that the presenter's observeExpandIcon stream emits.
 */
package com.syvavia.home

enum class ExpandIcon {
    ARROW, REDDOT
}
