/*
 * Fluent builder interface for the number-with-buttons row: each method sets one property of
 * NumberWithButtonsInputEpoxyModel_ and returns the builder, so calls chain. It covers Epoxy's id,
 * layout, span size and lifecycle listener settings, plus the field's own state: template field,
 * shared input data, change listener and fallback value.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.TextInputData;

/**
 * Builder for generating a "NumberWithButtonsInputEpoxyModel_"
 */
public interface NumberWithButtonsInputEpoxyModelBuilder {
  /**
   * The id overloads build the model's key from numbers or strings; Epoxy treats models with equal
   * keys as the same row when diffing.
   */
  NumberWithButtonsInputEpoxyModelBuilder id(long id);

  NumberWithButtonsInputEpoxyModelBuilder id(long id1, long id2);

  NumberWithButtonsInputEpoxyModelBuilder id(CharSequence key);

  NumberWithButtonsInputEpoxyModelBuilder id(CharSequence key, long id);

  NumberWithButtonsInputEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  NumberWithButtonsInputEpoxyModelBuilder id(Number... ids);

  NumberWithButtonsInputEpoxyModelBuilder layout(int layoutRes);

  /**
   * Listener types are bound to the concrete model and its Holder, so callbacks get those types
   * without casting.
   */
  NumberWithButtonsInputEpoxyModelBuilder onBind(
      OnModelBoundListener<NumberWithButtonsInputEpoxyModel_, NumberWithButtonsInputEpoxyModel.Holder> listener);

  NumberWithButtonsInputEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<NumberWithButtonsInputEpoxyModel_, NumberWithButtonsInputEpoxyModel.Holder> listener);

  NumberWithButtonsInputEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NumberWithButtonsInputEpoxyModel_, NumberWithButtonsInputEpoxyModel.Holder> listener);

  NumberWithButtonsInputEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<NumberWithButtonsInputEpoxyModel_, NumberWithButtonsInputEpoxyModel.Holder> listener);

  NumberWithButtonsInputEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  NumberWithButtonsInputEpoxyModelBuilder templateFieldModel(TemplateFieldModel templateFieldModel);

  /**
   * An editable bind reads textInputData and calls textInputChangeListener without null checks, so
   * both should be supplied for editable fields.
   */
  NumberWithButtonsInputEpoxyModelBuilder textInputData(TextInputData textInputData);

  NumberWithButtonsInputEpoxyModelBuilder textInputChangeListener(
      NumberWithButtonsInputEpoxyModel.TextInputChangeListener textInputChangeListener);

  NumberWithButtonsInputEpoxyModelBuilder inputValue(String inputValue);
}
