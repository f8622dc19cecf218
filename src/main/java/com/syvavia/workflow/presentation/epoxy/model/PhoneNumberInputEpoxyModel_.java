/*
 * Turns PhoneNumberInputEpoxyModel into a concrete Epoxy model bound to
 * PhoneNumberInputEpoxyModel.Holder and, unless layout is called, to the phone-number input
 * layout. A controller sets the two phone change listeners, the value, the phone data and the
 * template field through chained setters, then adds the model with addTo, which records its state.
 * That state is checked again before and after binding, and each setter first calls onMutation so
 * Epoxy can refuse changes once the model is added. equals and hashCode count listeners only as
 * set or unset and the other values by content, which decides whether Epoxy rebinds the row.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavia.workflow.R;
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import com.syvavia.workflow.model.PhoneNumberInputData;

/**
 * Generated file. Do not modify! */
public class PhoneNumberInputEpoxyModel_ extends PhoneNumberInputEpoxyModel
    implements GeneratedModel<PhoneNumberInputEpoxyModel.Holder>, PhoneNumberInputEpoxyModelBuilder {
  /**
   * Invoked from handlePostBind after each bind with this model, the holder and the position.
   */
  private OnModelBoundListener<PhoneNumberInputEpoxyModel_, PhoneNumberInputEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind after the parent's unbind.
   */
  private OnModelUnboundListener<PhoneNumberInputEpoxyModel_, PhoneNumberInputEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the visibility state before the parent's handling.
   */
  private OnModelVisibilityStateChangedListener<PhoneNumberInputEpoxyModel_, PhoneNumberInputEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes before the parent's handling.
   */
  private OnModelVisibilityChangedListener<PhoneNumberInputEpoxyModel_, PhoneNumberInputEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * super.addTo performs the add; addWithDebugValidation then records the state that both bind
   * checks compare with.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * A setter called after addTo changes the hashCode, and this check reports it with the message
   * below before the holder is bound.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PhoneNumberInputEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Calling the listener before the check means a listener that alters the model is reported, just
   * like a change made inside bind.
   */
  @Override
  public void handlePostBind(final PhoneNumberInputEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation first, so a model already added to a controller can be refused before the field
   * changes.
   */
  @Override
  public PhoneNumberInputEpoxyModel_ onBind(OnModelBoundListener<PhoneNumberInputEpoxyModel_, PhoneNumberInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent's unbind runs before the listener, so the listener sees the holder after the
   * model's cleanup.
   */
  @Override
  public void unbind(PhoneNumberInputEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PhoneNumberInputEpoxyModel_ onUnbind(OnModelUnboundListener<PhoneNumberInputEpoxyModel_, PhoneNumberInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is told first, then the parent handles the state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final PhoneNumberInputEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PhoneNumberInputEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhoneNumberInputEpoxyModel_, PhoneNumberInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener gets the visible share of height and width and the visible pixel sizes before the
   * parent.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PhoneNumberInputEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PhoneNumberInputEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PhoneNumberInputEpoxyModel_, PhoneNumberInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stored separately from phoneInputChangeListener; equals and hashCode check only whether each
   * of the two is set.
   */
  @Override
  public PhoneNumberInputEpoxyModel_ confirmationPhoneInputChangeListener(PhoneNumberInputEpoxyModel.PhoneNumberInputChangeListener confirmationPhoneInputChangeListener) {
    onMutation();
    this.confirmationPhoneInputChangeListener = confirmationPhoneInputChangeListener;
    return this;
  }

  public PhoneNumberInputEpoxyModel.PhoneNumberInputChangeListener confirmationPhoneInputChangeListener() {
    return confirmationPhoneInputChangeListener;
  }

  /**
   * The value takes part in equality by content, so a new string with the same text does not force
   * a rebind.
   */
  @Override
  public PhoneNumberInputEpoxyModel_ inputValue(String inputValue) {
    onMutation();
    this.inputValue = inputValue;
    return this;
  }

  public String inputValue() {
    return inputValue;
  }

  /**
   * Swapping this listener for another non-null one leaves equals unchanged.
   */
  @Override
  public PhoneNumberInputEpoxyModel_ phoneInputChangeListener(PhoneNumberInputEpoxyModel.PhoneNumberInputChangeListener phoneInputChangeListener) {
    onMutation();
    this.phoneInputChangeListener = phoneInputChangeListener;
    return this;
  }

  public PhoneNumberInputEpoxyModel.PhoneNumberInputChangeListener phoneInputChangeListener() {
    return phoneInputChangeListener;
  }

  /**
   * The phone data object is kept as given and compared through its own equals.
   */
  @Override
  public PhoneNumberInputEpoxyModel_ phoneNumberInputData(PhoneNumberInputData phoneNumberInputData) {
    onMutation();
    this.phoneNumberInputData = phoneNumberInputData;
    return this;
  }

  public PhoneNumberInputData phoneNumberInputData() {
    return phoneNumberInputData;
  }

  /**
   * Compared through TemplateFieldModel's own equals and hashCode.
   */
  @Override
  public PhoneNumberInputEpoxyModel_ templateFieldModel(TemplateFieldModel templateFieldModel) {
    onMutation();
    this.templateFieldModel = templateFieldModel;
    return this;
  }

  /**
   * Getters read values back without onMutation, so they are allowed after addTo.
   */
  public TemplateFieldModel templateFieldModel() {
    return templateFieldModel;
  }

  /**
   * The id overloads forward to Epoxy and return this subclass so chained calls keep their type;
   * Epoxy turns the numbers or keys into one long id.
   */
  @Override
  public PhoneNumberInputEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PhoneNumberInputEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhoneNumberInputEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhoneNumberInputEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhoneNumberInputEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PhoneNumberInputEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the phone-number layout from getDefaultLayout.
   */
  @Override
  public PhoneNumberInputEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Lets a grid layout ask this row for its span size.
   */
  @Override
  public PhoneNumberInputEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide only switch whether the row is displayed; Epoxy keeps a hidden
   * model in the list.
   */
  @Override
  public PhoneNumberInputEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PhoneNumberInputEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhoneNumberInputEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Epoxy asks for a fresh holder here; the holder type is the one declared on
   * PhoneNumberInputEpoxyModel.
   */
  @Override
  protected PhoneNumberInputEpoxyModel.Holder createNewHolder() {
    return new PhoneNumberInputEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_workflow_phone_number_input;
  }

  /**
   * Nulls all five data fields and four listeners, then super.reset clears the state Epoxy itself
   * holds, so the instance can be configured again.
   */
  @Override
  public PhoneNumberInputEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.confirmationPhoneInputChangeListener = null;
    this.inputValue = null;
    this.phoneInputChangeListener = null;
    this.phoneNumberInputData = null;
    this.templateFieldModel = null;
    super.reset();
    return this;
  }

  /**
   * Checks identity, class and parent state, then each field in declaration order; the first
   * mismatch returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PhoneNumberInputEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PhoneNumberInputEpoxyModel_ that = (PhoneNumberInputEpoxyModel_) o;
    // The four Epoxy listeners count only as set or unset.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // A model with a confirmation listener never equals one without, whatever the other fields
    // hold.
    if ((confirmationPhoneInputChangeListener == null) != (that.confirmationPhoneInputChangeListener == null)) {
      return false;
    }
    // Null-safe: two null values are equal, one null value is not.
    if (inputValue != null ? !inputValue.equals(that.inputValue) : that.inputValue != null) {
      return false;
    }
    if ((phoneInputChangeListener == null) != (that.phoneInputChangeListener == null)) {
      return false;
    }
    // Same null handling, then the phone data's own equals.
    if (phoneNumberInputData != null ? !phoneNumberInputData.equals(that.phoneNumberInputData) : that.phoneNumberInputData != null) {
      return false;
    }
    if (templateFieldModel != null ? !templateFieldModel.equals(that.templateFieldModel) : that.templateFieldModel != null) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals field by field so equal models give equal hashes, which Epoxy's checks and
   * diffing depend on: set listeners add 1, values add their own hash, folded with 31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with the parent giving 0, only phoneInputChangeListener set, inputValue "1" (hash
    // 49) and the rest null, the first five steps stay 0, then 49, 31 * 49 + 1 = 1520, 47120 and
    // finally 1460720.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (confirmationPhoneInputChangeListener != null ? 1 : 0);
    result = 31 * result + (inputValue != null ? inputValue.hashCode() : 0);
    result = 31 * result + (phoneInputChangeListener != null ? 1 : 0);
    result = 31 * result + (phoneNumberInputData != null ? phoneNumberInputData.hashCode() : 0);
    result = 31 * result + (templateFieldModel != null ? templateFieldModel.hashCode() : 0);
    return result;
  }

  /**
   * Prints the five data fields, listeners through their own toString, then the parent's
   * description; the four Epoxy listeners are left out.
   */
  @Override
  public String toString() {
    return "PhoneNumberInputEpoxyModel_{"
        + "confirmationPhoneInputChangeListener=" + confirmationPhoneInputChangeListener
        + ", inputValue=" + inputValue
        + ", phoneInputChangeListener=" + phoneInputChangeListener
        + ", phoneNumberInputData=" + phoneNumberInputData
        + ", templateFieldModel=" + templateFieldModel
        + "}" + super.toString();
  }
}
