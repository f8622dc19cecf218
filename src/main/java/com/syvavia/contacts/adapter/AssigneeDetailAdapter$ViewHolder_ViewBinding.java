/*
 * Looks up each view of an assignee row by id in the inflated item view and stores it in the
 * matching ViewHolder field, then releases them all on unbind. The ids come from several R
 * classes, so each one has to exist in the row layout. The typed lookups fail at bind time if a
 * view is missing or of a different type.
 */
package com.syvavia.contacts.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.ekocustom.ascender.R;

public class AssigneeDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AssigneeDetailAdapter.ViewHolder target;

  public AssigneeDetailAdapter$ViewHolder_ViewBinding(AssigneeDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The error text names the field, so a failed lookup points at the holder field whose view was
    // not found.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", AvatarView.class);
    target.statusIcon = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.ic_status, "field 'statusIcon'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.name, "field 'nameTextView'", TextView.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, com.syvavia.R.id.time, "field 'timeTextView'", TextView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, com.syvavia.eko.R.id.status, "field 'statusTextView'", TextView.class);
    // The container is fetched as a plain View with no type check, since only its click listener
    // is used.
    target.container = Utils.findRequiredView(source, com.syvavia.eko.R.id.item_recipient, "field 'container'");
  }

  @Override
  public void unbind() {
    AssigneeDetailAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.avatar = null;
    target.statusIcon = null;
    target.nameTextView = null;
    target.timeTextView = null;
    target.statusTextView = null;
    target.container = null;
  }
}
