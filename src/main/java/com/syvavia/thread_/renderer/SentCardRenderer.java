/*
 * Renders a sent card message as a theme-tinted bubble showing the card title from the message
 * meta, and passes bubble clicks and long presses to the message listener. The due-date view is
 * always hidden here.
 */
package com.syvavia.thread_.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.syvavia.Models.MessageDB;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ColorFilters;
import com.syvavia.thread_.renderer.common.SentMessageRenderer;

public class SentCardRenderer extends SentMessageRenderer {

  @BindView(R.id.bubble) RelativeLayout bubble;
  @BindView(R.id.file_name) TextView title;
  @BindView(R.id.file_size) TextView dueDate;

  @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(R.layout.message_card_me, parent, false);
  }

  @Override public void render() {
    super.render();
    renderBubble(getContent().getMessage());
    renderCard(getContent().getMessage());
  }

  private void renderCard(final MessageDB content) {
    // Clears any background left on the title from earlier use, because rows are reused.
    title.setBackgroundResource(0);

    // Without meta the title is emptied, so a recycled row does not show a previous card's title.
    if (content.getMeta() != null) {
      title.setText(content.getMeta().getCardTitle());
    } else {
      title.setText("");
    }

    dueDate.setVisibility(View.GONE);
  }

  private void renderBubble(final MessageDB content) {
    // The tailed bubble is used when sender info is shown and the plain one otherwise; both are
    // tinted with the theme color.
    if (showingSenderInfo(content)) {
      bubble.setBackgroundResource(R.drawable.message_bubble_me_tail);
    } else {
      bubble.setBackgroundResource(R.drawable.message_bubble_me);
    }

    bubble.getBackground().setColorFilter(ColorFilters.ThemeColor());
  }

  /**
   * A handled long press is consumed, so no click follows it on release.
   */
  @OnLongClick(R.id.bubble) boolean onLongClick() {
    if (messageListener != null) {
      messageListener.onLongClick(getContent().getMessage());
      return true;
    }

    return false;
  }

  /**
   * Clicks are passed on whatever the sync state; with no listener set they do nothing.
   */
  @OnClick(R.id.bubble) void onClick() {
    if (messageListener != null) {
      messageListener.onClick(getContent().getMessage());
    }
  }
}
