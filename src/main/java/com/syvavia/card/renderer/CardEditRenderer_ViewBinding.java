/*
 * Binds the two checkbox icons of CardEditRenderer on top of the CardRenderer binding and routes
 * clicks on the checkbox area to onCheckboxClick; unbind removes the listener and clears the
 * fields before the parent unbinds.
 */
package com.syvavia.card.renderer;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ekocustom.ascender.R;

public class CardEditRenderer_ViewBinding extends CardRenderer_ViewBinding {
  private CardEditRenderer target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View view7f0a02a3;

  public CardEditRenderer_ViewBinding(final CardEditRenderer target, View source) {
    super(target, source);

    this.target = target;

    target.checkedCheckboxIcon = Utils.findRequiredViewAsType(source, R.id.card_checked_checkbox_view, "field 'checkedCheckboxIcon'", ImageView.class);
    target.uncheckedCheckboxIcon = Utils.findRequiredViewAsType(source, R.id.card_unchecked_checkbox_view, "field 'uncheckedCheckboxIcon'", ImageView.class);
    view7f0a02a3 = Utils.findRequiredView(source, com.syvavia.eko.R.id.card_checkbox_view, "method 'onCheckboxClick'");
    // DebouncingOnClickListener drops repeated clicks fired in quick succession, so one tap gives
    // one selection event.
    view7f0a02a3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckboxClick();
      }
    });
  }

  @Override
  public void unbind() {
    CardEditRenderer target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.checkedCheckboxIcon = null;
    target.uncheckedCheckboxIcon = null;

    // Detaching the listener stops later clicks from reaching a renderer whose bindings are
    // cleared.
    view7f0a02a3.setOnClickListener(null);
    view7f0a02a3 = null;

    super.unbind();
  }
}
