/*
 * Binds a collapsible sheet layout with a LinearLayout root, keeping a top-line image view, the
 * root again as the sheet container, and a RecyclerView. bind finds the image view, then reuses
 * the root, then finds the list. A missing ID throws a NullPointerException that names it.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.elvivik.publicchat.uikit.R;

public final class ViewEasyCollapsableBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomSheetTopLineImageview;

  /**
   * Not a separate child: bind sets it to the root view, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutBottomSheet;

  /**
   * Uses the same ID resource as the list in the non-collapsible sheet layout. findViewById
   * searches only the given tree, so each binding gets its own list.
   */
  @NonNull
  public final RecyclerView viewEasyBottomSheetRecyclerView;

  private ViewEasyCollapsableBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView bottomSheetTopLineImageview, @NonNull LinearLayout layoutBottomSheet,
      @NonNull RecyclerView viewEasyBottomSheetRecyclerView) {
    this.rootView = rootView;
    this.bottomSheetTopLineImageview = bottomSheetTopLineImageview;
    this.layoutBottomSheet = layoutBottomSheet;
    this.viewEasyBottomSheetRecyclerView = viewEasyBottomSheetRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEasyCollapsableBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEasyCollapsableBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the LinearLayout root unattached. If attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.view_easy_collapsable_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEasyCollapsableBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing both looked-up views reports this ID.
      id = R.id.bottom_sheet_top_line_imageview;
      ImageView bottomSheetTopLineImageview = rootView.findViewById(id);
      if (bottomSheetTopLineImageview == null) {
        break missingId;
      }

      // Taken from rootView with no lookup, so only this cast checks it. It throws
      // ClassCastException unless the root is a LinearLayout.
      LinearLayout layoutBottomSheet = (LinearLayout) rootView;

      // id is reassigned only here, so if this lookup fails the message names the RecyclerView's
      // ID.
      id = R.id.view_easy_bottom_sheet_recycler_view;
      RecyclerView viewEasyBottomSheetRecyclerView = rootView.findViewById(id);
      if (viewEasyBottomSheetRecyclerView == null) {
        break missingId;
      }

      return new ViewEasyCollapsableBottomSheetBinding((LinearLayout) rootView,
          bottomSheetTopLineImageview, layoutBottomSheet, viewEasyBottomSheetRecyclerView);
    }
    // Converts whichever ID failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
