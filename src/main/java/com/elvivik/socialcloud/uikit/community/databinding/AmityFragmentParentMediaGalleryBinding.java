/*
 * Exposes the tab strip and page container of the parent media gallery layout as typed fields
 * through the data binding library. A caller either inflates the layout with an inflate overload
 * or wraps an already inflated view with bind. Each path hands the layout resource to
 * ViewDataBinding, which creates the concrete subclass and passes both views to the protected
 * constructor. Overloads without a component argument supply DataBindingUtil's default component
 * and delegate to the deprecated overloads, which do the work.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.tabs.TabLayout;

public abstract class AmityFragmentParentMediaGalleryBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout mediaGalleryTabLayout;

  @NonNull
  public final ViewPager2 mediaGalleryViewpager;

  /**
   * Only a subclass can call this, and both views arrive already resolved from the inflated tree.
   */
  protected AmityFragmentParentMediaGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout mediaGalleryTabLayout, ViewPager2 mediaGalleryViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaGalleryTabLayout = mediaGalleryTabLayout;
    this.mediaGalleryViewpager = mediaGalleryViewpager;
  }

  @NonNull
  public static AmityFragmentParentMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentParentMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityFragmentParentMediaGalleryBinding>inflateInternal(inflater, R.layout.amity_fragment_parent_media_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static AmityFragmentParentMediaGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentParentMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the new tree stays detached and its root gets no
    // layout parameters from a parent.
    return ViewDataBinding.<AmityFragmentParentMediaGalleryBinding>inflateInternal(inflater, R.layout.amity_fragment_parent_media_gallery, null, false, component);
  }

  public static AmityFragmentParentMediaGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentParentMediaGalleryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id around the existing view, and
    // the cast narrows its result to this type.
    return (AmityFragmentParentMediaGalleryBinding)bind(component, view, R.layout.amity_fragment_parent_media_gallery);
  }
}
