/*
 * The compose bar's input modes; toggle and isAudioState read this value.
 */
package com.syvavia.presentation.chatroom.view.compose;

public enum ComposeViewLayoutState {
    TEXT,
    AUDIO
}
