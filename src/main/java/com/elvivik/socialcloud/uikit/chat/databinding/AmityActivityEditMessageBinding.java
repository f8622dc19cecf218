/*
 * Binds the edit-message activity layout. It exposes a divider, a nested edit-message bar binding,
 * a material text input and a ConstraintLayout as final fields. Its bindable variable is an
 * edit-message view model that a concrete subclass stores through setViewModel and that
 * getViewModel returns. Every inflate and bind overload resolves to ViewDataBinding with layout
 * amity_activity_edit_message, and they differ only in parent, attach flag and component.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.chat.R;
import com.elvivik.socialcloud.uikit.chat.editMessage.AmityEditMessageViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AmityActivityEditMessageBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * This field is a binding object, not a view, so the bar's own views are reached through its
   * fields.
   */
  @NonNull
  public final AmityEditMsgBarBinding emToolBar;

  @NonNull
  public final TextInputEditText etMessage;

  /**
   * All four view fields are final and take their values in constructor parameter order: divider,
   * bar, input, layout.
   */
  @NonNull
  public final ConstraintLayout lMessage;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected AmityEditMessageViewModel mViewModel;

  protected AmityActivityEditMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, AmityEditMsgBarBinding emToolBar,
      TextInputEditText etMessage, ConstraintLayout lMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.emToolBar = emToolBar;
    this.etMessage = etMessage;
    this.lMessage = lMessage;
  }

  public abstract void setViewModel(@Nullable AmityEditMessageViewModel viewModel);

  @Nullable
  public AmityEditMessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AmityActivityEditMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only informs
    // the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityActivityEditMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityActivityEditMessageBinding>inflateInternal(inflater, R.layout.amity_activity_edit_message, root, attachToRoot, component);
  }

  @NonNull
  public static AmityActivityEditMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this form delegates to the two-argument form below, which passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityActivityEditMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached.
    return ViewDataBinding.<AmityActivityEditMessageBinding>inflateInternal(inflater, R.layout.amity_activity_edit_message, null, false, component);
  }

  public static AmityActivityEditMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityActivityEditMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of amity_activity_edit_message.
    return (AmityActivityEditMessageBinding)bind(component, view, R.layout.amity_activity_edit_message);
  }
}
