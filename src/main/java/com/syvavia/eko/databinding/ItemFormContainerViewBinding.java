/*
 * Binds the form container item. bind looks up a FormCommentView and the LinearLayout with id
 * item_container under the root, and keeps them with the root in final fields. Both inflate paths
 * inflate item_form_container_view, attach it to the parent only on request and finish in bind, so
 * a layout without either id fails with a NullPointerException that names it.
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

public final class ItemFormContainerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormCommentView commentResponse;

  @NonNull
  public final LinearLayout itemContainer;

  private ItemFormContainerViewBinding(@NonNull LinearLayout rootView,
      @NonNull FormCommentView commentResponse, @NonNull LinearLayout itemContainer) {
    this.rootView = rootView;
    this.commentResponse = commentResponse;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only the layout params, and the explicit addView below is the only attach,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_form_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormContainerViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.comment_response;
      // comment_response is looked up before item_container, so if both are absent the message
      // names comment_response.
      FormCommentView commentResponse = rootView.findViewById(id);
      if (commentResponse == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
        break missingId;
      }

      return new ItemFormContainerViewBinding((LinearLayout) rootView, commentResponse,
          itemContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
