/*
 * Declares the typed binding for the news feed comment footer. It exposes the comment action
 * button, the like checkbox and the reply text as fields set once in the constructor, and it has
 * no bindable variables. The inflate overloads create amity_item_comment_footer_news_feed with or
 * without a parent, and bind wraps an existing view of that layout. The overloads without a
 * component argument pass the default component from DataBindingUtil.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class AmityItemCommentFooterNewsFeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCommentAction;

  @NonNull
  public final MaterialCheckBox cbLike;

  @NonNull
  public final TextView reply;

  /**
   * The three views are passed in already cast by the subclass and are never reassigned.
   */
  protected AmityItemCommentFooterNewsFeedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnCommentAction, MaterialCheckBox cbLike, TextView reply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommentAction = btnCommentAction;
    this.cbLike = cbLike;
    this.reply = reply;
  }

  @NonNull
  public static AmityItemCommentFooterNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemCommentFooterNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout parameters. With true, the view
    // is added to it.
    return ViewDataBinding.<AmityItemCommentFooterNewsFeedBinding>inflateInternal(inflater, R.layout.amity_item_comment_footer_news_feed, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemCommentFooterNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemCommentFooterNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<AmityItemCommentFooterNewsFeedBinding>inflateInternal(inflater, R.layout.amity_item_comment_footer_news_feed, null, false, component);
  }

  public static AmityItemCommentFooterNewsFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemCommentFooterNewsFeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from amity_item_comment_footer_news_feed.
    return (AmityItemCommentFooterNewsFeedBinding)bind(component, view, R.layout.amity_item_comment_footer_news_feed);
  }
}
