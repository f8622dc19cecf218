/*
 * Abstract data-binding class for the user profile header layout. It exposes the header's buttons,
 * avatar, counters and text views as public final fields, which the constructor sets once. It also
 * holds four bindable values: the user, a post count string, a self flag and a follow status. The
 * generated subclass implements their setters, while the getters here only return the stored
 * value. Every static inflate and bind overload resolves to the amity_view_user_profile_header
 * layout, using DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatus;
import com.elvivik.socialcloud.sdk.core.user.AmityUser;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityViewUserProfileHeaderBinding extends ViewDataBinding {
  /**
   * The view fields below are supplied by the subclass constructor from the mapped views and are
   * never reassigned.
   */
  @NonNull
  public final MaterialButton btnCancelRequest;

  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final MaterialButton btnProfileDefaultAction;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutPendingRequests;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFollowersCount;

  @NonNull
  public final TextView tvFollowingCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPendingRequets;

  @NonNull
  public final TextView tvPostCount;

  /**
   * Bindable backing fields; only the subclass setters write them, and they start as null.
   */
  @Bindable
  protected AmityUser mAmityUser;

  @Bindable
  protected String mPostCount;

  /**
   * Boxed so it can be null; the subclass binding treats null as false.
   */
  @Bindable
  protected Boolean mIsSelf;

  /**
   * Follow status that decides which of the follow-related buttons are visible.
   */
  @Bindable
  protected AmityFollowStatus mConnectionState;

  protected AmityViewUserProfileHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancelRequest, MaterialButton btnFollow,
      MaterialButton btnProfileDefaultAction, ShapeableImageView ivAvatar,
      LinearLayout layoutPendingRequests, TextView tvDescription, TextView tvFollowersCount,
      TextView tvFollowingCount, TextView tvName, TextView tvPendingRequets, TextView tvPostCount) {
    // The local field count is forwarded unchanged; the views must arrive in the order of this
    // parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelRequest = btnCancelRequest;
    this.btnFollow = btnFollow;
    this.btnProfileDefaultAction = btnProfileDefaultAction;
    this.ivAvatar = ivAvatar;
    this.layoutPendingRequests = layoutPendingRequests;
    this.tvDescription = tvDescription;
    this.tvFollowersCount = tvFollowersCount;
    this.tvFollowingCount = tvFollowingCount;
    this.tvName = tvName;
    this.tvPendingRequets = tvPendingRequets;
    this.tvPostCount = tvPostCount;
  }

  /**
   * In the shown subclass this marks the user as dirty and requests a rebind.
   */
  public abstract void setAmityUser(@Nullable AmityUser amityUser);

  @Nullable
  public AmityUser getAmityUser() {
    return mAmityUser;
  }

  public abstract void setPostCount(@Nullable String postCount);

  @Nullable
  public String getPostCount() {
    return mPostCount;
  }

  public abstract void setIsSelf(@Nullable Boolean isSelf);

  @Nullable
  public Boolean getIsSelf() {
    return mIsSelf;
  }

  public abstract void setConnectionState(@Nullable AmityFollowStatus connectionState);

  @Nullable
  public AmityFollowStatus getConnectionState() {
    return mConnectionState;
  }

  @NonNull
  public static AmityViewUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AmityViewUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates the binding in one step through inflateInternal.
    return ViewDataBinding.<AmityViewUserProfileHeaderBinding>inflateInternal(inflater, R.layout.amity_view_user_profile_header, root, attachToRoot, component);
  }

  @NonNull
  public static AmityViewUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static AmityViewUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no parent layout params and is left unattached.
    return ViewDataBinding.<AmityViewUserProfileHeaderBinding>inflateInternal(inflater, R.layout.amity_view_user_profile_header, null, false, component);
  }

  public static AmityViewUserProfileHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static AmityViewUserProfileHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated amity_view_user_profile_header layout for the cast
    // to hold.
    return (AmityViewUserProfileHeaderBinding)bind(component, view, R.layout.amity_view_user_profile_header);
  }
}
