/*
 * A single callback that runs when a reply-to element is clicked.
 */
package com.syvavia.thread_.model;

public interface ReplyToOnClickListener {
  void onReplyToClicked();
}
