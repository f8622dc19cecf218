/*
 * Renders a contact row in the card add-people picker as locked: dimmed, checked and not
 * clickable, with the creator badge shown only for the card's creator. setUpView tints the
 * checkbox once when the view is built, and render then applies the locked state each time a
 * contact is bound.
 */
package com.syvavia.card.renderer;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.core.widget.CompoundButtonCompat;

import butterknife.BindView;

import com.syvavia.contacts.renderer.ContactRenderer;
import com.syvavia.util.Colors;
import com.ekocustom.ascender.R;
import com.google.common.base.Objects;

public class AddPeopleDisabledRenderer extends ContactRenderer {

  @BindView(com.syvavia.eko.R.id.contact_layout) View parent;
  @BindView(R.id.contact_checkbox) protected CheckBox checkBox;
  @BindView(com.syvavia.eko.R.id.creator_view) View creatorView;

  private final String creatorId;

  public AddPeopleDisabledRenderer(String creatorId) {
    this.creatorId = creatorId;
  }

  @Override protected void setUpView(View rootView) {
    super.setUpView(rootView);
    // This inactive color becomes the unchecked tint; the checked tint is the action color.
    int color = getContext().getResources().getColor(com.syvavia.eko.R.color.inactive_color);
    setCheckBoxColor(checkBox, Colors.INSTANCE.action(), color);
  }

  /**
   * Left empty so tapping a locked row does nothing.
   */
  @Override public void onContactClick() {

  }

  @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    return inflater.inflate(com.syvavia.eko.R.layout.view_card_user_picker_item, parent, false);
  }

  @Override public void render() {
    super.render();

    parent.setAlpha(0.4f);
    checkBox.setChecked(true);
    checkBox.setEnabled(false);
    // Hides the action view inherited from ContactRenderer, so the row offers no per-contact
    // action.
    action.setVisibility(View.GONE);
    // Objects.equal handles nulls, so a null creatorId shows the badge only when the contact id is
    // also null.
    creatorView.setVisibility(Objects.equal(creatorId, getContent().get_id()) ? View.VISIBLE : View.GONE);
  }

  private void setCheckBoxColor(CheckBox checkBox, int checkedColor, int uncheckedColor) {
    // Order matters: ColorStateList picks the first matching state set, and the empty set matches
    // every state, so it has to come last.
    int[][] states = new int[][] {
        new int[] { android.R.attr.state_checked }, // checked
        new int[] {}                                // unchecked
    };
    int[] colors = new int[] { checkedColor, uncheckedColor };
    ColorStateList stateList = new ColorStateList(states, colors);
    CompoundButtonCompat.setButtonTintList(checkBox, stateList);
  }
}
