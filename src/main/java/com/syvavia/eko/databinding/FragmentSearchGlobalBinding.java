/*
 * Binds the global search layout: a FrameLayout root holding an empty-state TextView, a
 * StickyListHeadersListView, a FrameLayout stored as progressBar and a background ImageView.
 * Inflation goes through R.layout.fragment_search_global and then bind. bind resolves the four
 * children in order and either builds a fully populated binding or throws, naming the first id it
 * could not find.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class FragmentSearchGlobalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final StickyListHeadersListView listHeaderView;

  /**
   * This field is typed as FrameLayout because bind looks it up as one. The element with this id
   * must be a FrameLayout or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final ImageView searchBackground;

  private FragmentSearchGlobalBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyView,
      @NonNull StickyListHeadersListView listHeaderView, @NonNull FrameLayout progressBar,
      @NonNull ImageView searchBackground) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.listHeaderView = listHeaderView;
    this.progressBar = progressBar;
    this.searchBackground = searchBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only shapes layout params at this step; the addView call below
    // does any attaching.
    View root = inflater.inflate(R.layout.fragment_search_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchGlobalBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.listHeaderView;
      // The element with this id must be the stickylistheaders library's list class, since the
      // lookup assigns it to that type.
      StickyListHeadersListView listHeaderView = rootView.findViewById(id);
      if (listHeaderView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      FrameLayout progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchBackground;
      ImageView searchBackground = rootView.findViewById(id);
      if (searchBackground == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout.
      return new FragmentSearchGlobalBinding((FrameLayout) rootView, emptyView, listHeaderView,
          progressBar, searchBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
