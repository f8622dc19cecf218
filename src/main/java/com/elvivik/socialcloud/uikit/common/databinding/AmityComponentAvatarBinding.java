/*
 * Abstract data binding for the avatar layout, which exposes a single ShapeableImageView. Each
 * inflate overload without a component argument passes DataBindingUtil's default component to a
 * deprecated overload, and those call inflateInternal with this layout's id. DataBinderMapperImpl
 * builds the concrete AmityComponentAvatarBindingImpl from either one root view or an array of
 * root views, and this is the only layout it also accepts in array form.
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

public abstract class AmityComponentAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageAvatar;

  /**
   * The concrete binding passes in the image view it found; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected AmityComponentAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
  }

  @NonNull
  public static AmityComponentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityComponentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityComponentAvatarBinding>inflateInternal(inflater, R.layout.amity_component_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static AmityComponentAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityComponentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to the
    // view tree.
    return ViewDataBinding.<AmityComponentAvatarBinding>inflateInternal(inflater, R.layout.amity_component_avatar, null, false, component);
  }

  @NonNull
  public static AmityComponentAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityComponentAvatarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's tag must be "layout/amity_component_avatar_0", or DataBinderMapperImpl throws
    // IllegalArgumentException before any binding is built.
    return (AmityComponentAvatarBinding)bind(component, view, R.layout.amity_component_avatar);
  }
}
