package com.syvavia.ekosdk

/**
 * An object that users can flag for review.
 */
interface FlaggedEkoObject {
    fun isFlaggedByMe(): Boolean
}
