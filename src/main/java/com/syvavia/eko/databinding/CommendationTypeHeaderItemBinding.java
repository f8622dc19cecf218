/*
 * Binds the commendation_type_header_item layout, exposing its score and type text views. inflate
 * builds the root and calls bind, which finds both views by ID and throws an exception naming the
 * first one missing.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class CommendationTypeHeaderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView type;

  private CommendationTypeHeaderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView score, @NonNull TextView type) {
    this.rootView = rootView;
    this.score = score;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommendationTypeHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommendationTypeHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachment to the caller makes the inflater return the header's
    // root instead of the container.
    View root = inflater.inflate(R.layout.commendation_type_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommendationTypeHeaderItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its ID.
    int id;
    missingId: {
      id = R.id.score;
      TextView score = (TextView) rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      // score uses the app's R class, while type uses com.ekocustom.ascender R, so each view in
      // the layout must carry the ID from its own package.
      id = com.ekocustom.ascender.R.id.type;
      TextView type = (TextView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      return new CommendationTypeHeaderItemBinding((RelativeLayout) rootView, score, type);
    }
    // For example, a header lacking only the type view reaches here with id equal to that ID, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
