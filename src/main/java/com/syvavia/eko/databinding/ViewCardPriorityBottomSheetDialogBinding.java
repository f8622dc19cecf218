/*
 * Binds the view_card_priority_bottom_sheet_dialog layout, whose only bound view is its own
 * LinearLayout root, so bind does no child lookups and just casts the root.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewCardPriorityBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout viewCardPriorityBottomSheetDialog;

  private ViewCardPriorityBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout viewCardPriorityBottomSheetDialog) {
    this.rootView = rootView;
    this.viewCardPriorityBottomSheetDialog = viewCardPriorityBottomSheetDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardPriorityBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardPriorityBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_card_priority_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardPriorityBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would yield a binding whose
    // @NonNull fields hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    LinearLayout viewCardPriorityBottomSheetDialog = (LinearLayout) rootView;

    return new ViewCardPriorityBottomSheetDialogBinding((LinearLayout) rootView,
        viewCardPriorityBottomSheetDialog);
  }
}
