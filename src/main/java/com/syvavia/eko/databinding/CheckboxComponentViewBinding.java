/*
 * Wraps the checkbox_component_view layout, a RelativeLayout root with a checkbox, a
 * ComponentTextField and an image view. inflate builds the root and passes it to bind, which
 * resolves the three views in order and hands them to the private constructor. A missing view
 * stops bind with an exception that names its ID.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.syvavia.card.component.view.ComponentTextField;
import com.syvavia.eko.R;

public final class CheckboxComponentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxComponentCheckbox;

  @NonNull
  public final ComponentTextField checkboxComponentEditText;

  /**
   * Its resource entry is text_component_clear_imageview, not a checkbox-prefixed name, so edits
   * to the layout must keep that exact ID.
   */
  @NonNull
  public final ImageView textComponentClearImageview;

  private CheckboxComponentViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkboxComponentCheckbox,
      @NonNull ComponentTextField checkboxComponentEditText,
      @NonNull ImageView textComponentClearImageview) {
    this.rootView = rootView;
    this.checkboxComponentCheckbox = checkboxComponentCheckbox;
    this.checkboxComponentEditText = checkboxComponentEditText;
    this.textComponentClearImageview = textComponentClearImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckboxComponentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckboxComponentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the component's own root rather than parent, so
    // bind always receives the view whose descendants it searches.
    View root = inflater.inflate(R.layout.checkbox_component_view, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckboxComponentViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its ID.
    int id;
    missingId: {
      id = R.id.checkbox_component_checkbox;
      // The cast assumes the view with this ID is an AppCompatCheckBox. If the layout declares
      // another view type, the cast throws ClassCastException.
      AppCompatCheckBox checkboxComponentCheckbox = (AppCompatCheckBox) rootView.findViewById(id);
      if (checkboxComponentCheckbox == null) {
        break missingId;
      }

      id = R.id.checkbox_component_edit_text;
      ComponentTextField checkboxComponentEditText = (ComponentTextField) rootView.findViewById(id);
      if (checkboxComponentEditText == null) {
        break missingId;
      }

      id = R.id.text_component_clear_imageview;
      ImageView textComponentClearImageview = (ImageView) rootView.findViewById(id);
      if (textComponentClearImageview == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing view is reported
      // before any root-type mismatch.
      return new CheckboxComponentViewBinding((RelativeLayout) rootView, checkboxComponentCheckbox,
          checkboxComponentEditText, textComponentClearImageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
