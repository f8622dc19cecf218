/*
 * Binds the fragment_tutorial layout: a LinearLayout root holding three ImageViews, a subtitle, a
 * text container and a title. The inflate overloads build the tree and hand it to bind, which
 * finds six children in a fixed order and either returns a binding or throws naming the first one
 * missing.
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

public final class FragmentTutorialBinding implements ViewBinding {
  /**
   * Top view; bind casts the supplied view to LinearLayout, so a different root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView layer0;

  @NonNull
  public final ImageView layer1;

  @NonNull
  public final ImageView layer2;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final TextView title;

  private FragmentTutorialBinding(@NonNull LinearLayout rootView, @NonNull ImageView layer0,
      @NonNull ImageView layer1, @NonNull ImageView layer2, @NonNull TextView subtitle,
      @NonNull LinearLayout textContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.layer0 = layer0;
    this.layer1 = layer1;
    this.layer2 = layer2;
    this.subtitle = subtitle;
    this.textContainer = textContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and, when attachToParent is true, adds the root to parent by hand;
   * parent must then be non-null.
   */
  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Lookups run in the order layer0, layer1, layer2, subtitle, textContainer, title. The first
    // null breaks out with id holding that lookup's ID, and the views after it are not checked.
    // Example: with layer1 missing, the exception names layer1 even if title is also absent.
    missingId: {
      id = R.id.layer0;
      ImageView layer0 = rootView.findViewById(id);
      if (layer0 == null) {
        break missingId;
      }

      id = R.id.layer1;
      ImageView layer1 = rootView.findViewById(id);
      if (layer1 == null) {
        break missingId;
      }

      id = R.id.layer2;
      ImageView layer2 = rootView.findViewById(id);
      if (layer2 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textContainer;
      LinearLayout textContainer = rootView.findViewById(id);
      if (textContainer == null) {
        break missingId;
      }

      // This ID comes from com.syvavia.R, not this module's R, so the layout must use that
      // resource's ID for this view.
      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new FragmentTutorialBinding((LinearLayout) rootView, layer0, layer1, layer2, subtitle,
          textContainer, title);
    }
    // getResourceName reports whichever resource id refers to, including the title ID taken from
    // the other R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
