/*
 * Exposes the four views of the amity_item_post_footer_post_review layout, two AppCompatButtons
 * and two LinearLayouts, with no bindable variables. The inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using
 * DataBindingUtil's default component when none is passed.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityItemPostFooterPostReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonAccept;

  @NonNull
  public final AppCompatButton buttonDecline;

  /**
   * Receives slot 0 from the concrete binding, which is the root of the inflated hierarchy.
   */
  @NonNull
  public final LinearLayout rootViewButtonPendingPosts;

  @NonNull
  public final LinearLayout viewButtonPendingPosts;

  /**
   * Fields are assigned in parameter order, so a subclass must pass its mapped views in the same
   * sequence as declared here.
   */
  protected AmityItemPostFooterPostReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonAccept, AppCompatButton buttonDecline,
      LinearLayout rootViewButtonPendingPosts, LinearLayout viewButtonPendingPosts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.buttonDecline = buttonDecline;
    this.rootViewButtonPendingPosts = rootViewButtonPendingPosts;
    this.viewButtonPendingPosts = viewButtonPendingPosts;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static AmityItemPostFooterPostReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards with the default component and keeps the caller's parent and attach choice.
   */
  @NonNull
  public static AmityItemPostFooterPostReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bindingComponent may be null; attachToRoot only has an effect when root is not null.
   */
  @NonNull
  @Deprecated
  public static AmityItemPostFooterPostReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AmityItemPostFooterPostReviewBinding>inflateInternal(inflater, R.layout.amity_item_post_footer_post_review, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static AmityItemPostFooterPostReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AmityItemPostFooterPostReviewBinding>inflateInternal(inflater, R.layout.amity_item_post_footer_post_review, null, false, bindingComponent);
  }

  /**
   * Wraps a view that already exists; the cast assumes the view came from this layout.
   */
  public static AmityItemPostFooterPostReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemPostFooterPostReviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AmityItemPostFooterPostReviewBinding)bind(bindingComponent, view, R.layout.amity_item_post_footer_post_review);
  }
}
