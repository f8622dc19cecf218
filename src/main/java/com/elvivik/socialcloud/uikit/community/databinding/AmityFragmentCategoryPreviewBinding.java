/*
 * Gives typed access to the three views of the category preview layout: the ivMore image, the
 * rvCommunityCategory list and the tvTitle text. The short overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take a component. Those
 * pass the fixed layout id to inflateInternal or to the base bind. No binding variables are
 * declared, so the final fields are all that callers work with.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityFragmentCategoryPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView rvCommunityCategory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the concrete subclass with views already resolved, in the same order as the fields;
   * each is stored once and never reassigned.
   */
  protected AmityFragmentCategoryPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMore, RecyclerView rvCommunityCategory, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.rvCommunityCategory = rvCommunityCategory;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AmityFragmentCategoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot pass straight to the inflater, so with a null root nothing is attached
   * even when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static AmityFragmentCategoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityFragmentCategoryPreviewBinding>inflateInternal(inflater, R.layout.amity_fragment_category_preview, root, attachToRoot, component);
  }

  @NonNull
  public static AmityFragmentCategoryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentCategoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is detached and has no layout parameters taken from a parent.
    return ViewDataBinding.<AmityFragmentCategoryPreviewBinding>inflateInternal(inflater, R.layout.amity_fragment_category_preview, null, false, component);
  }

  public static AmityFragmentCategoryPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on view having been inflated from the category preview layout.
   */
  @Deprecated
  public static AmityFragmentCategoryPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AmityFragmentCategoryPreviewBinding)bind(component, view, R.layout.amity_fragment_category_preview);
  }
}
