/*
 * Binds the footer of a post, built from amity_item_post_footer, through the data binding library.
 * It exposes the like, comment and share controls, the counters, separators, the comment
 * RecyclerView and the view-all and join-community containers as fields. It also carries three
 * nullable Boolean variables for read-only mode, the share button and the view-all link. The class
 * is abstract: a concrete subclass supplies the setters that store those variables and refresh the
 * views. Each inflate and bind overload without a component argument passes the library's default
 * component to the deprecated overload that takes one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class AmityItemPostFooterBinding extends ViewDataBinding {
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
  public final RecyclerView rvCommentFooter;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separatorViewAllComments;

  @NonNull
  public final LinearLayout tvJoinCommunityMessage;

  @NonNull
  public final TextView tvNumberOfComments;

  @NonNull
  public final TextView tvNumberOfLikes;

  @NonNull
  public final LinearLayout viewAllCommentContainer;

  @Bindable
  protected Boolean mReadOnly;

  @Bindable
  protected Boolean mShowShareButton;

  @Bindable
  protected Boolean mShowViewAllComment;

  protected AmityItemPostFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cbComment, MaterialCheckBox cbLike, TextView cbShare, LinearLayout postActionLayout,
      ConstraintLayout reactionStatusLayout, RecyclerView rvCommentFooter, View separator,
      View separator2, View separatorViewAllComments, LinearLayout tvJoinCommunityMessage,
      TextView tvNumberOfComments, TextView tvNumberOfLikes, LinearLayout viewAllCommentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbComment = cbComment;
    this.cbLike = cbLike;
    this.cbShare = cbShare;
    this.postActionLayout = postActionLayout;
    this.reactionStatusLayout = reactionStatusLayout;
    this.rvCommentFooter = rvCommentFooter;
    this.separator = separator;
    this.separator2 = separator2;
    this.separatorViewAllComments = separatorViewAllComments;
    this.tvJoinCommunityMessage = tvJoinCommunityMessage;
    this.tvNumberOfComments = tvNumberOfComments;
    this.tvNumberOfLikes = tvNumberOfLikes;
    this.viewAllCommentContainer = viewAllCommentContainer;
  }

  /**
   * Abstract, so assigning mReadOnly and scheduling the binding update is left to the concrete
   * subclass. The getter below only returns the stored field.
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

  public abstract void setShowViewAllComment(@Nullable Boolean showViewAllComment);

  @Nullable
  public Boolean getShowViewAllComment() {
    return mShowViewAllComment;
  }

  @NonNull
  public static AmityItemPostFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component, so callers without a custom component get the same
    // result as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AmityItemPostFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates amity_item_post_footer through the library, which picks the
    // concrete binding class for that layout. The cast relies on that class extending this one.
    return (AmityItemPostFooterBinding)inflateInternal(inflater, R.layout.amity_item_post_footer, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemPostFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AmityItemPostFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and no attaching, so the root has no parent layout parameters
    // until the caller adds it.
    return (AmityItemPostFooterBinding)inflateInternal(inflater, R.layout.amity_item_post_footer, null, false, component);
  }

  @NonNull
  public static AmityItemPostFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AmityItemPostFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from amity_item_post_footer. The layout id tells the library
    // which binding to build, and the cast fails if the view came from another layout.
    return (AmityItemPostFooterBinding)bind(component, view, R.layout.amity_item_post_footer);
  }
}
