/*
 * Binds the amity_item_post_footer_comment_preview layout through the data binding library and
 * exposes two views. One is a RecyclerView for the comments shown in the preview, and the other is
 * the container holding the link to view all comments. The constructor hands the root and the
 * local field count to ViewDataBinding before storing both references. Each inflate and bind
 * overload without a component argument passes DataBindingUtil's default component to a deprecated
 * overload. That overload uses this layout's id, so the library returns the matching concrete
 * subclass, which is then cast to this type.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityItemPostFooterCommentPreviewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCommentFooter;

  @NonNull
  public final LinearLayout viewAllCommentContainer;

  protected AmityItemPostFooterCommentPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCommentFooter, LinearLayout viewAllCommentContainer) {
    // ViewDataBinding takes the root and local field count first; the field assignments rely on
    // views already found from that root.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommentFooter = rvCommentFooter;
    this.viewAllCommentContainer = viewAllCommentContainer;
  }

  @NonNull
  public static AmityItemPostFooterCommentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so custom components are only used when a caller
    // passes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AmityItemPostFooterCommentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates amity_item_post_footer_comment_preview and creates its concrete
    // binding. The cast depends on that binding extending this class.
    return (AmityItemPostFooterCommentPreviewBinding)inflateInternal(inflater, R.layout.amity_item_post_footer_comment_preview, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemPostFooterCommentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AmityItemPostFooterCommentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root has no container layout parameters
    // until the caller adds it to a container.
    return (AmityItemPostFooterCommentPreviewBinding)inflateInternal(inflater, R.layout.amity_item_post_footer_comment_preview, null, false, component);
  }

  @NonNull
  public static AmityItemPostFooterCommentPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AmityItemPostFooterCommentPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an amity_item_post_footer_comment_preview layout. The library
    // uses the layout id to build the binding, and a view from another layout fails the cast.
    return (AmityItemPostFooterCommentPreviewBinding)bind(component, view, R.layout.amity_item_post_footer_comment_preview);
  }
}
