/*
 * Binds the header_group layout, whose root is a RelativeLayout, to typed references for its cover
 * photo and workspace link container. The inflate overloads create the tree and delegate to bind,
 * which checks both children before building the object. Callers then use getRoot to place the
 * header and the two fields to fill it.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class HeaderGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView coverPhoto;

  @NonNull
  public final LinearLayout workspaceLinkContainer;

  private HeaderGroupBinding(@NonNull RelativeLayout rootView, @NonNull ImageView coverPhoto,
      @NonNull LinearLayout workspaceLinkContainer) {
    this.rootView = rootView;
    this.coverPhoto = coverPhoto;
    this.workspaceLinkContainer = workspaceLinkContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, while attaching is done separately below.
    // This avoids the inflater returning the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.header_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in order, coverPhoto then workspace_link_container. Whichever is first absent
    // becomes the id named in the exception.
    missingId: {
      id = R.id.coverPhoto;
      ImageView coverPhoto = rootView.findViewById(id);
      if (coverPhoto == null) {
        break missingId;
      }

      id = R.id.workspace_link_container;
      LinearLayout workspaceLinkContainer = rootView.findViewById(id);
      if (workspaceLinkContainer == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails this cast with ClassCastException.
      return new HeaderGroupBinding((RelativeLayout) rootView, coverPhoto, workspaceLinkContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
