/*
 * Binds the color row layout, an image and a text view under a RelativeLayout root. Both inflate
 * overloads route the tree through bind, which resolves both children by id, so every instance
 * holds non-null views.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

public final class ViewHolderColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView viewHolderColorImageView;

  @NonNull
  public final TextView viewHolderColorTextView;

  private ViewHolderColorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView viewHolderColorImageView, @NonNull TextView viewHolderColorTextView) {
    this.rootView = rootView;
    this.viewHolderColorImageView = viewHolderColorImageView;
    this.viewHolderColorTextView = viewHolderColorTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here whatever the argument says. The parent only shapes the root's layout
    // params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.view_holder_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderColorBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.view_holder_color_image_view;
      ImageView viewHolderColorImageView = rootView.findViewById(id);
      if (viewHolderColorImageView == null) {
        // Breaks out with id still set to the image view, so a row missing both children reports
        // the image id, not the text id.
        break missingId;
      }

      id = R.id.view_holder_color_text_view;
      TextView viewHolderColorTextView = rootView.findViewById(id);
      if (viewHolderColorTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout, even
      // after both lookups have passed.
      return new ViewHolderColorBinding((RelativeLayout) rootView, viewHolderColorImageView,
          viewHolderColorTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
