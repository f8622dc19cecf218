/*
 * Binds the chat compose bar layout, which shows four actions: album, camera, file and location.
 * Each action is a ShapeableImageView paired with a TextView, and all eight are exposed as final
 * fields. The one bindable variable is a compose bar click listener, stored by the subclass's
 * setClickListener and read back through getClickListener. The inflate and bind overloads all
 * funnel into ViewDataBinding with layout amity_chat_compose_bar and differ only in parent, attach
 * flag and component.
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
import com.elvivik.socialcloud.uikit.common.components.AmityChatComposeBarClickListener;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityChatComposeBarBinding extends ViewDataBinding {
  /**
   * Icons and labels come in matching pairs. The constructor takes the four icons first and then
   * the four labels, each in album, camera, file, location order, so a subclass must pass them in
   * that order.
   */
  @NonNull
  public final ShapeableImageView ivAlbum;

  @NonNull
  public final ShapeableImageView ivCamera;

  @NonNull
  public final ShapeableImageView ivFile;

  @NonNull
  public final ShapeableImageView ivLocation;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvLocation;

  /**
   * Null until set; getClickListener returns it unchanged.
   */
  @Bindable
  protected AmityChatComposeBarClickListener mClickListener;

  protected AmityChatComposeBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAlbum, ShapeableImageView ivCamera, ShapeableImageView ivFile,
      ShapeableImageView ivLocation, TextView tvAlbum, TextView tvCamera, TextView tvFile,
      TextView tvLocation) {
    // The local field count passes through to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbum = ivAlbum;
    this.ivCamera = ivCamera;
    this.ivFile = ivFile;
    this.ivLocation = ivLocation;
    this.tvAlbum = tvAlbum;
    this.tvCamera = tvCamera;
    this.tvFile = tvFile;
    this.tvLocation = tvLocation;
  }

  /**
   * Abstract, so the implementing subclass decides whether setting the listener also marks the
   * binding dirty and requests a rebind.
   */
  public abstract void setClickListener(@Nullable AmityChatComposeBarClickListener clickListener);

  @Nullable
  public AmityChatComposeBarClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static AmityChatComposeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityChatComposeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityChatComposeBarBinding>inflateInternal(inflater, R.layout.amity_chat_compose_bar, root, attachToRoot, component);
  }

  @NonNull
  public static AmityChatComposeBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this form delegates to the form below, which passes null and false, so
    // the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityChatComposeBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityChatComposeBarBinding>inflateInternal(inflater, R.layout.amity_chat_compose_bar, null, false, component);
  }

  public static AmityChatComposeBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityChatComposeBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of amity_chat_compose_bar.
    return (AmityChatComposeBarBinding)bind(component, view, R.layout.amity_chat_compose_bar);
  }
}
