/*
 * Binds the check-in location list bottom sheet. Its RelativeLayout root holds a top line image,
 * check-in, check-out and update-location controls, a FrameLayout container and a ConstraintLayout
 * action area. inflate builds the tree and hands the root to bind. bind resolves six children by
 * id in field order, reuses the root for layoutBottomSheet, and calls the private constructor. If
 * a lookup fails, it throws a NullPointerException naming the first missing id. The ids come from
 * three R classes: this module's, com.ekocustom.ascender's and com.syvavia.pdf's.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class LayoutCheckinLocationListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomSheetTopLineImageview;

  @NonNull
  public final Button checkInBtn;

  /**
   * Typed as TextView, like updateLocationBtn, while checkInBtn is a Button, so only checkInBtn
   * exposes Button's type.
   */
  @NonNull
  public final TextView checkOutBtn;

  @NonNull
  public final FrameLayout container;

  /**
   * This is the same object as rootView; bind assigns the root to it.
   */
  @NonNull
  public final RelativeLayout layoutBottomSheet;

  @NonNull
  public final ConstraintLayout layoutCheckinAction;

  @NonNull
  public final TextView updateLocationBtn;

  private LayoutCheckinLocationListBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomSheetTopLineImageview, @NonNull Button checkInBtn,
      @NonNull TextView checkOutBtn, @NonNull FrameLayout container,
      @NonNull RelativeLayout layoutBottomSheet,
      @NonNull ConstraintLayout layoutCheckinAction, @NonNull TextView updateLocationBtn) {
    this.rootView = rootView;
    this.bottomSheetTopLineImageview = bottomSheetTopLineImageview;
    this.checkInBtn = checkInBtn;
    this.checkOutBtn = checkOutBtn;
    this.container = container;
    this.layoutBottomSheet = layoutBottomSheet;
    this.layoutCheckinAction = layoutCheckinAction;
    this.updateLocationBtn = updateLocationBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckinLocationListBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckinLocationListBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView below attaches the root when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_checkin_location_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckinLocationListBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error below.
    int id;
    missingId: {
      id = R.id.bottom_sheet_top_line_imageview;
      ImageView bottomSheetTopLineImageview = rootView.findViewById(id);
      if (bottomSheetTopLineImageview == null) {
        break missingId;
      }

      // The check-in, check-out, action area and update ids all come from the
      // com.ekocustom.ascender R class.
      id = com.ekocustom.ascender.R.id.check_in_btn;
      Button checkInBtn = rootView.findViewById(id);
      if (checkInBtn == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.check_out_btn;
      TextView checkOutBtn = rootView.findViewById(id);
      if (checkOutBtn == null) {
        break missingId;
      }

      // The container id is taken from the com.syvavia.pdf R class, so this lookup finds the child
      // only if the layout's FrameLayout carries that same id value.
      id = com.syvavia.pdf.R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // There is no lookup here because the root is the bottom sheet view itself; the cast needs a
      // RelativeLayout root.
      RelativeLayout layoutBottomSheet = (RelativeLayout) rootView;

      id = com.ekocustom.ascender.R.id.layout_checkin_action;
      ConstraintLayout layoutCheckinAction = rootView.findViewById(id);
      if (layoutCheckinAction == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.update_location_btn;
      TextView updateLocationBtn = rootView.findViewById(id);
      if (updateLocationBtn == null) {
        break missingId;
      }

      // Example: when all six lookups succeed, the binding holds eight references but only seven
      // distinct views, because rootView and layoutBottomSheet are the same object.
      return new LayoutCheckinLocationListBottomSheetBinding((RelativeLayout) rootView,
          bottomSheetTopLineImageview, checkInBtn, checkOutBtn, container, layoutBottomSheet,
          layoutCheckinAction, updateLocationBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
