package com.syvavia.cards.extensions.deprecated

/**
 * Holds the host program's CardClient for the card screens; the program's start calls init.
 */
object CardApp {

    lateinit var client: CardClient
        private set

    fun init(client: CardClient) {
        this.client = client
    }
}
