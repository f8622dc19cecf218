/*
 * Binds the check_in_sharing_bottom_sheet layout, whose root is a LinearLayout holding two text
 * views. The inflate overloads create the root and call bind, which finds both views by ID and
 * fails with a named exception if either is missing.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class CheckInSharingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView remove;

  @NonNull
  public final TextView viewUserProfile;

  private CheckInSharingBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView remove, @NonNull TextView viewUserProfile) {
    this.rootView = rootView;
    this.remove = remove;
    this.viewUserProfile = viewUserProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInSharingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInSharingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout parameters but not attached by the inflater, so the returned
    // view is the sheet's own root.
    View root = inflater.inflate(R.layout.check_in_sharing_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInSharingBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its ID.
    int id;
    missingId: {
      // Both IDs in this binding come from the com.ekocustom.ascender R class, so the layout's
      // views must carry those resource entries.
      id = com.ekocustom.ascender.R.id.remove;
      TextView remove = (TextView) rootView.findViewById(id);
      if (remove == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.view_user_profile;
      TextView viewUserProfile = (TextView) rootView.findViewById(id);
      if (viewUserProfile == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type throws
      // ClassCastException here even when both views exist.
      return new CheckInSharingBottomSheetBinding((LinearLayout) rootView, remove, viewUserProfile);
    }
    // If remove is present but view_user_profile is not, id still holds the second ID, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
