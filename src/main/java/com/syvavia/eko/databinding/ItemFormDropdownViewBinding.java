/*
 * Binds the dropdown form item. bind finds a FormCommentView and a Spinner under the root and
 * keeps them, with the root cast to LinearLayout, in final fields. inflate creates
 * item_form_dropdown_view, adds it to the parent only on request and then binds it, so a missing
 * comment_response or spinner ends in a NullPointerException carrying that id's resource name.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.form.views.FormCommentView;

public final class ItemFormDropdownViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormCommentView commentResponse;

  @NonNull
  public final Spinner spinner;

  private ItemFormDropdownViewBinding(@NonNull LinearLayout rootView,
      @NonNull FormCommentView commentResponse, @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.commentResponse = commentResponse;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormDropdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormDropdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params derived from parent
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.item_form_dropdown_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormDropdownViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.comment_response;
      FormCommentView commentResponse = rootView.findViewById(id);
      if (commentResponse == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemFormDropdownViewBinding((LinearLayout) rootView, commentResponse, spinner);
    }
    // Reached only through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
