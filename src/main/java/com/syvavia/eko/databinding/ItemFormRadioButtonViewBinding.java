/*
 * Binds the item_form_radio_button_view layout, whose root is a single RadioButton with no child
 * lookups. inflate creates it, optionally adds it to a parent, and bind only casts the root.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ItemFormRadioButtonViewBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ItemFormRadioButtonViewBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormRadioButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormRadioButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the button layout params from the parent
    // without adding it.
    View root = inflater.inflate(R.layout.item_form_radio_button_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormRadioButtonViewBinding bind(@NonNull View rootView) {
    // With no child lookup to fail first, this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than RadioButton throws a ClassCastException here.
    return new ItemFormRadioButtonViewBinding((RadioButton) rootView);
  }
}
