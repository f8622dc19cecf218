/*
 * Declares the nine views of the post header layout, including the avatar, action button,
 * community and user names, post time, edited label and two ConstraintLayout containers, together
 * with static factories for that layout. Each inflate overload without a component fetches
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal with the header layout ID, and bind does the same for an
 * existing view. The framework's concrete subclass passes the found views into the protected
 * constructor.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.common.views.text.AmityTextView;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemBasePostHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final ImageButton btnFeedAction;

  /**
   * communityName and userName share the AmityTextView type, while the other labels are TextView
   * or AppCompatTextView.
   */
  @NonNull
  public final AmityTextView communityName;

  @NonNull
  public final TextView feedPostTime;

  @NonNull
  public final ConstraintLayout layoutNewsFeedHeader;

  @NonNull
  public final ConstraintLayout layoutPostedBy;

  @NonNull
  public final AppCompatTextView tvEdited;

  @NonNull
  public final TextView tvPostBy;

  @NonNull
  public final AmityTextView userName;

  protected AmityItemBasePostHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView avatarView, ImageButton btnFeedAction,
      AmityTextView communityName, TextView feedPostTime, ConstraintLayout layoutNewsFeedHeader,
      ConstraintLayout layoutPostedBy, AppCompatTextView tvEdited, TextView tvPostBy,
      AmityTextView userName) {
    // Each field is assigned once here and is final, so the references stay fixed for the life of
    // the binding.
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

  @NonNull
  public static AmityItemBasePostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and forwards it, keeping a single path into inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   * @deprecated This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static AmityItemBasePostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The header layout ID selects the binding to create, and the result is returned typed as this
    // abstract class.
    return ViewDataBinding.<AmityItemBasePostHeaderBinding>inflateInternal(inflater, R.layout.amity_item_base_post_header, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemBasePostHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   * @deprecated This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static AmityItemBasePostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<AmityItemBasePostHeaderBinding>inflateInternal(inflater, R.layout.amity_item_base_post_header, null, false, component);
  }

  @NonNull
  public static AmityItemBasePostHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   * @deprecated This method is deprecated.
   */
  @Deprecated
  public static AmityItemBasePostHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the framework returning the binding registered for the header layout ID.
    return (AmityItemBasePostHeaderBinding)bind(component, view, R.layout.amity_item_base_post_header);
  }
}
