/*
 * Methods ScrollDown implements on top of BaseView.
 */
package com.syvavia.chatroom.view;

import com.syvavia.common.view.BaseView;

public interface ScrollDownView extends BaseView {
  void inflateView();
  boolean isShow();
  void notifyNewMessage();
  void smoothScrollToLastMessage();
}
