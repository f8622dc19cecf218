/*
 * Binds the item_form_view3 layout. Its LinearLayout root holds two LinearLayout containers, text
 * views, a calendar image and a status image over a FrameLayout background. bind resolves nine
 * children by ID in field order and also records the root itself as formItem, so ten public fields
 * come from nine lookups. Any absent child stops binding with a NullPointerException naming it;
 * otherwise the constructor stores every reference and getRoot returns the root.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ItemFormView3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout awaitingYourActionContainer;

  @NonNull
  public final TextView creatorReceiver;

  @NonNull
  public final LinearLayout dueDateContainer;

  /**
   * Refers to the same LinearLayout as rootView and is never looked up by ID.
   */
  @NonNull
  public final LinearLayout formItem;

  @NonNull
  public final TextView formName;

  @NonNull
  public final ImageView icCalendar;

  @NonNull
  public final TextView respondedCount;

  /**
   * Declared as an ImageView, so the view with the R.id.status ID in this layout must be an
   * ImageView, or the lookup throws ClassCastException.
   */
  @NonNull
  public final ImageView status;

  @NonNull
  public final FrameLayout statusBg;

  @NonNull
  public final TextView txtDueDate;

  private ItemFormView3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout awaitingYourActionContainer, @NonNull TextView creatorReceiver,
      @NonNull LinearLayout dueDateContainer, @NonNull LinearLayout formItem,
      @NonNull TextView formName, @NonNull ImageView icCalendar, @NonNull TextView respondedCount,
      @NonNull ImageView status, @NonNull FrameLayout statusBg, @NonNull TextView txtDueDate) {
    this.rootView = rootView;
    this.awaitingYourActionContainer = awaitingYourActionContainer;
    this.creatorReceiver = creatorReceiver;
    this.dueDateContainer = dueDateContainer;
    this.formItem = formItem;
    this.formName = formName;
    this.icCalendar = icCalendar;
    this.respondedCount = respondedCount;
    this.status = status;
    this.statusBg = statusBg;
    this.txtDueDate = txtDueDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormView3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView after inflation, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_form_view3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormView3Binding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so whichever lookup breaks out leaves its own ID
    // behind for the error message.
    missingId: {
      id = R.id.awaiting_your_action_container;
      LinearLayout awaitingYourActionContainer = rootView.findViewById(id);
      if (awaitingYourActionContainer == null) {
        break missingId;
      }

      id = R.id.creator_receiver;
      TextView creatorReceiver = rootView.findViewById(id);
      if (creatorReceiver == null) {
        break missingId;
      }

      id = R.id.due_date_container;
      LinearLayout dueDateContainer = rootView.findViewById(id);
      if (dueDateContainer == null) {
        break missingId;
      }

      // formItem is taken from the root rather than found by ID, and this step does not touch id.
      // A root that is not a LinearLayout throws ClassCastException here, after the first three
      // lookups have passed.
      LinearLayout formItem = (LinearLayout) rootView;

      id = R.id.form_name;
      TextView formName = rootView.findViewById(id);
      if (formName == null) {
        break missingId;
      }

      id = R.id.ic_calendar;
      ImageView icCalendar = rootView.findViewById(id);
      if (icCalendar == null) {
        break missingId;
      }

      id = R.id.responded_count;
      TextView respondedCount = rootView.findViewById(id);
      if (respondedCount == null) {
        break missingId;
      }

      // Example: with awaiting_your_action_container, creator_receiver, due_date_container,
      // form_name, ic_calendar and responded_count all present but status absent, the break leaves
      // id at R.id.status, and the message names status.
      id = R.id.status;
      ImageView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_bg;
      FrameLayout statusBg = rootView.findViewById(id);
      if (statusBg == null) {
        break missingId;
      }

      id = R.id.txt_due_date;
      TextView txtDueDate = rootView.findViewById(id);
      if (txtDueDate == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several arguments share a
      // type, so swapping two TextViews or two LinearLayouts would still compile.
      return new ItemFormView3Binding((LinearLayout) rootView, awaitingYourActionContainer,
          creatorReceiver, dueDateContainer, formItem, formName, icCalendar, respondedCount, status,
          statusBg, txtDueDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
