/*
 * Exposes eight views of the post creation layout as typed fields through the data binding
 * library. The class is abstract, and the inflate and bind overloads each send the layout resource
 * to ViewDataBinding, which returns the concrete implementation built for it. Calls without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which make the library call. Fields are final and set once in the constructor, so
 * each binding stays attached to the tree it was created from.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.views.createpost.AmityPostComposeView;

public abstract class AmityFragmentPostCreateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final AmityPostComposeView etPost;

  @NonNull
  public final RelativeLayout layoutPostAttachmentsOptions;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView recyclerViewPostAttachmentsOptions;

  @NonNull
  public final RecyclerView recyclerViewUserMention;

  @NonNull
  public final RecyclerView rvAttachment;

  @NonNull
  public final ScrollView scrollviewContent;

  /**
   * The subclass passes the views in the parameter order below, which must match the field
   * assignments one for one, because several parameters share the RecyclerView type and a swap
   * would still compile.
   */
  protected AmityFragmentPostCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout clContent, AmityPostComposeView etPost,
      RelativeLayout layoutPostAttachmentsOptions, ProgressBar pbLoading,
      RecyclerView recyclerViewPostAttachmentsOptions, RecyclerView recyclerViewUserMention,
      RecyclerView rvAttachment, ScrollView scrollviewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.etPost = etPost;
    this.layoutPostAttachmentsOptions = layoutPostAttachmentsOptions;
    this.pbLoading = pbLoading;
    this.recyclerViewPostAttachmentsOptions = recyclerViewPostAttachmentsOptions;
    this.recyclerViewUserMention = recyclerViewUserMention;
    this.rvAttachment = rvAttachment;
    this.scrollviewContent = scrollviewContent;
  }

  @NonNull
  public static AmityFragmentPostCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. In either case, root supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentPostCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and builds the binding for it, so changing the
    // resource id here also changes which implementation is returned.
    return ViewDataBinding.<AmityFragmentPostCreateBinding>inflateInternal(inflater, R.layout.amity_fragment_post_create, root, attachToRoot, component);
  }

  @NonNull
  public static AmityFragmentPostCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentPostCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the tree detached and its root without layout
    // parameters from a container.
    return ViewDataBinding.<AmityFragmentPostCreateBinding>inflateInternal(inflater, R.layout.amity_fragment_post_create, null, false, component);
  }

  public static AmityFragmentPostCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentPostCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the library's general ViewDataBinding result to this type for the given
    // layout id.
    return (AmityFragmentPostCreateBinding)bind(component, view, R.layout.amity_fragment_post_create);
  }
}
