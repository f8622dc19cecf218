/*
 * Declares the chainable setup calls for a number row: lifecycle listeners typed on
 * TextInputEpoxyModel.Holder, the template field, the text input data, the change listener and the
 * current value, plus Epoxy's id, layout and span calls. Each returns the builder, so a controller
 * can set a number row up in one chained expression.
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
 * Generated file. Do not modify! */
public interface NumberInputEpoxyModelBuilder {
  /**
   * The holder is the text input's, because NumberInputEpoxyModel only changes the input type of a
   * text input's edit field.
   */
  NumberInputEpoxyModelBuilder onBind(OnModelBoundListener<NumberInputEpoxyModel_, TextInputEpoxyModel.Holder> listener);

  NumberInputEpoxyModelBuilder onUnbind(OnModelUnboundListener<NumberInputEpoxyModel_, TextInputEpoxyModel.Holder> listener);

  NumberInputEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NumberInputEpoxyModel_, TextInputEpoxyModel.Holder> listener);

  NumberInputEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NumberInputEpoxyModel_, TextInputEpoxyModel.Holder> listener);

  /**
   * Sets the template field that describes this input.
   */
  NumberInputEpoxyModelBuilder templateFieldModel(TemplateFieldModel templateFieldModel);

  NumberInputEpoxyModelBuilder textInputData(TextInputData textInputData);

  /**
   * The listener type comes from TextInputEpoxyModel, the same one a plain text row takes.
   */
  NumberInputEpoxyModelBuilder textInputChangeListener(TextInputEpoxyModel.TextInputChangeListener textInputChangeListener);

  /**
   * Takes the current value as a string, as a text input does.
   */
  NumberInputEpoxyModelBuilder inputValue(String inputValue);

  /**
   * Every id form gives Epoxy one long id that matches this row between builds.
   */
  NumberInputEpoxyModelBuilder id(long id);

  NumberInputEpoxyModelBuilder id(Number... arg0);

  NumberInputEpoxyModelBuilder id(long id1, long id2);

  NumberInputEpoxyModelBuilder id(CharSequence arg0);

  NumberInputEpoxyModelBuilder id(CharSequence arg0, CharSequence... arg1);

  NumberInputEpoxyModelBuilder id(CharSequence arg0, long arg1);

  /**
   * Replaces the default layout for this row.
   */
  NumberInputEpoxyModelBuilder layout(int arg0);

  /**
   * Lets a grid layout ask this row for its span size.
   */
  NumberInputEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
