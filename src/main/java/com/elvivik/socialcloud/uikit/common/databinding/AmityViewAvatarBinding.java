/*
 * Declares the typed view holder for the amity_view_avatar layout, exposing its avatar and camera
 * ShapeableImageView views as final fields. It has no bindable variables, so callers set images on
 * the views directly. Every static inflate and bind overload resolves through ViewDataBinding with
 * R.layout.amity_view_avatar. The deprecated overloads take an explicit binding component; the
 * others use the default one.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityViewAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivCamera;

  /**
   * Both views are supplied by a subclass and stored unchanged.
   */
  protected AmityViewAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ShapeableImageView ivAvatar, @NonNull ShapeableImageView ivCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCamera = ivCamera;
  }

  /**
   * With attachToRoot false, root only supplies layout params for the inflated view.
   */
  @NonNull
  public static AmityViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityViewAvatarBinding>inflateInternal(inflater, R.layout.amity_view_avatar, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the caller must attach the returned root itself.
   */
  @NonNull
  public static AmityViewAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityViewAvatarBinding>inflateInternal(inflater, R.layout.amity_view_avatar, null, false, component);
  }

  /**
   * The view must come from amity_view_avatar, since the result is cast to this type.
   */
  public static AmityViewAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityViewAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    return (AmityViewAvatarBinding)bind(component, view, R.layout.amity_view_avatar);
  }
}
