/*
 * Binds the comment input item. bind locates an EditText for the response and a TextView for the
 * length count under the layout root, and returns them with that root in final fields. inflate
 * builds the item_form_comment_view tree and always passes it through bind, so callers get either
 * a complete holder or a NullPointerException naming the first id that was not found.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ItemFormCommentViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fieldCommentResponse;

  @NonNull
  public final TextView txtLengthCount;

  private ItemFormCommentViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText fieldCommentResponse, @NonNull TextView txtLengthCount) {
    this.rootView = rootView;
    this.fieldCommentResponse = fieldCommentResponse;
    this.txtLengthCount = txtLengthCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormCommentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent layout params until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself rather than parent, and
    // that root is the view bind expects.
    View root = inflater.inflate(R.layout.item_form_comment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormCommentViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.field_comment_response;
      EditText fieldCommentResponse = rootView.findViewById(id);
      if (fieldCommentResponse == null) {
        break missingId;
      }

      id = R.id.txt_length_count;
      TextView txtLengthCount = rootView.findViewById(id);
      if (txtLengthCount == null) {
        break missingId;
      }

      // This cast requires the layout root to be a LinearLayout.
      return new ItemFormCommentViewBinding((LinearLayout) rootView, fieldCommentResponse,
          txtLengthCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
