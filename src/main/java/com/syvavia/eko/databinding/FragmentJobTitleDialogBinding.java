/*
 * Wraps the job title dialog layout: it inflates or takes an existing view tree and keeps typed
 * references to its five named children and its RelativeLayout root. Both inflate overloads end in
 * bind. bind looks each child up by id in a fixed order and either builds a holder whose fields
 * are all final and non-null, or throws naming the first id it could not find. Callers read the
 * public fields directly once they hold an instance.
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

public final class FragmentJobTitleDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TintedEditText jobTitle;

  @NonNull
  public final TextView jobTitleText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final PrimaryTintedButton saveButton;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked every
   * argument for null.
   */
  private FragmentJobTitleDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelButton, @NonNull TintedEditText jobTitle,
      @NonNull TextView jobTitleText, @NonNull LinearLayout linearLayout,
      @NonNull PrimaryTintedButton saveButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.jobTitle = jobTitle;
    this.jobTitleText = jobTitleText;
    this.linearLayout = linearLayout;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobTitleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated view gets no layout params from a parent and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobTitleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the layout root itself rather than the
    // parent, which is the view bind needs. When attachToParent is true the root is added
    // afterwards, and a null parent in that case throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_job_title_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobTitleDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any failed lookup jumps out of this block to the throw below, so only a complete set of
    // views reaches the return.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(R.id.cancelButton);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.jobTitle;
      TintedEditText jobTitle = rootView.findViewById(R.id.jobTitle);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.jobTitleText;
      TextView jobTitleText = rootView.findViewById(R.id.jobTitleText);
      if (jobTitleText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.saveButton;
      PrimaryTintedButton saveButton = rootView.findViewById(R.id.saveButton);
      if (saveButton == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a view of any other type passed to bind
      // throws ClassCastException here.
      return new FragmentJobTitleDialogBinding((RelativeLayout) rootView, cancelButton, jobTitle,
          jobTitleText, linearLayout, saveButton);
    }
    // id still holds the lookup that failed. If jobTitle was absent, for example, id is
    // R.id.jobTitle and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
