/*
 * Abstract data binding for a layout made of a divider view, a FrameLayout that holds a fragment,
 * and an AmityToolBar. Each inflate overload without a component argument passes DataBindingUtil's
 * default component to a deprecated overload. Those overloads call inflateInternal with this
 * layout's id, and bind casts the result of ViewDataBinding.bind for the same layout to this type.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;
import com.elvivik.socialcloud.uikit.common.components.AmityToolBar;

public abstract class AmityActivityBaseToolbarFragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AmityToolBar toolbar;

  /**
   * The concrete binding supplies the three child views it found; _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  protected AmityActivityBaseToolbarFragmentContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, FrameLayout fragmentContainer, AmityToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AmityActivityBaseToolbarFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With no component given, DataBindingUtil's default one is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityActivityBaseToolbarFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<AmityActivityBaseToolbarFragmentContainerBinding>inflateInternal(inflater, R.layout.amity_activity_base_toolbar_fragment_container, root, attachToRoot, component);
  }

  @NonNull
  public static AmityActivityBaseToolbarFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityActivityBaseToolbarFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<AmityActivityBaseToolbarFragmentContainerBinding>inflateInternal(inflater, R.layout.amity_activity_base_toolbar_fragment_container, null, false, component);
  }

  @NonNull
  public static AmityActivityBaseToolbarFragmentContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityActivityBaseToolbarFragmentContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should carry the tag "layout/amity_activity_base_toolbar_fragment_container_0",
    // which DataBinderMapperImpl requires before it builds this binding.
    return (AmityActivityBaseToolbarFragmentContainerBinding)bind(component, view, R.layout.amity_activity_base_toolbar_fragment_container);
  }
}
