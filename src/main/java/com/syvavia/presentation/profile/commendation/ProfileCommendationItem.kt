/*
 * Mutable holder for one commendation type's name, image URL and points, all kept as strings.
 */
package com.syvavia.presentation.profile.commendation

class ProfileCommendationItem {
    var typeName: String = ""
    var typeImageUrl: String = ""
    var points: String = ""
}
