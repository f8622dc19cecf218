/*
 * Declares the typed view holder for the base comment fragment layout. It exposes the compose
 * view, the mention list and the reply-to label as final fields, plus two bindable variables: the
 * reply target and whether the reply label shows. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource, using the DataBindingUtil
 * default component when none is given. The setters are abstract, so the concrete subclass decides
 * how a change reaches the views, while the getters just return the last value set, which may be
 * null.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.views.comment.AmityCommentComposeView;

public abstract class AmityFragmentBaseCommentBinding extends ViewDataBinding {
  @NonNull
  public final AmityCommentComposeView etPostComment;

  @NonNull
  public final RecyclerView recyclerViewUserMention;

  @NonNull
  public final TextView textviewReplyTo;

  /**
   * Holds the last value passed to setReplyingToUser and stays null until then; the subclass
   * formats it into the reply label.
   */
  @Bindable
  protected String mReplyingToUser;

  /**
   * A nullable flag for the reply label's visibility; the subclass unboxes null as false, so the
   * label starts hidden.
   */
  @Bindable
  protected Boolean mShowReplyingTo;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields watched;
   * the views arrive already located by the subclass.
   */
  protected AmityFragmentBaseCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmityCommentComposeView etPostComment, RecyclerView recyclerViewUserMention,
      TextView textviewReplyTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPostComment = etPostComment;
    this.recyclerViewUserMention = recyclerViewUserMention;
    this.textviewReplyTo = textviewReplyTo;
  }

  public abstract void setReplyingToUser(@Nullable String replyingToUser);

  @Nullable
  public String getReplyingToUser() {
    return mReplyingToUser;
  }

  public abstract void setShowReplyingTo(@Nullable Boolean showReplyingTo);

  @Nullable
  public Boolean getShowReplyingTo() {
    return mShowReplyingTo;
  }

  /**
   * attachToRoot follows the LayoutInflater rule: when true, the inflated tree is added to root as
   * well as returned.
   */
  @NonNull
  public static AmityFragmentBaseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentBaseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityFragmentBaseCommentBinding>inflateInternal(inflater, R.layout.amity_fragment_base_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static AmityFragmentBaseCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentBaseCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityFragmentBaseCommentBinding>inflateInternal(inflater, R.layout.amity_fragment_base_comment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static AmityFragmentBaseCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentBaseCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AmityFragmentBaseCommentBinding)bind(component, view, R.layout.amity_fragment_base_comment);
  }
}
