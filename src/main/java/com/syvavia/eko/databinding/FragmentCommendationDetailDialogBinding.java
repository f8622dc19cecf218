/*
 * Holds typed references to the views of the commendation detail dialog layout, so callers read
 * fields instead of repeating lookups. An instance comes from one of the inflate methods, which
 * inflate the layout and pass its root to bind, or from calling bind on a view that is already
 * inflated. bind looks up each of the eleven child views by id and builds the object only after
 * every lookup succeeds. getRoot then returns the RelativeLayout that the lookups started from.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.VariableWeightTextView;
import com.syvavia.feature.authorized.avatar.view.AvatarView;

public final class FragmentCommendationDetailDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VariableWeightTextView dismiss;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView message;

  @NonNull
  public final AvatarView receiverAvatar;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final AvatarView senderAvatar;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final ImageView sticker;

  @NonNull
  public final LinearLayout stickerAvatarContainer;

  @NonNull
  public final RelativeLayout stickerContainer;

  @NonNull
  public final VariableWeightTextView time;

  private FragmentCommendationDetailDialogBinding(@NonNull RelativeLayout rootView,
                                                  @NonNull VariableWeightTextView dismiss, @NonNull ImageView divider, @NonNull TextView message,
                                                  @NonNull AvatarView receiverAvatar, @NonNull TextView receiverName,
                                                  @NonNull AvatarView senderAvatar, @NonNull TextView senderName, @NonNull ImageView sticker,
                                                  @NonNull LinearLayout stickerAvatarContainer, @NonNull RelativeLayout stickerContainer,
                                                  @NonNull VariableWeightTextView time) {
    this.rootView = rootView;
    this.dismiss = dismiss;
    this.divider = divider;
    this.message = message;
    this.receiverAvatar = receiverAvatar;
    this.receiverName = receiverName;
    this.senderAvatar = senderAvatar;
    this.senderName = senderName;
    this.sticker = sticker;
    this.stickerAvatarContainer = stickerAvatarContainer;
    this.stickerContainer = stickerContainer;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommendationDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is inflated without a parent to build its
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommendationDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. With false the
    // inflater returns the layout root rather than the parent, and parent is still used to build
    // the root's layout params. bind therefore receives the layout root itself, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_commendation_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommendationDetailDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a failed lookup, it still holds the id of
    // the view that was missing.
    int id;
    // Each lookup breaks out of this labeled block on null, and falling through to the end means
    // every view was found. For example, if the layout lacks R.id.sticker, id is left at that
    // value and the code after the block reports it.
    missingId: {
      id = R.id.dismiss;
      // findViewById searches the root and its descendants, and the assignment to a typed local
      // casts the result. A view of a different class carrying this id would therefore throw
      // ClassCastException rather than the missing-view error.
      VariableWeightTextView dismiss = rootView.findViewById(id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.receiverAvatar;
      AvatarView receiverAvatar = rootView.findViewById(id);
      if (receiverAvatar == null) {
        break missingId;
      }

      id = R.id.receiverName;
      TextView receiverName = rootView.findViewById(id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.senderAvatar;
      AvatarView senderAvatar = rootView.findViewById(id);
      if (senderAvatar == null) {
        break missingId;
      }

      id = R.id.senderName;
      TextView senderName = rootView.findViewById(id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.sticker;
      ImageView sticker = rootView.findViewById(id);
      if (sticker == null) {
        break missingId;
      }

      id = R.id.stickerAvatarContainer;
      LinearLayout stickerAvatarContainer = rootView.findViewById(id);
      if (stickerAvatarContainer == null) {
        break missingId;
      }

      id = R.id.stickerContainer;
      RelativeLayout stickerContainer = rootView.findViewById(id);
      if (stickerContainer == null) {
        break missingId;
      }

      id = R.id.time;
      VariableWeightTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all eleven lookups return non-null. The root is cast to RelativeLayout
      // here, so a root of another type throws ClassCastException.
      return new FragmentCommendationDetailDialogBinding((RelativeLayout) rootView, dismiss,
          divider, message, receiverAvatar, receiverName, senderAvatar, senderName, sticker,
          stickerAvatarContainer, stickerContainer, time);
    }
    // Turns the numeric id into its resource name so the message names the absent view;
    // getResourceName throws Resources.NotFoundException for an id that is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
