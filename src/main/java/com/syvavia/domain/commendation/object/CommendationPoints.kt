/*
 * Holds commendation points as a string-keyed map, empty by default.
 */
package com.syvavia.domain.commendation.`object`

import java.util.HashMap

class CommendationPoints {
    var data: Map<String, Any> = HashMap()
}
