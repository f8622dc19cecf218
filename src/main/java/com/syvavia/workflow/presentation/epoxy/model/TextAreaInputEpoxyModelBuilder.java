/*
 * Declares the chained setters for the text-area row. These cover the input fields shared with
 * TextInputEpoxyModel (template field, input data, change listener and current value), plus
 * lifecycle listeners, identity, layout and span size. The listener types pair
 * TextAreaInputEpoxyModel_ with TextInputEpoxyModel.Holder, so the text area reuses the plain text
 * input's Holder.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavia.workflow.R;
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.TextInputData;

/**
 * Generated file. Do not modify! */
public interface TextAreaInputEpoxyModelBuilder {
  TextAreaInputEpoxyModelBuilder onBind(OnModelBoundListener<TextAreaInputEpoxyModel_, TextInputEpoxyModel.Holder> listener);

  TextAreaInputEpoxyModelBuilder onUnbind(OnModelUnboundListener<TextAreaInputEpoxyModel_, TextInputEpoxyModel.Holder> listener);

  TextAreaInputEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TextAreaInputEpoxyModel_, TextInputEpoxyModel.Holder> listener);

  TextAreaInputEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TextAreaInputEpoxyModel_, TextInputEpoxyModel.Holder> listener);

  /**
   * Takes the template field that this input row is built for.
   */
  TextAreaInputEpoxyModelBuilder templateFieldModel(TemplateFieldModel templateFieldModel);

  TextAreaInputEpoxyModelBuilder textInputData(TextInputData textInputData);

  /**
   * Takes the nested TextInputChangeListener type that TextInputEpoxyModel declares; there is no
   * separate text-area listener type.
   */
  TextAreaInputEpoxyModelBuilder textInputChangeListener(TextInputEpoxyModel.TextInputChangeListener textInputChangeListener);

  /**
   * Takes the entered text as a plain String, separate from the textInputData object.
   */
  TextAreaInputEpoxyModelBuilder inputValue(String inputValue);

  /**
   * The id overloads set the row's identity for matching across rebuilds.
   */
  TextAreaInputEpoxyModelBuilder id(long id);

  TextAreaInputEpoxyModelBuilder id(Number... ids);

  TextAreaInputEpoxyModelBuilder id(long id1, long id2);

  TextAreaInputEpoxyModelBuilder id(CharSequence id);

  TextAreaInputEpoxyModelBuilder id(CharSequence id1, CharSequence... idN);

  TextAreaInputEpoxyModelBuilder id(CharSequence id1, long id2);

  /**
   * Replaces the row's default layout resource.
   */
  TextAreaInputEpoxyModelBuilder layout(int layoutRes);

  TextAreaInputEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
