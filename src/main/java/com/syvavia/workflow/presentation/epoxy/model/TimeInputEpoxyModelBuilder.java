/*
 * Chainable setter contract for the time input row. Each method stores one value or listener on a
 * TimeInputEpoxyModel_ and returns the builder, so calls can be strung together before the model
 * is added to a controller.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.DateInputData;

public interface TimeInputEpoxyModelBuilder {
  /**
   * Sets the shared DateInputData that the row reads on bind and writes when a time is picked or
   * cleared.
   */
  TimeInputEpoxyModelBuilder dateInputData(DateInputData dateInputData);

  TimeInputEpoxyModelBuilder timeSetListener(
      TimeInputEpoxyModel.TimeSetListener timeSetListener);

  TimeInputEpoxyModelBuilder inputValue(String inputValue);

  TimeInputEpoxyModelBuilder templateFieldModel(TemplateFieldModel templateFieldModel);

  /**
   * The six id overloads give the row its stable identity from numbers, strings or a mix of both.
   */
  TimeInputEpoxyModelBuilder id(long id);

  TimeInputEpoxyModelBuilder id(Number... ids);

  TimeInputEpoxyModelBuilder id(long id1, long id2);

  TimeInputEpoxyModelBuilder id(CharSequence key);

  TimeInputEpoxyModelBuilder id(CharSequence key, CharSequence... keys);

  TimeInputEpoxyModelBuilder id(CharSequence key, long id);

  TimeInputEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener types name TimeInputEpoxyModel_, so callbacks receive the concrete model along
   * with its holder.
   */
  TimeInputEpoxyModelBuilder onBind(
      OnModelBoundListener<TimeInputEpoxyModel_, TimeInputEpoxyModel.Holder> listener);

  TimeInputEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<TimeInputEpoxyModel_, TimeInputEpoxyModel.Holder> listener);

  TimeInputEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TimeInputEpoxyModel_, TimeInputEpoxyModel.Holder> listener);

  TimeInputEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TimeInputEpoxyModel_, TimeInputEpoxyModel.Holder> listener);

  TimeInputEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
