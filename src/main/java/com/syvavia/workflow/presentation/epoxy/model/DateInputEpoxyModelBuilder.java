/*
 * Declares the chainable setters used to configure a date-input list item before it is added to an
 * Epoxy controller. These cover its date data, date-set callback, current input value and template
 * field, plus Epoxy's id, layout, span and lifecycle-listener settings. Every method returns the
 * builder so calls can be chained, and DateInputEpoxyModel_ implements it by storing the value and
 * returning itself.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.DateInputData;

/**
 * Generated file. Do not modify! */
public interface DateInputEpoxyModelBuilder {
  /**
   * @param unmodifiedData data model method argument for binding to view
   */
  DateInputEpoxyModelBuilder dateInputData(DateInputData unmodifiedData);

  /**
   * @param unmodifiedData data model method argument for binding to view
   */
  DateInputEpoxyModelBuilder dateSetListener(DateInputEpoxyModel.DateSetListener unmodifiedData);

  DateInputEpoxyModelBuilder inputValue(String inputValue);

  DateInputEpoxyModelBuilder templateFieldModel(TemplateFieldModel templateFieldModel);

  /**
   * The id overloads give the item its stable identity for Epoxy's diffing. A string key, one or
   * two longs, a key with a long, or several numbers can be combined into one id.
   */
  DateInputEpoxyModelBuilder id(CharSequence key);

  DateInputEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  DateInputEpoxyModelBuilder id(long id);

  DateInputEpoxyModelBuilder id(long id1, long id2);

  DateInputEpoxyModelBuilder id(CharSequence key, long id);

  DateInputEpoxyModelBuilder id(Number... ids);

  DateInputEpoxyModelBuilder layout(int layoutRes);

  DateInputEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback value);

  DateInputEpoxyModelBuilder onBind(
      OnModelBoundListener<DateInputEpoxyModel_, DateInputEpoxyModel.Holder> value);

  DateInputEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<DateInputEpoxyModel_, DateInputEpoxyModel.Holder> value);

  DateInputEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DateInputEpoxyModel_, DateInputEpoxyModel.Holder> value);

  DateInputEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DateInputEpoxyModel_, DateInputEpoxyModel.Holder> value);
}
