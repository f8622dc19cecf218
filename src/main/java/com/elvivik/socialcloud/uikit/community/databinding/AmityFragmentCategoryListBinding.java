/*
 * Gives typed access to the one AmityRecyclerView of the category list layout through the data
 * binding library. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and both bind overloads go through the base class bind. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). The object returned is the concrete
 * binding the library picks for the layout, so callers reach rvCategory without looking views up.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.common.views.list.AmityRecyclerView;
import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityFragmentCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final AmityRecyclerView rvCategory;

  /**
   * Stores the view the concrete subclass resolved from the inflated hierarchy, and forwards
   * _localFieldCount unchanged to the base class, which sizes its observable listener slots from
   * it.
   */
  protected AmityFragmentCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmityRecyclerView rvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategory = rvCategory;
  }

  @NonNull
  public static AmityFragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot go straight to the inflater, so a null root attaches nothing whatever
   * the flag says.
   */
  @NonNull
  @Deprecated
  public static AmityFragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityFragmentCategoryListBinding>inflateInternal(inflater, R.layout.amity_fragment_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static AmityFragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root view comes back detached and gets no
    // parent-derived layout parameters.
    return ViewDataBinding.<AmityFragmentCategoryListBinding>inflateInternal(inflater, R.layout.amity_fragment_category_list, null, false, component);
  }

  public static AmityFragmentCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view being the root of a hierarchy inflated from the category list layout.
   */
  @Deprecated
  public static AmityFragmentCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AmityFragmentCategoryListBinding)bind(component, view, R.layout.amity_fragment_category_list);
  }
}
