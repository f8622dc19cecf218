/*
 * Binds the share-in-thread layout to typed view references. inflate builds the tree from
 * fragment_share_in_thread and hands its root to bind. bind looks up a progress bar, an included
 * error-stage layout, a loading container, a list and a group-name label by id. An instance exists
 * only when all five lookups succeed; otherwise bind throws, naming the first id that was absent.
 * Callers then use the public final fields and getRoot.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;

public final class FragmentShareInThreadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintedProgressBar progressBar;

  /**
   * Holds the included error-stage view wrapped in its own binding, so its children are reached
   * through this object rather than by a second lookup.
   */
  @NonNull
  public final LayoutNoInternetErrorStageBinding shareInErrorView;

  @NonNull
  public final RelativeLayout shareInThreadLoadingView;

  @NonNull
  public final RecyclerView shareInThreadRecyclerView;

  @NonNull
  public final TextView viewShareInGroupName;

  /**
   * Private, so bind is the only path to an instance and each field comes from a successful
   * lookup.
   */
  private FragmentShareInThreadBinding(@NonNull LinearLayout rootView,
      @NonNull TintedProgressBar progressBar,
      @NonNull LayoutNoInternetErrorStageBinding shareInErrorView,
      @NonNull RelativeLayout shareInThreadLoadingView,
      @NonNull RecyclerView shareInThreadRecyclerView, @NonNull TextView viewShareInGroupName) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.shareInErrorView = shareInErrorView;
    this.shareInThreadLoadingView = shareInThreadLoadingView;
    this.shareInThreadRecyclerView = shareInThreadRecyclerView;
    this.viewShareInGroupName = viewShareInGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareInThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, or addView throws. The inflater is told not to
   * attach even then, so parent only supplies layout parameters. The call therefore returns the
   * layout's own root, not parent, and addView attaches that root afterwards.
   */
  @NonNull
  public static FragmentShareInThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share_in_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareInThreadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.progress_bar;
      TintedProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      // Ids come from more than one resource class, and id is set to the exact constant used in
      // the lookup, so the error names the view that was actually sought.
      id = com.ekocustom.ascender.R.id.share_in_error_view;
      View shareInErrorView = rootView.findViewById(com.ekocustom.ascender.R.id.share_in_error_view);
      if (shareInErrorView == null) {
        break missingId;
      }
      LayoutNoInternetErrorStageBinding binding_shareInErrorView = LayoutNoInternetErrorStageBinding.bind(shareInErrorView);

      id = com.ekocustom.ascender.R.id.share_in_thread_loading_view;
      RelativeLayout shareInThreadLoadingView = rootView.findViewById(com.ekocustom.ascender.R.id.share_in_thread_loading_view);
      if (shareInThreadLoadingView == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.share_in_thread_recycler_view;
      RecyclerView shareInThreadRecyclerView = rootView.findViewById(com.ekocustom.ascender.R.id.share_in_thread_recycler_view);
      if (shareInThreadRecyclerView == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.view_share_in_group_name;
      TextView viewShareInGroupName = rootView.findViewById(com.ekocustom.ascender.R.id.view_share_in_group_name);
      if (viewShareInGroupName == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout; any other root type fails here with a
      // ClassCastException, not the missing-view error.
      return new FragmentShareInThreadBinding((LinearLayout) rootView, progressBar,
          binding_shareInErrorView, shareInThreadLoadingView, shareInThreadRecyclerView,
          viewShareInGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
