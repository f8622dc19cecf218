/*
 * Gives typed access to the root RelativeLayout of the view_avatar layout and to its five required
 * child views, so callers do not have to repeat findViewById lookups. Callers can inflate the
 * layout through either inflate overload, and both of those end in bind. Callers can also pass an
 * already inflated view straight to bind. bind resolves each child in a fixed order and stops at
 * the first one that is missing. As a result, a returned instance always has every field set, and
 * the fields stay fixed after construction.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView viewAvatarBg;

  @NonNull
  public final RoundedImageView viewAvatarIcon;

  @NonNull
  public final TextView viewAvatarText;

  @NonNull
  public final ImageView viewBadge;

  @NonNull
  public final RelativeLayout viewOnline;

  /**
   * Private, so bind is the only way to build an instance, and every argument it receives has
   * already passed a null check.
   */
  private ViewAvatarBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView viewAvatarBg,
      @NonNull RoundedImageView viewAvatarIcon, @NonNull TextView viewAvatarText,
      @NonNull ImageView viewBadge, @NonNull RelativeLayout viewOnline) {
    this.rootView = rootView;
    this.viewAvatarBg = viewAvatarBg;
    this.viewAvatarIcon = viewAvatarIcon;
    this.viewAvatarText = viewAvatarText;
    this.viewBadge = viewBadge;
    this.viewOnline = viewOnline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout is left detached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then added by hand, so root is the
    // layout's own root view and never the parent. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarBinding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error below.
    int id;
    // Each failed lookup breaks out of this labeled block. Control then skips the return and
    // reaches the error path with id still holding the view that was not found.
    missingId: {
      id = R.id.view_avatar_bg;
      RoundedImageView viewAvatarBg = rootView.findViewById(R.id.view_avatar_bg);
      if (viewAvatarBg == null) {
        break missingId;
      }

      id = R.id.view_avatar_icon;
      RoundedImageView viewAvatarIcon = rootView.findViewById(R.id.view_avatar_icon);
      if (viewAvatarIcon == null) {
        break missingId;
      }

      id = R.id.view_avatar_text;
      TextView viewAvatarText = rootView.findViewById(R.id.view_avatar_text);
      if (viewAvatarText == null) {
        break missingId;
      }

      id = R.id.view_badge;
      ImageView viewBadge = rootView.findViewById(R.id.view_badge);
      if (viewBadge == null) {
        break missingId;
      }

      id = R.id.view_online;
      RelativeLayout viewOnline = rootView.findViewById(R.id.view_online);
      if (viewOnline == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout. Any other view type makes bind
      // throw ClassCastException, even when all five children were found.
      return new ViewAvatarBinding((RelativeLayout) rootView, viewAvatarBg, viewAvatarIcon,
          viewAvatarText, viewBadge, viewOnline);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // missing view. For example, with no view_badge in the layout, the message ends with that id's
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
