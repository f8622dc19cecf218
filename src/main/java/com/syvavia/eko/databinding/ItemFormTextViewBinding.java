/*
 * Binds the item_form_text_view layout: a LinearLayout root holding a FormCommentView and a
 * TextView. inflate produces the view tree and hands it to bind. bind resolves both children by ID
 * from the root down and returns a binding whose fields point at those views, or throws a
 * NullPointerException naming the first ID that could not be found.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.form.views.FormCommentView;

public final class ItemFormTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormCommentView commentResponse;

  @NonNull
  public final TextView txtResult;

  private ItemFormTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull FormCommentView commentResponse, @NonNull TextView txtResult) {
    this.rootView = rootView;
    this.commentResponse = commentResponse;
    this.txtResult = txtResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding the view gives the same result as attaching during
    // inflation. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_form_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, so a FormCommentView with the
      // comment_response ID anywhere in the tree satisfies this step.
      id = R.id.comment_response;
      FormCommentView commentResponse = rootView.findViewById(id);
      if (commentResponse == null) {
        break missingId;
      }

      id = R.id.txt_result;
      TextView txtResult = rootView.findViewById(id);
      if (txtResult == null) {
        break missingId;
      }

      return new ItemFormTextViewBinding((LinearLayout) rootView, commentResponse, txtResult);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
