/*
 * Binds the fragment_tutorial_pracharath layout, which has a LinearLayout root and one required
 * ImageView, layer0. inflate builds the tree and hands it to bind, which either returns the
 * binding or throws naming layer0 when that view is missing.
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

public final class FragmentTutorialPracharathBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView layer0;

  private FragmentTutorialPracharathBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView layer0) {
    this.rootView = rootView;
    this.layer0 = layer0;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialPracharathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done with addView after inflating, so parent is only consulted for layout params
   * unless attachToParent is true, in which case it must be non-null.
   */
  @NonNull
  public static FragmentTutorialPracharathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tutorial_pracharath, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialPracharathBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The single lookup still uses the labeled-block pattern, so a missing layer0 reaches the
    // exception with id set to its ID.
    missingId: {
      id = R.id.layer0;
      ImageView layer0 = rootView.findViewById(id);
      if (layer0 == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs after layer0 is found; a root of another type throws
      // ClassCastException here.
      return new FragmentTutorialPracharathBinding((LinearLayout) rootView, layer0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
