/*
 * Tells check-ins shared with the user apart from those the user shares.
 */
package com.syvavia.checkin.entity

enum class CheckInShareType {
    SHARED_WITH_ME, MY_SHARING
}
