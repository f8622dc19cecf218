/*
 * Binds the ChatRoom fields for the recycler view, forward button, scroll-down button, voice
 * visualizer and empty message view, and routes forward button clicks to onForwardClicked. It
 * keeps the forward button so unbind can detach its listener. Each instance unbinds only once.
 */
package com.syvavia.chatroom.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.thread_.view.AudioVisualizer;

public class ChatRoom_ViewBinding implements Unbinder {
  private ChatRoom target;

  /**
   * Kept so unbind can remove the click listener it set on this view.
   */
  private View forwardButtonView;

  public ChatRoom_ViewBinding(ChatRoom target) {
    this(target, target);
  }

  public ChatRoom_ViewBinding(final ChatRoom target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.view_chat_room_recycler_view, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView is used first instead of a typed lookup so the same view serves as both the
    // field and the click source, after a cast to TextView.
    View view = Utils.findRequiredView(source, R.id.view_chat_room_forward_button, "field 'forwardButton' and method 'onForwardClicked'");
    target.forwardButton = Utils.castView(view, R.id.view_chat_room_forward_button, "field 'forwardButton'", TextView.class);
    forwardButtonView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes right after another one,
    // so a quick double tap calls onForwardClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForwardClicked();
      }
    });
    target.scrollDownButton = Utils.findRequiredViewAsType(source, R.id.view_chat_room_scroll_down_button, "field 'scrollDownButton'", ScrollDown.class);
    target.voiceVisualizer = Utils.findRequiredViewAsType(source, R.id.view_chat_room_voice_visualizer, "field 'voiceVisualizer'", AudioVisualizer.class);
    target.emptyMessageView = Utils.findRequiredViewAsType(source, R.id.empty_meesage_view, "field 'emptyMessageView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChatRoom target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.forwardButton = null;
    target.scrollDownButton = null;
    target.voiceVisualizer = null;
    target.emptyMessageView = null;

    // Removing the listener drops the reference from the button back to target.
    forwardButtonView.setOnClickListener(null);
    forwardButtonView = null;
  }
}
