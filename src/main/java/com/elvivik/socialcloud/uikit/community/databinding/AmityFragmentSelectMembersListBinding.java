/*
 * Declares the data-binding holder for the member-selection screen: a search field, three lists
 * and a result label, plus a bindable view model. The class is abstract, so the static inflate and
 * bind methods return an instance of a subclass that implements setViewModel, built by
 * ViewDataBinding from the layout id. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which make the actual calls.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.ui.viewModel.AmitySelectMembersViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AmityFragmentSelectMembersListBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final RecyclerView rvMembersList;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final RecyclerView rvSelectedMembers;

  @NonNull
  public final TextView tvSearchResult;

  /**
   * Bound view model, read by getViewModel; null until something assigns it.
   */
  @Bindable
  protected AmitySelectMembersViewModel mViewModel;

  /**
   * The binding component and local field count go straight to ViewDataBinding; the view
   * references are stored as given, with no null checks here.
   */
  protected AmityFragmentSelectMembersListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etSearch, RecyclerView rvMembersList,
      RecyclerView rvSearchResults, RecyclerView rvSelectedMembers, TextView tvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvMembersList = rvMembersList;
    this.rvSearchResults = rvSearchResults;
    this.rvSelectedMembers = rvSelectedMembers;
    this.tvSearchResult = tvSearchResult;
  }

  /**
   * Abstract, so what happens on set comes from the concrete subclass that inflate or bind
   * returns.
   */
  public abstract void setViewModel(@Nullable AmitySelectMembersViewModel viewModel);

  @Nullable
  public AmitySelectMembersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AmityFragmentSelectMembersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AmityFragmentSelectMembersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityFragmentSelectMembersListBinding>inflateInternal(inflater, R.layout.amity_fragment_select_members_list, root, attachToRoot, component);
  }

  @NonNull
  public static AmityFragmentSelectMembersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AmityFragmentSelectMembersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return ViewDataBinding.<AmityFragmentSelectMembersListBinding>inflateInternal(inflater, R.layout.amity_fragment_select_members_list, null, false, component);
  }

  @NonNull
  public static AmityFragmentSelectMembersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AmityFragmentSelectMembersListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on ViewDataBinding's static bind for this layout id; the cast assumes the result is
    // this binding type.
    return (AmityFragmentSelectMembersListBinding)bind(component, view, R.layout.amity_fragment_select_members_list);
  }
}
