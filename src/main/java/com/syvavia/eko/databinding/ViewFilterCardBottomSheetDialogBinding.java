/*
 * Wraps R.layout.view_filter_card_bottom_sheet_dialog, whose LinearLayout root is exposed both
 * through getRoot and as viewCardPriorityBottomSheetDialog. Nothing below the root is looked up,
 * so bind only rejects null and casts. Both inflate overloads finish in bind.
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

public final class ViewFilterCardBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root, not a child view. Changes made through either reference affect
   * one view.
   */
  @NonNull
  public final LinearLayout viewCardPriorityBottomSheetDialog;

  private ViewFilterCardBottomSheetDialogBinding(@NonNull LinearLayout rootView,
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
  public static ViewFilterCardBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterCardBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_filter_card_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterCardBottomSheetDialogBinding bind(@NonNull View rootView) {
    // With no findViewById calls, this is the only check on the argument. A root of another type
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout viewCardPriorityBottomSheetDialog = (LinearLayout) rootView;

    return new ViewFilterCardBottomSheetDialogBinding((LinearLayout) rootView,
        viewCardPriorityBottomSheetDialog);
  }
}
