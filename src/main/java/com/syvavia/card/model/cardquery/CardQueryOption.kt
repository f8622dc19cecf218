package com.syvavia.card.model.cardquery

/**
 * What a card list asks for: the names of its CardQueryFilter and CardQuerySort, archived or
 * active cards, the group it is limited to (null for all groups) and the page to fetch.
 */
class CardQueryOption(
    val filter: String,
    val sort: String,
    val isArchived: Boolean,
    val groupId: String?,
    val skip: Int,
    val limit: Int
)
