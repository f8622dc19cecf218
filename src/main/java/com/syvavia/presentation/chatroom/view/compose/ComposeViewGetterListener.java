/*
 * Lets a holder give other code access to its compose bar.
 */
package com.syvavia.presentation.chatroom.view.compose;

public interface ComposeViewGetterListener {
    ComposeView getComposeView();
}
