/*
 * Gives typed access to the item_network layout, whose ConstraintLayout root is exposed twice: as
 * getRoot() and as activityNetworkPrivateNetwork. bind requires five children (avatar, icon text,
 * members, name and tag) and builds the holder only when all five resolve. Both inflate overloads
 * go through bind, so the same checks apply however the binding is created. The first absent child
 * stops the lookups and is reported by its resource name.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binds item_network. Every child id is read from com.ekocustom.ascender.R and not from
 * com.syvavia.eko.R, so the layout must carry those ids.
 */
@SuppressWarnings("CanBeFinal")
public final class ItemNetworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns both from the one view it receives.
   */
  @NonNull
  public final ConstraintLayout activityNetworkPrivateNetwork;

  @NonNull
  public final ShapeableImageView activityNetworkPrivateNetworkAvatar;

  @NonNull
  public final AppCompatTextView activityNetworkPrivateNetworkIconText;

  @NonNull
  public final AppCompatTextView activityNetworkPrivateNetworkMembers;

  @NonNull
  public final AppCompatTextView activityNetworkPrivateNetworkName;

  @NonNull
  public final AppCompatTextView activityNetworkPrivateNetworkTag;

  private ItemNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityNetworkPrivateNetwork,
      @NonNull ShapeableImageView activityNetworkPrivateNetworkAvatar,
      @NonNull AppCompatTextView activityNetworkPrivateNetworkIconText,
      @NonNull AppCompatTextView activityNetworkPrivateNetworkMembers,
      @NonNull AppCompatTextView activityNetworkPrivateNetworkName,
      @NonNull AppCompatTextView activityNetworkPrivateNetworkTag) {
    this.rootView = rootView;
    this.activityNetworkPrivateNetwork = activityNetworkPrivateNetwork;
    this.activityNetworkPrivateNetworkAvatar = activityNetworkPrivateNetworkAvatar;
    this.activityNetworkPrivateNetworkIconText = activityNetworkPrivateNetworkIconText;
    this.activityNetworkPrivateNetworkMembers = activityNetworkPrivateNetworkMembers;
    this.activityNetworkPrivateNetworkName = activityNetworkPrivateNetworkName;
    this.activityNetworkPrivateNetworkTag = activityNetworkPrivateNetworkTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from com.syvavia.eko.R while the child ids do not, so the inflated
    // layout and the ids looked up in it are resolved from two different R classes.
    View root = inflater.inflate(R.layout.item_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNetworkBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup and before id is assigned, so a root that is not a
      // ConstraintLayout fails at once with a ClassCastException rather than a missing-view error.
      // No break can happen until id holds a value, which keeps id definitely assigned on the
      // failure path.
      ConstraintLayout activityNetworkPrivateNetwork = (ConstraintLayout) rootView;

      id = com.ekocustom.ascender.R.id.activity_network_private_network_avatar;
      ShapeableImageView activityNetworkPrivateNetworkAvatar = rootView.findViewById(com.ekocustom.ascender.R.id.activity_network_private_network_avatar);
      if (activityNetworkPrivateNetworkAvatar == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.activity_network_private_network_icon_text;
      // findViewById is generic, so the cast to AppCompatTextView happens at this assignment. A
      // view with this id but of another class throws ClassCastException instead of taking the
      // missing-view path.
      AppCompatTextView activityNetworkPrivateNetworkIconText = rootView.findViewById(com.ekocustom.ascender.R.id.activity_network_private_network_icon_text);
      if (activityNetworkPrivateNetworkIconText == null) {
        break missingId;
      }

      // For example, if the avatar and icon text are found but the members text is not, id ends as
      // the members id, and name and tag are never searched.
      id = com.ekocustom.ascender.R.id.activity_network_private_network_members;
      AppCompatTextView activityNetworkPrivateNetworkMembers = rootView.findViewById(com.ekocustom.ascender.R.id.activity_network_private_network_members);
      if (activityNetworkPrivateNetworkMembers == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.activity_network_private_network_name;
      AppCompatTextView activityNetworkPrivateNetworkName = rootView.findViewById(com.ekocustom.ascender.R.id.activity_network_private_network_name);
      if (activityNetworkPrivateNetworkName == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.activity_network_private_network_tag;
      AppCompatTextView activityNetworkPrivateNetworkTag = rootView.findViewById(com.ekocustom.ascender.R.id.activity_network_private_network_tag);
      if (activityNetworkPrivateNetworkTag == null) {
        break missingId;
      }

      return new ItemNetworkBinding((ConstraintLayout) rootView, activityNetworkPrivateNetwork,
          activityNetworkPrivateNetworkAvatar, activityNetworkPrivateNetworkIconText,
          activityNetworkPrivateNetworkMembers, activityNetworkPrivateNetworkName,
          activityNetworkPrivateNetworkTag);
    }
    // getResourceName receives the id from whichever R class the failed lookup used, and the
    // message carries the package-qualified name it returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
