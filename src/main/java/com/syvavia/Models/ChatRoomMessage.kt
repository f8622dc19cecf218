/*
 * Pairs a message with its user, which may be null.
 */
package com.syvavia.Models

class ChatRoomMessage(var message: MessageDB, var user: UserDB?)
