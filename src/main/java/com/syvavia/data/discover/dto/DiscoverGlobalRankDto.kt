/*
 * Mutable holder of a rank and a score, both kept as strings that default to empty.
 */
package com.syvavia.data.discover.dto

@Suppress("MemberVisibilityCanBePrivate")
class DiscoverGlobalRankDto {

    var rank: String = ""
    var score: String = ""
}
