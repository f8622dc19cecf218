/*
 * Gives typed access to the views of the activity_share_in_group_search layout, whose root is a
 * LinearLayout: a progress bar, a loading RelativeLayout, a RecyclerView, a toolbar, and nested
 * bindings for the empty-search and error sections. Both inflate overloads end in bind, which
 * looks up every view by id and passes them to the private constructor. A caller gets either a
 * binding whose fields are all filled or a NullPointerException naming the first id the layout
 * lacks. The ids come from three different R classes, so the layout must carry ids from each.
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

public final class ActivityShareInGroupSearchBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; that is the view to hand to setContentView or to add
   * to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintedProgressBar progressBar;

  /**
   * A binding object rather than a View; bind builds it from the view found under
   * share_in_empty_search_view.
   */
  @NonNull
  public final LayoutSearchChatEmptyBinding shareInEmptySearchView;

  @NonNull
  public final LayoutNoInternetErrorStageBinding shareInErrorView;

  @NonNull
  public final RelativeLayout shareInLoadingView;

  @NonNull
  public final RecyclerView shareInRecyclerview;

  @NonNull
  public final ColoredToolbar toolbar;

  private ActivityShareInGroupSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TintedProgressBar progressBar,
      @NonNull LayoutSearchChatEmptyBinding shareInEmptySearchView,
      @NonNull LayoutNoInternetErrorStageBinding shareInErrorView,
      @NonNull RelativeLayout shareInLoadingView, @NonNull RecyclerView shareInRecyclerview,
      @NonNull ColoredToolbar toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.shareInEmptySearchView = shareInEmptySearchView;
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
  public static ActivityShareInGroupSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no LayoutParams from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareInGroupSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that inflate returns the layout root itself, which bind
    // needs; parent only supplies LayoutParams here. When attachToParent is true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_share_in_group_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareInGroupSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.progress_bar;
      TintedProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.share_in_empty_search_view;
      View shareInEmptySearchView = rootView.findViewById(R.id.share_in_empty_search_view);
      if (shareInEmptySearchView == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, its bind throws first, and the message
      // names that inner id rather than share_in_empty_search_view.
      LayoutSearchChatEmptyBinding binding_shareInEmptySearchView = LayoutSearchChatEmptyBinding.bind(shareInEmptySearchView);

      id = com.ekocustom.ascender.R.id.share_in_error_view;
      View shareInErrorView = rootView.findViewById(com.ekocustom.ascender.R.id.share_in_error_view);
      if (shareInErrorView == null) {
        break missingId;
      }
      LayoutNoInternetErrorStageBinding binding_shareInErrorView = LayoutNoInternetErrorStageBinding.bind(shareInErrorView);

      id = R.id.share_in_loading_view;
      RelativeLayout shareInLoadingView = rootView.findViewById(R.id.share_in_loading_view);
      if (shareInLoadingView == null) {
        break missingId;
      }

      id = R.id.share_in_recyclerview;
      RecyclerView shareInRecyclerview = rootView.findViewById(R.id.share_in_recyclerview);
      if (shareInRecyclerview == null) {
        break missingId;
      }

      id = com.syvavia.workflow.R.id.toolbar;
      ColoredToolbar toolbar = rootView.findViewById(com.syvavia.workflow.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view message.
      return new ActivityShareInGroupSearchBinding((LinearLayout) rootView, progressBar,
          binding_shareInEmptySearchView, binding_shareInErrorView, shareInLoadingView,
          shareInRecyclerview, toolbar);
    }
    // For example, if the RecyclerView is absent, id still holds R.id.share_in_recyclerview, and
    // the message ends with that resource's full package:id/share_in_recyclerview name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
