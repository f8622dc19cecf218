/*
 * Commendation point totals kept as strings, both empty by default.
 */
package com.syvavia.domain.commendation.`object`

class CommendationStatus {
    var totalPoints = ""
    var redeemablePoints = ""
}
