/*
 * Gives typed access to the search field and community list of the my-community fragment layout,
 * plus a bindable view-model slot. Callers get an instance through inflate or bind, which look up
 * the layout resource and return the concrete subclass the framework maps to it. The layout's
 * binding expressions then read mViewModel, which subclasses set through setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.mycommunity.viewmodel.AmityMyCommunityListViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AmityFragmentMyCommunityBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final RecyclerView rvMyCommunities;

  /**
   * Protected so the concrete subclass can store it in setViewModel; getViewModel returns it as
   * is, and it may be null.
   */
  @Bindable
  protected AmityMyCommunityListViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class, which tracks that many observable fields; the two
   * views arrive already found by the caller.
   */
  protected AmityFragmentMyCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etSearch, RecyclerView rvMyCommunities) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvMyCommunities = rvMyCommunities;
  }

  public abstract void setViewModel(@Nullable AmityMyCommunityListViewModel viewModel);

  @Nullable
  public AmityMyCommunityListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AmityFragmentMyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default binding component, so callers without a custom component can
    // use this overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentMyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The returned object is the concrete binding mapped to this layout; attachToParent true adds
    // the inflated root to parent.
    return ViewDataBinding.<AmityFragmentMyCommunityBinding>inflateInternal(inflater, R.layout.amity_fragment_my_community, parent, attachToParent, component);
  }

  @NonNull
  public static AmityFragmentMyCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentMyCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root is inflated detached and the caller must add
    // it to a view hierarchy itself.
    return ViewDataBinding.<AmityFragmentMyCommunityBinding>inflateInternal(inflater, R.layout.amity_fragment_my_community, null, false, component);
  }

  @NonNull
  public static AmityFragmentMyCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentMyCommunityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The framework's bind picks the binding class from the layout id; the cast holds because that
    // class extends this one.
    return (AmityFragmentMyCommunityBinding)bind(component, view, R.layout.amity_fragment_my_community);
  }
}
