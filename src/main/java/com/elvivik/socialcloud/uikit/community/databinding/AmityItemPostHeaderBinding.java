/*
 * Holds typed references to the nine views of the amity_item_post_header layout and five nullable
 * bindable variables: avatarUrl and the Boolean flags readOnly, showFeedAction, isModerator and
 * isCommunity. Each variable has an abstract setter for a concrete subclass to implement and a
 * getter that returns the stored field. The static inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. They use
 * DataBindingUtil's default component unless one is supplied.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.common.views.text.AmityTextView;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemPostHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final ImageButton btnFeedAction;

  @NonNull
  public final AmityTextView communityName;

  @NonNull
  public final TextView feedPostTime;

  @NonNull
  public final ConstraintLayout layoutNewsFeedHeader;

  @NonNull
  public final ConstraintLayout layoutPostedBy;

  @NonNull
  public final TextView tvEdited;

  @NonNull
  public final TextView tvPostBy;

  @NonNull
  public final AmityTextView userName;

  /**
   * A String, unlike the other variables; null until a value is stored.
   */
  @Bindable
  protected String mAvatarUrl;

  /**
   * This and the other Boolean variables are object-typed, so each may be null as well as true or
   * false.
   */
  @Bindable
  protected Boolean mReadOnly;

  @Bindable
  protected Boolean mShowFeedAction;

  @Bindable
  protected Boolean mIsModerator;

  @Bindable
  protected Boolean mIsCommunity;

  /**
   * Assigns the nine views strictly in parameter order, so the subclass must pass its mapped views
   * in this same sequence.
   */
  protected AmityItemPostHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarView, ImageButton btnFeedAction, AmityTextView communityName,
      TextView feedPostTime, ConstraintLayout layoutNewsFeedHeader,
      ConstraintLayout layoutPostedBy, TextView tvEdited, TextView tvPostBy, AmityTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.btnFeedAction = btnFeedAction;
    this.communityName = communityName;
    this.feedPostTime = feedPostTime;
    this.layoutNewsFeedHeader = layoutNewsFeedHeader;
    this.layoutPostedBy = layoutPostedBy;
    this.tvEdited = tvEdited;
    this.tvPostBy = tvPostBy;
    this.userName = userName;
  }

  /**
   * Abstract; storing the value and showing it in the views is left to the subclass, while
   * getAvatarUrl reads mAvatarUrl directly.
   */
  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  public abstract void setReadOnly(@Nullable Boolean readOnly);

  @Nullable
  public Boolean getReadOnly() {
    return mReadOnly;
  }

  public abstract void setShowFeedAction(@Nullable Boolean showFeedAction);

  @Nullable
  public Boolean getShowFeedAction() {
    return mShowFeedAction;
  }

  public abstract void setIsModerator(@Nullable Boolean isModerator);

  @Nullable
  public Boolean getIsModerator() {
    return mIsModerator;
  }

  public abstract void setIsCommunity(@Nullable Boolean isCommunity);

  /**
   * Like the other getters, returns the raw field, so the result can be null even though the name
   * reads as a yes/no question.
   */
  @Nullable
  public Boolean getIsCommunity() {
    return mIsCommunity;
  }

  /**
   * Inflates with no parent and attachToRoot false, through the two-argument overload and the
   * default component.
   */
  @NonNull
  public static AmityItemPostHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemPostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both explicit-component inflate overloads call inflateInternal directly with the header layout
   * id.
   */
  @NonNull
  @Deprecated
  public static AmityItemPostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AmityItemPostHeaderBinding>inflateInternal(inflater, R.layout.amity_item_post_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static AmityItemPostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AmityItemPostHeaderBinding>inflateInternal(inflater, R.layout.amity_item_post_header, null, false, bindingComponent);
  }

  /**
   * Binds a header view that is already inflated; the cast assumes it was built from
   * amity_item_post_header.
   */
  public static AmityItemPostHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemPostHeaderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AmityItemPostHeaderBinding)bind(bindingComponent, view, R.layout.amity_item_post_header);
  }
}
