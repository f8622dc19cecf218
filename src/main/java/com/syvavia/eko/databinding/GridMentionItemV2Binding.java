/*
 * Exposes the views of the grid_mention_item_v2 layout as typed fields, following the same
 * inflate-then-bind path as the disabled mention item. It looks up the same three child ids,
 * person_description, person_image and person_name, so both layouts must keep those ids with
 * matching view types. Construction happens only after every lookup succeeds. A binding therefore
 * never holds a null field.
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

public final class GridMentionItemV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView personDescription;

  @NonNull
  public final AvatarViewV2 personImage;

  @NonNull
  public final TextView personName;

  private GridMentionItemV2Binding(@NonNull LinearLayoutCompat rootView,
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
  public static GridMentionItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridMentionItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets the root's layout attributes resolve against it.
    // Attaching stays false here because addView below does that step when asked.
    View root = inflater.inflate(R.layout.grid_mention_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridMentionItemV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The first null lookup ends the block with id still set, and the lookups after it never run.
    // If the description and the name are both missing, only person_description is reported.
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

      return new GridMentionItemV2Binding((LinearLayoutCompat) rootView, personDescription,
          personImage, personName);
    }
    // getResourceName gives the full name in package:type/entry form, for example ending in
    // id/person_name. This turns a bare integer id into something readable in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
