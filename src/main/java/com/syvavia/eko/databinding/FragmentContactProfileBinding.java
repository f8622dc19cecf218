/*
 * Declares the data-binding type for the contact profile layout, with fields for a
 * NestedScrollView, a LinearLayout and seven RelativeLayout sections. Instances come from the
 * static inflate and bind methods. These delegate to ViewDataBinding with
 * R.layout.fragment_contact_profile and a binding component, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent(). A subclass such as FragmentContactProfileBindingImpl
 * looks up the views and passes them to the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavia.eko.R;

/**
 * Abstract: it holds only the view fields, and a subclass supplies invalidateAll, executeBindings
 * and the other binding logic.
 */
public abstract class FragmentContactProfileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout actionView;

  @NonNull
  public final RelativeLayout commendationView;

  @NonNull
  public final RelativeLayout externalUserView;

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
   * The first three arguments go to ViewDataBinding unchanged. FragmentContactProfileBindingImpl
   * passes 0 for _localFieldCount, and its views as the rest in the declared order.
   */
  protected FragmentContactProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          RelativeLayout actionView, RelativeLayout commendationView, RelativeLayout externalUserView,
                                          RelativeLayout galleryView, RelativeLayout headerView, NestedScrollView parentScrollView,
                                          LinearLayout parentView, RelativeLayout profileInfoView, RelativeLayout rankView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
    this.commendationView = commendationView;
    this.externalUserView = externalUserView;
    this.galleryView = galleryView;
    this.headerView = headerView;
    this.parentScrollView = parentScrollView;
    this.parentView = parentView;
    this.profileInfoView = profileInfoView;
    this.rankView = rankView;
  }

  @NonNull
  public static FragmentContactProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component stored in DataBindingUtil, the same value the
    // no-component overloads use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it as attachToRoot says, and binds
    // the result to an instance of this type.
    return ViewDataBinding.<FragmentContactProfileBinding>inflateInternal(inflater, R.layout.fragment_contact_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
    // Passes a null parent and false, so the layout is always inflated detached.
    return ViewDataBinding.<FragmentContactProfileBinding>inflateInternal(inflater, R.layout.fragment_contact_profile, null, false, component);
  }

  public static FragmentContactProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is declared to return a general ViewDataBinding for this layout id, so
    // the result is cast to this type.
    return (FragmentContactProfileBinding)bind(component, view, R.layout.fragment_contact_profile);
  }
}
