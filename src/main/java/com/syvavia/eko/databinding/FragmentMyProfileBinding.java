/*
 * Declares the typed surface of the profile screen's data binding: seven container views, a
 * bindable view model slot, and static inflate and bind entry points. It does no view lookups of
 * its own. The entry points pass the layout id to the ViewDataBinding helpers and cast what comes
 * back, while a subclass supplies the concrete views and the setViewModel behaviour. The overloads
 * without a binding component fill in DataBindingUtil's default component and then call the
 * deprecated overloads that take one.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavia.eko.R;
import com.syvavia.presentation.profile.myprofile.MyProfileViewModel;

public abstract class FragmentMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout commendationView;

  @NonNull
  public final RelativeLayout galleryView;

  @NonNull
  public final RelativeLayout headerView;

  @NonNull
  public final NestedScrollView parentScrollView;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final RelativeLayout profileInfoView;

  @NonNull
  public final RelativeLayout rankView;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected MyProfileViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields this binding may
   * track.
   */
  protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout commendationView, RelativeLayout galleryView, RelativeLayout headerView,
      NestedScrollView parentScrollView, LinearLayout parentView,
      RelativeLayout profileInfoView, RelativeLayout rankView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commendationView = commendationView;
    this.galleryView = galleryView;
    this.headerView = headerView;
    this.parentScrollView = parentScrollView;
    this.parentView = parentView;
    this.profileInfoView = profileInfoView;
    this.rankView = rankView;
  }

  /**
   * Left to the subclass, which decides whether setting the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MyProfileViewModel viewModel);

  @Nullable
  public MyProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast assumes the binding created for R.layout.fragment_my_profile is of this type; a
    // mismatch throws ClassCastException.
    return (FragmentMyProfileBinding)inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and no attachment, mirroring the parent-taking overload.
    return (FragmentMyProfileBinding)inflateInternal(inflater, R.layout.fragment_my_profile, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds an already inflated view against R.layout.fragment_my_profile; the cast depends on
    // that layout's binding being this type.
    return (FragmentMyProfileBinding)bind(_bindingComponent, view, R.layout.fragment_my_profile);
  }
}
