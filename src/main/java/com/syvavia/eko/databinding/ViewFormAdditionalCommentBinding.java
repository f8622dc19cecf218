/*
 * Holds the views of a comment input layout: its LinearLayout root and one EditText. inflate
 * inflates the layout and passes the root to bind, which finds the EditText by id and throws if it
 * is missing, so the field is never null.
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

public final class ViewFormAdditionalCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText additionalComment;

  private ViewFormAdditionalCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText additionalComment) {
    this.rootView = rootView;
    this.additionalComment = additionalComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormAdditionalCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormAdditionalCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent gives layout params only, and attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_form_additional_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormAdditionalCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.additional_comment;
      // findViewById also checks the root itself, so this succeeds if the root carries the id
      // rather than a child.
      EditText additionalComment = rootView.findViewById(id);
      if (additionalComment == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ViewFormAdditionalCommentBinding((LinearLayout) rootView, additionalComment);
    }
    // Only reachable with id = R.id.additional_comment, the single required lookup, so the message
    // always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
