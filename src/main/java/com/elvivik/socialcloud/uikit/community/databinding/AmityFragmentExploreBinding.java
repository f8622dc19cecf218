/*
 * Gives typed access to the views of the explore layout and holds the explore view model that the
 * layout binds against. The static inflate and bind overloads all reach the base ViewDataBinding
 * inflate or bind routines with this layout's resource id, and the non-deprecated ones supply the
 * default binding component. A concrete subclass supplies setViewModel, while getViewModel reads
 * the stored field.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.explore.viewmodel.AmityExploreCommunityViewModel;

public abstract class AmityFragmentExploreBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout categoryContainer;

  @NonNull
  public final FrameLayout recommendedContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout trendingContainer;

  /**
   * Marked Bindable so it can take part in data binding change notification; getViewModel returns
   * it as stored, and it is null until something assigns it.
   */
  @Bindable
  protected AmityExploreCommunityViewModel mViewModel;

  /**
   * The base class receives the component, root and local field count, and the four container
   * views are kept for direct access.
   */
  protected AmityFragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout categoryContainer, FrameLayout recommendedContainer,
      SwipeRefreshLayout refreshLayout, FrameLayout trendingContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryContainer = categoryContainer;
    this.recommendedContainer = recommendedContainer;
    this.refreshLayout = refreshLayout;
    this.trendingContainer = trendingContainer;
  }

  /**
   * getViewModel reads mViewModel, so an implementation that does not store the argument there
   * leaves getViewModel returning the old value.
   */
  public abstract void setViewModel(@Nullable AmityExploreCommunityViewModel viewModel);

  @Nullable
  public AmityExploreCommunityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AmityFragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; the result is the same as the
    // deprecated overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityFragmentExploreBinding>inflateInternal(inflater, R.layout.amity_fragment_explore, root, attachToRoot, component);
  }

  @NonNull
  public static AmityFragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root comes back detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<AmityFragmentExploreBinding>inflateInternal(inflater, R.layout.amity_fragment_explore, null, false, component);
  }

  public static AmityFragmentExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentExploreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from this layout's id and returns the general binding type, hence the
    // cast.
    return (AmityFragmentExploreBinding)bind(component, view, R.layout.amity_fragment_explore);
  }
}
