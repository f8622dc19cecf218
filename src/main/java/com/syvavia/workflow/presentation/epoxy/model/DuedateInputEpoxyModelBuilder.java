/*
 * Declares the chainable configuration calls for the due-date row: four listener setters typed to
 * DuedateInputEpoxyModel_ with DateInputEpoxyModel.Holder, setters for the four date input fields,
 * the id overloads, layout and spanSizeOverride. Every call returns the builder, and
 * DuedateInputEpoxyModel_ implements each one by returning itself.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavia.workflow.R;
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.DateInputData;

/**
 * Generated file. Do not modify! */
public interface DuedateInputEpoxyModelBuilder {
  DuedateInputEpoxyModelBuilder onBind(OnModelBoundListener<DuedateInputEpoxyModel_, DateInputEpoxyModel.Holder> listener);

  DuedateInputEpoxyModelBuilder onUnbind(OnModelUnboundListener<DuedateInputEpoxyModel_, DateInputEpoxyModel.Holder> listener);

  DuedateInputEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DuedateInputEpoxyModel_, DateInputEpoxyModel.Holder> listener);

  DuedateInputEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DuedateInputEpoxyModel_, DateInputEpoxyModel.Holder> listener);

  DuedateInputEpoxyModelBuilder dateInputData(DateInputData dateInputData);

  /**
   * Callers pass the listener by type only. In the model, equality notes just whether it is set.
   */
  DuedateInputEpoxyModelBuilder dateSetListener(DateInputEpoxyModel.DateSetListener dateSetListener);

  /**
   * The model compares this value by content, so setting a different string marks the row as
   * changed.
   */
  DuedateInputEpoxyModelBuilder inputValue(String inputValue);

  DuedateInputEpoxyModelBuilder templateFieldModel(TemplateFieldModel templateFieldModel);

  DuedateInputEpoxyModelBuilder id(long id);

  DuedateInputEpoxyModelBuilder id(Number... ids);

  DuedateInputEpoxyModelBuilder id(long id1, long id2);

  DuedateInputEpoxyModelBuilder id(CharSequence key);

  DuedateInputEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  DuedateInputEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Replaces item_workflow_date_input for the built model.
   */
  DuedateInputEpoxyModelBuilder layout(int layoutRes);

  DuedateInputEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
