/*
 * Declares the binding for the item_workflow_day layout. It exposes the layout's ImageView
 * (buttonBackground) and RelativeLayout (buttonSelect) and two bindable variables, model and
 * color. The setters are abstract; ItemWorkflowDayBindingImpl implements them and pushes values
 * into the views. The static inflate and bind factories either inflate the layout through
 * ViewDataBinding.inflateInternal or wrap an existing view, using the default binding component
 * unless one is given.
 */
package com.syvavia.workflow.databinding;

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

import com.syvavia.workflow.R;
import com.syvavia.workflow.model.WorkflowDaysListItem;
import com.syvavia.workflow.model.WorkflowDaysListItemColor;

public abstract class ItemWorkflowDayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonBackground;

  @NonNull
  public final RelativeLayout buttonSelect;

  @Bindable
  protected WorkflowDaysListItem mModel;

  @Bindable
  protected WorkflowDaysListItemColor mColor;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemWorkflowDayBindingImpl passes 2, for isSelected and isEnable.
   */
  protected ItemWorkflowDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonBackground, RelativeLayout buttonSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBackground = buttonBackground;
    this.buttonSelect = buttonSelect;
  }

  public abstract void setModel(@Nullable WorkflowDaysListItem model);

  @Nullable
  public WorkflowDaysListItem getModel() {
    return mModel;
  }

  public abstract void setColor(@Nullable WorkflowDaysListItemColor color);

  @Nullable
  public WorkflowDaysListItemColor getColor() {
    return mColor;
  }

  @NonNull
  public static ItemWorkflowDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The overloads without a component fall through to the deprecated variants, using the default
    // component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkflowDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_workflow_day, parent, attachToParent, component);
  }

  @NonNull
  public static ItemWorkflowDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorkflowDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_workflow_day, null, false, component);
  }

  /**
   * The view must be the root of an item_workflow_day layout; the cast relies on the mapper
   * returning this layout's binding.
   */
  public static ItemWorkflowDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWorkflowDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWorkflowDayBinding)bind(component, view, R.layout.item_workflow_day);
  }
}
