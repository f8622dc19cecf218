/*
 * Gives direct, typed access to the seven id-named children of the item_form_image_view2 layout,
 * under a LinearLayout root. inflate builds the layout, optionally adds it to a parent, then
 * passes the root to bind. bind looks up each child by id in a fixed order. It either returns a
 * binding with every field set or throws an error naming the first id it could not find. All
 * fields are final, so a binding stays tied to the tree it was built from.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.form.views.FormCommentView;

public final class ItemFormImageView2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FormCommentView commentResponse;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageName;

  @NonNull
  public final TextView imageSize;

  private ItemFormImageView2Binding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull FormCommentView commentResponse, @NonNull LinearLayout container,
      @NonNull LinearLayout emptyContainer, @NonNull ImageView image,
      @NonNull TextView imageName, @NonNull TextView imageSize) {
    this.rootView = rootView;
    this.close = close;
    this.commentResponse = commentResponse;
    this.container = container;
    this.emptyContainer = emptyContainer;
    this.image = image;
    this.imageName = imageName;
    this.imageSize = imageSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormImageView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormImageView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Adding the view
    // is done just below, and only on request.
    View root = inflater.inflate(R.layout.item_form_image_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormImageView2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step assigns id before its lookup, so a null result leaves id naming that view. For
    // example, if close and comment_response are found but container is not, the break happens
    // with id equal to R.id.container, and the remaining four lookups never run.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.comment_response;
      FormCommentView commentResponse = rootView.findViewById(R.id.comment_response);
      if (commentResponse == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.empty_container;
      LinearLayout emptyContainer = rootView.findViewById(R.id.empty_container);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_name;
      TextView imageName = rootView.findViewById(R.id.image_name);
      if (imageName == null) {
        break missingId;
      }

      id = R.id.image_size;
      TextView imageSize = rootView.findViewById(R.id.image_size);
      if (imageSize == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast requires the layout's root to be a
      // LinearLayout and throws a ClassCastException otherwise.
      return new ItemFormImageView2Binding((LinearLayout) rootView, close, commentResponse,
          container, emptyContainer, image, imageName, imageSize);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    // A null rootView has already failed at the first findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
