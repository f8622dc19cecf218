/*
 * Declares the data-binding type for the fragment_profile_action layout, with four LinearLayout
 * buttons exposed as fields and a bindable ProfileActionViewModel. The class is abstract and
 * leaves setViewModel to a subclass. Every static factory funnels into ViewDataBinding's
 * inflateInternal or bind with this layout's ID, which produce the concrete instance. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavia.eko.R;
import com.syvavia.presentation.profile.actions.ProfileActionViewModel;

public abstract class FragmentProfileActionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout callButton;

  @NonNull
  public final LinearLayout conferenceButton;

  @NonNull
  public final LinearLayout messageButton;

  @NonNull
  public final LinearLayout thumbsupButton;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it unchecked, so it is null
   * until a model has been set.
   */
  @Bindable
  protected ProfileActionViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it to size the observed
   * fields this binding tracks; the buttons are assigned positionally, so callers must pass them
   * in this parameter order.
   */
  protected FragmentProfileActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout callButton, LinearLayout conferenceButton, LinearLayout messageButton,
      LinearLayout thumbsupButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callButton = callButton;
    this.conferenceButton = conferenceButton;
    this.messageButton = messageButton;
    this.thumbsupButton = thumbsupButton;
  }

  public abstract void setViewModel(@Nullable ProfileActionViewModel viewModel);

  @Nullable
  public ProfileActionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileActionBinding>inflateInternal(inflater, R.layout.fragment_profile_action, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileActionBinding>inflateInternal(inflater, R.layout.fragment_profile_action, null, false, component);
  }

  public static FragmentProfileActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on DataBindingUtil mapping this layout ID to a FragmentProfileActionBinding
    // subclass; binding a view inflated from another layout would not produce this type.
    return (FragmentProfileActionBinding)bind(component, view, R.layout.fragment_profile_action);
  }
}
