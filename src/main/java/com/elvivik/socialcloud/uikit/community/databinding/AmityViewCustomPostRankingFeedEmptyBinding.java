/*
 * Declares the typed views of the empty custom-ranking-feed layout for data binding: an icon, the
 * empty-feed message and a find-community text. The static inflate and bind overloads resolve this
 * layout's ID through inflateInternal or ViewDataBinding.bind; those without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The concrete binding object comes from the subclass
 * the data binding library supplies for this layout.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityViewCustomPostRankingFeedEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvEmptyGlobalFeed;

  @NonNull
  public final TextView tvFindCommunity;

  /**
   * Receives the views already resolved by the concrete subclass; _localFieldCount tells the base
   * class how many observable fields that subclass tracks.
   */
  protected AmityViewCustomPostRankingFeedEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvEmptyGlobalFeed, TextView tvFindCommunity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvEmptyGlobalFeed = tvEmptyGlobalFeed;
    this.tvFindCommunity = tvFindCommunity;
  }

  @NonNull
  public static AmityViewCustomPostRankingFeedEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, letting callers skip the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AmityViewCustomPostRankingFeedEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true; the cast holds
    // because the layout ID belongs to this binding.
    return (AmityViewCustomPostRankingFeedEmptyBinding)inflateInternal(inflater, R.layout.amity_view_custom_post_ranking_feed_empty, root, attachToRoot, component);
  }

  @NonNull
  public static AmityViewCustomPostRankingFeedEmptyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, no attachment, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AmityViewCustomPostRankingFeedEmptyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container.
    return (AmityViewCustomPostRankingFeedEmptyBinding)inflateInternal(inflater, R.layout.amity_view_custom_post_ranking_feed_empty, null, false, component);
  }

  @NonNull
  public static AmityViewCustomPostRankingFeedEmptyBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AmityViewCustomPostRankingFeedEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of amity_view_custom_post_ranking_feed_empty, or the lookup for
    // this layout ID does not yield this binding type.
    return (AmityViewCustomPostRankingFeedEmptyBinding)bind(component, view, R.layout.amity_view_custom_post_ranking_feed_empty);
  }
}
