/*
 * Typed holder for the post detail layout. It exposes the post and comment-list containers, the
 * bottom area with the compose bar and divider, the mention list and the reply-to group, with its
 * label and close icon, as final fields. Three bindable variables back it: the reply target,
 * whether the reply group shows, and a loading-comment flag. Each setter is abstract and each
 * getter returns the last stored value, which may be null. Every inflate and bind overload ends in
 * ViewDataBinding with this one layout resource, using the DataBindingUtil default component when
 * none is given.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.views.AmityCommentComposeBar;

public abstract class AmityFragmentBasePostDetailBinding extends ViewDataBinding {
  @NonNull
  public final AmityCommentComposeBar commentComposeBar;

  @NonNull
  public final FrameLayout commentListFragmentContainer;

  @NonNull
  public final View composeBarDivider;

  @NonNull
  public final ImageView imageviewCloseReply;

  @NonNull
  public final FrameLayout postFragmentContainer;

  @NonNull
  public final RecyclerView recyclerViewUserMention;

  @NonNull
  public final TextView textviewReplyTo;

  @NonNull
  public final LinearLayout viewBottom;

  /**
   * The subclass sets this group's visibility from showReplying, so it hides as a whole, not only
   * textviewReplyTo.
   */
  @NonNull
  public final ConstraintLayout viewReplyTo;

  /**
   * Null until set; the subclass formats it into textviewReplyTo's text.
   */
  @Bindable
  protected String mReplyingToUser;

  /**
   * Nullable visibility flag for viewReplyTo; the subclass unboxes null as false, which gives
   * GONE.
   */
  @Bindable
  protected Boolean mShowReplying;

  /**
   * Kept only as a stored value that getShowLoadingComment returns.
   */
  @Bindable
  protected Boolean mShowLoadingComment;

  /**
   * The nine views arrive already cast by the subclass in this parameter order. Reordering
   * parameters here needs the same change in the subclass call.
   */
  protected AmityFragmentBasePostDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmityCommentComposeBar commentComposeBar,
      FrameLayout commentListFragmentContainer, View composeBarDivider,
      ImageView imageviewCloseReply, FrameLayout postFragmentContainer,
      RecyclerView recyclerViewUserMention, TextView textviewReplyTo, LinearLayout viewBottom,
      ConstraintLayout viewReplyTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentComposeBar = commentComposeBar;
    this.commentListFragmentContainer = commentListFragmentContainer;
    this.composeBarDivider = composeBarDivider;
    this.imageviewCloseReply = imageviewCloseReply;
    this.postFragmentContainer = postFragmentContainer;
    this.recyclerViewUserMention = recyclerViewUserMention;
    this.textviewReplyTo = textviewReplyTo;
    this.viewBottom = viewBottom;
    this.viewReplyTo = viewReplyTo;
  }

  /**
   * Implementations set a dirty bit and request a rebind, so the label text updates on the next
   * pass rather than right away.
   */
  public abstract void setReplyingToUser(@Nullable String replyingToUser);

  @Nullable
  public String getReplyingToUser() {
    return mReplyingToUser;
  }

  public abstract void setShowReplying(@Nullable Boolean showReplying);

  @Nullable
  public Boolean getShowReplying() {
    return mShowReplying;
  }

  public abstract void setShowLoadingComment(@Nullable Boolean showLoadingComment);

  @Nullable
  public Boolean getShowLoadingComment() {
    return mShowLoadingComment;
  }

  /**
   * With attachToRoot true, the inflated tree is also added to root; with false, root only
   * supplies layout params.
   */
  @NonNull
  public static AmityFragmentBasePostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentBasePostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityFragmentBasePostDetailBinding>inflateInternal(inflater, R.layout.amity_fragment_base_post_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view to a
   * hierarchy.
   */
  @NonNull
  public static AmityFragmentBasePostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentBasePostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityFragmentBasePostDetailBinding>inflateInternal(inflater, R.layout.amity_fragment_base_post_detail, null, false, component);
  }

  /**
   * Wraps an already-inflated view of this layout rather than inflating again.
   */
  public static AmityFragmentBasePostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentBasePostDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AmityFragmentBasePostDetailBinding)bind(component, view, R.layout.amity_fragment_base_post_detail);
  }
}
