/*
 * Contract for anything that reports target chat choices to an OnTargetChatClickListener.
 */
package com.syvavia.messageforwarding.model

interface TargetChat {

    fun setOnTargetChatClickListener(listener: OnTargetChatClickListener)

}
