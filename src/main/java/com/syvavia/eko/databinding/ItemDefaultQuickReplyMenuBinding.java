/*
 * Holds the data-binding object for the item_default_quick_reply_menu layout and exposes its
 * RelativeLayout buttonSelect and TextView menuText as public final fields. Each inflate or bind
 * overload that takes no component forwards to its deprecated twin with DataBindingUtil's default
 * component. The twins pass this layout id to ViewDataBinding's inflateInternal or bind, which
 * return a concrete subclass, so this abstract class is never constructed directly.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavia.eko.R;

public abstract class ItemDefaultQuickReplyMenuBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout buttonSelect;

  @NonNull
  public final TextView menuText;

  /**
   * Receives views that the binding framework has already located, and passes _localFieldCount to
   * ViewDataBinding unchanged.
   */
  protected ItemDefaultQuickReplyMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout buttonSelect, TextView menuText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSelect = buttonSelect;
    this.menuText = menuText;
  }

  @NonNull
  public static ItemDefaultQuickReplyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever was set with DataBindingUtil.setDefaultComponent, or
    // null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemDefaultQuickReplyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDefaultQuickReplyMenuBinding>inflateInternal(inflater, R.layout.item_default_quick_reply_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDefaultQuickReplyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent until
    // it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemDefaultQuickReplyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDefaultQuickReplyMenuBinding>inflateInternal(inflater, R.layout.item_default_quick_reply_menu, null, false, component);
  }

  public static ItemDefaultQuickReplyMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemDefaultQuickReplyMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for view, and the result is cast to this
    // abstract type.
    return (ItemDefaultQuickReplyMenuBinding)bind(component, view, R.layout.item_default_quick_reply_menu);
  }
}
