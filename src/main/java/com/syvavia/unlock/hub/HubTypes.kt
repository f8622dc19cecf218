/*
 * Maps hub kinds to integer codes: public is 0 and private is 1.
 */
package com.syvavia.unlock.hub

enum class HubTypes(var value : Int) {
    PUBLIC_HUB(0),
    PRIVATE_HUB(1);

    companion object {
        fun mapTypeByValue(value: Int): HubTypes {
            // Any other value, for example 5, falls back to PUBLIC_HUB.
            return if (value == PUBLIC_HUB.value) PUBLIC_HUB else if (value == PRIVATE_HUB.value) PRIVATE_HUB else PUBLIC_HUB
        }
    }
}
