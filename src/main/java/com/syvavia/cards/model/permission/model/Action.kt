package com.syvavia.cards.model.permission.model

/**
 * What a grant allows on a resource, under the key that the grants config uses.
 */
enum class Action(val apiKey: String) {
    READ("read"),
    UPDATE("update")
}
