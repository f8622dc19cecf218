/*
 * Wraps the item_form_template layout as a ViewBinding: a LinearLayout root holding an ImageView
 * and a TextView. Both inflate overloads build the view tree and end in bind. bind finds each
 * child by ID and either returns a binding whose fields stay fixed for its lifetime, or throws
 * naming the first view it could not find.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ItemFormTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView formIconImageview;

  @NonNull
  public final TextView formName;

  private ItemFormTemplateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView formIconImageview, @NonNull TextView formName) {
    this.rootView = rootView;
    this.formIconImageview = formIconImageview;
    this.formName = formName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, so the parent's
    // layout params are still applied; attaching is then done by addView. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_form_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id holding the view
    // that was not found. Lookups run in field order, so if both views are absent the message
    // names form_icon_imageview.
    missingId: {
      id = R.id.form_icon_imageview;
      ImageView formIconImageview = rootView.findViewById(id);
      if (formIconImageview == null) {
        break missingId;
      }

      id = R.id.form_name;
      TextView formName = rootView.findViewById(id);
      if (formName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemFormTemplateBinding((LinearLayout) rootView, formIconImageview, formName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
