/*
 * Declares the data-binding contract for the community members layout. It exposes the search field
 * and the member list, plus a bindable view model slot that a concrete subclass fills through
 * setViewModel. Every static inflate and bind overload hands the amity_fragment_members layout id
 * to ViewDataBinding. The overloads without a component argument pass DataBindingUtil's default
 * component.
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
import com.elvivik.socialcloud.uikit.community.members.AmityCommunityMembersViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AmityFragmentMembersBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final RecyclerView rvCommunityMembers;

  @Bindable
  protected AmityCommunityMembersViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass tracks. The
   * members implementation passes 1.
   */
  protected AmityFragmentMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etSearch, RecyclerView rvCommunityMembers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvCommunityMembers = rvCommunityMembers;
  }

  public abstract void setViewModel(@Nullable AmityCommunityMembersViewModel viewModel);

  @Nullable
  public AmityCommunityMembersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AmityFragmentMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityFragmentMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object for it, attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<AmityFragmentMembersBinding>inflateInternal(inflater, R.layout.amity_fragment_members, root, attachToRoot, component);
  }

  @NonNull
  public static AmityFragmentMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityFragmentMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityFragmentMembersBinding>inflateInternal(inflater, R.layout.amity_fragment_members, null, false, component);
  }

  public static AmityFragmentMembersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentMembersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating one. The result is cast to this abstract
    // type.
    return (AmityFragmentMembersBinding)bind(component, view, R.layout.amity_fragment_members);
  }
}
