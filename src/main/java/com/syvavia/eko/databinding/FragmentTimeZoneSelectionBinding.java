/*
 * Declares the data-binding base for fragment_time_zone_selection: it holds the time-zone
 * RecyclerView and a bindable view model, and leaves setViewModel to a subclass. Its static
 * inflate and bind methods hand the layout ID to ViewDataBinding, which creates the concrete
 * binding. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.eko.R;
import com.syvavia.presentation.timezone.TimeZoneSelectionViewModel;

public abstract class FragmentTimeZoneSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listTimeZones;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it is null until one is
   * set.
   */
  @Bindable
  protected TimeZoneSelectionViewModel mViewModel;

  protected FragmentTimeZoneSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listTimeZones) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listTimeZones = listTimeZones;
  }

  public abstract void setViewModel(@Nullable TimeZoneSelectionViewModel viewModel);

  @Nullable
  public TimeZoneSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTimeZoneSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeZoneSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the binding class for this layout ID and casts the result; root and
    // attachToRoot follow LayoutInflater's meaning.
    return ViewDataBinding.<FragmentTimeZoneSelectionBinding>inflateInternal(inflater, R.layout.fragment_time_zone_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTimeZoneSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTimeZoneSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form but with no parent and no attachment.
    return ViewDataBinding.<FragmentTimeZoneSelectionBinding>inflateInternal(inflater, R.layout.fragment_time_zone_selection, null, false, component);
  }

  public static FragmentTimeZoneSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTimeZoneSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_time_zone_selection, since
    // ViewDataBinding.bind looks up the binding by this layout ID.
    return (FragmentTimeZoneSelectionBinding)bind(component, view, R.layout.fragment_time_zone_selection);
  }
}
