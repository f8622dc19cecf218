/*
 * Declares the chainable setters for configuring a dropdown input model: its data, the
 * display-only value, the change listener, the template field, Epoxy ids, layout, bind and
 * visibility callbacks, and span size. Every method returns the builder itself so calls can be
 * chained. The callback types name DropdownInputEpoxyModel_ and its Holder, so listeners receive
 * the concrete model.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.CheckboxInputData;

public interface DropdownInputEpoxyModelBuilder {
  DropdownInputEpoxyModelBuilder dropdownInputData(CheckboxInputData dropdownInputData);

  DropdownInputEpoxyModelBuilder inputValue(String inputValue);

  DropdownInputEpoxyModelBuilder dropdownChangeListener(
      DropdownInputEpoxyModel.DropdownChangeListener dropdownChangeListener);

  DropdownInputEpoxyModelBuilder templateFieldModel(TemplateFieldModel templateFieldModel);

  /**
   * The id overloads let a caller key the model by numbers, a pair of longs or char sequences,
   * giving Epoxy a stable identity to diff against when the list is rebuilt.
   */
  DropdownInputEpoxyModelBuilder id(long id);

  DropdownInputEpoxyModelBuilder id(long id1, long id2);

  DropdownInputEpoxyModelBuilder id(@Nullable CharSequence key);

  DropdownInputEpoxyModelBuilder id(@Nullable CharSequence key, long id);

  DropdownInputEpoxyModelBuilder id(@Nullable CharSequence key, CharSequence... otherKeys);

  DropdownInputEpoxyModelBuilder id(@Nullable Number... keys);

  DropdownInputEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  DropdownInputEpoxyModelBuilder onBind(
      OnModelBoundListener<DropdownInputEpoxyModel_, DropdownInputEpoxyModel.Holder> listener);

  DropdownInputEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<DropdownInputEpoxyModel_, DropdownInputEpoxyModel.Holder> listener);

  DropdownInputEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DropdownInputEpoxyModel_, DropdownInputEpoxyModel.Holder> listener);

  DropdownInputEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DropdownInputEpoxyModel_, DropdownInputEpoxyModel.Holder> listener);

  DropdownInputEpoxyModelBuilder spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
