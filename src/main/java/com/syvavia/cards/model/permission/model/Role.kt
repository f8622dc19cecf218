package com.syvavia.cards.model.permission.model

/**
 * A user's role on a card, as the card's "role" field names it.
 */
enum class Role(val apiKey: String) {
    EDITOR("editor")
}
