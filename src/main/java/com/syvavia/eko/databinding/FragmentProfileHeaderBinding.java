/*
 * Exposes the views of the profile header layout as typed final fields and holds the
 * ProfileHeaderViewModel that a concrete subclass binds to them. The views cover the cover photo,
 * avatar, edit icons, progress bars, badge, name and position. Instances come from the static
 * inflate methods, which build R.layout.fragment_profile_header, or from bind, which wraps a view
 * already inflated from that layout. The overloads without a component pass DataBindingUtil's
 * default component. setViewModel attaches the model, and getViewModel returns the last one
 * attached or null before that.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;
import com.syvavia.feature.authorized.avatar.view.AvatarView;
import com.syvavia.presentation.profile.profileheader.ProfileHeaderViewModel;

public abstract class FragmentProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarEdit;

  @NonNull
  public final TintedProgressBar avatarProgressBar;

  @NonNull
  public final RelativeLayout basicInfoContainer;

  @NonNull
  public final FrameLayout coverPhotoContainer;

  @NonNull
  public final ImageView coverPhotoEdit;

  @NonNull
  public final ImageView coverPhotoImageView;

  @NonNull
  public final TintedProgressBar coverPhotoProgressBar;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final RelativeLayout userAvatarContianer;

  @NonNull
  public final AvatarView userAvatarImageView;

  @NonNull
  public final ImageView userBadge;

  @NonNull
  public final TextView userFullNameTextview;

  @NonNull
  public final LinearLayout userNameContainer;

  @NonNull
  public final TextView userPositionTextview;

  @Bindable
  protected ProfileHeaderViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will track. The view arguments
   * are stored as given, so their order must match the subclass's constructor call.
   */
  protected FragmentProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarEdit, TintedProgressBar avatarProgressBar,
      RelativeLayout basicInfoContainer, FrameLayout coverPhotoContainer, ImageView coverPhotoEdit,
      ImageView coverPhotoImageView, TintedProgressBar coverPhotoProgressBar,
      RelativeLayout headerView, RelativeLayout userAvatarContianer, AvatarView userAvatarImageView,
      ImageView userBadge, TextView userFullNameTextview, LinearLayout userNameContainer,
      TextView userPositionTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarEdit = avatarEdit;
    this.avatarProgressBar = avatarProgressBar;
    this.basicInfoContainer = basicInfoContainer;
    this.coverPhotoContainer = coverPhotoContainer;
    this.coverPhotoEdit = coverPhotoEdit;
    this.coverPhotoImageView = coverPhotoImageView;
    this.coverPhotoProgressBar = coverPhotoProgressBar;
    this.headerView = headerView;
    this.userAvatarContianer = userAvatarContianer;
    this.userAvatarImageView = userAvatarImageView;
    this.userBadge = userBadge;
    this.userFullNameTextview = userFullNameTextview;
    this.userNameContainer = userNameContainer;
    this.userPositionTextview = userPositionTextview;
  }

  public abstract void setViewModel(@Nullable ProfileHeaderViewModel viewModel);

  @Nullable
  public ProfileHeaderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params and
    // the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which layout is inflated and bound to this class.
    return ViewDataBinding.<FragmentProfileHeaderBinding>inflateInternal(inflater, R.layout.fragment_profile_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentProfileHeaderBinding>inflateInternal(inflater, R.layout.fragment_profile_header, null, false, component);
  }

  public static FragmentProfileHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_profile_header instead of building a new tree.
    // The lookup is keyed by that layout id, and the result is cast to this type.
    return (FragmentProfileHeaderBinding)bind(component, view, R.layout.fragment_profile_header);
  }
}
