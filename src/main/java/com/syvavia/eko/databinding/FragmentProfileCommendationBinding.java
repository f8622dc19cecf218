/*
 * Declares the data-binding type for the fragment_profile_commendation layout, exposing fifteen of
 * its views as final fields and holding a bindable ProfileCommendationViewModel. The class is
 * abstract: a subclass implements setViewModel, while the static inflate and bind methods pass
 * this layout's ID to ViewDataBinding, which builds the concrete instance. Overloads without a
 * component argument substitute DataBindingUtil's default component, and the overloads that take
 * an explicit component are marked deprecated.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.eko.R;
import com.syvavia.eko.views.TintedProgressBar;
import com.syvavia.presentation.profile.commendation.ProfileCommendationViewModel;

public abstract class FragmentProfileCommendationBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorTextview;

  @NonNull
  public final ImageView redeemIcon;

  @NonNull
  public final TextView redeemText;

  @NonNull
  public final RelativeLayout thumbsUpContainer;

  @NonNull
  public final TextView thumbsUpHeaderTextview;

  @NonNull
  public final RelativeLayout thumbsUpHeaderView;

  @NonNull
  public final ImageView thumbsUpImageview;

  @NonNull
  public final RecyclerView thumbsUpRecylcerview;

  @NonNull
  public final RelativeLayout thumbsUpRedeemButton;

  @NonNull
  public final RelativeLayout thumbsUpSeeMoreView;

  @NonNull
  public final RelativeLayout thumbsUpUnderline;

  @NonNull
  public final RelativeLayout thumbsupContentContainer;

  @NonNull
  public final TintedProgressBar thummbsupProgressbar;

  @NonNull
  public final TextView totalPointTextview;

  @NonNull
  public final TextView viewAllTextview;

  /**
   * Null until setViewModel is called on the concrete subclass; getViewModel returns this field
   * without any check, so callers must handle null.
   */
  @Bindable
  protected ProfileCommendationViewModel mViewModel;

  /**
   * The views arrive positionally in the same order as the fields, sorted by name. Many share the
   * type RelativeLayout, so swapping two arguments would still compile but would bind the wrong
   * views. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentProfileCommendationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorTextview, ImageView redeemIcon, TextView redeemText,
      RelativeLayout thumbsUpContainer, TextView thumbsUpHeaderTextview,
      RelativeLayout thumbsUpHeaderView, ImageView thumbsUpImageview,
      RecyclerView thumbsUpRecylcerview, RelativeLayout thumbsUpRedeemButton,
      RelativeLayout thumbsUpSeeMoreView, RelativeLayout thumbsUpUnderline,
      RelativeLayout thumbsupContentContainer, TintedProgressBar thummbsupProgressbar,
      TextView totalPointTextview, TextView viewAllTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTextview = errorTextview;
    this.redeemIcon = redeemIcon;
    this.redeemText = redeemText;
    this.thumbsUpContainer = thumbsUpContainer;
    this.thumbsUpHeaderTextview = thumbsUpHeaderTextview;
    this.thumbsUpHeaderView = thumbsUpHeaderView;
    this.thumbsUpImageview = thumbsUpImageview;
    this.thumbsUpRecylcerview = thumbsUpRecylcerview;
    this.thumbsUpRedeemButton = thumbsUpRedeemButton;
    this.thumbsUpSeeMoreView = thumbsUpSeeMoreView;
    this.thumbsUpUnderline = thumbsUpUnderline;
    this.thumbsupContentContainer = thumbsupContentContainer;
    this.thummbsupProgressbar = thummbsupProgressbar;
    this.totalPointTextview = totalPointTextview;
    this.viewAllTextview = viewAllTextview;
  }

  public abstract void setViewModel(@Nullable ProfileCommendationViewModel viewModel);

  @Nullable
  public ProfileCommendationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileCommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil's default component keeps any app-wide binding component in effect
    // without the caller naming it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileCommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_profile_commendation and returns the binding that
    // DataBindingUtil creates for it; the explicit type argument fixes the return type without a
    // cast.
    return ViewDataBinding.<FragmentProfileCommendationBinding>inflateInternal(inflater, R.layout.fragment_profile_commendation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileCommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileCommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileCommendationBinding>inflateInternal(inflater, R.layout.fragment_profile_commendation, null, false, component);
  }

  public static FragmentProfileCommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileCommendationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_profile_commendation; binding a view
    // from another layout would not yield this type.
    return (FragmentProfileCommendationBinding)bind(component, view, R.layout.fragment_profile_commendation);
  }
}
