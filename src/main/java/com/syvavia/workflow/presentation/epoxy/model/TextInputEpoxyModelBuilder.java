/*
 * Chainable builder interface for a text input model row; every method returns the builder so
 * calls can be strung together. It covers the id overloads, the layout, four lifecycle listeners
 * typed against TextInputEpoxyModel_ and TextInputEpoxyModel.Holder, the field data with its
 * change listener, and a span size callback.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.TextInputData;

public interface TextInputEpoxyModelBuilder {

  /**
   * The id overloads mirror those of EpoxyModel and give the row the stable identity that Epoxy
   * diffing uses to match models between builds.
   */
  TextInputEpoxyModelBuilder id(long id);

  TextInputEpoxyModelBuilder id(long id1, long id2);

  TextInputEpoxyModelBuilder id(CharSequence id);

  TextInputEpoxyModelBuilder id(CharSequence id1, long id2);

  TextInputEpoxyModelBuilder id(CharSequence id1, CharSequence... idN);

  TextInputEpoxyModelBuilder id(Number... ids);

  TextInputEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener types name TextInputEpoxyModel_, so each callback receives that model type
   * together with the bound holder.
   */
  TextInputEpoxyModelBuilder onBind(
      OnModelBoundListener<TextInputEpoxyModel_, TextInputEpoxyModel.Holder> listener);

  TextInputEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TextInputEpoxyModel_, TextInputEpoxyModel.Holder> listener);

  TextInputEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextInputEpoxyModel_, TextInputEpoxyModel.Holder> listener);

  TextInputEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TextInputEpoxyModel_, TextInputEpoxyModel.Holder> listener);

  /**
   * These setters match the public fields textInputData, textInputChangeListener and inputValue of
   * TextInputEpoxyModel, plus the template field model.
   */
  TextInputEpoxyModelBuilder templateFieldModel(TemplateFieldModel templateFieldModel);

  TextInputEpoxyModelBuilder textInputData(TextInputData textInputData);

  TextInputEpoxyModelBuilder textInputChangeListener(
      TextInputEpoxyModel.TextInputChangeListener textInputChangeListener);

  TextInputEpoxyModelBuilder inputValue(String inputValue);

  /**
   * Lets this row span a different number of grid columns than the default span.
   */
  TextInputEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
