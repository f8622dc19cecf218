/*
 * Declares the action kinds check_in_2, check_out_2 and update.
 */
package com.syvavia.checkin.entity

enum class CheckIOAction {
    check_in_2,
    check_out_2,
    update
}
