/*
 * Binds the activity_share_in_group_list layout and exposes a progress bar, an error view, a
 * loading container, a recycler view and a toolbar under a LinearLayout root. The error view is
 * wrapped in its own LayoutNoInternetErrorStageBinding, while the toolbar is stored directly as a
 * ColoredToolbar. bind checks the children in field order and throws a NullPointerException naming
 * the first missing one, so the constructor only ever receives views that were found.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.ColoredToolbar;
import com.syvavia.eko.views.TintedProgressBar;

public final class ActivityShareInGroupListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintedProgressBar progressBar;

  /**
   * Holds the binding built from the error view, not the view itself.
   */
  @NonNull
  public final LayoutNoInternetErrorStageBinding shareInErrorView;

  @NonNull
  public final RelativeLayout shareInLoadingView;

  @NonNull
  public final RecyclerView shareInRecyclerview;

  /**
   * Stored directly as a ColoredToolbar rather than through a nested binding, so the view with
   * this ID in the layout must be a ColoredToolbar.
   */
  @NonNull
  public final ColoredToolbar toolbar;

  private ActivityShareInGroupListBinding(@NonNull LinearLayout rootView,
      @NonNull TintedProgressBar progressBar,
      @NonNull LayoutNoInternetErrorStageBinding shareInErrorView,
      @NonNull RelativeLayout shareInLoadingView, @NonNull RecyclerView shareInRecyclerview,
      @NonNull ColoredToolbar toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.shareInErrorView = shareInErrorView;
    this.shareInLoadingView = shareInLoadingView;
    this.shareInRecyclerview = shareInRecyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareInGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareInGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, and a parent is required only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share_in_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareInGroupListBinding bind(@NonNull View rootView) {
    int id;
    // A break sends control to the throw with id holding the failing lookup. For instance, a
    // layout missing both share_in_loading_view and the toolbar reports share_in_loading_view.
    missingId: {
      id = R.id.progress_bar;
      TintedProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.share_in_error_view;
      // Found as a plain View because it is handed to LayoutNoInternetErrorStageBinding.bind after
      // the null check.
      View shareInErrorView = rootView.findViewById(id);
      if (shareInErrorView == null) {
        break missingId;
      }
      LayoutNoInternetErrorStageBinding binding_shareInErrorView = LayoutNoInternetErrorStageBinding.bind(shareInErrorView);

      id = R.id.share_in_loading_view;
      RelativeLayout shareInLoadingView = rootView.findViewById(id);
      if (shareInLoadingView == null) {
        break missingId;
      }

      id = R.id.share_in_recyclerview;
      RecyclerView shareInRecyclerview = rootView.findViewById(id);
      if (shareInRecyclerview == null) {
        break missingId;
      }

      id = com.syvavia.workflow.R.id.toolbar;
      // The findViewById result is assigned straight to ColoredToolbar, so a different view class
      // under this ID throws a ClassCastException here.
      ColoredToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityShareInGroupListBinding((LinearLayout) rootView, progressBar,
          binding_shareInErrorView, shareInLoadingView, shareInRecyclerview, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
