package com.syvavia.card.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvavia.eko.Activities.BaseActivity_ViewBinding;

/**
 * Wires the create button of activity_card to onCreateCardClick, after the base bindings. The
 * layout's create button is button_create_card (the button CardBasedActivity shows and hides); it
 * holds no btn_create_card.
 */
public class CardExplicitSaveActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CardExplicitSaveActivity target;

  private View createCardView;

  public CardExplicitSaveActivity_ViewBinding(CardExplicitSaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardExplicitSaveActivity_ViewBinding(final CardExplicitSaveActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, com.ekocustom.ascender.R.id.button_create_card, "method 'onCreateCardClick'");
    createCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateCardClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    createCardView.setOnClickListener(null);
    createCardView = null;

    super.unbind();
  }
}
