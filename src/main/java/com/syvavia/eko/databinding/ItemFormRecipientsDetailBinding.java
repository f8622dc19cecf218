/*
 * Binds the item_form_recipients_detail layout, exposing thirteen typed children under a
 * LinearLayout root: text fields, icons, a signature image and three nested LinearLayout
 * containers. inflate creates the tree, optionally adds it to a parent, and calls bind. bind
 * resolves each child by id in alphabetical field order, then builds the binding. Any absent child
 * stops the process with an error naming it. Every field is final and non-null once construction
 * succeeds.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ItemFormRecipientsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView icCalendar;

  /**
   * itemRecipient is found by id under the root, separately from rootView. findViewById also
   * matches the root itself, so both could refer to the same LinearLayout if the root carries this
   * id.
   */
  @NonNull
  public final LinearLayout itemRecipient;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout overDueContainer;

  @NonNull
  public final ImageView overdueIcon;

  @NonNull
  public final TextView overdueTxt;

  @NonNull
  public final TextView position;

  @NonNull
  public final TextView reason;

  @NonNull
  public final LinearLayout responseDateContainer;

  @NonNull
  public final ImageView signature;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  /**
   * The parameter order must match the order of the bind arguments. Several parameters share the
   * type TextView or ImageView, so a swapped argument would still compile.
   */
  private ItemFormRecipientsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dateTime, @NonNull ImageView icCalendar,
      @NonNull LinearLayout itemRecipient, @NonNull TextView name,
      @NonNull LinearLayout overDueContainer, @NonNull ImageView overdueIcon,
      @NonNull TextView overdueTxt, @NonNull TextView position, @NonNull TextView reason,
      @NonNull LinearLayout responseDateContainer, @NonNull ImageView signature,
      @NonNull TextView status, @NonNull TextView time) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.icCalendar = icCalendar;
    this.itemRecipient = itemRecipient;
    this.name = name;
    this.overDueContainer = overDueContainer;
    this.overdueIcon = overdueIcon;
    this.overdueTxt = overdueTxt;
    this.position = position;
    this.reason = reason;
    this.responseDateContainer = responseDateContainer;
    this.signature = signature;
    this.status = status;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormRecipientsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormRecipientsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is left to the explicit check that
    // follows.
    View root = inflater.inflate(R.layout.item_form_recipients_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormRecipientsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Thirteen lookups run in sequence, each setting id first. For example, if date_time through
    // position are found but reason is missing, the block exits after the ninth lookup with id
    // equal to R.id.reason. The last four views are never searched.
    missingId: {
      // date_time is the first lookup, so a root missing every child reports date_time.
      id = R.id.date_time;
      TextView dateTime = rootView.findViewById(R.id.date_time);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.ic_calendar;
      ImageView icCalendar = rootView.findViewById(R.id.ic_calendar);
      if (icCalendar == null) {
        break missingId;
      }

      id = R.id.item_recipient;
      LinearLayout itemRecipient = rootView.findViewById(R.id.item_recipient);
      if (itemRecipient == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.over_due_container;
      LinearLayout overDueContainer = rootView.findViewById(R.id.over_due_container);
      if (overDueContainer == null) {
        break missingId;
      }

      id = R.id.overdue_icon;
      ImageView overdueIcon = rootView.findViewById(R.id.overdue_icon);
      if (overdueIcon == null) {
        break missingId;
      }

      id = R.id.overdue_txt;
      TextView overdueTxt = rootView.findViewById(R.id.overdue_txt);
      if (overdueTxt == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = rootView.findViewById(R.id.position);
      if (position == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = rootView.findViewById(R.id.reason);
      if (reason == null) {
        break missingId;
      }

      id = R.id.response_date_container;
      LinearLayout responseDateContainer = rootView.findViewById(R.id.response_date_container);
      if (responseDateContainer == null) {
        break missingId;
      }

      id = R.id.signature;
      ImageView signature = rootView.findViewById(R.id.signature);
      if (signature == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(R.id.time);
      if (time == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The root is cast to
      // LinearLayout, and any other root type throws a ClassCastException.
      return new ItemFormRecipientsDetailBinding((LinearLayout) rootView, dateTime, icCalendar,
          itemRecipient, name, overDueContainer, overdueIcon, overdueTxt, position, reason,
          responseDateContainer, signature, status, time);
    }
    // getResourceName turns the recorded id into a full name for the message. A null rootView
    // would have failed earlier, at the first findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
