/*
 * Binds the fragment_main layout under a RelativeLayout root. The layout contains a group with a
 * retry button, an image view, a TabLayout and a ViewPager2. Both inflate overloads end in bind,
 * which finds the five ids in order and throws at the first one missing. getRoot returns the
 * RelativeLayout that bind received.
 */
package co.elvivik.publicchat.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.elvivik.publicchat.uikit.R;

import com.google.android.material.tabs.TabLayout;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts the root to that type; other root types fail there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentMainCannotConnect;

  @NonNull
  public final AppCompatButton fragmentMainCannotConnectRetryButton;

  @NonNull
  public final AppCompatImageView fragmentMainLoadingImageView;

  @NonNull
  public final TabLayout fragmentMainTabLayout;

  @NonNull
  public final ViewPager2 fragmentMainViewPager;

  /**
   * Private, so every instance comes from bind with all five views found.
   */
  private FragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentMainCannotConnect,
      @NonNull AppCompatButton fragmentMainCannotConnectRetryButton,
      @NonNull AppCompatImageView fragmentMainLoadingImageView,
      @NonNull TabLayout fragmentMainTabLayout, @NonNull ViewPager2 fragmentMainViewPager) {
    this.rootView = rootView;
    this.fragmentMainCannotConnect = fragmentMainCannotConnect;
    this.fragmentMainCannotConnectRetryButton = fragmentMainCannotConnectRetryButton;
    this.fragmentMainLoadingImageView = fragmentMainLoadingImageView;
    this.fragmentMainTabLayout = fragmentMainTabLayout;
    this.fragmentMainViewPager = fragmentMainViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent informs the root's layout params, but the tree is attached only by the addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The order of assignments decides what is reported. If the first two views exist but the
    // image view does not, id is fragment_main_loading_image_view, and the tab layout and pager
    // are never searched.
    missingId: {
      id = R.id.fragment_main_cannot_connect;
      RelativeLayout fragmentMainCannotConnect = rootView.findViewById(id);
      if (fragmentMainCannotConnect == null) {
        break missingId;
      }

      id = R.id.fragment_main_cannot_connect_retry_button;
      AppCompatButton fragmentMainCannotConnectRetryButton = rootView.findViewById(id);
      if (fragmentMainCannotConnectRetryButton == null) {
        break missingId;
      }

      id = R.id.fragment_main_loading_image_view;
      AppCompatImageView fragmentMainLoadingImageView = rootView.findViewById(id);
      if (fragmentMainLoadingImageView == null) {
        break missingId;
      }

      id = R.id.fragment_main_tab_layout;
      TabLayout fragmentMainTabLayout = rootView.findViewById(id);
      if (fragmentMainTabLayout == null) {
        break missingId;
      }

      id = R.id.fragment_main_view_pager;
      ViewPager2 fragmentMainViewPager = rootView.findViewById(id);
      if (fragmentMainViewPager == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException for a
      // non-RelativeLayout root.
      return new FragmentMainBinding((RelativeLayout) rootView, fragmentMainCannotConnect,
          fragmentMainCannotConnectRetryButton, fragmentMainLoadingImageView, fragmentMainTabLayout,
          fragmentMainViewPager);
    }
    // The id left from the failed lookup is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
