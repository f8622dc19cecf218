/*
 * Callback receiving a chosen target chat's id, name, optional type and result type.
 */
package com.syvavia.messageforwarding.model

interface OnTargetChatClickListener {

    fun onTargetChatClick(id: String, name: String, type: String?, resultType: String)

}
