/*
 * Binds the item_form_radio_view layout: a comment view and a RadioGroup under a LinearLayout
 * root. inflate creates the tree, optionally attaches it, and calls bind. bind resolves both
 * children by id or throws naming the first one missing.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.form.views.FormCommentView;

public final class ItemFormRadioViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormCommentView commentResponse;

  /**
   * Only the group itself is held here. Its buttons are not fields of this binding and are reached
   * through the group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  private ItemFormRadioViewBinding(@NonNull LinearLayout rootView,
      @NonNull FormCommentView commentResponse, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.commentResponse = commentResponse;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormRadioViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormRadioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the view joins parent only when attachToParent requests it below.
    View root = inflater.inflate(R.layout.item_form_radio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormRadioViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // comment_response is checked before radio_group. If the comment view is absent, the error
    // names it even when the group is also missing.
    missingId: {
      id = R.id.comment_response;
      FormCommentView commentResponse = rootView.findViewById(R.id.comment_response);
      if (commentResponse == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(R.id.radio_group);
      if (radioGroup == null) {
        break missingId;
      }

      // Both children were found. The root must be a LinearLayout for the cast to succeed.
      return new ItemFormRadioViewBinding((LinearLayout) rootView, commentResponse, radioGroup);
    }
    // Converts the id recorded at the break into a readable resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
