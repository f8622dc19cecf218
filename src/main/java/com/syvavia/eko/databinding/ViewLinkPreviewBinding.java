/*
 * Binds the view_link_preview layout to typed fields: description, domain and title text views
 * plus an image view under a LinearLayout root. inflate builds the layout and passes the root to
 * bind. bind resolves the four children in a fixed order and throws on the first id it cannot
 * find, so a returned binding has no null field.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class ViewLinkPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All four child ids used by bind come from com.ekocustom.ascender.R, not from this package's R.
   */
  @NonNull
  public final TextView viewLinkPreviewDescription;

  @NonNull
  public final TextView viewLinkPreviewDomain;

  @NonNull
  public final ImageView viewLinkPreviewImage;

  @NonNull
  public final TextView viewLinkPreviewTitle;

  private ViewLinkPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewLinkPreviewDescription, @NonNull TextView viewLinkPreviewDomain,
      @NonNull ImageView viewLinkPreviewImage, @NonNull TextView viewLinkPreviewTitle) {
    this.rootView = rootView;
    this.viewLinkPreviewDescription = viewLinkPreviewDescription;
    this.viewLinkPreviewDomain = viewLinkPreviewDomain;
    this.viewLinkPreviewImage = viewLinkPreviewImage;
    this.viewLinkPreviewTitle = viewLinkPreviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLinkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLinkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and attaching happens below. The parent is still passed so the
    // root's layout params are generated for it.
    View root = inflater.inflate(R.layout.view_link_preview, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLinkPreviewBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // The first null lookup breaks out of this labeled block to the exception below. A full pass
    // returns from inside it.
    missingId: {
      // Lookups run in alphabetical order of the field names, which is also the constructor
      // parameter order, so the first missing one in that order is the one reported.
      id = com.ekocustom.ascender.R.id.view_link_preview_description;
      TextView viewLinkPreviewDescription = rootView.findViewById(id);
      if (viewLinkPreviewDescription == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.view_link_preview_domain;
      TextView viewLinkPreviewDomain = rootView.findViewById(id);
      if (viewLinkPreviewDomain == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.view_link_preview_image;
      ImageView viewLinkPreviewImage = rootView.findViewById(id);
      if (viewLinkPreviewImage == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.view_link_preview_title;
      TextView viewLinkPreviewTitle = rootView.findViewById(id);
      if (viewLinkPreviewTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups have passed. A root of
      // another type throws a ClassCastException here.
      return new ViewLinkPreviewBinding((LinearLayout) rootView, viewLinkPreviewDescription,
          viewLinkPreviewDomain, viewLinkPreviewImage, viewLinkPreviewTitle);
    }
    // For example, with the image view missing, id is view_link_preview_image at the break, and
    // its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
