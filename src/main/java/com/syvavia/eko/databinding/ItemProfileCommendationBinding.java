/*
 * Declares the data-binding holder for the item_profile_commendation layout: an image view and two
 * text views, plus one bindable variable of type ProfileCommendationItem. The class is abstract
 * and leaves setViewModel to a subclass. The static inflate and bind methods hand the layout id to
 * ViewDataBinding and cast what comes back to this type.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavia.eko.R;
import com.syvavia.presentation.profile.commendation.ProfileCommendationItem;

public abstract class ItemProfileCommendationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commendationImageview;

  @NonNull
  public final TextView commendationNameTextview;

  @NonNull
  public final TextView commendationPointTextview;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel. It stays null
   * until a model is set.
   */
  @Bindable
  protected ProfileCommendationItem mViewModel;

  protected ItemProfileCommendationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView commendationImageview, TextView commendationNameTextview,
      TextView commendationPointTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commendationImageview = commendationImageview;
    this.commendationNameTextview = commendationNameTextview;
    this.commendationPointTextview = commendationPointTextview;
  }

  public abstract void setViewModel(@Nullable ProfileCommendationItem viewModel);

  @Nullable
  public ProfileCommendationItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProfileCommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), so
    // non-deprecated callers never pass one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileCommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProfileCommendationBinding>inflateInternal(inflater, R.layout.item_profile_commendation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileCommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProfileCommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached and without layout params
    // from a container.
    return ViewDataBinding.<ItemProfileCommendationBinding>inflateInternal(inflater, R.layout.item_profile_commendation, null, false, component);
  }

  public static ItemProfileCommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileCommendationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding. The cast relies on the view having been inflated
    // from item_profile_commendation, the layout id passed alongside it.
    return (ItemProfileCommendationBinding)bind(component, view, R.layout.item_profile_commendation);
  }
}
