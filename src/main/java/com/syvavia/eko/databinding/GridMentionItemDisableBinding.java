/*
 * Exposes the views of the grid_mention_item_disable layout as typed final fields, so callers skip
 * repeated lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds the description, image and name children and constructs the binding only when all three
 * exist. getRoot hands back the root for placing in a container. The binding keeps no state beyond
 * these references, so it is usable as long as the inflated tree is.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarViewV2;

public final class GridMentionItemDisableBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView personDescription;

  @NonNull
  public final AvatarViewV2 personImage;

  @NonNull
  public final TextView personName;

  private GridMentionItemDisableBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView personDescription, @NonNull AvatarViewV2 personImage,
      @NonNull TextView personName) {
    this.rootView = rootView;
    this.personDescription = personDescription;
    this.personImage = personImage;
    this.personName = personName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static GridMentionItemDisableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridMentionItemDisableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is left to the explicit addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.grid_mention_item_disable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridMentionItemDisableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup returned null, and id still holds that lookup's
    // resource id. For example, with person_image absent but person_description present, the
    // message names person_image.
    missingId: {
      id = R.id.person_description;
      TextView personDescription = rootView.findViewById(id);
      if (personDescription == null) {
        break missingId;
      }

      id = R.id.person_image;
      AvatarViewV2 personImage = rootView.findViewById(id);
      if (personImage == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = rootView.findViewById(id);
      if (personName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // LinearLayoutCompat, even when all three children are found.
      return new GridMentionItemDisableBinding((LinearLayoutCompat) rootView, personDescription,
          personImage, personName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
