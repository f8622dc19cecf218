/*
 * Wraps a layout whose root LinearLayout is the only view exposed, both as getRoot and as
 * viewCardPriorityBottomSheetDialog. There are no child lookups, so bind only checks for null and
 * casts.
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

public final class ViewFilterTaskBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout viewCardPriorityBottomSheetDialog;

  private ViewFilterTaskBottomSheetDialogBinding(@NonNull LinearLayout rootView,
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
  public static ViewFilterTaskBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterTaskBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the view itself; addView below runs only when attachToParent is true,
    // and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_filter_task_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterTaskBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Without this check, casting null would succeed and the binding would hold null fields; the
    // message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; throws ClassCastException if the root is not a LinearLayout.
    LinearLayout viewCardPriorityBottomSheetDialog = (LinearLayout) rootView;

    return new ViewFilterTaskBottomSheetDialogBinding((LinearLayout) rootView,
        viewCardPriorityBottomSheetDialog);
  }
}
