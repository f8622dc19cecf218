package com.syvavia.cards.model.permission.model

/**
 * Whose resource a grant covers: "own" is the user's own; a grant on "any" covers the own too.
 */
enum class Possession(val apiKey: String) {
    OWN("own"),
    ANY("any")
}
