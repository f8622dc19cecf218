/*
 * Declares the data-binding holder for the amity_item_trending_community_list item. It holds eight
 * final view references and three bindable variables: a community, an avatar URL and a click
 * listener. Each variable lives in a protected field that its getter returns, while each setter is
 * abstract, so a concrete subclass decides how a new value is stored and pushed into the views.
 * The static inflate and bind methods go through ViewDataBinding with this layout's ID and use
 * DataBindingUtil's default component unless the caller passes one.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.sdk.social.community.AmityCommunity;
import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.mycommunity.listener.AmityMyCommunityItemClickListener;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemTrendingCommunityListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout communityNameContainer;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCommName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvMembersCount;

  /**
   * getAvatarUrl returns this field, but nothing in this class writes it, so it stays null until a
   * subclass assigns it. The same holds for mCommunity and mListener.
   */
  @Bindable
  protected String mAvatarUrl;

  @Bindable
  protected AmityCommunity mCommunity;

  @Bindable
  protected AmityMyCommunityItemClickListener mListener;

  /**
   * Hands the binding component, root and local field count to the ViewDataBinding superclass,
   * then keeps each child view exactly as given. No null check is made here.
   */
  protected AmityItemTrendingCommunityListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout communityNameContainer, Flow flow, ShapeableImageView ivAvatar,
      TextView tvCategory, TextView tvCommName, TextView tvCount, TextView tvDot,
      TextView tvMembersCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityNameContainer = communityNameContainer;
    this.flow = flow;
    this.ivAvatar = ivAvatar;
    this.tvCategory = tvCategory;
    this.tvCommName = tvCommName;
    this.tvCount = tvCount;
    this.tvDot = tvDot;
    this.tvMembersCount = tvMembersCount;
  }

  /**
   * Only the getter has a body, so a subclass must implement this setter to store the community
   * and update the bound views.
   */
  public abstract void setCommunity(@Nullable AmityCommunity community);

  @Nullable
  public AmityCommunity getCommunity() {
    return mCommunity;
  }

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  public abstract void setListener(@Nullable AmityMyCommunityItemClickListener listener);

  @Nullable
  public AmityMyCommunityItemClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static AmityItemTrendingCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the overload that takes an
    // explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemTrendingCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to inflateInternal along with this item's layout ID, so no
    // separate addView step is needed, unlike the plain view bindings.
    return ViewDataBinding.<AmityItemTrendingCommunityListBinding>inflateInternal(inflater, R.layout.amity_item_trending_community_list, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemTrendingCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemTrendingCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is inflated detached, the same as passing a null root and false to
    // the other overload.
    return ViewDataBinding.<AmityItemTrendingCommunityListBinding>inflateInternal(inflater, R.layout.amity_item_trending_community_list, null, false, component);
  }

  public static AmityItemTrendingCommunityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemTrendingCommunityListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the component first and this layout's ID last, then casts the general result back to
    // this abstract type.
    return (AmityItemTrendingCommunityListBinding)bind(component, view, R.layout.amity_item_trending_community_list);
  }
}
