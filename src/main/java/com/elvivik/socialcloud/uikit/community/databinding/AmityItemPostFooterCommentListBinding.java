/*
 * Binds the amity_item_post_footer_comment_list layout through the data binding library and
 * exposes its comment RecyclerView. Construction passes the root and the library's local field
 * count to ViewDataBinding, and then stores the list reference. Each inflate and bind overload
 * without a component argument passes DataBindingUtil's default component to the deprecated
 * overload that takes one. These overloads reach the library's inflateInternal or bind with this
 * layout's id.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityItemPostFooterCommentListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCommentFooter;

  protected AmityItemPostFooterCommentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCommentFooter) {
    // The superclass must be initialised first, because it ties the binding to _root before any
    // view reference is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommentFooter = rvCommentFooter;
  }

  @NonNull
  public static AmityItemPostFooterCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so both entry points build the same binding for this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AmityItemPostFooterCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal chooses the concrete binding for amity_item_post_footer_comment_list. The
    // cast holds only because that binding extends this abstract class.
    return (AmityItemPostFooterCommentListBinding)inflateInternal(inflater, R.layout.amity_item_post_footer_comment_list, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemPostFooterCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AmityItemPostFooterCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no layout parameters from a container, and the
    // caller must attach it.
    return (AmityItemPostFooterCommentListBinding)inflateInternal(inflater, R.layout.amity_item_post_footer_comment_list, null, false, component);
  }

  @NonNull
  public static AmityItemPostFooterCommentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AmityItemPostFooterCommentListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from amity_item_post_footer_comment_list; the layout id selects the
    // binding, and a mismatch fails the cast.
    return (AmityItemPostFooterCommentListBinding)bind(component, view, R.layout.amity_item_post_footer_comment_list);
  }
}
