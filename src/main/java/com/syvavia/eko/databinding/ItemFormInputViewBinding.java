/*
 * Binds the item_form_input_view layout: a comment view, the Material text field and the
 * TextInputLayout around it, under a LinearLayout root. inflate builds the tree, optionally
 * attaches it, then calls bind. bind fetches the three children by id and returns the binding, or
 * throws naming the first id not found.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.form.views.FormCommentView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemFormInputViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormCommentView commentResponse;

  /**
   * This field and textInputLayout are separate lookups, so the layout must give both the edit
   * text and its surrounding layout their own ids.
   */
  @NonNull
  public final TextInputEditText response;

  @NonNull
  public final TextInputLayout textInputLayout;

  private ItemFormInputViewBinding(@NonNull LinearLayout rootView,
      @NonNull FormCommentView commentResponse, @NonNull TextInputEditText response,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.commentResponse = commentResponse;
    this.response = response;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to derive layout params. Attaching is handled on the next lines, so
    // parent may be null when attachToParent is false.
    View root = inflater.inflate(R.layout.item_form_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormInputViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order comment_response, response, text_input_layout, and id tracks the
    // current one. If response is absent, the block exits with id equal to R.id.response and
    // text_input_layout is never searched.
    missingId: {
      id = R.id.comment_response;
      FormCommentView commentResponse = rootView.findViewById(R.id.comment_response);
      if (commentResponse == null) {
        break missingId;
      }

      id = R.id.response;
      TextInputEditText response = rootView.findViewById(R.id.response);
      if (response == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = rootView.findViewById(R.id.text_input_layout);
      if (textInputLayout == null) {
        break missingId;
      }

      // All three children were found. The root must be a LinearLayout for this cast to succeed.
      return new ItemFormInputViewBinding((LinearLayout) rootView, commentResponse, response,
          textInputLayout);
    }
    // Reports the missing child by resource name rather than by raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
