/*
 * Binds the chat home activity layout. It exposes the layout's FrameLayout container as a final
 * field and holds a chat home page view model as its one bindable variable. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with layout amity_activity_chat_home,
 * so the overloads differ only in parent, attach flag and binding component. A concrete subclass
 * supplies setViewModel.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.chat.R;
import com.elvivik.socialcloud.uikit.chat.home.AmityChatHomePageViewModel;

public abstract class AmityActivityChatHomeBinding extends ViewDataBinding {
  /**
   * Set once from the constructor argument and never reassigned.
   */
  @NonNull
  public final FrameLayout chatHomeContainer;

  /**
   * Backing field for getViewModel, which returns it as is and so returns null until a view model
   * is set; only the subclass's setViewModel writes it.
   */
  @Bindable
  protected AmityChatHomePageViewModel mViewModel;

  protected AmityActivityChatHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chatHomeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatHomeContainer = chatHomeContainer;
  }

  public abstract void setViewModel(@Nullable AmityChatHomePageViewModel viewModel);

  @Nullable
  public AmityChatHomePageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AmityActivityChatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityActivityChatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityActivityChatHomeBinding>inflateInternal(inflater, R.layout.amity_activity_chat_home, root, attachToRoot, component);
  }

  @NonNull
  public static AmityActivityChatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent: it delegates to the form below, which passes a null root and false
    // for attachToRoot, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityActivityChatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityActivityChatHomeBinding>inflateInternal(inflater, R.layout.amity_activity_chat_home, null, false, component);
  }

  public static AmityActivityChatHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityActivityChatHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of amity_activity_chat_home.
    return (AmityActivityChatHomeBinding)bind(component, view, R.layout.amity_activity_chat_home);
  }
}
