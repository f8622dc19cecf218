/*
 * Renders a sent conference message: the message text, a join label taken from the meta title, and
 * a theme-tinted bubble whose shape depends on whether sender info is shown. Clicking the bubble
 * passes the message to the listener when one is set.
 */
package com.syvavia.thread_.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.Models.MessageDB;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ColorFilters;
import com.syvavia.thread_.renderer.common.SentMessageRenderer;

public class SentConferenceRenderer extends SentMessageRenderer {

  @BindView(R.id.bubble) RelativeLayout bubble;
  @BindView(com.syvavia.R.id.text) TextView text;
  @BindView(R.id.join) TextView join;

  @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(R.layout.message_conference_me, parent, false);
  }

  @Override public void render() {
    super.render();
    renderText(getContent().getMessage());
    renderBubble(getContent().getMessage());
  }

  /**
   * The join label reads the meta title directly, so this message type needs meta to be present.
   */
  private void renderText(final MessageDB content) {
    text.setText(content.getData());
    join.setText(content.getMeta().getTitle());
  }

  private void renderBubble(final MessageDB content) {
    if (showingSenderInfo(content)) {
      bubble.setBackgroundResource(R.drawable.message_bubble_me_tail);
    } else {
      bubble.setBackgroundResource(R.drawable.message_bubble_me);
    }

    bubble.getBackground().setColorFilter(ColorFilters.ThemeColor());
  }

  /**
   * The click is passed on with no sync-state or selection check.
   */
  @OnClick(R.id.bubble) void onClick() {
    if (messageListener != null) {
      messageListener.onClick(getContent().getMessage());
    }
  }
}
