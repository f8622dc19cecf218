/*
 * Connects SmeInviteContactDialog's networkCodeTextView field to its view in an inflated layout,
 * and clears it on unbind. The constructor fails if the id is missing or names another view type.
 * unbind() is allowed once.
 */
package com.syvavia.contacts.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;

public class SmeInviteContactDialog_ViewBinding implements Unbinder {
  private SmeInviteContactDialog target;

  public SmeInviteContactDialog_ViewBinding(SmeInviteContactDialog target, View source) {
    this.target = target;

    target.networkCodeTextView = Utils.findRequiredViewAsType(source, R.id.sme_invite_contact_network_code_textview, "field 'networkCodeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SmeInviteContactDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind() fail the check above.
    this.target = null;

    target.networkCodeTextView = null;
  }
}
