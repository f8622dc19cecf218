/*
 * Fluent setters for the radio-input row model, implemented by RadioInputEpoxyModel_. Each call
 * returns the builder, so a controller can chain the data fields, the listeners, the id, the
 * layout and the span settings into one expression. All of this must happen before the model is
 * added to a controller.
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

/**
 * Generated file. Do not modify! */
public interface RadioInputEpoxyModelBuilder {
  RadioInputEpoxyModelBuilder onBind(OnModelBoundListener<RadioInputEpoxyModel_, RadioInputEpoxyModel.Holder> listener);

  RadioInputEpoxyModelBuilder onUnbind(OnModelUnboundListener<RadioInputEpoxyModel_, RadioInputEpoxyModel.Holder> listener);

  RadioInputEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RadioInputEpoxyModel_, RadioInputEpoxyModel.Holder> listener);

  RadioInputEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RadioInputEpoxyModel_, RadioInputEpoxyModel.Holder> listener);

  /**
   * The four data setters fill the fields that RadioInputEpoxyModel_ compares in equals. Changing
   * any of them between two builds makes Epoxy see a different row.
   */
  RadioInputEpoxyModelBuilder checkboxInputData(CheckboxInputData checkboxInputData);

  RadioInputEpoxyModelBuilder radioInputChangeListener(RadioInputEpoxyModel.RadioInputChangeListener radioInputChangeListener);

  RadioInputEpoxyModelBuilder selectedOptionInputValue(String selectedOptionInputValue);

  RadioInputEpoxyModelBuilder templateFieldModel(TemplateFieldModel templateFieldModel);

  /**
   * The id overloads give the row its stable identity across builds. Keys passed as several
   * numbers or strings are combined by the Epoxy base into one long id.
   */
  RadioInputEpoxyModelBuilder id(long id);

  RadioInputEpoxyModelBuilder id(Number... ids);

  RadioInputEpoxyModelBuilder id(long id1, long id2);

  RadioInputEpoxyModelBuilder id(CharSequence key);

  RadioInputEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  RadioInputEpoxyModelBuilder id(CharSequence key, long id);

  RadioInputEpoxyModelBuilder layout(int layoutRes);

  RadioInputEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
