/*
 * Gives typed access to the root RelativeLayout of the view_avatar_v2 layout and to the same five
 * child ids that the first avatar layout uses. The two inflate overloads load view_avatar_v2 and
 * hand the result to bind. Callers with an existing view can call bind directly. bind checks the
 * background, icon, text, badge and online views in that order and throws for the first one
 * absent. It never returns an object with a null field, and nothing is shared between instances.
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

public final class ViewAvatarV2Binding implements ViewBinding {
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
   * Reachable only through bind, which passes views it has already checked for null.
   */
  private ViewAvatarV2Binding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView viewAvatarBg, @NonNull RoundedImageView viewAvatarIcon,
      @NonNull TextView viewAvatarText, @NonNull ImageView viewBadge,
      @NonNull RelativeLayout viewOnline) {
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
  public static ViewAvatarV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false yields a detached view with no parent layout
    // params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens on the next line, and only
    // when asked, which needs a non-null parent. The returned binding wraps the inflated layout
    // either way.
    View root = inflater.inflate(R.layout.view_avatar_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarV2Binding bind(@NonNull View rootView) {
    // The id of the first missing view is kept for the error below.
    int id;
    // A missing view breaks straight out of this block. id then still names that view, and the
    // code after the block throws.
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

      // Casting the root to RelativeLayout fails with ClassCastException if the caller bound a
      // view of another type. This check comes only after all child lookups succeed.
      return new ViewAvatarV2Binding((RelativeLayout) rootView, viewAvatarBg, viewAvatarIcon,
          viewAvatarText, viewBadge, viewOnline);
    }
    // The numeric id is resolved to its resource name so the NullPointerException message says
    // which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
