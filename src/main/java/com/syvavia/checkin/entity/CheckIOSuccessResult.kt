/*
 * Carries a success flag that stays false unless set otherwise.
 */
package com.syvavia.checkin.entity

data class CheckIOSuccessResult(val success:Boolean = false)
