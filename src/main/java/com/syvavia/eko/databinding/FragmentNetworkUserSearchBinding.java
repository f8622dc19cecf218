/*
 * Exposes typed references to the fragment_network_user_search layout: a FrameLayout root holding
 * an empty-state TextView, a ListView, a FrameLayout used as the progress view and an ImageView
 * background. Inflation always happens without attaching and routes through bind, which checks the
 * four children in order and fails on the first one that is absent.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvavia.eko.R;

public final class FragmentNetworkUserSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ListView list;

  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final ImageView searchBackground;

  private FragmentNetworkUserSearchBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyView, @NonNull ListView list, @NonNull FrameLayout progressBar,
      @NonNull ImageView searchBackground) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.list = list;
    this.progressBar = progressBar;
    this.searchBackground = searchBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root that bind
    // expects; addView then attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_network_user_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkUserSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }
      // The list is looked up under the platform ID android.R.id.list rather than an app resource
      // ID, so the layout must declare it with that ID.
      id = android.R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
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
      return new FragmentNetworkUserSearchBinding((FrameLayout) rootView, emptyView, list,
          progressBar, searchBackground);
    }
    // This is reached only when a lookup returned null, and id still holds that lookup's ID; if
    // only the ListView is absent, for example, the message names the list's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
