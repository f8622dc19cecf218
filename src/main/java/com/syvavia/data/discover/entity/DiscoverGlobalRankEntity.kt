/*
 * Rank and score strings that DiscoverRepositoryImpl fills from the remote value by matching
 * property names.
 */
package com.syvavia.data.discover.entity

class DiscoverGlobalRankEntity {

    var rank: String = ""
    var score: String = ""
}
