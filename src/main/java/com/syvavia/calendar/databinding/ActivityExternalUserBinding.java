/*
 * Binds the activity_external_user layout: a LinearLayout root containing a
 * DisableCursorAppCompatEditText and a Toolbar. inflate builds the tree and hands it to bind,
 * which finds the two children by ID, casts them to their field types and keeps them in final
 * fields; if either is absent, binding stops with a NullPointerException naming that ID.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;
import com.syvavia.calendar.presentation.DisableCursorAppCompatEditText;

public final class ActivityExternalUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DisableCursorAppCompatEditText activityExternalUserEditText;

  @NonNull
  public final Toolbar activityExternalUserToolbar;

  private ActivityExternalUserBinding(@NonNull LinearLayout rootView,
      @NonNull DisableCursorAppCompatEditText activityExternalUserEditText,
      @NonNull Toolbar activityExternalUserToolbar) {
    this.rootView = rootView;
    this.activityExternalUserEditText = activityExternalUserEditText;
    this.activityExternalUserToolbar = activityExternalUserToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExternalUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExternalUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when attachToParent is true, which
    // then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_external_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExternalUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activity_external_user_edit_text;
      // The cast throws ClassCastException if the view with this ID is not a
      // DisableCursorAppCompatEditText, so the layout element must be of that class or a subclass.
      DisableCursorAppCompatEditText activityExternalUserEditText = (DisableCursorAppCompatEditText) rootView.findViewById(id);
      if (activityExternalUserEditText == null) {
        break missingId;
      }

      id = R.id.activity_external_user_toolbar;
      Toolbar activityExternalUserToolbar = (Toolbar) rootView.findViewById(id);
      if (activityExternalUserToolbar == null) {
        break missingId;
      }

      return new ActivityExternalUserBinding((LinearLayout) rootView, activityExternalUserEditText,
          activityExternalUserToolbar);
    }
    // The edit text is looked up first, so when both children are absent the message names the
    // edit text's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
