/*
 * Declares the data-binding contract for the community moderators layout. It exposes a search
 * field, the moderator list and a bindable slot for the same members view model type that the
 * members screen uses. A concrete subclass supplies setViewModel. The static inflate and bind
 * overloads pass the amity_fragment_moderators layout id to ViewDataBinding, and those without a
 * component argument use DataBindingUtil's default component.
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

public abstract class AmityFragmentModeratorsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final RecyclerView rvCommunityModerators;

  @Bindable
  protected AmityCommunityMembersViewModel mViewModel;

  /**
   * The subclass passes _localFieldCount up to the base class, which uses it to size the tracking
   * of observable fields.
   */
  protected AmityFragmentModeratorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etSearch, RecyclerView rvCommunityModerators) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvCommunityModerators = rvCommunityModerators;
  }

  public abstract void setViewModel(@Nullable AmityCommunityMembersViewModel viewModel);

  @Nullable
  public AmityCommunityMembersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AmityFragmentModeratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityFragmentModeratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout root is attached to root only when attachToRoot is true. The returned binding
    // wraps the inflated tree.
    return ViewDataBinding.<AmityFragmentModeratorsBinding>inflateInternal(inflater, R.layout.amity_fragment_moderators, root, attachToRoot, component);
  }

  @NonNull
  public static AmityFragmentModeratorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityFragmentModeratorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the root to a
    // container.
    return ViewDataBinding.<AmityFragmentModeratorsBinding>inflateInternal(inflater, R.layout.amity_fragment_moderators, null, false, component);
  }

  public static AmityFragmentModeratorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentModeratorsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that is already inflated and casts the base result to this abstract type.
    return (AmityFragmentModeratorsBinding)bind(component, view, R.layout.amity_fragment_moderators);
  }
}
