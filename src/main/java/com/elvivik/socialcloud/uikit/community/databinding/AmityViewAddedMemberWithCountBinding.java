/*
 * Declares the typed views of the added-member-with-count layout for data binding: the add icon,
 * an included added-member binding, the icon container and the count text. Every static entry
 * point resolves to either inflateInternal or ViewDataBinding.bind with this layout's ID, and the
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The concrete
 * instance is the subclass the data binding library creates for this layout.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityViewAddedMemberWithCountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdd;

  /**
   * A nested binding for the included amity_item_added_member layout rather than a plain view, so
   * its own bindings run as part of this one's.
   */
  @NonNull
  public final AmityItemAddedMemberBinding layoutAddedMember;

  @NonNull
  public final ConstraintLayout layoutIcon;

  @NonNull
  public final TextView tvCount;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 1, for layoutAddedMember.
   */
  protected AmityViewAddedMemberWithCountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAdd, AmityItemAddedMemberBinding layoutAddedMember,
      ConstraintLayout layoutIcon, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.layoutAddedMember = layoutAddedMember;
    this.layoutIcon = layoutIcon;
    this.tvCount = tvCount;
  }

  @NonNull
  public static AmityViewAddedMemberWithCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AmityViewAddedMemberWithCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding for it; the cast holds because
    // the layout ID passed is this binding's own.
    return (AmityViewAddedMemberWithCountBinding)inflateInternal(inflater, R.layout.amity_view_added_member_with_count, root, attachToRoot, component);
  }

  @NonNull
  public static AmityViewAddedMemberWithCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AmityViewAddedMemberWithCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attachment, so the root has no parent
    // layout params.
    return (AmityViewAddedMemberWithCountBinding)inflateInternal(inflater, R.layout.amity_view_added_member_with_count, null, false, component);
  }

  @NonNull
  public static AmityViewAddedMemberWithCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static AmityViewAddedMemberWithCountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view tree of this layout; the view must come from
    // amity_view_added_member_with_count for the cast to succeed.
    return (AmityViewAddedMemberWithCountBinding)bind(component, view, R.layout.amity_view_added_member_with_count);
  }
}
