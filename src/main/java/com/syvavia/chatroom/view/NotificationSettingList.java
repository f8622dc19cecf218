/*
 * Chat-list view for notification settings. Thread clicks from its renderer are relayed to a
 * listener that can be set at any time, and callers can change the sort order, which makes the
 * presenter resubscribe and reload.
 */
package com.syvavia.chatroom.view;

import android.content.Context;
import android.util.AttributeSet;

import com.syvavia.Models.GroupDB;
import com.syvavia.chatroom.model.SortBy;
import com.syvavia.chatroom.model.Type;
import com.syvavia.chatroom.view.adapter.NotificationSettingListRendererBuilder;
import com.syvavia.common.renderer.BaseRendererBuilder;

public class NotificationSettingList extends ChatList {

  public interface OnClickListener {
    void onClick(GroupDB thread);
  }

  private OnClickListener onClickListener;

  public NotificationSettingList(Context context) {
    super(context);
  }

  public NotificationSettingList(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public NotificationSettingList(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public BaseRendererBuilder<GroupDB> getRendererBuilder() {
    // The renderer gets a fixed wrapper rather than the field, so a listener set after the builder
    // is created is still used, and clicks made before any listener is set are dropped.
    return new NotificationSettingListRendererBuilder(new OnClickListener() {
      @Override
      public void onClick(GroupDB thread) {
        if (onClickListener != null) {
          onClickListener.onClick(thread);
        }
      }
    });
  }

  private SortBy sortBy;

  public void setSortBy(SortBy sortBy) {
    // The new order is stored before the presenter is resubscribed and reloaded, so getSortBy
    // returns it from then on.
    this.sortBy = sortBy;
    presenter.subscribe();
    presenter.load();
  }

  @Override
  public SortBy getSortBy() {
    // Until setSortBy is called, or after null is passed, the list falls back to last-activity
    // order.
    return sortBy == null ? SortBy.LAST_ACTIVITY : sortBy;
  }

  @Override
  public Type getType() {
    return Type.NOTIFICATION_SETTING;
  }

  public void setOnClickListener(OnClickListener onClickListener) {
    this.onClickListener = onClickListener;
  }

}
