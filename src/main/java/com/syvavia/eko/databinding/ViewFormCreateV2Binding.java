/*
 * Binds the view_form_create_v2 layout, a LinearLayout root holding a container LinearLayout and a
 * subject field made of a TextInputLayout and an EditText. Both inflate methods end in bind. bind
 * finds the three views by id in order and throws a NullPointerException naming the first one
 * missing.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewFormCreateV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText subjectResult;

  /**
   * The outer text input wrapper; subjectResult is looked up separately by its own id.
   */
  @NonNull
  public final TextInputLayout subjectView;

  private ViewFormCreateV2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull EditText subjectResult, @NonNull TextInputLayout subjectView) {
    this.rootView = rootView;
    this.container = container;
    this.subjectResult = subjectResult;
    this.subjectView = subjectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormCreateV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormCreateV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes layout params. Attachment is done next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_form_create_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormCreateV2Binding bind(@NonNull View rootView) {
    // Views are looked up in turn; id holds the last one tried, for the error message.
    int id;
    missingId: {
      // This id is taken from com.syvavia.pdf.R, not com.syvavia.eko.R, and must match the layout.
      id = com.syvavia.pdf.R.id.container;
      LinearLayout container = rootView.findViewById(com.syvavia.pdf.R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.subject_result;
      EditText subjectResult = rootView.findViewById(R.id.subject_result);
      if (subjectResult == null) {
        break missingId;
      }

      id = R.id.subject_view;
      TextInputLayout subjectView = rootView.findViewById(R.id.subject_view);
      if (subjectView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed. The cast runs only after all
      // three lookups pass.
      return new ViewFormCreateV2Binding((LinearLayout) rootView, container, subjectResult,
          subjectView);
    }
    // If subject_result is absent, the message names it and subject_view is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
