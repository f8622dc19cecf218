/*
 * Gives typed access to a media gallery layout whose root is a LinearLayout holding a TabLayout
 * and a ViewPager2. inflate creates the tree from the layout resource and then calls bind, which
 * finds the tab layout first and the pager second. If either view is absent, bind throws before
 * any binding object exists, so a returned instance always has both fields set.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivik.socialcloud.uikit.common.R;
import com.google.android.material.tabs.TabLayout;

public final class AmityFragmentParentMediaGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout mediaGalleryTabLayout;

  @NonNull
  public final ViewPager2 mediaGalleryViewPager;

  private AmityFragmentParentMediaGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout mediaGalleryTabLayout, @NonNull ViewPager2 mediaGalleryViewPager) {
    this.rootView = rootView;
    this.mediaGalleryTabLayout = mediaGalleryTabLayout;
    this.mediaGalleryViewPager = mediaGalleryViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityFragmentParentMediaGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityFragmentParentMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params. The explicit addView below
    // attaches the view, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.amity_fragment_parent_media_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmityFragmentParentMediaGalleryBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id is reported when several are missing. If both
    // views are absent, the message names media_gallery_tab_layout because that search runs first.
    missingId: {
      id = R.id.media_gallery_tab_layout;
      TabLayout mediaGalleryTabLayout = (TabLayout) rootView.findViewById(id);
      if (mediaGalleryTabLayout == null) {
        break missingId;
      }

      id = R.id.media_gallery_view_pager;
      ViewPager2 mediaGalleryViewPager = (ViewPager2) rootView.findViewById(id);
      if (mediaGalleryViewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new AmityFragmentParentMediaGalleryBinding((LinearLayout) rootView,
          mediaGalleryTabLayout, mediaGalleryViewPager);
    }
    // id holds whichever lookup last failed, and it is converted to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
