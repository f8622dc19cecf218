/*
 * Holds typed references to the views of the amity_fragment_edit_user_profile layout (a
 * FrameLayout, two ShapeableImageViews, two TextInputEditTexts and four TextViews) and a bindable
 * view model slot named mVm. Every static inflate and bind overload goes to ViewDataBinding with
 * that layout resource, using DataBindingUtil's default binding component where the caller passes
 * none. A concrete subclass supplies the views through the protected constructor and implements
 * setVm, while getVm only reads the stored field.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.profile.viewmodel.AmityEditUserProfileViewModel;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class AmityFragmentEditUserProfileBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout avatarView;

  @NonNull
  public final TextInputEditText etAbout;

  @NonNull
  public final TextInputEditText etDisplayName;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivCamera;

  @NonNull
  public final TextView tvAboutCount;

  @NonNull
  public final TextView tvAboutLabel;

  @NonNull
  public final TextView tvDisplayNameLabel;

  @NonNull
  public final TextView tvUserNameCount;

  /**
   * Written by the subclass's setVm and returned as is by getVm, so it is null until a view model
   * is set.
   */
  @Bindable
  protected AmityEditUserProfileViewModel mVm;

  /**
   * Stores the views that the subclass passes in; _localFieldCount goes to ViewDataBinding as the
   * number of observable fields the subclass watches.
   */
  protected AmityFragmentEditUserProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout avatarView, TextInputEditText etAbout,
      TextInputEditText etDisplayName, ShapeableImageView ivAvatar, ShapeableImageView ivCamera,
      TextView tvAboutCount, TextView tvAboutLabel, TextView tvDisplayNameLabel,
      TextView tvUserNameCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.etAbout = etAbout;
    this.etDisplayName = etDisplayName;
    this.ivAvatar = ivAvatar;
    this.ivCamera = ivCamera;
    this.tvAboutCount = tvAboutCount;
    this.tvAboutLabel = tvAboutLabel;
    this.tvDisplayNameLabel = tvDisplayNameLabel;
    this.tvUserNameCount = tvUserNameCount;
  }

  /**
   * Abstract so the concrete binding decides whether storing a view model schedules a rebind.
   */
  public abstract void setVm(@Nullable AmityEditUserProfileViewModel vm);

  @Nullable
  public AmityEditUserProfileViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static AmityFragmentEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root with the default component. root may be null, and with attachToRoot false
    // the view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AmityFragmentEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload that takes a container ends here; inflateInternal inflates the layout
    // resource and returns the binding created for its root.
    return ViewDataBinding.<AmityFragmentEditUserProfileBinding>inflateInternal(inflater, R.layout.amity_fragment_edit_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static AmityFragmentEditUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-container form, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AmityFragmentEditUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root to a container
    // later.
    return ViewDataBinding.<AmityFragmentEditUserProfileBinding>inflateInternal(inflater, R.layout.amity_fragment_edit_user_profile, null, false, component);
  }

  public static AmityFragmentEditUserProfileBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; bound with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static AmityFragmentEditUserProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for view, and the cast relies on
    // that id matching this class.
    return (AmityFragmentEditUserProfileBinding)bind(component, view, R.layout.amity_fragment_edit_user_profile);
  }
}
