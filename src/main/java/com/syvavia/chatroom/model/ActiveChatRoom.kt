package com.syvavia.chatroom.model

/**
 * Process-wide mutable state with no synchronization.
 */
object ActiveChatRoom {

  /**
   * It holds the threadId of the chat room the user is currently in.
   */
  var threadId: String? = null
}
