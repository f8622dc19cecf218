/*
 * Binds the fragment_universal_search layout, which has a FrameLayout root holding an empty-state
 * TextView, a ListView, a FrameLayout under the progressBar ID and a background ImageView. inflate
 * builds the tree and passes it to bind. bind checks the four children in order and returns a
 * binding, or throws naming the first one it cannot find.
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

public final class FragmentUniversalSearchBinding implements ViewBinding {
  /**
   * Top view; bind casts the given view to FrameLayout, so a layout topped by another type fails
   * with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ListView list;

  /**
   * Typed as FrameLayout, so the view with the progressBar ID must be a FrameLayout or one of its
   * subclasses, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout progressBar;

  @NonNull
  public final ImageView searchBackground;

  private FragmentUniversalSearchBinding(@NonNull FrameLayout rootView,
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
  public static FragmentUniversalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added with addView
   * after an unattached inflate.
   */
  @NonNull
  public static FragmentUniversalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_universal_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUniversalSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.emptyView;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      // This ID is the platform's android.R.id.list, not this module's R, so the layout must give
      // the ListView that framework ID. If it is missing, the message carries the android package
      // name.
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

      return new FragmentUniversalSearchBinding((FrameLayout) rootView, emptyView, list, progressBar,
          searchBackground);
    }
    // Only reached through a break; id holds the failing lookup's ID, which getResourceName turns
    // into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
