/*
 * Holds the views of an item card on the more screen: a CardView root, an ImageView icon, and two
 * TextViews for the name and unread count. The inflate overloads read the layout and call bind.
 * bind casts the root, then looks up the icon, name and unread count in that order. It returns the
 * holder or throws naming the first missing id.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewMoreItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This field is the same CardView as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final CardView cardview;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView unreadCount;

  private ViewMoreItemBinding(@NonNull CardView rootView, @NonNull CardView cardview,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.icon = icon;
    this.name = name;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is not attached and has no parent-derived layout params. The caller adds getRoot()
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only; adding happens below when attachToParent is true, so
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before any lookup.
      CardView cardview = (CardView) rootView;

      // The icon id comes from the com.syvavia resource class, not com.syvavia.eko, so the layout
      // must use that id for the lookup to succeed.
      id = com.syvavia.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // name and unread_count come from this package's resources. A miss on either overwrites the
      // id left from the icon lookup, so the message names the view that was absent.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.unread_count;
      TextView unreadCount = rootView.findViewById(id);
      if (unreadCount == null) {
        break missingId;
      }

      return new ViewMoreItemBinding((CardView) rootView, cardview, icon, name, unreadCount);
    }
    // The id is resolved to its name through the root's resources, so an id from the other
    // resource class is reported under its own package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
