/*
 * Binds the tab layout into a holder whose public fields give direct access to four children: an
 * image, a nested RelativeLayout, a label and an unread count. bind looks up each child in a fixed
 * order and stops at the first one that is absent, reporting that ID. Otherwise it builds the
 * holder around the cast root. The IDs come from two R classes, so every lookup depends on its
 * constant matching the ID written in the layout.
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

public final class ViewTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout relativeLayout9;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView unreadCount;

  private ViewTabBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout relativeLayout9, @NonNull TextView text,
      @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.image = image;
    this.relativeLayout9 = relativeLayout9;
    this.text = text;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches by itself. The explicit addView below is the only attach path, and
    // it requires a non-null parent.
    View root = inflater.inflate(R.layout.view_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This ID comes from the com.syvavia.pdf R class, not this module's, so it must resolve to
      // the same value the view_tab layout uses.
      id = com.syvavia.pdf.R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.relativeLayout9;
      RelativeLayout relativeLayout9 = rootView.findViewById(id);
      if (relativeLayout9 == null) {
        break missingId;
      }

      // If image and relativeLayout9 are found but text is not, id is left at R.id.text. The
      // message then names text, and unread_count is never searched.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.unread_count;
      TextView unreadCount = rootView.findViewById(id);
      if (unreadCount == null) {
        break missingId;
      }

      // All four children were found by this point, so every field of the holder is non-null.
      return new ViewTabBinding((RelativeLayout) rootView, image, relativeLayout9, text,
          unreadCount);
    }
    // id holds the last ID assigned before the break, which is the first child in lookup order
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
