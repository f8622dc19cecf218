/*
 * Holds the TabLayout and ViewPager2 of the fragment_friend_pager layout under a LinearLayout
 * root. Each inflate path hands its tree to bind, which fills both fields or throws, naming the
 * missing id.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.elvivik.publicchat.uikit.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentFriendPagerBinding implements ViewBinding {
  /**
   * Exposed through getRoot, returned as the same LinearLayout that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout fragmentFriendPagerTabLayout;

  @NonNull
  public final ViewPager2 fragmentFriendPagerViewPager;

  private FragmentFriendPagerBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout fragmentFriendPagerTabLayout,
      @NonNull ViewPager2 fragmentFriendPagerViewPager) {
    this.rootView = rootView;
    this.fragmentFriendPagerTabLayout = fragmentFriendPagerTabLayout;
    this.fragmentFriendPagerViewPager = fragmentFriendPagerViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFriendPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFriendPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false shapes the layout params; attaching happens only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_friend_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFriendPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With two lookups, a missing tab layout stops the block before the pager is searched. The
    // reported id is then fragment_friend_pager_tab_layout, even if the pager is also absent.
    missingId: {
      id = R.id.fragment_friend_pager_tab_layout;
      TabLayout fragmentFriendPagerTabLayout = rootView.findViewById(id);
      if (fragmentFriendPagerTabLayout == null) {
        break missingId;
      }

      id = R.id.fragment_friend_pager_view_pager;
      ViewPager2 fragmentFriendPagerViewPager = rootView.findViewById(id);
      if (fragmentFriendPagerViewPager == null) {
        break missingId;
      }

      // Reached only with both views non-null. A root that is not a LinearLayout makes the cast
      // throw.
      return new FragmentFriendPagerBinding((LinearLayout) rootView,
          fragmentFriendPagerTabLayout, fragmentFriendPagerViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
