/*
 * Binds the single-user info item layout: approver name, signature and avatar, due and response
 * dates with their containers, an overdue marker and a reason text. inflate creates the view tree
 * and then calls bind, and bind can also take an existing root such as a reused item view. bind
 * resolves eleven ids in a fixed order. It either returns a binding whose final fields are all
 * non-null or throws a NullPointerException naming the first missing id. Unlike the approver
 * hierarchy item, it has no alias for the root and no stage, tier or expandable text views.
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
import com.syvavia.feature.authorized.avatar.view.AvatarView;

/**
 * The private constructor means instances come only from bind, so no field is ever left null.
 */
public final class FormInfoUserViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView approverName;

  @NonNull
  public final ImageView approverSignature;

  /**
   * Because the field is typed as AvatarView, the view under avatar_approver must be that class or
   * a subclass. Otherwise the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final AvatarView avatarApprover;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final LinearLayout dueDateContainer;

  @NonNull
  public final ImageView imgDueCalendar;

  @NonNull
  public final LinearLayout overDueContainer;

  @NonNull
  public final TextView overdue;

  @NonNull
  public final TextView responseDate;

  @NonNull
  public final LinearLayout responseDateContainer;

  @NonNull
  public final TextView userViewReason;

  /**
   * The constructor only assigns references. Any validation has already happened in bind.
   */
  private FormInfoUserViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView approverName, @NonNull ImageView approverSignature,
      @NonNull AvatarView avatarApprover, @NonNull TextView dueDate,
      @NonNull LinearLayout dueDateContainer, @NonNull ImageView imgDueCalendar,
      @NonNull LinearLayout overDueContainer, @NonNull TextView overdue,
      @NonNull TextView responseDate, @NonNull LinearLayout responseDateContainer,
      @NonNull TextView userViewReason) {
    this.rootView = rootView;
    this.approverName = approverName;
    this.approverSignature = approverSignature;
    this.avatarApprover = avatarApprover;
    this.dueDate = dueDate;
    this.dueDateContainer = dueDateContainer;
    this.imgDueCalendar = imgDueCalendar;
    this.overDueContainer = overDueContainer;
    this.overdue = overdue;
    this.responseDate = responseDate;
    this.responseDateContainer = responseDateContainer;
    this.userViewReason = userViewReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormInfoUserViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent, so it has no container layout params and is not
    // attached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormInfoUserViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. The explicit addView below keeps the returned
    // root as the item view rather than the parent.
    View root = inflater.inflate(R.layout.form_info_user_view_item, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups follow field order and stop at the first null. A layout missing several ids
   * reports only the earliest one in this sequence.
   */
  @NonNull
  public static FormInfoUserViewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.approver_name;
      TextView approverName = rootView.findViewById(id);
      if (approverName == null) {
        break missingId;
      }

      id = R.id.approver_signature;
      ImageView approverSignature = rootView.findViewById(id);
      if (approverSignature == null) {
        break missingId;
      }

      id = R.id.avatar_approver;
      AvatarView avatarApprover = rootView.findViewById(id);
      if (avatarApprover == null) {
        break missingId;
      }

      id = R.id.due_date;
      TextView dueDate = rootView.findViewById(id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.due_date_container;
      LinearLayout dueDateContainer = rootView.findViewById(id);
      if (dueDateContainer == null) {
        break missingId;
      }

      id = R.id.img_due_calendar;
      ImageView imgDueCalendar = rootView.findViewById(id);
      if (imgDueCalendar == null) {
        break missingId;
      }

      id = R.id.over_due_container;
      LinearLayout overDueContainer = rootView.findViewById(id);
      if (overDueContainer == null) {
        break missingId;
      }

      // overdue and over_due_container are separate ids, and both must be present. findViewById
      // finds views whatever their visibility, so a hidden view still satisfies this check.
      id = R.id.overdue;
      TextView overdue = rootView.findViewById(id);
      if (overdue == null) {
        break missingId;
      }

      id = R.id.response_date;
      TextView responseDate = rootView.findViewById(id);
      if (responseDate == null) {
        break missingId;
      }

      id = R.id.response_date_container;
      LinearLayout responseDateContainer = rootView.findViewById(id);
      if (responseDateContainer == null) {
        break missingId;
      }

      id = R.id.user_view_reason;
      TextView userViewReason = rootView.findViewById(id);
      if (userViewReason == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups have succeeded. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new FormInfoUserViewItemBinding((LinearLayout) rootView, approverName,
          approverSignature, avatarApprover, dueDate, dueDateContainer, imgDueCalendar,
          overDueContainer, overdue, responseDate, responseDateContainer, userViewReason);
    }
    // Only a break reaches this line, so id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
