/*
 * Connects ChatListFooterRenderer's progress bar field and its onClick method to views found under
 * a source view when the binding is built. unbind clears both again. It may be called once; the
 * target being null marks a binding that is already cleared.
 */
package com.syvavia.presentation;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

/**
 * Binds the progress bar and the retry button's click that ChatListFooterRenderer declares with
 * ButterKnife annotations.
 */
public class ChatListFooterRenderer_ViewBinding implements Unbinder {
  private ChatListFooterRenderer target;

  private View viewRetry;

  @UiThread
  public ChatListFooterRenderer_ViewBinding(final ChatListFooterRenderer target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the layout lacks the view, instead of leaving the
    // field null.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.view_chatlist_footer_progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.view_chatlist_footer_btn_retry, "method 'onClick'");
    viewRetry = view;
    // ButterKnife's debouncing listener drops a click that follows another too closely, so a quick
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatListFooterRenderer target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;

    // Clearing the listener drops the view's reference to the target along with it.
    viewRetry.setOnClickListener(null);
    viewRetry = null;
  }
}
