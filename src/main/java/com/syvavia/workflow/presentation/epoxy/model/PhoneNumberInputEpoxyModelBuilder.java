/*
 * Declares the chainable setup calls for a phone number row: the four lifecycle listeners, two
 * phone change listeners, one of them for confirmation, the current value, the phone input data
 * and the template field, plus Epoxy's id, layout and span calls. PhoneNumberInputEpoxyModel_
 * implements each call by storing the value and returning itself.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavia.workflow.R;
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.PhoneNumberInputData;

/**
 * Generated file. Do not modify! */
public interface PhoneNumberInputEpoxyModelBuilder {
  PhoneNumberInputEpoxyModelBuilder onBind(OnModelBoundListener<PhoneNumberInputEpoxyModel_, PhoneNumberInputEpoxyModel.Holder> listener);

  PhoneNumberInputEpoxyModelBuilder onUnbind(OnModelUnboundListener<PhoneNumberInputEpoxyModel_, PhoneNumberInputEpoxyModel.Holder> listener);

  PhoneNumberInputEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PhoneNumberInputEpoxyModel_, PhoneNumberInputEpoxyModel.Holder> listener);

  PhoneNumberInputEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PhoneNumberInputEpoxyModel_, PhoneNumberInputEpoxyModel.Holder> listener);

  /**
   * Kept apart from phoneInputChangeListener; both share the PhoneNumberInputChangeListener type
   * but the model stores them in two fields.
   */
  PhoneNumberInputEpoxyModelBuilder confirmationPhoneInputChangeListener(PhoneNumberInputEpoxyModel.PhoneNumberInputChangeListener confirmationPhoneInputChangeListener);

  /**
   * The model compares this string with String.equals when deciding whether the row changed.
   */
  PhoneNumberInputEpoxyModelBuilder inputValue(String inputValue);

  /**
   * Only whether this listener is set counts toward the model's equality.
   */
  PhoneNumberInputEpoxyModelBuilder phoneInputChangeListener(PhoneNumberInputEpoxyModel.PhoneNumberInputChangeListener phoneInputChangeListener);

  /**
   * Compared through its own equals, so a new but equal object does not count as a change.
   */
  PhoneNumberInputEpoxyModelBuilder phoneNumberInputData(PhoneNumberInputData phoneNumberInputData);

  PhoneNumberInputEpoxyModelBuilder templateFieldModel(TemplateFieldModel templateFieldModel);

  /**
   * Each id form sets the one long id Epoxy uses to find this row in the next build.
   */
  PhoneNumberInputEpoxyModelBuilder id(long id);

  PhoneNumberInputEpoxyModelBuilder id(Number... ids);

  PhoneNumberInputEpoxyModelBuilder id(long id1, long id2);

  PhoneNumberInputEpoxyModelBuilder id(CharSequence key);

  PhoneNumberInputEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  PhoneNumberInputEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Replaces the default phone-number layout for this row.
   */
  PhoneNumberInputEpoxyModelBuilder layout(int layoutRes);

  PhoneNumberInputEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
