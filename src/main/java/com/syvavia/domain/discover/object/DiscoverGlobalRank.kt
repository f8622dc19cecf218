/*
 * Mutable score and rank pair, both stored as strings, filled by ModelMapper from repository data.
 */
package com.syvavia.domain.discover.`object`

class DiscoverGlobalRank {
    var score: String = ""
    var rank: String = ""
}
