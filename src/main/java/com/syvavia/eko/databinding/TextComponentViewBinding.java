/*
 * Binds the three child views of the text_component_view layout, whose root is a RelativeLayout,
 * into typed non-null fields. inflate creates the layout and passes the root to bind. bind finds
 * each view by id and throws an exception naming the first absent one; otherwise it builds the
 * binding through the private constructor.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.card.component.view.ComponentTextField;
import com.syvavia.eko.R;

public final class TextComponentViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView testText;

  @NonNull
  public final ImageView textComponentClearImageview;

  @NonNull
  public final ComponentTextField textComponentEditText;

  private TextComponentViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView testText,
      @NonNull ImageView textComponentClearImageview,
      @NonNull ComponentTextField textComponentEditText) {
    this.rootView = rootView;
    this.testText = testText;
    this.textComponentClearImageview = textComponentClearImageview;
    this.textComponentEditText = textComponentEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextComponentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextComponentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root. When a parent is given, it only supplies
    // layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.text_component_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextComponentViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in the order test_text, clear image, edit text, so if several views are missing,
    // the message names the earliest of them.
    missingId: {
      id = R.id.test_text;
      TextView testText = rootView.findViewById(id);
      if (testText == null) {
        break missingId;
      }

      id = R.id.text_component_clear_imageview;
      ImageView textComponentClearImageview = rootView.findViewById(id);
      if (textComponentClearImageview == null) {
        break missingId;
      }

      id = R.id.text_component_edit_text;
      ComponentTextField textComponentEditText = rootView.findViewById(id);
      if (textComponentEditText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all three lookups succeed. A root of
      // another type throws ClassCastException rather than the missing-view exception.
      return new TextComponentViewBinding((RelativeLayout) rootView, testText,
          textComponentClearImageview, textComponentEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
