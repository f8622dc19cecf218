/*
 * Holds one page of group users together with the overall match count.
 */
package com.syvavia.search.dataclass

import com.syvavia.Models.GroupUserDB

data class SearchGroupUserData(
        val totalMatching: Int,
        val groupUserDB: List<GroupUserDB>
)
