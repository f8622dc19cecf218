/*
 * Connects the outgoing image message row layout to its views, an image message view model and a
 * list position through Android data binding. The static inflate methods create the row and its
 * binding, while bind wraps a row that already exists. The setters are abstract, so a concrete
 * binding decides how the model and position reach the views, and the getters only return the
 * stored fields.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.chat.R;
import com.elvivik.socialcloud.uikit.chat.messages.viewModel.AmityImageMsgViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class AmityItemImageMsgSenderBinding extends ViewDataBinding {
  @NonNull
  public final AmityViewDateBinding dateHeader;

  @NonNull
  public final ShapeableImageView ivMsgOutgoing;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final TextView tvTimeOutgoing;

  /**
   * Stays null until a setter implementation stores a model, so getVmImageMessage may return null.
   */
  @Bindable
  protected AmityImageMsgViewModel mVmImageMessage;

  @Bindable
  protected int mPosition;

  protected AmityItemImageMsgSenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmityViewDateBinding dateHeader, ShapeableImageView ivMsgOutgoing,
      CircularProgressIndicator progressBar, TextView tvTimeOutgoing) {
    // The local field count tells ViewDataBinding how many observable fields it tracks for
    // rebinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.dateHeader = dateHeader;
    this.ivMsgOutgoing = ivMsgOutgoing;
    this.progressBar = progressBar;
    this.tvTimeOutgoing = tvTimeOutgoing;
  }

  public abstract void setVmImageMessage(@Nullable AmityImageMsgViewModel vmImageMessage);

  @Nullable
  public AmityImageMsgViewModel getVmImageMessage() {
    return mVmImageMessage;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static AmityItemImageMsgSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemImageMsgSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; otherwise root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<AmityItemImageMsgSenderBinding>inflateInternal(inflater, R.layout.amity_item_image_msg_sender, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemImageMsgSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemImageMsgSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the row stays detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<AmityItemImageMsgSenderBinding>inflateInternal(inflater, R.layout.amity_item_image_msg_sender, null, false, component);
  }

  public static AmityItemImageMsgSenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemImageMsgSenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from amity_item_image_msg_sender, the layout id
    // passed to the lookup.
    return (AmityItemImageMsgSenderBinding)bind(component, view, R.layout.amity_item_image_msg_sender);
  }
}
