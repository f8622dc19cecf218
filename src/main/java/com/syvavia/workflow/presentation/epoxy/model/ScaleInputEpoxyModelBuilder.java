/*
 * Declares the fluent setter chain for configuring a scale input model before it is added to an
 * Epoxy controller; every method returns the builder, so calls can be chained. The id overloads
 * give the model its identity, the on methods attach lifecycle and visibility callbacks typed to
 * the generated model and its holder, and the remaining setters fill the fields read at bind time.
 * scaleInputData is dereferenced without a null check during editable binding, so it needs a value
 * before the model is bound.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.ScaleInputData;

/**
 * A Builder for creating instances of {@link ScaleInputEpoxyModel}.
 */
public interface ScaleInputEpoxyModelBuilder {

  ScaleInputEpoxyModelBuilder id(long id);

  ScaleInputEpoxyModelBuilder id(long id1, long id2);

  ScaleInputEpoxyModelBuilder id(CharSequence key);

  ScaleInputEpoxyModelBuilder id(CharSequence key, long id);

  ScaleInputEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ScaleInputEpoxyModelBuilder id(Number... ids);

  ScaleInputEpoxyModelBuilder layout(int layoutRes);

  ScaleInputEpoxyModelBuilder onBind(
      OnModelBoundListener<ScaleInputEpoxyModel_, ScaleInputEpoxyModel.Holder> listener);

  ScaleInputEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ScaleInputEpoxyModel_, ScaleInputEpoxyModel.Holder> listener);

  ScaleInputEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ScaleInputEpoxyModel_, ScaleInputEpoxyModel.Holder> listener);

  ScaleInputEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScaleInputEpoxyModel_, ScaleInputEpoxyModel.Holder> listener);

  ScaleInputEpoxyModelBuilder scaleInputData(ScaleInputData scaleInputData);

  ScaleInputEpoxyModelBuilder scaleInputChangeListener(
      ScaleInputEpoxyModel.ScaleInputChangeListener scaleInputChangeListener);

  ScaleInputEpoxyModelBuilder inputValue(String inputValue);

  ScaleInputEpoxyModelBuilder templateFieldModel(TemplateFieldModel fieldModel);

  ScaleInputEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
