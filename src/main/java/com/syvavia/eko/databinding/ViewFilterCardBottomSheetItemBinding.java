/*
 * Holds the views of one inflated row layout: its LinearLayout root, which doubles as radioView,
 * and the radio button inside it. Instances come only from bind, either directly on an existing
 * view or through the inflate methods, which inflate first and then bind.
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

public final class ViewFilterCardBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialRadioButton radioButton;

  @NonNull
  public final LinearLayout radioView;

  private ViewFilterCardBottomSheetItemBinding(@NonNull LinearLayout rootView,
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
  public static ViewFilterCardBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterCardBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params; the view is added below only
    // on request, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_filter_card_bottom_sheet_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterCardBottomSheetItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.radio_button;
      MaterialRadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      // radioView is the same object as the root; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout radioView = (LinearLayout) rootView;

      return new ViewFilterCardBottomSheetItemBinding((LinearLayout) rootView, radioButton,
          radioView);
    }
    // Reached only by a break, so id still names the lookup that returned null, giving a message
    // that ends in package:id/radio_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
