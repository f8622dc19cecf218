/*
 * Declares the abstract holder for the fragment_work_hours layout. It exposes the start-time,
 * end-time and time-zone selectors, the submit button, the work-days list, and a bindable
 * WorkHoursViewModel. Unlike the other holders here, it does not find views itself: inflating and
 * binding are delegated to ViewDataBinding using the layout ID, and setModel is left to a concrete
 * subclass. The overloads without a component argument pass DataBindingUtil.getDefaultComponent(),
 * while the deprecated overloads take the component explicitly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syvavia.common.view.TintedButtonWithProgress;
import com.syvavia.eko.R;
import com.syvavia.presentation.notificationsettings.workhours.WorkHoursViewModel;

public abstract class FragmentWorkHoursBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buttonSelectEndWorkTime;

  @NonNull
  public final RelativeLayout buttonSelectStartWorkTime;

  @NonNull
  public final RelativeLayout buttonSelectTimeZone;

  @NonNull
  public final TintedButtonWithProgress buttonSubmit;

  @NonNull
  public final TextView endWorkTimeInputTextView;

  @NonNull
  public final RecyclerView listWorkDays;

  @NonNull
  public final TextView startWorkTimeInputTextView;

  @NonNull
  public final TextView textTimeZone;

  @NonNull
  public final TextView timeZoneInputTextView;

  @Bindable
  protected WorkHoursViewModel mModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which uses it as the number of
   * observable local fields the binding tracks.
   */
  protected FragmentWorkHoursBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout buttonSelectEndWorkTime, RelativeLayout buttonSelectStartWorkTime,
      RelativeLayout buttonSelectTimeZone, TintedButtonWithProgress buttonSubmit,
      TextView endWorkTimeInputTextView, RecyclerView listWorkDays,
      TextView startWorkTimeInputTextView, TextView textTimeZone, TextView timeZoneInputTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSelectEndWorkTime = buttonSelectEndWorkTime;
    this.buttonSelectStartWorkTime = buttonSelectStartWorkTime;
    this.buttonSelectTimeZone = buttonSelectTimeZone;
    this.buttonSubmit = buttonSubmit;
    this.endWorkTimeInputTextView = endWorkTimeInputTextView;
    this.listWorkDays = listWorkDays;
    this.startWorkTimeInputTextView = startWorkTimeInputTextView;
    this.textTimeZone = textTimeZone;
    this.timeZoneInputTextView = timeZoneInputTextView;
  }

  /**
   * This is implemented by a subclass. getModel reads only mModel, so it returns null until a
   * model has been stored there.
   */
  public abstract void setModel(@Nullable WorkHoursViewModel model);

  @Nullable
  public WorkHoursViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentWorkHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards to the deprecated overload with the default component, so every
    // inflate path ends in inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its ID and returns the binding created for it,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentWorkHoursBinding>inflateInternal(inflater, R.layout.fragment_work_hours, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses no parent and no attaching, then forwards to the component overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWorkHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here matches the no-parent case of the three-argument overload.
    return ViewDataBinding.<FragmentWorkHoursBinding>inflateInternal(inflater, R.layout.fragment_work_hours, null, false, component);
  }

  public static FragmentWorkHoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWorkHoursBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives this layout's ID, and the cast narrows its general ViewDataBinding
    // result to this type.
    return (FragmentWorkHoursBinding)bind(component, view, R.layout.fragment_work_hours);
  }
}
