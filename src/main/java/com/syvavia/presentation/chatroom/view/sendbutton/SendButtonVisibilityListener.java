/*
 * Callback reporting a send button's active state and visibility changes.
 */
package com.syvavia.presentation.chatroom.view.sendbutton;

public interface SendButtonVisibilityListener {

    void onSendButtonActive(boolean active);

    void onSendButtonVisibilityChanged(int visibility);
}
