/*
 * Base type for the profile info footer layout. It exposes the arrow image, the label text and the
 * clickable RelativeLayout, and it holds the ProfileInfoFooterItem that a subclass renders. The
 * inflate overloads pass R.layout.item_profile_info_footer to inflateInternal, either under a
 * parent or standalone. The bind overloads wrap a view that is already inflated. A missing
 * component argument falls back to DataBindingUtil's default component.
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

import com.syvavia.eko.R;
import com.syvavia.presentation.profile.personalinfo.ProfileInfoFooterItem;

public abstract class ItemProfileInfoFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView showAllImageview;

  @NonNull
  public final TextView showAllTextview;

  @NonNull
  public final RelativeLayout showMoreView;

  @Bindable
  protected ProfileInfoFooterItem mViewModel;

  /**
   * Views arrive in this parameter order from the subclass's bindings array, along with its count
   * of observed fields.
   */
  protected ItemProfileInfoFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView showAllImageview, TextView showAllTextview, RelativeLayout showMoreView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showAllImageview = showAllImageview;
    this.showAllTextview = showAllTextview;
    this.showMoreView = showMoreView;
  }

  /**
   * Implementations record the item and schedule a rebind; they also re-register any LiveData the
   * item exposes on the next pass.
   */
  public abstract void setViewModel(@Nullable ProfileInfoFooterItem viewModel);

  @Nullable
  public ProfileInfoFooterItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemProfileInfoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileInfoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root when given, attaching only if attachToRoot is true.
    return ViewDataBinding.<ItemProfileInfoFooterBinding>inflateInternal(inflater, R.layout.item_profile_info_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProfileInfoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileInfoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the root gets no parent layout params.
    return ViewDataBinding.<ItemProfileInfoFooterBinding>inflateInternal(inflater, R.layout.item_profile_info_footer, null, false, component);
  }

  public static ItemProfileInfoFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileInfoFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the layout-id lookup returns for this view to the footer type.
    return (ItemProfileInfoFooterBinding)bind(component, view, R.layout.item_profile_info_footer);
  }
}
