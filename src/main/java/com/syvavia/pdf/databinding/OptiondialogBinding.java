/*
 * Holds typed references to a dialog layout with two buttons, fromCollection and fromImage, under
 * a LinearLayout root. inflate inflates the layout, optionally adds it to a parent, then delegates
 * to bind, which finds both buttons by ID and throws if either is missing.
 */
package com.syvavia.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.pdf.R;

public final class OptiondialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fromCollection;

  @NonNull
  public final Button fromImage;

  private OptiondialogBinding(@NonNull LinearLayout rootView, @NonNull Button fromCollection,
      @NonNull Button fromImage) {
    this.rootView = rootView;
    this.fromCollection = fromCollection;
    this.fromImage = fromImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptiondialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptiondialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the inflated layout itself; the
    // manual addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.optiondialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptiondialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The buttons are looked up in order, fromCollection first, and id is updated before each
      // search, so the error message reports whichever button is absent first.
      id = R.id.fromCollection;
      Button fromCollection = rootView.findViewById(id);
      if (fromCollection == null) {
        break missingId;
      }

      id = R.id.fromImage;
      Button fromImage = rootView.findViewById(id);
      if (fromImage == null) {
        break missingId;
      }

      return new OptiondialogBinding((LinearLayout) rootView, fromCollection, fromImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
