/*
 * Holds typed references to the views of the deleted_text_view layout: an AvatarView, the name,
 * title and deleted-text labels, and the name container, all under a LinearLayout root. The
 * inflate overloads build the tree and pass its root to bind. bind resolves each child by id and
 * throws with the first missing id's name. The ids come from three resource classes:
 * com.ekocustom.ascender.R for avatar, this module's R for deleted_text, name and name_container,
 * and com.syvavia.R for title.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

/**
 * Class to represent binding for deleted_text_view layout
 */
public final class DeletedTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final TextView deletedText;

  /**
   * An alias for the root LinearLayout, filled by a cast in bind rather than by an id lookup, so
   * it can never be the reported missing view.
   */
  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final TextView title;

  private DeletedTextViewBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatar,
      @NonNull TextView deletedText, @NonNull LinearLayout messageContainer,
      @NonNull TextView name, @NonNull LinearLayout nameContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.deletedText = deletedText;
    this.messageContainer = messageContainer;
    this.name = name;
    this.nameContainer = nameContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeletedTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeletedTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve the root's layout attributes. When attachToParent is true,
    // the view is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.deleted_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeletedTextViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Avatar is checked first, so a missing avatar is the one reported even if later views are
      // also absent.
      id = com.ekocustom.ascender.R.id.avatar;
      AvatarView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.deleted_text;
      TextView deletedText = rootView.findViewById(id);
      if (deletedText == null) {
        break missingId;
      }

      LinearLayout messageContainer = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_container;
      LinearLayout nameContainer = rootView.findViewById(id);
      if (nameContainer == null) {
        break missingId;
      }

      // title uses the id from com.syvavia.R.
      id = com.syvavia.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DeletedTextViewBinding((LinearLayout) rootView, avatar, deletedText,
          messageContainer, name, nameContainer, title);
    }
    // The id is resolved through the view's own Resources, so the name in the message carries the
    // package of whichever resource class the failed id came from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
