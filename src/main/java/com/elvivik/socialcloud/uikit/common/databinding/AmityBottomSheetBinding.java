/*
 * View binding for the bottom sheet layout: a ConstraintLayout root that contains a RecyclerView
 * with the id rvBottomSheet. inflate creates the layout and passes the root to bind. bind requires
 * the RecyclerView and throws if it cannot be found.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.R;

public final class AmityBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBottomSheet;

  private AmityBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBottomSheet) {
    this.rootView = rootView;
    this.rvBottomSheet = rvBottomSheet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; when attachToParent is true the root is added manually,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.amity_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; if it is missing, id keeps this value for the error message.
      id = R.id.rvBottomSheet;
      RecyclerView rvBottomSheet = rootView.findViewById(id);
      if (rvBottomSheet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new AmityBottomSheetBinding((ConstraintLayout) rootView, rvBottomSheet);
    }
    // The resource name of the missing id is looked up so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
