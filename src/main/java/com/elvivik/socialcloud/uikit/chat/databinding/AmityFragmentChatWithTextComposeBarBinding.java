/*
 * Holds typed references to the views of the chat screen layout with a text compose bar, plus a
 * message list view model for binding expressions. The static inflate methods build a new view
 * tree from that layout resource, and the bind methods wrap a view that already exists. Each pair
 * delegates to a variant that takes a binding component, using DataBindingUtil's default component
 * when the caller gives none. A concrete subclass must supply setViewModel.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.chat.R;
import com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityMessageListViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract because setViewModel is left to a subclass; every view field is final and fixed at
 * construction.
 */
public abstract class AmityFragmentChatWithTextComposeBarBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar baseFeedProgressBar;

  @NonNull
  public final ImageView btnAdd;

  /**
   * Nested binding for an included layout, so its own views are reached through it rather than
   * directly here.
   */
  @NonNull
  public final AmityChatBarBinding chatToolBar;

  @NonNull
  public final AmityChatComposeBarBinding composeBar;

  @NonNull
  public final TextView connectionTexview;

  @NonNull
  public final RelativeLayout connectionView;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final MaterialButton ivSend;

  @NonNull
  public final ImageView ivVoiceMsg;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final View recordBackground;

  @NonNull
  public final Barrier rightBarrier;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final TextView tvRecord;

  @Bindable
  protected AmityMessageListViewModel mViewModel;

  protected AmityFragmentChatWithTextComposeBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentLoadingProgressBar baseFeedProgressBar, ImageView btnAdd,
      AmityChatBarBinding chatToolBar, AmityChatComposeBarBinding composeBar,
      TextView connectionTexview, RelativeLayout connectionView, TextInputEditText etMessage,
      MaterialButton ivSend, ImageView ivVoiceMsg, ConstraintLayout layoutParent,
      RelativeLayout loadingView, View recordBackground, Barrier rightBarrier,
      RecyclerView rvChatList, TextView tvRecord) {
    // The superclass constructor must run first, taking the root view and the count of locally
    // observed fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseFeedProgressBar = baseFeedProgressBar;
    this.btnAdd = btnAdd;
    this.chatToolBar = chatToolBar;
    this.composeBar = composeBar;
    this.connectionTexview = connectionTexview;
    this.connectionView = connectionView;
    this.etMessage = etMessage;
    this.ivSend = ivSend;
    this.ivVoiceMsg = ivVoiceMsg;
    this.layoutParent = layoutParent;
    this.loadingView = loadingView;
    this.recordBackground = recordBackground;
    this.rightBarrier = rightBarrier;
    this.rvChatList = rvChatList;
    this.tvRecord = tvRecord;
  }

  /**
   * Subclasses store the model in mViewModel and trigger a rebind; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable AmityMessageListViewModel viewModel);

  @Nullable
  public AmityMessageListViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static AmityFragmentChatWithTextComposeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentChatWithTextComposeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AmityFragmentChatWithTextComposeBarBinding>inflateInternal(inflater, R.layout.amity_fragment_chat_with_text_compose_bar, root, attachToRoot, component);
  }

  @NonNull
  public static AmityFragmentChatWithTextComposeBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters from a container apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentChatWithTextComposeBarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false means the result is detached and its root lacks parent-derived layout
    // parameters.
    return ViewDataBinding.<AmityFragmentChatWithTextComposeBarBinding>inflateInternal(inflater, R.layout.amity_fragment_chat_with_text_compose_bar, null, false, component);
  }

  public static AmityFragmentChatWithTextComposeBarBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentChatWithTextComposeBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding for this layout id, which is cast to this
    // type.
    return (AmityFragmentChatWithTextComposeBarBinding)bind(component, view, R.layout.amity_fragment_chat_with_text_compose_bar);
  }
}
