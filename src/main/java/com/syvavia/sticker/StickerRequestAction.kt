/*
 * Maps the single sticker-pack RPC action to its request path string.
 */
package com.syvavia.sticker

import com.syvavia.Stream.requests.RPCAction

enum class StickerRequestAction(private val action: String) : RPCAction {
    GET_PACKS("v1/network.getStickerPacks");

    override fun getAction(): String = action

}
