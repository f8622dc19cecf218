/*
 * Holds a commendation points record as a map from key to value.
 */
package com.syvavia.data.commendation.entity

class CommendationPointsEntity {
    var data: Map<String, Any> = HashMap<String, Any>()
}
