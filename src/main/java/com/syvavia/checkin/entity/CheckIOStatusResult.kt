/*
 * Carries a single status string that defaults to empty when absent.
 */
package com.syvavia.checkin.entity

data class CheckIOStatusResult(val status:String = "")
