package com.syvavia.cards.extensions.deprecated

/**
 * A user as the card screens show one.
 */
interface CardContact {
    fun get_id(): String
    fun getAvatar(): String?
    fun getEmail(): String?
    fun getFirstname(): String?
    fun getLastname(): String?
    fun getPosition(): String?
}
