/*
 * Callbacks for choosing a message as the reply target and for clearing that choice.
 */
package com.syvavia.thread_.model;

import com.syvavia.Models.MessageDB;
import com.syvavia.Models.ReplyTo;

public interface ReplyToListener {
  @Deprecated
  ReplyTo getReplyTo();

  void onReplyToRequested(MessageDB messageDB);

  void onReplyToReset();
}
