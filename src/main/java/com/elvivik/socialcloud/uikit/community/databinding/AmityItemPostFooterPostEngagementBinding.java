/*
 * Holds typed references to the ten views of the amity_item_post_footer_post_engagement layout,
 * plus two nullable Boolean variables, readOnly and showShareButton, which a subclass pushes into
 * those views. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. They use DataBindingUtil's default component unless
 * one is passed. Callers change the variables only through the abstract setters, and the getters
 * return the last stored value.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class AmityItemPostFooterPostEngagementBinding extends ViewDataBinding {
  @NonNull
  public final TextView cbComment;

  @NonNull
  public final MaterialCheckBox cbLike;

  @NonNull
  public final TextView cbShare;

  @NonNull
  public final LinearLayout postActionLayout;

  @NonNull
  public final ConstraintLayout reactionStatusLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final LinearLayout tvJoinCommunityMessage;

  @NonNull
  public final TextView tvNumberOfComments;

  @NonNull
  public final TextView tvNumberOfLikes;

  /**
   * Null until a setter stores a value, so readers must not assume it is true or false.
   */
  @Bindable
  protected Boolean mReadOnly;

  @Bindable
  protected Boolean mShowShareButton;

  /**
   * Stores the view references in parameter order, so a subclass must pass its mapped views in
   * this same sequence or the fields will point at the wrong widgets; _localFieldCount is handed
   * to the base class unchanged.
   */
  protected AmityItemPostFooterPostEngagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cbComment, MaterialCheckBox cbLike, TextView cbShare,
      LinearLayout postActionLayout, ConstraintLayout reactionStatusLayout, View separator,
      View separator2, LinearLayout tvJoinCommunityMessage, TextView tvNumberOfComments,
      TextView tvNumberOfLikes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbComment = cbComment;
    this.cbLike = cbLike;
    this.cbShare = cbShare;
    this.postActionLayout = postActionLayout;
    this.reactionStatusLayout = reactionStatusLayout;
    this.separator = separator;
    this.separator2 = separator2;
    this.tvJoinCommunityMessage = tvJoinCommunityMessage;
    this.tvNumberOfComments = tvNumberOfComments;
    this.tvNumberOfLikes = tvNumberOfLikes;
  }

  /**
   * Left abstract; the concrete binding stores the value and marks it dirty for the next rebind.
   */
  public abstract void setReadOnly(@Nullable Boolean readOnly);

  @Nullable
  public Boolean getReadOnly() {
    return mReadOnly;
  }

  public abstract void setShowShareButton(@Nullable Boolean showShareButton);

  @Nullable
  public Boolean getShowShareButton() {
    return mShowShareButton;
  }

  /**
   * Same as inflating with a null root and attachToRoot false with the default component, so the
   * new view has no parent.
   */
  @NonNull
  public static AmityItemPostFooterPostEngagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemPostFooterPostEngagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end here or in the two-argument explicit-component variant;
   * bindingComponent may be null.
   */
  @NonNull
  @Deprecated
  public static AmityItemPostFooterPostEngagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AmityItemPostFooterPostEngagementBinding>inflateInternal(inflater, R.layout.amity_item_post_footer_post_engagement, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static AmityItemPostFooterPostEngagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AmityItemPostFooterPostEngagementBinding>inflateInternal(inflater, R.layout.amity_item_post_footer_post_engagement, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated instead of creating one; the cast assumes the view was
   * built from amity_item_post_footer_post_engagement.
   */
  public static AmityItemPostFooterPostEngagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemPostFooterPostEngagementBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AmityItemPostFooterPostEngagementBinding)bind(bindingComponent, view, R.layout.amity_item_post_footer_post_engagement);
  }
}
