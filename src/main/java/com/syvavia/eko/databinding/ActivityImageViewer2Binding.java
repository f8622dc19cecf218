/*
 * Binds the activity_image_viewer_2 layout to typed references for its footer frame, a
 * HackyViewPager, a toolbar container and a nested white-text toolbar binding. Either inflate
 * overload reads the layout and passes the root to bind. bind checks each id in field order and
 * throws a NullPointerException naming the first one it can't find. It builds the binding only
 * when all four are present.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.Utils.HackyViewPager;

public final class ActivityImageViewer2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout imageViewerFooterLayout;

  /**
   * HackyViewPager is this app's own pager class from com.syvavia.eko.Utils, not the androidx
   * ViewPager.
   */
  @NonNull
  public final HackyViewPager imageViewpager;

  /**
   * A nested ToolbarWhiteTextBinding rather than a view; toolbarContainer is a separate
   * FrameLayout that is looked up on its own.
   */
  @NonNull
  public final ToolbarWhiteTextBinding toolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  private ActivityImageViewer2Binding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout imageViewerFooterLayout, @NonNull HackyViewPager imageViewpager,
      @NonNull ToolbarWhiteTextBinding toolbar, @NonNull FrameLayout toolbarContainer) {
    this.rootView = rootView;
    this.imageViewerFooterLayout = imageViewerFooterLayout;
    this.imageViewpager = imageViewpager;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; when attachToParent is true,
    // the addView below attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_viewer_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewer2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.image_viewer_footer_layout;
      FrameLayout imageViewerFooterLayout = rootView.findViewById(R.id.image_viewer_footer_layout);
      if (imageViewerFooterLayout == null) {
        break missingId;
      }

      id = R.id.image_viewpager;
      HackyViewPager imageViewpager = rootView.findViewById(R.id.image_viewpager);
      if (imageViewpager == null) {
        break missingId;
      }

      // This id comes from the com.syvavia.workflow R class. The view is wrapped by
      // ToolbarWhiteTextBinding.bind before toolbar_container is checked, so any exception from
      // that call comes first.
      id = com.syvavia.workflow.R.id.toolbar;
      View toolbar = rootView.findViewById(com.syvavia.workflow.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWhiteTextBinding binding_toolbar = ToolbarWhiteTextBinding.bind(toolbar);

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = rootView.findViewById(R.id.toolbar_container);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other class throws ClassCastException
      // here.
      return new ActivityImageViewer2Binding((RelativeLayout) rootView, imageViewerFooterLayout,
          imageViewpager, binding_toolbar, toolbarContainer);
    }
    // For example, if the footer and pager are found but the toolbar is missing, id holds the
    // workflow toolbar id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
