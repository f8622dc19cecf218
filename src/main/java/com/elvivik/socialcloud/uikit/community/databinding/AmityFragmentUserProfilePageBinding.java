/*
 * Declares the data-binding holder for the user profile page: an app bar with collapsing toolbar,
 * a create-post button, a swipe-refresh container, a tab layout and a profile header view. The
 * class is abstract and carries no view model. Its static inflate and bind methods ask
 * ViewDataBinding to build an instance for the profile page layout id. Overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which hold the actual calls.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvivik.socialcloud.uikit.common.components.AmityTabLayout;
import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.views.profile.AmityUserProfileHeaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AmityFragmentUserProfilePageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fabCreatePost;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final AmityTabLayout tabLayout;

  @NonNull
  public final AmityUserProfileHeaderView userProfileHeader;

  /**
   * Called from subclasses with views already found in the layout; component and local field count
   * go to ViewDataBinding unchanged.
   */
  protected AmityFragmentUserProfilePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      FloatingActionButton fabCreatePost, SwipeRefreshLayout refreshLayout, AmityTabLayout tabLayout,
      AmityUserProfileHeaderView userProfileHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.fabCreatePost = fabCreatePost;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.userProfileHeader = userProfileHeader;
  }

  @NonNull
  public static AmityFragmentUserProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not touch the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AmityFragmentUserProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the profile page layout and, with attachToRoot true, places it in
    // root.
    return ViewDataBinding.<AmityFragmentUserProfilePageBinding>inflateInternal(inflater, R.layout.amity_fragment_user_profile_page, root, attachToRoot, component);
  }

  @NonNull
  public static AmityFragmentUserProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AmityFragmentUserProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays detached and gets no container layout params.
    return ViewDataBinding.<AmityFragmentUserProfilePageBinding>inflateInternal(inflater, R.layout.amity_fragment_user_profile_page, null, false, component);
  }

  @NonNull
  public static AmityFragmentUserProfilePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AmityFragmentUserProfilePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the profile page layout; ViewDataBinding's bind is given that layout
    // id and the result is cast to this type.
    return (AmityFragmentUserProfilePageBinding)bind(component, view, R.layout.amity_fragment_user_profile_page);
  }
}
