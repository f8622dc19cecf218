/*
 * Wraps an inflated toolbar layout whose root must itself be a Toolbar, and keeps typed references
 * to that root and to three child views so callers need no repeated lookups. Both inflate
 * overloads end in bind. bind finds each child by id and then builds the binding, or it throws
 * with the name of the first id it could not find.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class CardImageViewerToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView cardToolbarSubtitle;

  @NonNull
  public final TextView cardToolbarTitle;

  @NonNull
  public final ImageView iconNotiStatus;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final Toolbar toolbar;

  private CardImageViewerToolbarBinding(@NonNull Toolbar rootView,
      @NonNull TextView cardToolbarSubtitle, @NonNull TextView cardToolbarTitle,
      @NonNull ImageView iconNotiStatus, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardToolbarSubtitle = cardToolbarSubtitle;
    this.cardToolbarTitle = cardToolbarTitle;
    this.iconNotiStatus = iconNotiStatus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CardImageViewerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardImageViewerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false, so the inflater uses parent only to build layout params; the addView below
    // does the attaching, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.card_image_viewer_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardImageViewerToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_toolbar_subtitle;
      TextView cardToolbarSubtitle = (TextView) rootView.findViewById(id);
      if (cardToolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.card_toolbar_title;
      TextView cardToolbarTitle = (TextView) rootView.findViewById(id);
      if (cardToolbarTitle == null) {
        break missingId;
      }

      id = R.id.iconNotiStatus;
      ImageView iconNotiStatus = (ImageView) rootView.findViewById(id);
      if (iconNotiStatus == null) {
        break missingId;
      }

      // The root is taken as the toolbar without a lookup, so a root that is not a Toolbar throws
      // ClassCastException here, only after the three child lookups have succeeded.
      Toolbar toolbar = (Toolbar) rootView;

      return new CardImageViewerToolbarBinding((Toolbar) rootView, cardToolbarSubtitle,
          cardToolbarTitle, iconNotiStatus, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
