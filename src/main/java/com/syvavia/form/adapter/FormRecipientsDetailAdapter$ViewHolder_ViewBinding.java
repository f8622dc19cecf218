/*
 * Looks up each required child view of a recipient row by id and stores it, cast to its declared
 * type, in the matching field of a FormRecipientsDetailAdapter.ViewHolder, then clears those same
 * fields on unbind. The constructor fills every field before the holder reads any of them, and
 * unbind may run only once afterward.
 */
package com.syvavia.form.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

/**
 * Holds the bound holder so that unbind can find the fields to clear.
 */
public class FormRecipientsDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by the first unbind, which is how a second unbind is
   * detected.
   */
  private FormRecipientsDetailAdapter.ViewHolder target;

  public FormRecipientsDetailAdapter$ViewHolder_ViewBinding(FormRecipientsDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted field name is what that error message reports.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The time and avatar ids come from different resource classes than the other ids, so renaming
    // either id in the layout means changing the resource class used here as well.
    target.time = Utils.findRequiredViewAsType(source, com.syvavia.R.id.time, "field 'time'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.avatar = Utils.findRequiredViewAsType(source, com.ekocustom.ascender.R.id.avatar, "field 'avatar'", AvatarView.class);
    target.icStatus = Utils.findRequiredViewAsType(source, R.id.ic_status, "field 'icStatus'", ImageView.class);
    // itemRecipient is bound as a plain View, so no type check is made for it.
    target.itemRecipient = Utils.findRequiredView(source, R.id.item_recipient, "field 'itemRecipient'");
    target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", ImageView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.date_time, "field 'dateTime'", TextView.class);
    target.responseDateContainer = Utils.findRequiredViewAsType(source, R.id.response_date_container, "field 'responseDateContainer'", LinearLayout.class);
    target.overDueContainer = Utils.findRequiredViewAsType(source, R.id.over_due_container, "field 'overDueContainer'", LinearLayout.class);
    target.icCalendar = Utils.findRequiredViewAsType(source, R.id.ic_calendar, "field 'icCalendar'", ImageView.class);
    target.overdue = Utils.findRequiredViewAsType(source, R.id.overdue_txt, "field 'overdue'", TextView.class);
  }

  @Override
  public void unbind() {
    FormRecipientsDetailAdapter.ViewHolder target = this.target;
    // A second unbind throws, so each binding can be released exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.name = null;
    target.time = null;
    target.position = null;
    target.status = null;
    target.reason = null;
    target.avatar = null;
    target.icStatus = null;
    target.itemRecipient = null;
    target.signature = null;
    target.dateTime = null;
    target.responseDateContainer = null;
    target.overDueContainer = null;
    target.icCalendar = null;
    target.overdue = null;
  }
}
