/*
 * Declares the typed binding for a category's community list item. It exposes the avatar and name
 * views as fields fixed at construction and holds one bindable community value, whose setter a
 * subclass supplies. The inflate overloads create the layout with or without a parent, and bind
 * attaches to a view already inflated from that layout. The overloads without a component argument
 * pass the default component from DataBindingUtil.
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

import com.elvivik.socialcloud.sdk.social.community.AmityCommunity;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemCategoryCommunityListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView communityAvatar;

  @NonNull
  public final TextView tvCommunityName;

  @Bindable
  protected AmityCommunity mEkoCommunity;

  protected AmityItemCategoryCommunityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView communityAvatar, TextView tvCommunityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityAvatar = communityAvatar;
    this.tvCommunityName = tvCommunityName;
  }

  public abstract void setEkoCommunity(@Nullable AmityCommunity ekoCommunity);

  @Nullable
  public AmityCommunity getEkoCommunity() {
    return mEkoCommunity;
  }

  @NonNull
  public static AmityItemCategoryCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemCategoryCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters. With true, the
    // inflated view is added to root.
    return ViewDataBinding.<AmityItemCategoryCommunityListBinding>inflateInternal(inflater, R.layout.amity_item_category_community_list, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemCategoryCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemCategoryCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is not attached to anything.
    return ViewDataBinding.<AmityItemCategoryCommunityListBinding>inflateInternal(inflater, R.layout.amity_item_category_community_list, null, false, component);
  }

  public static AmityItemCategoryCommunityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemCategoryCommunityListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from amity_item_category_community_list, because the result is cast to
    // this type.
    return (AmityItemCategoryCommunityListBinding)bind(component, view, R.layout.amity_item_category_community_list);
  }
}
