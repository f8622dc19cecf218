/*
 * Declares the binding for the recent-chat layout, holding its empty view, no-conversation image
 * and recent-chat list, with static inflate and bind factories. The overloads without a component
 * argument fetch the default one from DataBindingUtil and delegate to the overloads that take it,
 * which inflate or bind R.layout.amity_fragment_recent_chat.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.chat.R;

public abstract class AmityFragmentRecentChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView ivNoConversation;

  @NonNull
  public final RecyclerView rvRecentChat;

  /**
   * Takes the views already located by the concrete subclass; _localFieldCount is passed unchanged
   * to ViewDataBinding.
   */
  protected AmityFragmentRecentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, ImageView ivNoConversation, RecyclerView rvRecentChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivNoConversation = ivNoConversation;
    this.rvRecentChat = rvRecentChat;
  }

  @NonNull
  public static AmityFragmentRecentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityFragmentRecentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityFragmentRecentChatBinding>inflateInternal(inflater, R.layout.amity_fragment_recent_chat, root, attachToRoot, component);
  }

  @NonNull
  public static AmityFragmentRecentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AmityFragmentRecentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached to any view group
    // and the caller must add it.
    return ViewDataBinding.<AmityFragmentRecentChatBinding>inflateInternal(inflater, R.layout.amity_fragment_recent_chat, null, false, component);
  }

  public static AmityFragmentRecentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentRecentChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base result is cast to this type, so view must be the root of an
    // amity_fragment_recent_chat layout.
    return (AmityFragmentRecentChatBinding)bind(component, view, R.layout.amity_fragment_recent_chat);
  }
}
