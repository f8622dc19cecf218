/*
 * Binds CardCommentFragment's chat room and loading view on top of the views
 * CommentFragment_ViewBinding binds. unbind clears these two fields first, then lets the
 * superclass clear its own.
 */
package com.syvavia.card.fragment;

import android.view.View;

import butterknife.internal.Utils;

import com.syvavia.eko.Fragments.CommentFragment_ViewBinding;
import com.syvavia.eko.R;
import com.syvavia.form.views.CommentChatRoomView;

public class CardCommentFragment_ViewBinding extends CommentFragment_ViewBinding {
  private CardCommentFragment target;

  public CardCommentFragment_ViewBinding(CardCommentFragment target, View source) {
    // The superclass binds the inherited CommentFragment views before this class binds its own.
    super(target, source);

    this.target = target;

    target.chatRoom = Utils.findRequiredViewAsType(source, R.id.chat_room, "field 'chatRoom'", CommentChatRoomView.class);
    target.loadingView = Utils.findRequiredView(source, R.id.card_comment_loading_view, "field 'loadingView'");
  }

  @Override
  public void unbind() {
    CardCommentFragment target = this.target;
    // The first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatRoom = null;
    target.loadingView = null;

    super.unbind();
  }
}
