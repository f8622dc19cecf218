/*
 * Binds a layout whose root LinearLayout is itself the list container, so bind needs no child
 * lookup. inflate hands the inflated root to bind, which returns an instance whose getRoot and
 * fragmentComposeViewBottomSheetDialogList are the same view.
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

public final class FragmentComposeViewBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentComposeViewBottomSheetDialogList;

  private FragmentComposeViewBottomSheetDialogBinding(@NonNull LinearLayout rootView,
                                                      @NonNull LinearLayout fragmentComposeViewBottomSheetDialogList) {
    this.rootView = rootView;
    this.fragmentComposeViewBottomSheetDialogList = fragmentComposeViewBottomSheetDialogList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComposeViewBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComposeViewBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_compose_view_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComposeViewBottomSheetDialogBinding bind(@NonNull View rootView) {
    // A null rootView throws here with the message "rootView", instead of failing later at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list field is the root view cast to LinearLayout; a root of another type throws
    // ClassCastException.
    LinearLayout fragmentComposeViewBottomSheetDialogList = (LinearLayout) rootView;

    return new FragmentComposeViewBottomSheetDialogBinding((LinearLayout) rootView,
        fragmentComposeViewBottomSheetDialogList);
  }
}
