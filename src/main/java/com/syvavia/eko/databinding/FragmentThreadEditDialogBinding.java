/*
 * Holds the views of fragment_thread_edit_dialog under a RelativeLayout root: a cancel button, a
 * LinearLayout, a tinted text field for a name, its label and a save button. inflate creates the
 * tree and passes it to bind, which finds each view by ID and returns the binding only when all
 * five exist. Otherwise it throws with the missing ID's resource name.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.PrimaryTintedButton;
import com.syvavia.eko.views.TintedEditText;

public final class FragmentThreadEditDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TintedEditText name;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final PrimaryTintedButton saveButton;

  private FragmentThreadEditDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelButton, @NonNull LinearLayout linearLayout, @NonNull TintedEditText name,
      @NonNull TextView nameText, @NonNull PrimaryTintedButton saveButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.linearLayout = linearLayout;
    this.name = name;
    this.nameText = nameText;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreadEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout attributes that need a container are ignored and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreadEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_thread_edit_dialog, parent, false);
    // parent is used only here and must be non-null when attachToParent is true. The inflater
    // itself was told not to attach, so root is the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreadEditDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which ID is reported. For example, if both cancelButton and
      // name are absent, the error names cancelButton.
      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(R.id.cancelButton);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TintedEditText name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = rootView.findViewById(R.id.nameText);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.saveButton;
      // Typed as PrimaryTintedButton, so a plain Button under this ID would throw
      // ClassCastException.
      PrimaryTintedButton saveButton = rootView.findViewById(R.id.saveButton);
      if (saveButton == null) {
        break missingId;
      }

      return new FragmentThreadEditDialogBinding((RelativeLayout) rootView, cancelButton,
          linearLayout, name, nameText, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
