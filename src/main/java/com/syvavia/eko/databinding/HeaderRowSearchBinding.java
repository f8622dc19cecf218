/*
 * Binds the header_row_search layout, rooted at a LinearLayout, to its single headerRowText label.
 * The inflate overloads create the tree and bind verifies the label exists before the holder is
 * built.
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

public final class HeaderRowSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerRowText;

  private HeaderRowSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerRowText) {
    this.rootView = rootView;
    this.headerRowText = headerRowText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRowSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRowSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. Attaching is left to the addView below.
    View root = inflater.inflate(R.layout.header_row_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRowSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The only failure this block can report is a missing headerRowText.
    missingId: {
      id = R.id.headerRowText;
      TextView headerRowText = rootView.findViewById(id);
      if (headerRowText == null) {
        break missingId;
      }

      // Binding a tree whose root is not a LinearLayout throws ClassCastException at this cast.
      return new HeaderRowSearchBinding((LinearLayout) rootView, headerRowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
