/*
 * Binds a rename layout whose LinearLayout root holds one required text field, renameEditText2,
 * and also exposes the root as renameLayout1. inflate inflates without attaching, adds the root to
 * the parent only when asked, and passes it to bind, which finds the text field or throws.
 */
package com.syvavia.pdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.pdf.R;

public final class RenameLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText renameEditText2;

  @NonNull
  public final LinearLayout renameLayout1;

  private RenameLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText renameEditText2, @NonNull LinearLayout renameLayout1) {
    this.rootView = rootView;
    this.renameEditText2 = renameEditText2;
    this.renameLayout1 = renameLayout1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rename_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenameLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one view is looked up, so any missing-view exception from this method names
      // renameEditText2's ID.
      id = R.id.renameEditText2;
      EditText renameEditText2 = rootView.findViewById(id);
      if (renameEditText2 == null) {
        break missingId;
      }

      // renameLayout1 is the root itself rather than a child, so getRoot and renameLayout1 return
      // the same view; the cast requires a LinearLayout root.
      LinearLayout renameLayout1 = (LinearLayout) rootView;

      return new RenameLayoutBinding((LinearLayout) rootView, renameEditText2, renameLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
