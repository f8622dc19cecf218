/*
 * Wraps one approver-hierarchy list item in an object whose final fields hold its child views, so
 * callers look each view up once instead of calling findViewById again. Callers either use one of
 * the inflate overloads, both of which end in bind, or pass an already inflated root straight to
 * bind. bind resolves twenty-one children by id in a fixed order and stops at the first one that
 * is absent, throwing an exception that names it. The constructor is private, so a binding only
 * exists once every lookup has succeeded.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.form.view.StageIconView;
import com.ms.square.android.expandabletextview.ExpandableTextView;

/**
 * Instances come only from bind. The fields never change after construction, so a holder can keep
 * one binding for as long as it keeps the same root view.
 */
public final class FormApproverHierarchyRecylcerviewItemBinding implements ViewBinding {
  /**
   * This is the view given to bind, and getRoot returns it. approverHierarchyContainer refers to
   * the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is not looked up by id. bind assigns the root view itself here, so this field and
   * getRoot return one LinearLayout.
   */
  @NonNull
  public final LinearLayout approverHierarchyContainer;

  @NonNull
  public final TextView approverName;

  @NonNull
  public final ImageView approverSignature;

  @NonNull
  public final AvatarView avatarApprover;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final LinearLayout dueDateContainer;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final ExpandableTextView expandTextView;

  /**
   * findViewById searches the whole tree under the root, so this text is found wherever it sits
   * beneath the root, including inside expandTextView.
   */
  @NonNull
  public final TextView expandableText;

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
  public final TextView stageTitle;

  @NonNull
  public final StageIconView stateIcon;

  /**
   * It is typed as a plain View, so the layout may use any view class under state_line without a
   * cast failing.
   */
  @NonNull
  public final View stateLine;

  @NonNull
  public final LinearLayout stateView;

  @NonNull
  public final TextView tierStatus;

  @NonNull
  public final LinearLayout userContainer;

  @NonNull
  public final LinearLayout userView;

  @NonNull
  public final TextView userViewReason;

  /**
   * The constructor only stores references. All null checks run in bind before this is called,
   * which is what lets every field carry a non-null annotation.
   */
  private FormApproverHierarchyRecylcerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout approverHierarchyContainer, @NonNull TextView approverName,
      @NonNull ImageView approverSignature, @NonNull AvatarView avatarApprover,
      @NonNull TextView dueDate, @NonNull LinearLayout dueDateContainer,
      @NonNull ImageButton expandCollapse, @NonNull ExpandableTextView expandTextView,
      @NonNull TextView expandableText, @NonNull ImageView imgDueCalendar,
      @NonNull LinearLayout overDueContainer, @NonNull TextView overdue,
      @NonNull TextView responseDate, @NonNull LinearLayout responseDateContainer,
      @NonNull TextView stageTitle, @NonNull StageIconView stateIcon, @NonNull View stateLine,
      @NonNull LinearLayout stateView, @NonNull TextView tierStatus,
      @NonNull LinearLayout userContainer, @NonNull LinearLayout userView,
      @NonNull TextView userViewReason) {
    this.rootView = rootView;
    this.approverHierarchyContainer = approverHierarchyContainer;
    this.approverName = approverName;
    this.approverSignature = approverSignature;
    this.avatarApprover = avatarApprover;
    this.dueDate = dueDate;
    this.dueDateContainer = dueDateContainer;
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.imgDueCalendar = imgDueCalendar;
    this.overDueContainer = overDueContainer;
    this.overdue = overdue;
    this.responseDate = responseDate;
    this.responseDateContainer = responseDateContainer;
    this.stageTitle = stageTitle;
    this.stateIcon = stateIcon;
    this.stateLine = stateLine;
    this.stateView = stateView;
    this.tierStatus = tierStatus;
    this.userContainer = userContainer;
    this.userView = userView;
    this.userViewReason = userViewReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere,
   * so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FormApproverHierarchyRecylcerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so that the root's layout params are built for it.
   * Attaching is done separately with addView, so the value handed to bind stays the inflated item
   * rather than the parent that LayoutInflater returns when it attaches.
   */
  @NonNull
  public static FormApproverHierarchyRecylcerviewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.form_approver_hierarchy_recylcerview_item, parent, false);
    // If attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any view whose tree holds the ids below, whether it came from inflate or is an
   * existing item view. Lookups run in a fixed order and the first null result ends the search, so
   * later ids are not checked at all.
   */
  @NonNull
  public static FormApproverHierarchyRecylcerviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself is cast here, so a root that is not a LinearLayout throws
      // ClassCastException before any id is looked up.
      LinearLayout approverHierarchyContainer = (LinearLayout) rootView;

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

      id = R.id.expand_collapse;
      ImageButton expandCollapse = rootView.findViewById(id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expand_text_view;
      ExpandableTextView expandTextView = rootView.findViewById(id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = rootView.findViewById(id);
      if (expandableText == null) {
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

      id = R.id.stage_title;
      TextView stageTitle = rootView.findViewById(id);
      if (stageTitle == null) {
        break missingId;
      }

      id = R.id.state_icon;
      StageIconView stateIcon = rootView.findViewById(id);
      if (stateIcon == null) {
        break missingId;
      }

      id = R.id.state_line;
      View stateLine = rootView.findViewById(id);
      if (stateLine == null) {
        break missingId;
      }

      id = R.id.state_view;
      LinearLayout stateView = rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.tier_status;
      TextView tierStatus = rootView.findViewById(id);
      if (tierStatus == null) {
        break missingId;
      }

      id = R.id.user_container;
      LinearLayout userContainer = rootView.findViewById(id);
      if (userContainer == null) {
        break missingId;
      }

      id = R.id.user_view;
      LinearLayout userView = rootView.findViewById(id);
      if (userView == null) {
        break missingId;
      }

      id = R.id.user_view_reason;
      TextView userViewReason = rootView.findViewById(id);
      if (userViewReason == null) {
        break missingId;
      }

      // This is reached only when every lookup has returned a view. The root is cast again to fill
      // the private rootView field.
      return new FormApproverHierarchyRecylcerviewItemBinding((LinearLayout) rootView,
          approverHierarchyContainer, approverName, approverSignature, avatarApprover, dueDate,
          dueDateContainer, expandCollapse, expandTextView, expandableText, imgDueCalendar,
          overDueContainer, overdue, responseDate, responseDateContainer, stageTitle, stateIcon,
          stateLine, stateView, tierStatus, userContainer, userView, userViewReason);
    }
    // This is reached only through a break, so id still holds the first id whose lookup returned
    // null. The String shares its name with the label, which Java keeps in a separate namespace.
    // getResourceName returns the package:type/entry form, so a missing due date would be reported
    // as the package name followed by ":id/due_date".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout without the expected ids is caught when bind runs, not later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
