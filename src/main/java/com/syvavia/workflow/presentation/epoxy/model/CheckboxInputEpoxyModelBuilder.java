/*
 * Declares the chainable setters for a checkbox input row. Each setter sets one property or Epoxy
 * option and returns the builder, so the options data, the saved labels, the change listener and
 * the id can be given in a single expression. CheckboxInputEpoxyModel_ implements it and returns
 * itself throughout.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavia.workflow.R;
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.CheckboxInputData;
import java.util.ArrayList;

/**
 * Generated file. Do not modify! */
public interface CheckboxInputEpoxyModelBuilder {
  CheckboxInputEpoxyModelBuilder onBind(OnModelBoundListener<CheckboxInputEpoxyModel_, CheckboxInputEpoxyModel.Holder> listener);

  CheckboxInputEpoxyModelBuilder onUnbind(OnModelUnboundListener<CheckboxInputEpoxyModel_, CheckboxInputEpoxyModel.Holder> listener);

  CheckboxInputEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CheckboxInputEpoxyModel_, CheckboxInputEpoxyModel.Holder> listener);

  CheckboxInputEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CheckboxInputEpoxyModel_, CheckboxInputEpoxyModel.Holder> listener);

  /**
   * Stores the callback that receives checkboxInputData after each toggle; in equality only its
   * presence counts.
   */
  CheckboxInputEpoxyModelBuilder checkboxInputChangeListener(CheckboxInputEpoxyModel.CheckboxInputChangeListener checkboxInputChangeListener);

  CheckboxInputEpoxyModelBuilder checkboxInputData(CheckboxInputData checkboxInputData);

  /**
   * Takes the labels shown in display-only mode. Equality compares them with ArrayList.equals, so
   * their order matters.
   */
  CheckboxInputEpoxyModelBuilder selectedOptionInputValue(ArrayList<String> selectedOptionInputValue);

  CheckboxInputEpoxyModelBuilder templateFieldModel(TemplateFieldModel templateFieldModel);

  /**
   * Each id overload gives Epoxy the stable id it uses to match this row between rebuilds, so it
   * should be derived from something that does not change.
   */
  CheckboxInputEpoxyModelBuilder id(long id);

  CheckboxInputEpoxyModelBuilder id(Number... ids);

  CheckboxInputEpoxyModelBuilder id(long id1, long id2);

  CheckboxInputEpoxyModelBuilder id(CharSequence key);

  CheckboxInputEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  CheckboxInputEpoxyModelBuilder id(CharSequence key, long id);

  CheckboxInputEpoxyModelBuilder layout(int layoutRes);

  CheckboxInputEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
