/*
 * Binds the view_card_edit_toolbar layout, whose RelativeLayout root is exposed both through
 * getRoot and as cardEditBar and holds archive and cancel image views plus a select text view.
 * inflate builds the tree and delegates to bind. bind resolves the three children by ID and builds
 * the holder only when all of them exist.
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

public final class ViewCardEditToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cardEditBar;

  @NonNull
  public final ImageView cardEditBarArchiveIcon;

  @NonNull
  public final ImageView cardEditBarCancelIcon;

  @NonNull
  public final TextView cardEditBarSelectTextview;

  private ViewCardEditToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardEditBar, @NonNull ImageView cardEditBarArchiveIcon,
      @NonNull ImageView cardEditBarCancelIcon, @NonNull TextView cardEditBarSelectTextview) {
    this.rootView = rootView;
    this.cardEditBar = cardEditBar;
    this.cardEditBarArchiveIcon = cardEditBarArchiveIcon;
    this.cardEditBarCancelIcon = cardEditBarCancelIcon;
    this.cardEditBarSelectTextview = cardEditBarSelectTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardEditToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardEditToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind gets the toolbar root instead of the parent. A
    // supplied parent only shapes layout params, and attaching requires it to be non-null.
    View root = inflater.inflate(R.layout.view_card_edit_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardEditToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before any lookup, so it cannot be reported missing; a
      // non-RelativeLayout root fails this cast with ClassCastException.
      RelativeLayout cardEditBar = (RelativeLayout) rootView;

      // Each step stores its ID in id before searching, so after a break id names the first
      // missing view in archive, cancel, select order.
      id = R.id.card_edit_bar_archive_icon;
      ImageView cardEditBarArchiveIcon = rootView.findViewById(id);
      if (cardEditBarArchiveIcon == null) {
        break missingId;
      }

      id = R.id.card_edit_bar_cancel_icon;
      ImageView cardEditBarCancelIcon = rootView.findViewById(id);
      if (cardEditBarCancelIcon == null) {
        break missingId;
      }

      id = R.id.card_edit_bar_select_textview;
      TextView cardEditBarSelectTextview = rootView.findViewById(id);
      if (cardEditBarSelectTextview == null) {
        break missingId;
      }

      return new ViewCardEditToolbarBinding((RelativeLayout) rootView, cardEditBar,
          cardEditBarArchiveIcon, cardEditBarCancelIcon, cardEditBarSelectTextview);
    }
    // Resolves the ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
