/*
 * Holds typed references to the views of the card_shared_user_recylcerview_item layout. The
 * inflate overloads produce a root and delegate to bind, which finds six views by ID in a fixed
 * order. If any view is missing, bind raises an exception naming that view; otherwise it builds
 * the binding around the root. The field named parent is the root itself and not a separate view.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class CardSharedUserRecylcerviewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvatarView avatar;

  @NonNull
  public final AppCompatTextView creatorView;

  @NonNull
  public final CheckBox deleteIcon;

  @NonNull
  public final LinearLayout itemRecipient;

  @NonNull
  public final AppCompatTextView name;

  /**
   * Same object as rootView and getRoot(), because bind takes it from the root instead of
   * searching for it.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final AppCompatTextView status;

  private CardSharedUserRecylcerviewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AvatarView avatar, @NonNull AppCompatTextView creatorView,
      @NonNull CheckBox deleteIcon, @NonNull LinearLayout itemRecipient,
      @NonNull AppCompatTextView name, @NonNull RelativeLayout parent,
      @NonNull AppCompatTextView status) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.creatorView = creatorView;
    this.deleteIcon = deleteIcon;
    this.itemRecipient = itemRecipient;
    this.name = name;
    this.parent = parent;
    this.status = status;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardSharedUserRecylcerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardSharedUserRecylcerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout parameters while still
    // returning the item's own root, which bind needs.
    View root = inflater.inflate(R.layout.card_shared_user_recylcerview_item, parent, false);
    // A null parent combined with true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardSharedUserRecylcerviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its ID.
    int id;
    missingId: {
      // This ID comes from the com.ekocustom.ascender R class, not the app's R, so the layout must
      // use that resource entry for the avatar view.
      id = com.ekocustom.ascender.R.id.avatar;
      AvatarView avatar = (AvatarView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.creator_view;
      AppCompatTextView creatorView = (AppCompatTextView) rootView.findViewById(id);
      if (creatorView == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      CheckBox deleteIcon = (CheckBox) rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.item_recipient;
      LinearLayout itemRecipient = (LinearLayout) rootView.findViewById(id);
      if (itemRecipient == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = (AppCompatTextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Taken between lookups, so a root that is not a RelativeLayout throws ClassCastException
      // before status is even checked.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.status;
      AppCompatTextView status = (AppCompatTextView) rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      return new CardSharedUserRecylcerviewItemBinding((RelativeLayout) rootView, avatar,
          creatorView, deleteIcon, itemRecipient, name, parent, status);
    }
    // For example, if every view but status is found, id still holds R.id.status here, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
