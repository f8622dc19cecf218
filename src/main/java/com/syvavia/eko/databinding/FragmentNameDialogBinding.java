/*
 * Wraps the name dialog layout: a ScrollView root with first and last name fields, their labels,
 * an error text view, a progress bar, a linear layout, and save and cancel buttons. Both inflate
 * overloads end in bind. bind looks up all nine children in a fixed order and returns a holder
 * whose fields are final and non-null, or throws naming the first missing id. The holder keeps
 * only references; reading and changing the views is left to whoever holds the instance.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.PrimaryTintedButton;
import com.syvavia.eko.views.TintedEditText;
import com.syvavia.eko.views.TintedProgressBar;

public final class FragmentNameDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView error;

  @NonNull
  public final TintedEditText firstName;

  @NonNull
  public final TextView firstNameText;

  @NonNull
  public final TintedEditText lastName;

  @NonNull
  public final TextView lastNameText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TintedProgressBar progressBar;

  @NonNull
  public final PrimaryTintedButton saveButton;

  /**
   * The parameter order must match the argument order in bind, since several parameters share a
   * type and a swap would still compile.
   */
  private FragmentNameDialogBinding(@NonNull ScrollView rootView, @NonNull Button cancelButton,
      @NonNull TextView error, @NonNull TintedEditText firstName,
      @NonNull TextView firstNameText, @NonNull TintedEditText lastName,
      @NonNull TextView lastNameText, @NonNull LinearLayout linearLayout,
      @NonNull TintedProgressBar progressBar, @NonNull PrimaryTintedButton saveButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.error = error;
    this.firstName = firstName;
    this.firstNameText = firstNameText;
    this.lastName = lastName;
    this.lastNameText = lastNameText;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give an unattached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the ScrollView root comes back; a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_name_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNameDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup leaves this block with id set to that view, so with nine lookups the
    // first absent one in this order is the one reported.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(R.id.cancelButton);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.error;
      // This is a TextView, not an exception; it holds the view found under R.id.error.
      TextView error = rootView.findViewById(R.id.error);
      if (error == null) {
        break missingId;
      }

      id = R.id.firstName;
      TintedEditText firstName = rootView.findViewById(R.id.firstName);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstNameText;
      TextView firstNameText = rootView.findViewById(R.id.firstNameText);
      if (firstNameText == null) {
        break missingId;
      }

      id = R.id.lastName;
      TintedEditText lastName = rootView.findViewById(R.id.lastName);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.lastNameText;
      TextView lastNameText = rootView.findViewById(R.id.lastNameText);
      if (lastNameText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The view under this id must be a TintedProgressBar; findViewById's generic return casts to
      // the declared type, so a plain ProgressBar under this id throws ClassCastException here.
      TintedProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveButton;
      PrimaryTintedButton saveButton = rootView.findViewById(R.id.saveButton);
      if (saveButton == null) {
        break missingId;
      }

      // Requires a ScrollView root; arguments follow the constructor's order, with firstName and
      // lastName each followed by its label text view.
      return new FragmentNameDialogBinding((ScrollView) rootView, cancelButton, error, firstName,
          firstNameText, lastName, lastNameText, linearLayout, progressBar, saveButton);
    }
    // Resolves the failing id to its resource name. If lastName alone was missing, for example, id
    // is R.id.lastName when control reaches here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
