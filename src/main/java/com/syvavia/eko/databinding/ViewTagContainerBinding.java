/*
 * Binds the tag container layout, a RelativeLayout holding a LinearLayout, a close icon and a
 * title text, to a holder with typed fields. inflate creates the tree and passes it to bind, which
 * searches for the three children in order. bind throws on the first missing child, naming its ID,
 * and otherwise returns a holder around the cast root.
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

public final class ViewTagContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A field named parent that holds a child LinearLayout of the root, unrelated to the ViewGroup
   * argument of inflate.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ImageView tagCloseIcon;

  @NonNull
  public final TextView tagTitleTextview;

  private ViewTagContainerBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout parent,
      @NonNull ImageView tagCloseIcon, @NonNull TextView tagTitleTextview) {
    this.rootView = rootView;
    this.parent = parent;
    this.tagCloseIcon = tagCloseIcon;
    this.tagTitleTextview = tagTitleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTagContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTagContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is the method's ViewGroup argument, not the field of the same name. It supplies
    // layout params and is used for addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_tag_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTagContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Looked up first, so if parent and the close icon are both absent, only parent's ID is
      // reported.
      id = R.id.parent;
      LinearLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.tag_close_icon;
      ImageView tagCloseIcon = rootView.findViewById(id);
      if (tagCloseIcon == null) {
        break missingId;
      }

      id = R.id.tag_title_textview;
      TextView tagTitleTextview = rootView.findViewById(id);
      if (tagTitleTextview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all three lookups succeed. A root of
      // another type throws ClassCastException instead.
      return new ViewTagContainerBinding((RelativeLayout) rootView, parent, tagCloseIcon,
          tagTitleTextview);
    }
    // Example: a layout lacking tag_title_textview passes the first two checks, leaves id at that
    // ID, and the message names tag_title_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
