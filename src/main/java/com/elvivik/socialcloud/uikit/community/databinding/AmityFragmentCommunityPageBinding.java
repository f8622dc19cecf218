/*
 * Exposes seven views of the community page layout as typed fields: appBar, collapsingToolbar,
 * ccDetailTab, fabCreatePost, layoutParent, profileContainer and refreshLayout. No binding
 * variable is declared, so the binding makes no data-driven updates and only hands these
 * references to its owner. Instances come from inflate or bind, which route through
 * ViewDataBinding.inflateInternal or the base bind with the community page layout id.
 * DataBindingUtil.getDefaultComponent() is supplied when no component is given.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvivik.socialcloud.uikit.common.components.AmityTabLayout;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AmityFragmentCommunityPageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AmityTabLayout ccDetailTab;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fabCreatePost;

  @NonNull
  public final CoordinatorLayout layoutParent;

  @NonNull
  public final FrameLayout profileContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Stores each resolved view once and forwards _localFieldCount, the number of observable
   * listener slots, to the base class.
   */
  protected AmityFragmentCommunityPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, AmityTabLayout ccDetailTab,
      CollapsingToolbarLayout collapsingToolbar, FloatingActionButton fabCreatePost,
      CoordinatorLayout layoutParent, FrameLayout profileContainer,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ccDetailTab = ccDetailTab;
    this.collapsingToolbar = collapsingToolbar;
    this.fabCreatePost = fabCreatePost;
    this.layoutParent = layoutParent;
    this.profileContainer = profileContainer;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static AmityFragmentCommunityPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root is handed to the inflater as is; when root is null nothing is attached regardless of
   * attachToRoot.
   */
  @NonNull
  @Deprecated
  public static AmityFragmentCommunityPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityFragmentCommunityPageBinding>inflateInternal(inflater, R.layout.amity_fragment_community_page, root, attachToRoot, component);
  }

  @NonNull
  public static AmityFragmentCommunityPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the other component form but with no parent, so the result is detached and gets no parent
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static AmityFragmentCommunityPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityFragmentCommunityPageBinding>inflateInternal(inflater, R.layout.amity_fragment_community_page, null, false, component);
  }

  public static AmityFragmentCommunityPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from the community page layout.
   */
  @Deprecated
  public static AmityFragmentCommunityPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AmityFragmentCommunityPageBinding)bind(component, view, R.layout.amity_fragment_community_page);
  }
}
