/*
 * Holds the total and redeemable point counts as unparsed text.
 */
package com.syvavia.data.commendation.entity

class CommendationStatusEntity {
    var totalPoints: String = ""
    var redeemablePoints: String = ""
}
