/*
 * Declares the home page binding with two AmityTabLayout fields and one bindable
 * AmityCommunityHomeViewModel variable. The concrete binding implements setViewModel by storing
 * the model in mViewModel and scheduling a rebind, and getViewModel reads that field back.
 * Creation follows the data binding pattern of this package. The default-component overloads
 * forward to inflateInternal or to the base bind with the home page layout id.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.components.AmityTabLayout;
import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.home.fragments.AmityCommunityHomeViewModel;

public abstract class AmityFragmentCommunityHomePageBinding extends ViewDataBinding {
  @NonNull
  public final AmityTabLayout globalSearchTabLayout;

  @NonNull
  public final AmityTabLayout tabLayout;

  /**
   * Written only through setViewModel and null until a model is set; while it is null the bound
   * views fall back to their non-search visibilities.
   */
  @Bindable
  protected AmityCommunityHomeViewModel mViewModel;

  protected AmityFragmentCommunityHomePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmityTabLayout globalSearchTabLayout, AmityTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.globalSearchTabLayout = globalSearchTabLayout;
    this.tabLayout = tabLayout;
  }

  /**
   * Callers should go through this setter rather than the field so the change is flagged and the
   * views are refreshed.
   */
  public abstract void setViewModel(@Nullable AmityCommunityHomeViewModel viewModel);

  /**
   * Returns whatever was last passed to setViewModel, null included.
   */
  @Nullable
  public AmityCommunityHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AmityFragmentCommunityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentCommunityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityFragmentCommunityHomePageBinding>inflateInternal(inflater, R.layout.amity_fragment_community_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static AmityFragmentCommunityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentCommunityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityFragmentCommunityHomePageBinding>inflateInternal(inflater, R.layout.amity_fragment_community_home_page, null, false, component);
  }

  /**
   * The view must come from the home page layout; the result is then the concrete binding for it.
   */
  public static AmityFragmentCommunityHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentCommunityHomePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AmityFragmentCommunityHomePageBinding)bind(component, view, R.layout.amity_fragment_community_home_page);
  }
}
