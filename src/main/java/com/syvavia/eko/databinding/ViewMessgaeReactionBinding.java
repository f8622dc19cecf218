/*
 * Wraps the reaction layout, a LinearLayout root holding one ImageView, as a typed holder. The
 * inflate overloads read the layout and call bind, which finds the image and casts the root only
 * when building the result, or throws naming the missing image's id.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewMessgaeReactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child field. The root is kept privately and is reachable through getRoot().
   */
  @NonNull
  public final ImageView imageView3;

  private ViewMessgaeReactionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView3) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessgaeReactionBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and false, so the view is neither attached nor
    // given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMessgaeReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled separately below. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_messgae_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessgaeReactionBinding bind(@NonNull View rootView) {
    // id holds the missing view, so it can be reported by name.
    int id;
    missingId: {
      // Here id is set only on the miss branch. That satisfies definite assignment, because the
      // single break happens after the assignment.
      ImageView imageView3 = rootView.findViewById(R.id.imageView3);
      if (imageView3 == null) {
        id = R.id.imageView3;
        break missingId;
      }
      // The root is cast only after the lookup succeeds. A non-LinearLayout root that has the
      // image throws ClassCastException here. If it lacks the image, it throws the missing-view
      // exception instead.
      return new ViewMessgaeReactionBinding((LinearLayout) rootView, imageView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
