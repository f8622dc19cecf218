/*
 * Binds the header TextView of a contact header holder by id when it is created and clears it on
 * unbind. A missing or wrongly typed header view fails at bind time.
 */
package com.syvavia.contacts.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class ContactRendererAdapter$ContactViewHolder_ViewBinding implements Unbinder {
  private ContactRendererAdapter.ContactViewHolder target;

  public ContactRendererAdapter$ContactViewHolder_ViewBinding(
      ContactRendererAdapter.ContactViewHolder target, View source) {
    this.target = target;

    target.header = Utils.findRequiredViewAsType(source, R.id.header_textview, "field 'header'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactRendererAdapter.ContactViewHolder target = this.target;
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
  }
}
