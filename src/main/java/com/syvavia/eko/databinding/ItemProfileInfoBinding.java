/*
 * Base type for the profile info row layout. It exposes the title, detail and action text views
 * and the root RelativeLayout as final fields, and it holds the ProfileInfoItem that a subclass
 * renders into them. The inflate overloads pass R.layout.item_profile_info to inflateInternal,
 * either under a parent or with no parent. The bind overloads wrap a view that is already
 * inflated. Overloads without a component argument use DataBindingUtil's default component.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavia.eko.R;
import com.syvavia.presentation.profile.personalinfo.ProfileInfoItem;

public abstract class ItemProfileInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailTextview;

  @NonNull
  public final TextView profileActionButtonTextview;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView titleTextview;

  @Bindable
  protected ProfileInfoItem mViewModel;

  /**
   * The subclass passes each view from its bindings array in this parameter order, together with
   * the number of observable fields it tracks.
   */
  protected ItemProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailTextview, TextView profileActionButtonTextview, RelativeLayout relativeLayout,
      TextView titleTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailTextview = detailTextview;
    this.profileActionButtonTextview = profileActionButtonTextview;
    this.relativeLayout = relativeLayout;
    this.titleTextview = titleTextview;
  }

  /**
   * Implementations store the item and schedule a rebind rather than writing the views at once.
   */
  public abstract void setViewModel(@Nullable ProfileInfoItem viewModel);

  @Nullable
  public ProfileInfoItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal binds the inflated view to this layout id and returns it typed as this
    // class.
    return ViewDataBinding.<ItemProfileInfoBinding>inflateInternal(inflater, R.layout.item_profile_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return ViewDataBinding.<ItemProfileInfoBinding>inflateInternal(inflater, R.layout.item_profile_info, null, false, component);
  }

  public static ItemProfileInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts the result to this type.
    return (ItemProfileInfoBinding)bind(component, view, R.layout.item_profile_info);
  }
}
