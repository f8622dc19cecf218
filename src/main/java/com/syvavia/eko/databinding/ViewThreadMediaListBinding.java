/*
 * Inflates or wraps the view_thread_media_list layout and gives typed access to five children of
 * its RelativeLayout root: a MediaEmptyView, a loading RelativeLayout, a RecyclerView, a
 * TintedProgressBar and its LinearLayout container. The child types come from several packages,
 * and bind requires every child, failing at the first absent one.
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

import com.syvavia.chatv2.ui.customview.MediaEmptyView;
import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;

public final class ViewThreadMediaListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MediaEmptyView mediaEmptyView;

  @NonNull
  public final RelativeLayout mediaLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TintedProgressBar threadMediaProgressbar;

  @NonNull
  public final LinearLayout threadMediaProgressbarContainer;

  private ViewThreadMediaListBinding(@NonNull RelativeLayout rootView,
      @NonNull MediaEmptyView mediaEmptyView, @NonNull RelativeLayout mediaLoadingView,
      @NonNull RecyclerView recyclerView, @NonNull TintedProgressBar threadMediaProgressbar,
      @NonNull LinearLayout threadMediaProgressbarContainer) {
    this.rootView = rootView;
    this.mediaEmptyView = mediaEmptyView;
    this.mediaLoadingView = mediaLoadingView;
    this.recyclerView = recyclerView;
    this.threadMediaProgressbar = threadMediaProgressbar;
    this.threadMediaProgressbarContainer = threadMediaProgressbarContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewThreadMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewThreadMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is false so the inflated root, not the parent, reaches
    // bind; a true attachToParent then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_thread_media_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewThreadMediaListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress and a break carries it out of the block. If
    // media_empty_view and media_loading_view exist but the list is absent, id at the break is the
    // recycler_view id and the message uses that name.
    missingId: {
      id = R.id.media_empty_view;
      MediaEmptyView mediaEmptyView = rootView.findViewById(id);
      if (mediaEmptyView == null) {
        break missingId;
      }

      id = R.id.media_loading_view;
      RelativeLayout mediaLoadingView = rootView.findViewById(id);
      if (mediaLoadingView == null) {
        break missingId;
      }

      // The list's id comes from the com.syvavia.voip resource class, so the layout must use that
      // module's recycler_view id.
      id = com.syvavia.voip.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.thread_media_progressbar;
      TintedProgressBar threadMediaProgressbar = rootView.findViewById(id);
      if (threadMediaProgressbar == null) {
        break missingId;
      }

      id = R.id.thread_media_progressbar_container;
      LinearLayout threadMediaProgressbarContainer = rootView.findViewById(id);
      if (threadMediaProgressbarContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root is cast to RelativeLayout,
      // so a layout whose root is of another type throws ClassCastException here.
      return new ViewThreadMediaListBinding((RelativeLayout) rootView, mediaEmptyView,
          mediaLoadingView, recyclerView, threadMediaProgressbar, threadMediaProgressbarContainer);
    }
    // getResourceName builds the readable name for the failing id; the exception type is
    // NullPointerException, as in the other holders here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
