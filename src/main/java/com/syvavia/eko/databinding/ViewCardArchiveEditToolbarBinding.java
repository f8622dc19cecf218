/*
 * Binds the view_card_archive_edit_toolbar layout, a RelativeLayout root holding two image views
 * and a text view. The root is exposed both by getRoot and as cardArchiveEditBarContainer. inflate
 * builds the tree and passes it to bind. bind looks up archive icon, cancel icon and select text
 * by ID and throws a NullPointerException naming the first absent one.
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

public final class ViewCardArchiveEditToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardArchiveEditBarArchiveIcon;

  @NonNull
  public final ImageView cardArchiveEditBarCancelIcon;

  @NonNull
  public final RelativeLayout cardArchiveEditBarContainer;

  @NonNull
  public final TextView cardArchiveEditBarSelectTextview;

  private ViewCardArchiveEditToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cardArchiveEditBarArchiveIcon,
      @NonNull ImageView cardArchiveEditBarCancelIcon,
      @NonNull RelativeLayout cardArchiveEditBarContainer,
      @NonNull TextView cardArchiveEditBarSelectTextview) {
    this.rootView = rootView;
    this.cardArchiveEditBarArchiveIcon = cardArchiveEditBarArchiveIcon;
    this.cardArchiveEditBarCancelIcon = cardArchiveEditBarCancelIcon;
    this.cardArchiveEditBarContainer = cardArchiveEditBarContainer;
    this.cardArchiveEditBarSelectTextview = cardArchiveEditBarSelectTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardArchiveEditToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardArchiveEditToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the toolbar root. parent may be null, but attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_card_archive_edit_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardArchiveEditToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the ID under search, so a failed lookup leaves it pointing at the view to
      // report.
      id = R.id.card_archive_edit_bar_archive_icon;
      ImageView cardArchiveEditBarArchiveIcon = rootView.findViewById(id);
      if (cardArchiveEditBarArchiveIcon == null) {
        break missingId;
      }

      id = R.id.card_archive_edit_bar_cancel_icon;
      ImageView cardArchiveEditBarCancelIcon = rootView.findViewById(id);
      if (cardArchiveEditBarCancelIcon == null) {
        break missingId;
      }

      // The container is the root itself, taken between lookups without changing id. Its cast
      // throws ClassCastException before the select-text lookup if the root is not a
      // RelativeLayout.
      RelativeLayout cardArchiveEditBarContainer = (RelativeLayout) rootView;

      id = R.id.card_archive_edit_bar_select_textview;
      TextView cardArchiveEditBarSelectTextview = rootView.findViewById(id);
      if (cardArchiveEditBarSelectTextview == null) {
        break missingId;
      }

      // cardArchiveEditBarContainer and rootView are the same object, passed twice, so getRoot()
      // and the container field always agree.
      return new ViewCardArchiveEditToolbarBinding((RelativeLayout) rootView,
          cardArchiveEditBarArchiveIcon, cardArchiveEditBarCancelIcon, cardArchiveEditBarContainer,
          cardArchiveEditBarSelectTextview);
    }
    // getResourceName yields the full resource name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
