/*
 * Holds the views of one inflated option row: its LinearLayout root, exposed again as radioView,
 * and a MaterialRadioButton inside it. Instances are built only by bind, which callers reach
 * directly on an existing view or through inflate, which inflates the row first.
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
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ViewFilterTaskBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final LinearLayout radioView;

  private ViewFilterTaskBottomSheetItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialRadioButton radioButton, @NonNull LinearLayout radioView) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.radioView = radioView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterTaskBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterTaskBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the parent only shapes layout params; attaching is done by addView below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_filter_task_bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterTaskBottomSheetItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.radio_button;
      MaterialRadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      // radioView is the root itself, not a child; a root of another type throws
      // ClassCastException.
      LinearLayout radioView = (LinearLayout) rootView;

      return new ViewFilterTaskBottomSheetItemBinding((LinearLayout) rootView, radioButton,
          radioView);
    }
    // The break leaves id at R.id.radio_button, which getResourceName renders as
    // package:id/radio_button for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
