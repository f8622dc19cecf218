/*
 * Binds the header_network layout, rooted at a LinearLayout, to a cover image and a leaderboard
 * TextView. It uses the same coverPhoto id constant as the group header, so both layouts resolve
 * that field through one id. The inflate overloads feed their root into bind, which builds the
 * holder only after both lookups succeed.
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

public final class HeaderNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coverPhoto;

  @NonNull
  public final TextView leaderboard;

  private HeaderNetworkBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverPhoto,
      @NonNull TextView leaderboard) {
    this.rootView = rootView;
    this.coverPhoto = coverPhoto;
    this.leaderboard = leaderboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the root, while attachment is done by addView so the
    // returned root is always the inflated view.
    View root = inflater.inflate(R.layout.header_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNetworkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // findViewById also matches the root itself, so the search covers the whole tree. The first
    // missing id in the order coverPhoto, leaderboard is the one reported.
    missingId: {
      id = R.id.coverPhoto;
      ImageView coverPhoto = rootView.findViewById(id);
      if (coverPhoto == null) {
        break missingId;
      }

      id = R.id.leaderboard;
      TextView leaderboard = rootView.findViewById(id);
      if (leaderboard == null) {
        break missingId;
      }

      // Here the root must be a LinearLayout, unlike the group header whose root is a
      // RelativeLayout.
      return new HeaderNetworkBinding((LinearLayout) rootView, coverPhoto, leaderboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
