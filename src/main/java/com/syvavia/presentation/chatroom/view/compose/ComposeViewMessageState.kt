/*
 * Two kinds of message the compose bar can hold: text or sticker.
 */
package com.syvavia.presentation.chatroom.view.compose

enum class ComposeViewMessageState {
    Text, Sticker
}
