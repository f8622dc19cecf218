/*
 * Declares the typed binding for a category list item, with an avatar view and a name view fixed
 * at construction and one bindable avatar URL. A subclass implements setAvatarUrl and turns the
 * stored URL into an image. The inflate overloads create the amity_item_category_list layout with
 * or without a parent, and bind wraps an already inflated view. The overloads without a component
 * argument use the default component from DataBindingUtil.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView categoryAvatar;

  @NonNull
  public final TextView tvCategoryName;

  @Bindable
  protected String mAvatarUrl;

  protected AmityItemCategoryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView categoryAvatar, TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryAvatar = categoryAvatar;
    this.tvCategoryName = tvCategoryName;
  }

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  @NonNull
  public static AmityItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only lends its
    // layout parameters.
    return ViewDataBinding.<AmityItemCategoryListBinding>inflateInternal(inflater, R.layout.amity_item_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the result is detached.
    return ViewDataBinding.<AmityItemCategoryListBinding>inflateInternal(inflater, R.layout.amity_item_category_list, null, false, component);
  }

  public static AmityItemCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from amity_item_category_list.
    return (AmityItemCategoryListBinding)bind(component, view, R.layout.amity_item_category_list);
  }
}
