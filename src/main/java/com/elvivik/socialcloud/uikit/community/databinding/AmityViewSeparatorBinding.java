/*
 * Abstract data-binding class for the separator layout, which declares no views or variables of
 * its own. Each static inflate or bind overload ends in either ViewDataBinding.inflateInternal or
 * the inherited bind with the amity_view_separator layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityViewSeparatorBinding extends ViewDataBinding {
  /**
   * Called by the generated subclass; the local field count is the number of observable fields the
   * binding tracks.
   */
  protected AmityViewSeparatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static AmityViewSeparatorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static AmityViewSeparatorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates the separator layout, attaching to root only when attachToRoot is true, and returns
    // the binding created for it.
    return ViewDataBinding.<AmityViewSeparatorBinding>inflateInternal(inflater, R.layout.amity_view_separator, root, attachToRoot, component);
  }

  public static AmityViewSeparatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static AmityViewSeparatorBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<AmityViewSeparatorBinding>inflateInternal(inflater, R.layout.amity_view_separator, null, false, component);
  }

  public static AmityViewSeparatorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static AmityViewSeparatorBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from amity_view_separator.
    return (AmityViewSeparatorBinding)bind(component, view, R.layout.amity_view_separator);
  }
}
