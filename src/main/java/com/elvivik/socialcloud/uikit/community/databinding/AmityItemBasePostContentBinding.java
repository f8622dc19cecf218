/*
 * Declares the typed views of the post content layout, a ConstraintLayout container and a title
 * TextView, along with the static entry points that create a binding for it. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or bind with this layout's resource ID.
 * The overloads without a component pass DataBindingUtil's default one. Subclasses supply the
 * views and the count of observed fields through the protected constructor.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityItemBasePostContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvPostContentTitle;

  protected AmityItemBasePostContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, TextView tvPostContentTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvPostContentTitle = tvPostContentTitle;
  }

  @NonNull
  public static AmityItemBasePostContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component instead of repeating the
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   * @deprecated This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static AmityItemBasePostContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID decides which binding the framework builds, and the result is returned typed
    // as this class.
    return ViewDataBinding.<AmityItemBasePostContentBinding>inflateInternal(inflater, R.layout.amity_item_base_post_content, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemBasePostContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   * @deprecated This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static AmityItemBasePostContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<AmityItemBasePostContentBinding>inflateInternal(inflater, R.layout.amity_item_base_post_content, null, false, component);
  }

  @NonNull
  public static AmityItemBasePostContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link DataBindingUtil} class to retrieve the Default Component.
   * @deprecated This method is deprecated.
   */
  @Deprecated
  public static AmityItemBasePostContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the framework returning the binding registered for this layout ID.
    return (AmityItemBasePostContentBinding)bind(component, view, R.layout.amity_item_base_post_content);
  }
}
