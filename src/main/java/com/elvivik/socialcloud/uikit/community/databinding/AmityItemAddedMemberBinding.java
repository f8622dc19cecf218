/*
 * Abstract data-binding class for the added-member row layout. It keeps typed references to the
 * avatar, cross, name and row container, and one bindable value, the avatar URL. The concrete
 * subclass implements the setter. The getter returns whatever was last stored in mAvatarUrl. The
 * static factories inflate the layout or bind an inflated view through the library. The overloads
 * without a component argument pass DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the amity_item_added_member layout: one chosen member, with an avatar, a name and a
 * cross that takes the member off again.
 */
public abstract class AmityItemAddedMemberBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView amAvatar;

  @NonNull
  public final ImageView amCross;

  @NonNull
  public final TextView amName;

  @NonNull
  public final ConstraintLayout lAddedMemberItem;

  /**
   * The last avatar URL stored by the subclass; it stays null until a value is set.
   */
  @Bindable
  protected String mAvatarUrl;

  /**
   * Called by the concrete subclass with the views it located; the count goes straight to
   * ViewDataBinding.
   */
  protected AmityItemAddedMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView amAvatar, ImageView amCross, TextView amName,
      ConstraintLayout lAddedMemberItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amAvatar = amAvatar;
    this.amCross = amCross;
    this.amName = amName;
    this.lAddedMemberItem = lAddedMemberItem;
  }

  /**
   * Implemented by the concrete subclass for this layout; a null URL is accepted.
   */
  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    // Returns the field as stored, null before any set.
    return mAvatarUrl;
  }

  @NonNull
  public static AmityItemAddedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemAddedMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates amity_item_added_member, attaching to root only if attachToRoot is
    // true, and returns its mapped binding.
    return ViewDataBinding.<AmityItemAddedMemberBinding>inflateInternal(inflater, R.layout.amity_item_added_member, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemAddedMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller adds the row to its container, as a list adapter does.
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AmityItemAddedMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemAddedMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a row view already inflated from this layout, without inflating again.
    return (AmityItemAddedMemberBinding)bind(component, view, R.layout.amity_item_added_member);
  }
}
