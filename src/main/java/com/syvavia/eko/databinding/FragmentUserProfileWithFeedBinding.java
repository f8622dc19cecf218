/*
 * Binds the ViewPager, TabLayout and FloatingActionButton of the fragment_user_profile_with_feed
 * layout to a holder rooted at a RelativeLayout. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, and then call bind. bind checks the views in the order
 * pager, post_fab, tabs and throws for the first one that is missing. The IDs come from two
 * different R classes.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syvavia.eko.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentUserProfileWithFeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final FloatingActionButton postFab;

  @NonNull
  public final TabLayout tabs;

  private FragmentUserProfileWithFeedBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager pager, @NonNull FloatingActionButton postFab, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.postFab = postFab;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileWithFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileWithFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflated root, not the parent, goes to bind. Passing parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_user_profile_with_feed, parent, false);
    // Setting attachToParent to true with a null parent makes this call throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileWithFeedBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup fails, id keeps the missing view's ID for the error message after the block.
    missingId: {
      id = com.syvavia.workflow.R.id.pager;
      ViewPager pager = (ViewPager) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.post_fab;
      FloatingActionButton postFab = (FloatingActionButton) rootView.findViewById(id);
      if (postFab == null) {
        break missingId;
      }

      id = com.ekocustom.ascender.R.id.tabs;
      TabLayout tabs = (TabLayout) rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      // This cast requires the layout root to be a RelativeLayout, or it throws a
      // ClassCastException.
      return new FragmentUserProfileWithFeedBinding((RelativeLayout) rootView, pager, postFab,
          tabs);
    }
    // The message carries the full resource name of the first missing view. For example, with the
    // pager present and post_fab absent, it names post_fab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
