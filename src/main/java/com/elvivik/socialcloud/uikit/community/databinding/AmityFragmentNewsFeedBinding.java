/*
 * Abstract data-binding class that holds one final typed reference to each view with an id in the
 * news feed layout. Its static factories either inflate that layout or bind a view already
 * inflated from it. Every factory ends in the library's inflateInternal or bind with
 * R.layout.amity_fragment_news_feed, and the library returns the concrete subclass it maps to that
 * layout id. The overloads without a component argument pass DataBindingUtil's process-wide
 * default component. No bindable variables are declared, so the class only gives typed access to
 * the views.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for the amity_fragment_news_feed layout: the user's communities above the global feed,
 * under pull-to-refresh, with a button to create a post.
 */
public abstract class AmityFragmentNewsFeedBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fabCreatePost;

  @NonNull
  public final FrameLayout globalFeedContainer;

  @NonNull
  public final FrameLayout myCommunityContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Called by the concrete subclass with the views it found under the root; _localFieldCount is
   * passed on unchanged to ViewDataBinding.
   */
  protected AmityFragmentNewsFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      FloatingActionButton fabCreatePost, FrameLayout globalFeedContainer,
      FrameLayout myCommunityContainer, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.fabCreatePost = fabCreatePost;
    this.globalFeedContainer = globalFeedContainer;
    this.myCommunityContainer = myCommunityContainer;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static AmityFragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so both paths share one inflation step.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the mapped binding cast to this type.
    return ViewDataBinding.<AmityFragmentNewsFeedBinding>inflateInternal(inflater, R.layout.amity_fragment_news_feed, root, attachToRoot, component);
  }

  @NonNull
  public static AmityFragmentNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root element's layout attributes until a caller
    // adds the view to a parent.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AmityFragmentNewsFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentNewsFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout, without inflating
    // anything again.
    return (AmityFragmentNewsFeedBinding)bind(component, view, R.layout.amity_fragment_news_feed);
  }
}
