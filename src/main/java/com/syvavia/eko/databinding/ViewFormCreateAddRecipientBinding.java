/*
 * Binds the view_form_create_add_recipient layout, a LinearLayout root whose views include an add
 * button row, a tier title, a user tag view and three nested layouts. The approver due date block
 * and the two grey divider lines are not plain views. bind finds each of their root views by id
 * and wraps it in its own binding class, so callers reach their children through those bindings.
 * Lookups run in a fixed order, and the first missing id ends bind with a NullPointerException
 * naming it.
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

import com.syvavia.calendar.databinding.ViewGreyDividerBinding;
import com.syvavia.eko.R;
import com.syvavia.eko.views.tagview.EkoUserTagView;

public final class ViewFormCreateAddRecipientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addContainer;

  @NonNull
  public final ImageView addRecipientIcon;

  /**
   * Binding of the included due date layout, built from the view found at approver_due_container.
   */
  @NonNull
  public final ItemFormDueDateViewBinding approverDueContainer;

  @NonNull
  public final LinearLayout container;

  /**
   * line1 and line2 are separate bindings of the same divider layout, each bound from its own
   * view.
   */
  @NonNull
  public final ViewGreyDividerBinding line1;

  @NonNull
  public final ViewGreyDividerBinding line2;

  @NonNull
  public final TextView tierTitle;

  @NonNull
  public final EkoUserTagView userTagView;

  private ViewFormCreateAddRecipientBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addContainer, @NonNull ImageView addRecipientIcon,
      @NonNull ItemFormDueDateViewBinding approverDueContainer, @NonNull LinearLayout container,
      @NonNull ViewGreyDividerBinding line1, @NonNull ViewGreyDividerBinding line2,
      @NonNull TextView tierTitle, @NonNull EkoUserTagView userTagView) {
    this.rootView = rootView;
    this.addContainer = addContainer;
    this.addRecipientIcon = addRecipientIcon;
    this.approverDueContainer = approverDueContainer;
    this.container = container;
    this.line1 = line1;
    this.line2 = line2;
    this.tierTitle = tierTitle;
    this.userTagView = userTagView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormCreateAddRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormCreateAddRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only provides layout params. With attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_form_create_add_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormCreateAddRecipientBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; id holds the last one tried, for the error message.
    int id;
    missingId: {
      id = R.id.add_container;
      LinearLayout addContainer = rootView.findViewById(R.id.add_container);
      if (addContainer == null) {
        break missingId;
      }

      id = R.id.add_recipient_icon;
      ImageView addRecipientIcon = rootView.findViewById(R.id.add_recipient_icon);
      if (addRecipientIcon == null) {
        break missingId;
      }

      id = R.id.approver_due_container;
      View approverDueContainer = rootView.findViewById(R.id.approver_due_container);
      if (approverDueContainer == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found, before the container and later lookups.
      // So it is called even when a later id turns out to be missing.
      ItemFormDueDateViewBinding binding_approverDueContainer = ItemFormDueDateViewBinding.bind(approverDueContainer);

      // container's id comes from com.syvavia.pdf.R; it must be the same id used in this layout.
      id = com.syvavia.pdf.R.id.container;
      LinearLayout container = rootView.findViewById(com.syvavia.pdf.R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(R.id.line1);
      if (line1 == null) {
        break missingId;
      }
      // Each divider is bound on its own so the two bindings refer to different views.
      ViewGreyDividerBinding binding_line1 = ViewGreyDividerBinding.bind(line1);

      id = R.id.line2;
      View line2 = rootView.findViewById(R.id.line2);
      if (line2 == null) {
        break missingId;
      }
      ViewGreyDividerBinding binding_line2 = ViewGreyDividerBinding.bind(line2);

      id = R.id.tier_title;
      TextView tierTitle = rootView.findViewById(R.id.tier_title);
      if (tierTitle == null) {
        break missingId;
      }

      id = R.id.user_tag_view;
      EkoUserTagView userTagView = rootView.findViewById(R.id.user_tag_view);
      if (userTagView == null) {
        break missingId;
      }

      // The constructor receives the nested bindings, not the raw views found for them.
      return new ViewFormCreateAddRecipientBinding((LinearLayout) rootView, addContainer,
          addRecipientIcon, binding_approverDueContainer, container, binding_line1, binding_line2,
          tierTitle, userTagView);
    }
    // Example: with every view present except tier_title, id holds R.id.tier_title, so the message
    // names that id and user_tag_view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
