/*
 * Binds the chat bar layout, exposing an avatar image, a back image and a name text as final
 * fields. It holds two bindable strings, a title and an avatar. The getters return the stored
 * strings, while the setters are abstract so the subclass can also mark the binding dirty. The
 * inflate and bind overloads all reach ViewDataBinding with layout amity_chat_bar and differ only
 * in parent, attach flag and component.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.chat.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityChatBarBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * No bindable variable drives this view; it is exposed only as a field.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvName;

  /**
   * Written into tvName by the subclass when its dirty bit is set.
   */
  @Bindable
  protected String mTitle;

  /**
   * Passed to the image loader for ivAvatar by the subclass; may be null.
   */
  @Bindable
  protected String mAvatar;

  protected AmityChatBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivBack, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.tvName = tvName;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  @NonNull
  public static AmityChatBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityChatBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityChatBarBinding>inflateInternal(inflater, R.layout.amity_chat_bar, root, attachToRoot, component);
  }

  @NonNull
  public static AmityChatBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityChatBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view.
    return ViewDataBinding.<AmityChatBarBinding>inflateInternal(inflater, R.layout.amity_chat_bar, null, false, component);
  }

  public static AmityChatBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityChatBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of amity_chat_bar.
    return (AmityChatBarBinding)bind(component, view, R.layout.amity_chat_bar);
  }
}
