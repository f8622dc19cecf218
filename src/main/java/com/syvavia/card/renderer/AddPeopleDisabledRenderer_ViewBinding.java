/*
 * Binds the views of AddPeopleDisabledRenderer after the ContactRenderer binding has run, looking
 * up each required view in the inflated row and storing it in the renderer's fields; unbind clears
 * them before delegating to the parent.
 */
package com.syvavia.card.renderer;

import android.view.View;
import android.widget.CheckBox;

import butterknife.internal.Utils;

import com.syvavia.contacts.renderer.ContactRenderer_ViewBinding;
import com.ekocustom.ascender.R;

public class AddPeopleDisabledRenderer_ViewBinding extends ContactRenderer_ViewBinding {
  private AddPeopleDisabledRenderer target;

  public AddPeopleDisabledRenderer_ViewBinding(AddPeopleDisabledRenderer target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredView throws if an id is absent from the row layout, so the layout must contain
    // all three ids.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.contact_checkbox, "field 'checkBox'", CheckBox.class);
    target.parent = Utils.findRequiredView(source, com.syvavia.eko.R.id.contact_layout, "field 'parent'");
    target.creatorView = Utils.findRequiredView(source, com.syvavia.eko.R.id.creator_view, "field 'creatorView'");
  }

  @Override
  public void unbind() {
    AddPeopleDisabledRenderer target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.checkBox = null;
    target.parent = null;
    target.creatorView = null;

    super.unbind();
  }
}
