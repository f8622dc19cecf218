/*
 * Typed holder for the base feed layout. It exposes the loading overlay, the progress bar, the
 * empty-state container and the feed list as final fields. There are no bindable variables, so
 * callers drive these views directly, for example by toggling the loading view and the list
 * themselves. Every inflate and bind overload resolves to ViewDataBinding with the same layout
 * resource, using the DataBindingUtil default component when none is passed.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityFragmentBaseFeedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout baseFeedLoadingView;

  @NonNull
  public final ContentLoadingProgressBar baseFeedProgressBar;

  @NonNull
  public final FrameLayout emptyViewContainer;

  @NonNull
  public final RecyclerView rvNewsFeed;

  protected AmityFragmentBaseFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout baseFeedLoadingView, ContentLoadingProgressBar baseFeedProgressBar,
      FrameLayout emptyViewContainer, RecyclerView rvNewsFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseFeedLoadingView = baseFeedLoadingView;
    this.baseFeedProgressBar = baseFeedProgressBar;
    this.emptyViewContainer = emptyViewContainer;
    this.rvNewsFeed = rvNewsFeed;
  }

  @NonNull
  public static AmityFragmentBaseFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed through untyped, and inflateInternal treats it as the binding component.
   */
  @NonNull
  @Deprecated
  public static AmityFragmentBaseFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityFragmentBaseFeedBinding>inflateInternal(inflater, R.layout.amity_fragment_base_feed, root, attachToRoot, component);
  }

  @NonNull
  public static AmityFragmentBaseFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentBaseFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so no parent layout params are applied and the
    // caller must attach the returned root itself.
    return ViewDataBinding.<AmityFragmentBaseFeedBinding>inflateInternal(inflater, R.layout.amity_fragment_base_feed, null, false, component);
  }

  public static AmityFragmentBaseFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentBaseFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (AmityFragmentBaseFeedBinding)bind(component, view, R.layout.amity_fragment_base_feed);
  }
}
