/*
 * Binds the card image viewer layout to typed fields: a caption container and its text, a
 * HackyViewPager, a toolbar frame, and an included toolbar wrapped in a
 * CardImageViewerToolbarBinding. The inflate overloads pass the inflated root to bind. bind checks
 * five children in order and throws a NullPointerException naming the first one missing. The
 * included toolbar is reached through its nested binding, not as a raw view.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.Utils.HackyViewPager;

public final class ActivityCardImageViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout captionContainer;

  @NonNull
  public final TextView captionTextview;

  @NonNull
  public final HackyViewPager imageViewpager;

  /**
   * Nested binding built from the view under include_card_image_viewer_toolbar.
   */
  @NonNull
  public final CardImageViewerToolbarBinding includeCardImageViewerToolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  private ActivityCardImageViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout captionContainer, @NonNull TextView captionTextview,
      @NonNull HackyViewPager imageViewpager,
      @NonNull CardImageViewerToolbarBinding includeCardImageViewerToolbar,
      @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.captionContainer = captionContainer;
    this.captionTextview = captionTextview;
    this.imageViewpager = imageViewpager;
    this.includeCardImageViewerToolbar = includeCardImageViewerToolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added with addView, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_card_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardImageViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.caption_container;
      RelativeLayout captionContainer = rootView.findViewById(R.id.caption_container);
      if (captionContainer == null) {
        break missingId;
      }

      id = R.id.caption_textview;
      TextView captionTextview = rootView.findViewById(R.id.caption_textview);
      if (captionTextview == null) {
        break missingId;
      }

      id = R.id.image_viewpager;
      // The view under image_viewpager must be a HackyViewPager or a subclass, or this assignment
      // throws ClassCastException.
      HackyViewPager imageViewpager = rootView.findViewById(R.id.image_viewpager);
      if (imageViewpager == null) {
        break missingId;
      }

      id = R.id.include_card_image_viewer_toolbar;
      // Fetched as a plain View, since only its presence is checked before it is wrapped.
      View includeCardImageViewerToolbar = rootView.findViewById(R.id.include_card_image_viewer_toolbar);
      if (includeCardImageViewerToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never gets null. If toolbar_container
      // is missing afterwards, this binding is discarded by the throw.
      CardImageViewerToolbarBinding binding_includeCardImageViewerToolbar = CardImageViewerToolbarBinding.bind(includeCardImageViewerToolbar);

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = rootView.findViewById(R.id.toolbar_container);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five children are found.
      return new ActivityCardImageViewerBinding((RelativeLayout) rootView, captionContainer,
          captionTextview, imageViewpager, binding_includeCardImageViewerToolbar,
          toolbarContainer);
    }
    // id names the lookup that broke out of the block, which becomes the readable resource name in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
