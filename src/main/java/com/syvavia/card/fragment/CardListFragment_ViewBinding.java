/*
 * Connects CardListFragment's create-card button and empty-state view to its click methods. Both
 * views are kept so unbind can remove their listeners, and the target field guards against
 * unbinding twice.
 */
package com.syvavia.card.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ekocustom.ascender.R;

public final class CardListFragment_ViewBinding implements Unbinder {
  private CardListFragment target;

  private View createCardButton;

  private View emptyStateView;

  public CardListFragment_ViewBinding(final CardListFragment target, View source) {
    this.target = target;

    View view;
    // The description names the handler and appears in the error thrown when the layout lacks this
    // view.
    view = Utils.findRequiredView(source, R.id.button_create_card, "method 'onCreateCardClick'");
    createCardButton = view;
    // The debouncing listener drops rapid repeat clicks, so one tap does not call
    // onCreateCardClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateCardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_empty_state_view, "method 'onEmptyStateClick'");
    emptyStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmptyStateClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners releases the anonymous classes that capture target, so the views no
    // longer hold the fragment.
    createCardButton.setOnClickListener(null);
    createCardButton = null;
    emptyStateView.setOnClickListener(null);
    emptyStateView = null;
  }
}
