/*
 * Gives typed access to the views of the amity_item_image_msg_receiver layout: an avatar, the
 * incoming image, a name, a time and a nested date header binding. It also carries two bindable
 * values, an image message view model and an int position. Every static factory resolves the same
 * layout resource through ViewDataBinding. The two-argument and four-argument inflate overloads,
 * and the one-argument bind, fill in DataBindingUtil's default component. The setters are
 * abstract, so storing the values is left to a concrete subclass.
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

public abstract class AmityItemImageMsgReceiverBinding extends ViewDataBinding {
  /**
   * The date header is itself a binding, so its views are reached through this object rather than
   * directly.
   */
  @NonNull
  public final AmityViewDateBinding dateHeader;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivImageIncoming;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected AmityImageMsgViewModel mVmImageMessage;

  @Bindable
  protected int mPosition;

  /**
   * The superclass receives the root view and the local field count, and the five view references
   * are then assigned to their final fields.
   */
  protected AmityItemImageMsgReceiverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmityViewDateBinding dateHeader, ShapeableImageView ivAvatar,
      ShapeableImageView ivImageIncoming, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateHeader = dateHeader;
    this.ivAvatar = ivAvatar;
    this.ivImageIncoming = ivImageIncoming;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setVmImageMessage(@Nullable AmityImageMsgViewModel vmImageMessage);

  @Nullable
  public AmityImageMsgViewModel getVmImageMessage() {
    return mVmImageMessage;
  }

  /**
   * The int position defaults to 0 until a subclass stores one here.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Passing true for attachToRoot adds the inflated view to root as well as applying root's layout
   * parameters.
   */
  @NonNull
  public static AmityItemImageMsgReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemImageMsgReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityItemImageMsgReceiverBinding>inflateInternal(inflater, R.layout.amity_item_image_msg_receiver, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemImageMsgReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemImageMsgReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller places the returned root view in a container later.
    return ViewDataBinding.<AmityItemImageMsgReceiverBinding>inflateInternal(inflater, R.layout.amity_item_image_msg_receiver, null, false, component);
  }

  public static AmityItemImageMsgReceiverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemImageMsgReceiverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup creating the binding registered for this layout id.
    return (AmityItemImageMsgReceiverBinding)bind(component, view, R.layout.amity_item_image_msg_receiver);
  }
}
