/*
 * Declares the chainable setters for a boolean input row. Each setter sets a single property or
 * Epoxy option and returns the builder, so a caller can write
 * id(…).templateFieldModel(…).inputValue(true) in one expression. BooleanInputEpoxyModel_
 * implements this interface and returns itself from every method.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavia.workflow.R;
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.BooleanInputData;

/**
 * Generated file. Do not modify! */
public interface BooleanInputEpoxyModelBuilder {
  BooleanInputEpoxyModelBuilder onBind(OnModelBoundListener<BooleanInputEpoxyModel_, BooleanInputEpoxyModel.Holder> listener);

  BooleanInputEpoxyModelBuilder onUnbind(OnModelUnboundListener<BooleanInputEpoxyModel_, BooleanInputEpoxyModel.Holder> listener);

  BooleanInputEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BooleanInputEpoxyModel_, BooleanInputEpoxyModel.Holder> listener);

  BooleanInputEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BooleanInputEpoxyModel_, BooleanInputEpoxyModel.Holder> listener);

  BooleanInputEpoxyModelBuilder booleanChangeListener(BooleanInputEpoxyModel.BooleanChangeListener booleanChangeListener);

  BooleanInputEpoxyModelBuilder booleanInputData(BooleanInputData booleanInputData);

  /**
   * Takes a boxed Boolean, so null is a value distinct from true and false; the model compares it
   * with equals when deciding whether to rebind.
   */
  BooleanInputEpoxyModelBuilder inputValue(Boolean inputValue);

  BooleanInputEpoxyModelBuilder templateFieldModel(TemplateFieldModel templateFieldModel);

  BooleanInputEpoxyModelBuilder id(long id);

  /**
   * Each id overload gives Epoxy a stable id for the row. The diff uses this id to match the row
   * across rebuilds, so it must stay the same from one rebuild to the next.
   */
  BooleanInputEpoxyModelBuilder id(Number... ids);

  BooleanInputEpoxyModelBuilder id(long id1, long id2);

  BooleanInputEpoxyModelBuilder id(CharSequence key);

  BooleanInputEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  BooleanInputEpoxyModelBuilder id(CharSequence key, long id);

  BooleanInputEpoxyModelBuilder layout(int layoutRes);

  BooleanInputEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
