/*
 * Wraps a layout holding a text input field inside a TextInputLayout, a send button with progress,
 * and two included layouts, a grey divider and a search toolbar, each exposed as its own nested
 * binding. bind finds each child in turn and passes the two included roots to their binding
 * classes' bind methods. It throws on the first id it cannot find. inflate builds the tree first
 * and then delegates to bind.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.databinding.ViewGreyDividerBinding;
import com.syvavia.common.view.TintedButtonWithProgress;
import com.syvavia.eko.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("all")
public final class InternetworkActivityInviteExternalUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for an included layout rather than a plain view; the divider's own views are
   * reached through it.
   */
  @NonNull
  public final ViewGreyDividerBinding divider;

  @NonNull
  public final TextInputEditText internetworkInviteExternalUserEmailEdittext;

  @NonNull
  public final TintedButtonWithProgress internetworkInviteExternalUserSendButton;

  @NonNull
  public final TextInputLayout internetworkInviteExternalUserTextInput;

  /**
   * A nested binding built from the view found under the toolbar id.
   */
  @NonNull
  public final ToolbarSearchBinding toolbar;

  private InternetworkActivityInviteExternalUserBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewGreyDividerBinding divider,
      @NonNull TextInputEditText internetworkInviteExternalUserEmailEdittext,
      @NonNull TintedButtonWithProgress internetworkInviteExternalUserSendButton,
      @NonNull TextInputLayout internetworkInviteExternalUserTextInput,
      @NonNull ToolbarSearchBinding toolbar) {
    this.rootView = rootView;
    this.divider = divider;
    this.internetworkInviteExternalUserEmailEdittext = internetworkInviteExternalUserEmailEdittext;
    this.internetworkInviteExternalUserSendButton = internetworkInviteExternalUserSendButton;
    this.internetworkInviteExternalUserTextInput = internetworkInviteExternalUserTextInput;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternetworkActivityInviteExternalUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternetworkActivityInviteExternalUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the return value as the inflated root; the addView below attaches
    // it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.internetwork_activity_invite_external_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternetworkActivityInviteExternalUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider;
      // Looked up as a plain View because it only serves as the root handed to
      // ViewGreyDividerBinding.bind in the next step.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before the later ids are checked.
      ViewGreyDividerBinding binding_divider = ViewGreyDividerBinding.bind(divider);

      id = R.id.internetwork_invite_external_user_email_edittext;
      TextInputEditText internetworkInviteExternalUserEmailEdittext = rootView.findViewById(id);
      if (internetworkInviteExternalUserEmailEdittext == null) {
        break missingId;
      }

      id = R.id.internetwork_invite_external_user_send_button;
      TintedButtonWithProgress internetworkInviteExternalUserSendButton = rootView.findViewById(id);
      if (internetworkInviteExternalUserSendButton == null) {
        break missingId;
      }

      id = R.id.internetwork_invite_external_user_text_input;
      TextInputLayout internetworkInviteExternalUserTextInput = rootView.findViewById(id);
      if (internetworkInviteExternalUserTextInput == null) {
        break missingId;
      }

      // This id comes from the com.syvavia.workflow R class rather than this module's R, so the
      // toolbar must carry that id in the layout.
      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarSearchBinding binding_toolbar = ToolbarSearchBinding.bind(toolbar);

      // The root cast throws ClassCastException unless the view passed to bind is a
      // RelativeLayout.
      return new InternetworkActivityInviteExternalUserBinding((RelativeLayout) rootView,
          binding_divider, internetworkInviteExternalUserEmailEdittext,
          internetworkInviteExternalUserSendButton, internetworkInviteExternalUserTextInput,
          binding_toolbar);
    }
    // id holds whichever lookup failed, for example the send button id if the edit text was found
    // but the button was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
