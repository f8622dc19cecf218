/*
 * Declares the chainable setters for building a signature input row: ids, attributes, layout,
 * lifecycle listeners and span size. Every method returns the builder, so setup is written as one
 * chain of calls. The values set here are the ones the model reads when it binds its view.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;

public interface SignatureInputEpoxyModelBuilder {
  SignatureInputEpoxyModelBuilder id(long id);

  SignatureInputEpoxyModelBuilder id(long id1, long id2);

  SignatureInputEpoxyModelBuilder id(CharSequence key);

  SignatureInputEpoxyModelBuilder id(CharSequence key, long id);

  SignatureInputEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SignatureInputEpoxyModelBuilder id(Number... ids);

  /**
   * Sets the signature image URL; null or empty makes the row show its empty state.
   */
  SignatureInputEpoxyModelBuilder inputValue(String inputValue);

  /**
   * Supplies the label and the editable flag that choose how the row is drawn.
   */
  SignatureInputEpoxyModelBuilder templateFieldModel(TemplateFieldModel templateFieldModel);

  /**
   * The listener must be set before a user can tap the editable row.
   */
  SignatureInputEpoxyModelBuilder signatureInputListener(
      SignatureInputEpoxyModel.SignatureInputListener signatureInputListener);

  SignatureInputEpoxyModelBuilder layout(int layoutRes);

  SignatureInputEpoxyModelBuilder onBind(
      OnModelBoundListener<SignatureInputEpoxyModel_, SignatureInputEpoxyModel.Holder> listener);

  SignatureInputEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<SignatureInputEpoxyModel_, SignatureInputEpoxyModel.Holder> listener);

  SignatureInputEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SignatureInputEpoxyModel_, SignatureInputEpoxyModel.Holder> listener);

  SignatureInputEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SignatureInputEpoxyModel_, SignatureInputEpoxyModel.Holder> listener);

  SignatureInputEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
