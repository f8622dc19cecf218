/*
 * Abstract data-binding class for the amity_edit_msg_bar layout. The inflate overloads inflate
 * that layout and the bind overloads attach to an existing view, and each returns this type. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.chat.R;

/**
 * Binding for amity_edit_msg_bar, the edit-message screen's toolbar (included as emToolBar); it names
 * no views of its own and declares no bound variables.
 */
public abstract class AmityEditMsgBarBinding extends ViewDataBinding {

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its array of field
   * observers from it.
   */
  protected AmityEditMsgBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AmityEditMsgBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityEditMsgBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.amity_edit_msg_bar into root and attaches the result only
    // when attachToRoot is true.
    return ViewDataBinding.<AmityEditMsgBarBinding>inflateInternal(inflater, R.layout.amity_edit_msg_bar, root, attachToRoot, component);
  }

  @NonNull
  public static AmityEditMsgBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityEditMsgBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached, for the caller to add
    // to a parent.
    return ViewDataBinding.<AmityEditMsgBarBinding>inflateInternal(inflater, R.layout.amity_edit_msg_bar, null, false, component);
  }

  public static AmityEditMsgBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityEditMsgBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates the lookup to ViewDataBinding.bind for this layout id and casts the binding it
    // returns to this type.
    return (AmityEditMsgBarBinding)bind(component, view, R.layout.amity_edit_msg_bar);
  }
}
