/*
 * Declares the binding type for the discover-rank layout. It exposes six of the layout's views as
 * final fields and holds the bound DiscoverRankViewModel. Its static inflate and bind methods pass
 * R.layout.fragment_profile_discover_rank to ViewDataBinding, which creates the concrete binding.
 * Subclasses must implement setViewModel, which stores the model and triggers a rebind.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;
import com.syvavia.presentation.profile.discoverrank.DiscoverRankViewModel;

public abstract class FragmentProfileDiscoverRankBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cpointView;

  @NonNull
  public final ImageView rankIconImageview;

  @NonNull
  public final TintedProgressBar rankProgressbar;

  @NonNull
  public final RelativeLayout rankingContainer;

  @NonNull
  public final TextView userPointsTextview;

  @NonNull
  public final TextView userRankingTextview;

  /**
   * Written by the subclass's setViewModel; stays null until a model is set.
   */
  @Bindable
  protected DiscoverRankViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the views arrive
   * already located from the inflated tree.
   */
  protected FragmentProfileDiscoverRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cpointView, ImageView rankIconImageview,
      TintedProgressBar rankProgressbar, RelativeLayout rankingContainer,
      TextView userPointsTextview, TextView userRankingTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpointView = cpointView;
    this.rankIconImageview = rankIconImageview;
    this.rankProgressbar = rankProgressbar;
    this.rankingContainer = rankingContainer;
    this.userPointsTextview = userPointsTextview;
    this.userRankingTextview = userRankingTextview;
  }

  public abstract void setViewModel(@Nullable DiscoverRankViewModel viewModel);

  @Nullable
  public DiscoverRankViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileDiscoverRankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDiscoverRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentProfileDiscoverRankBinding>inflateInternal(inflater, R.layout.fragment_profile_discover_rank, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileDiscoverRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileDiscoverRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and must be added by the caller.
    return ViewDataBinding.<FragmentProfileDiscoverRankBinding>inflateInternal(inflater, R.layout.fragment_profile_discover_rank, null, false, component);
  }

  public static FragmentProfileDiscoverRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileDiscoverRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_profile_discover_rank layout, or the lookup cannot
    // produce this binding type.
    return (FragmentProfileDiscoverRankBinding)bind(component, view, R.layout.fragment_profile_discover_rank);
  }
}
