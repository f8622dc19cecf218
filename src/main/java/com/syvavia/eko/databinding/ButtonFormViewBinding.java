/*
 * Binds a form-button layout with a LinearLayout root, an inner formButtonView LinearLayout and a
 * text view. Both inflate overloads end in bind, which finds form_button_view and then text by ID.
 * The first that is missing ends binding with a NullPointerException naming its ID.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

/**
 * A view binding class for the layout/button_form_view.xml file.
 */
public final class ButtonFormViewBinding implements ViewBinding {
  /**
   * Unlike formButtonView, which bind finds by ID, this is the view passed to bind, cast to
   * LinearLayout.
   */
  private final LinearLayout rootView;

  /**
   * #form_button_view
   */
  public final LinearLayout formButtonView;

  /**
   * #text
   */
  public final TextView text;

  private ButtonFormViewBinding(LinearLayout rootView, LinearLayout formButtonView, TextView text) {
    this.rootView = rootView;
    this.formButtonView = formButtonView;
    this.text = text;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * applies [layoutInflater] with null and do not attach to a parent
   */
  @NonNull
  public static ButtonFormViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * applies [layoutInflater] and [parent] to [layout]
   */
  @NonNull
  public static ButtonFormViewBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the layout root for bind. parent must be non-null
    // when attachToParent is true.
    View root = layoutInflater.inflate(R.layout.button_form_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonFormViewBinding bind(@NonNull View rootView) {
    int id;
    // The label gives each null check a single exit to the error. id holds the ID that missed, so
    // text is never searched when form_button_view is absent.
    missingId: {
      id = R.id.form_button_view;
      LinearLayout formButtonView = rootView.findViewById(id);
      if (formButtonView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a root that is not a LinearLayout throws
      // ClassCastException only when both views exist.
      return new ButtonFormViewBinding((LinearLayout) rootView, formButtonView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
