/*
 * Abstract binding for a work day button layout. It exposes the background image and the select
 * layout, and holds the bindable model and colour that drive them. Subclasses implement setModel
 * and setColor so that each set both stores the value and schedules a rebind. The static inflate
 * and bind overloads without a component fill in DataBindingUtil's default component, then hand
 * off to ViewDataBinding with the item_work_day layout, which creates the concrete binding.
 */
package com.syvavia.eko.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvavia.eko.R;
import com.syvavia.presentation.notificationsettings.workhours.WorkDaysListItem;
import com.syvavia.presentation.notificationsettings.workhours.WorkDaysListItemColor;

public abstract class ItemWorkDayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonBackground;

  @NonNull
  public final RelativeLayout buttonSelect;

  /**
   * Protected so the subclass setters can write these fields; the getters only read them back and
   * may return null before any set.
   */
  @Bindable
  protected WorkDaysListItem mModel;

  @Bindable
  protected WorkDaysListItemColor mColor;

  protected ItemWorkDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonBackground, RelativeLayout buttonSelect) {
    // _localFieldCount tells the base how many observable fields the subclass registers, and so
    // how many listener slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBackground = buttonBackground;
    this.buttonSelect = buttonSelect;
  }

  public abstract void setModel(@Nullable WorkDaysListItem model);

  @Nullable
  public WorkDaysListItem getModel() {
    return mModel;
  }

  public abstract void setColor(@Nullable WorkDaysListItemColor color);

  @Nullable
  public WorkDaysListItemColor getColor() {
    return mColor;
  }

  @NonNull
  public static ItemWorkDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_work_day, binds it and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemWorkDayBinding>inflateInternal(inflater, R.layout.item_work_day, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorkDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the layout is built detached, and its layout params are left
    // for the caller to supply when adding it.
    return ViewDataBinding.<ItemWorkDayBinding>inflateInternal(inflater, R.layout.item_work_day, null, false, component);
  }

  public static ItemWorkDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_work_day, whose layout id selects
    // this binding type.
    return (ItemWorkDayBinding)bind(component, view, R.layout.item_work_day);
  }
}
