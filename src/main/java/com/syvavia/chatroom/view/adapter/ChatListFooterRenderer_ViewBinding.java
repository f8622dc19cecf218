/*
 * Extends the group row binding: the superclass binds its views first, then this binding finds the
 * footer's progress bar and hooks the row's click to target.onClick. unbind undoes this in reverse
 * order and may run only once.
 */
package com.syvavia.chatroom.view.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.recents.renderer.common.GroupRenderer_ViewBinding;

/**
 * Binds the progress bar and the row click that ChatListFooterRenderer declares with ButterKnife
 * annotations.
 */
public class ChatListFooterRenderer_ViewBinding extends GroupRenderer_ViewBinding {
  private ChatListFooterRenderer target;

  private View viewListItem;

  @UiThread
  public ChatListFooterRenderer_ViewBinding(final ChatListFooterRenderer target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws when the layout lacks this id or the view is not a ProgressBar; the quoted text names
    // the field in that error.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.view_chatlist_footer_progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.list_item, "method 'onClick'");
    viewListItem = view;
    // The debouncing listener ignores repeat clicks arriving in quick succession, so one tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChatListFooterRenderer target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;

    // Removing the listener drops its reference to the target.
    viewListItem.setOnClickListener(null);
    viewListItem = null;

    // Superclass bindings are cleared last, after this class's.
    super.unbind();
  }
}
