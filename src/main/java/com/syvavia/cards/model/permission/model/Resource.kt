package com.syvavia.cards.model.permission.model

/**
 * What a permission grant is about, under the key that the grants config uses.
 */
enum class Resource(val apiKey: String) {
    CARD("card")
}
