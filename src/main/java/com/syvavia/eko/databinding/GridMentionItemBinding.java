/*
 * Binds the grid_mention_item layout to a root LinearLayoutCompat and three children: a
 * description text, an avatar view and a name text. Both inflate overloads inflate and then call
 * bind. bind looks the children up by id in that order and throws a NullPointerException naming
 * the first id it cannot find.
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
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class GridMentionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView personDescription;

  @NonNull
  public final AvatarView personImage;

  @NonNull
  public final TextView personName;

  private GridMentionItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView personDescription, @NonNull AvatarView personImage,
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
  public static GridMentionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridMentionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. When attachToParent is true it is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.grid_mention_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridMentionItemBinding bind(@NonNull View rootView) {
    int id;
    // Because each id is stored before its lookup, the break path reports the view that failed.
    // For example, a missing person_image gives a message with that id's name.
    missingId: {
      id = R.id.person_description;
      TextView personDescription = rootView.findViewById(id);
      if (personDescription == null) {
        break missingId;
      }

      id = R.id.person_image;
      AvatarView personImage = rootView.findViewById(id);
      if (personImage == null) {
        break missingId;
      }

      id = R.id.person_name;
      TextView personName = rootView.findViewById(id);
      if (personName == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, otherwise the cast throws ClassCastException.
      return new GridMentionItemBinding((LinearLayoutCompat) rootView, personDescription,
          personImage, personName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
