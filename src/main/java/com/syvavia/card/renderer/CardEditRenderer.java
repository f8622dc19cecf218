/*
 * Renders a card row in edit mode on top of CardRenderer: after the base render it shows the
 * checked or unchecked icon from the card's selected flag, tints the checked icon with the action
 * color, shows the checkbox area, hides the pin controls and turns off swiping. A tap on the
 * checkbox reports the card id through the callback.
 */
package com.syvavia.card.renderer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvavia.colorizer.ColorType;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.workflow.presentation.util.ViewVisibilitys;
import com.ekocustom.ascender.R;

public class CardEditRenderer extends CardRenderer {

  @BindView(R.id.card_checked_checkbox_view) ImageView checkedCheckboxIcon;
  @BindView(R.id.card_unchecked_checkbox_view) ImageView uncheckedCheckboxIcon;

  public CardEditRenderer(FragmentManager fragmentManager, boolean isCardsInChat, CardItemCallback cardItemCallback) {
    super(fragmentManager, isCardsInChat, cardItemCallback);
  }

  @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(com.syvavia.eko.R.layout.card_edit_recylcerview_item, parent, false);
  }

  @Override public void render() {
    super.render();
    // Runs after super.render so these settings override whatever the base renderer set for the
    // pin views, checkbox and swipe.
    presentSelection();
    presentCheckBoxView();
    disablePinSection();
  }

  @OnClick(com.syvavia.eko.R.id.card_checkbox_view) protected void onCheckboxClick() {
    // With no callback, taps are ignored. The renderer does not flip the selected flag itself, so
    // the icon changes only after the content is updated and rendered again.
    if (cardItemCallback != null) {
      cardItemCallback.onCardSelected(getContent().get_id());
    }
  }

  private void presentSelection() {
    checkedCheckboxIcon.setVisibility(ViewVisibilitys.fromBoolean(getContent().isSelected()));
    uncheckedCheckboxIcon.setVisibility(ViewVisibilitys.fromBoolean(!getContent().isSelected()));
  }

  private void presentCheckBoxView() {
    Colorizer.apply(ColorType.ACTION_COLOR)
        .toColorFilter()
        .on(checkedCheckboxIcon);

    checkboxView.setVisibility(View.VISIBLE);
  }

  private void disablePinSection() {
    pinTopView.setVisibility(View.GONE);
    pinnedTopView.setVisibility(View.GONE);
    pinnedBottomView.setVisibility(View.GONE);
    swipeLayout.setSwipeEnabled(false);
  }
}
