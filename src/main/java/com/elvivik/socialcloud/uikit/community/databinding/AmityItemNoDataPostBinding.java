/*
 * Wraps the amity_item_no_data_post layout, whose root must be a ConstraintLayout that contains a
 * TextView with id tvFeed. inflate builds the view and passes it to bind, which finds that child.
 * If the child is absent, bind throws a NullPointerException that names the missing id.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityItemNoDataPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFeed;

  private AmityItemNoDataPostBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFeed) {
    this.rootView = rootView;
    this.tvFeed = tvFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityItemNoDataPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityItemNoDataPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the parent only supplies layout params;
    // the child is added on the next line. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.amity_item_no_data_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityItemNoDataPostBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block with id still holding the id that failed, so
    // the code after the block can name it.
    missingId: {
      id = R.id.tvFeed;
      TextView tvFeed = rootView.findViewById(id);
      if (tvFeed == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new AmityItemNoDataPostBinding((ConstraintLayout) rootView, tvFeed);
    }
    // getResourceName yields the "package:type/entry" form, so a missing tvFeed gives a message
    // ending in ":id/tvFeed".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
