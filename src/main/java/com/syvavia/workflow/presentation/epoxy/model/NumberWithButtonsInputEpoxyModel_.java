/*
 * Adds Epoxy builder behaviour to NumberWithButtonsInputEpoxyModel. Each setter calls onMutation()
 * before writing a field and returns this, so calls can be chained while Epoxy rejects changes
 * made after the model was added to a controller. Four optional lifecycle listeners are stored
 * here and invoked around bind, unbind and visibility callbacks. equals and hashCode combine the
 * superclass result with the data fields and with only the presence of each listener, which is
 * what Epoxy's diffing compares to decide whether a row needs rebinding. reset clears every field
 * this class adds and then delegates to the superclass.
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
import com.syvavia.workflow.model.TextInputData;

/**
 * Generated file. Do not modify! */
public class NumberWithButtonsInputEpoxyModel_ extends NumberWithButtonsInputEpoxyModel implements GeneratedModel<NumberWithButtonsInputEpoxyModel.Holder>, NumberWithButtonsInputEpoxyModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Null means no callback, and equals and hashCode look only at whether each
   * one is null.
   */
  private OnModelBoundListener<NumberWithButtonsInputEpoxyModel_, NumberWithButtonsInputEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NumberWithButtonsInputEpoxyModel_, NumberWithButtonsInputEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<NumberWithButtonsInputEpoxyModel_, NumberWithButtonsInputEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<NumberWithButtonsInputEpoxyModel_, NumberWithButtonsInputEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public NumberWithButtonsInputEpoxyModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first. The debug validation then records the controller and
    // the current state, so the later validateStateHasNotChangedSinceAdded calls can detect
    // changes made after adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NumberWithButtonsInputEpoxyModel.Holder object, final int position) {
    // Runs before the view is bound and fails with this message if the model's state differs from
    // when it was added, for example when a setter was called after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NumberWithButtonsInputEpoxyModel.Holder object, int position) {
    // The bound listener runs first. The check after it therefore also catches a listener or bind
    // code that changes the model while it is being bound.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NumberWithButtonsInputEpoxyModel_ onBind(
      OnModelBoundListener<NumberWithButtonsInputEpoxyModel_, NumberWithButtonsInputEpoxyModel.Holder> listener) {
    // onMutation comes before the assignment, so a model that is already added fails before any
    // field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NumberWithButtonsInputEpoxyModel.Holder object) {
    // The superclass unbind runs before the listener, so the listener sees the holder after the
    // base model's own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NumberWithButtonsInputEpoxyModel_ onUnbind(
      OnModelUnboundListener<NumberWithButtonsInputEpoxyModel_, NumberWithButtonsInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final NumberWithButtonsInputEpoxyModel.Holder object) {
    // Listener first, then the superclass handler. This is the reverse of the order used in
    // unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NumberWithButtonsInputEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NumberWithButtonsInputEpoxyModel_, NumberWithButtonsInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final NumberWithButtonsInputEpoxyModel.Holder object) {
    // Percentages and pixel sizes are passed to the listener unchanged, in the same order as the
    // superclass call below.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NumberWithButtonsInputEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NumberWithButtonsInputEpoxyModel_, NumberWithButtonsInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NumberWithButtonsInputEpoxyModel_ textInputData(TextInputData textInputData) {
    // Setters for fields declared in the superclass. Each one fails through onMutation if the
    // model is already added, and the matching no-argument getter returns the stored value as is.
    onMutation();
    this.textInputData = textInputData;
    return this;
  }

  public TextInputData textInputData() {
    return this.textInputData;
  }

  @Override
  public NumberWithButtonsInputEpoxyModel_ textInputChangeListener(
      NumberWithButtonsInputEpoxyModel.TextInputChangeListener textInputChangeListener) {
    // Only whether this listener is null takes part in equals and hashCode, so replacing one
    // listener with another does not make the model compare as changed.
    onMutation();
    this.textInputChangeListener = textInputChangeListener;
    return this;
  }

  public NumberWithButtonsInputEpoxyModel.TextInputChangeListener textInputChangeListener() {
    return this.textInputChangeListener;
  }

  @Override
  public NumberWithButtonsInputEpoxyModel_ inputValue(String inputValue) {
    onMutation();
    this.inputValue = inputValue;
    return this;
  }

  public String inputValue() {
    return this.inputValue;
  }

  @Override
  public NumberWithButtonsInputEpoxyModel_ templateFieldModel(TemplateFieldModel templateFieldModel) {
    onMutation();
    this.templateFieldModel = templateFieldModel;
    return this;
  }

  public TemplateFieldModel templateFieldModel() {
    return this.templateFieldModel;
  }

  @Override
  public NumberWithButtonsInputEpoxyModel_ id(long id) {
    // Each id overload delegates to the superclass and returns this typed as the subclass, so
    // chained calls keep access to the setters above.
    super.id(id);
    return this;
  }

  @Override
  public NumberWithButtonsInputEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NumberWithButtonsInputEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NumberWithButtonsInputEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NumberWithButtonsInputEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NumberWithButtonsInputEpoxyModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public NumberWithButtonsInputEpoxyModel_ layout(int layoutRes) {
    // A layout set here replaces the one from getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NumberWithButtonsInputEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NumberWithButtonsInputEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NumberWithButtonsInputEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NumberWithButtonsInputEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected NumberWithButtonsInputEpoxyModel.Holder createNewHolder() {
    // A new, empty holder for each view Epoxy creates for this model type.
    return new NumberWithButtonsInputEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) has not been called.
    return R.layout.item_workflow_number_with_buttons_input;
  }

  @Override
  public NumberWithButtonsInputEpoxyModel_ reset() {
    // Listeners and data fields are cleared before super.reset(), so none of this class's values
    // survive a reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.textInputData = null;
    this.textInputChangeListener = null;
    this.inputValue = null;
    this.templateFieldModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The order is: identity returns true at once, a different class fails, then the superclass
    // fields are compared before this class's own.
    if (o == this) {
      return true;
    }
    if (!(o instanceof NumberWithButtonsInputEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NumberWithButtonsInputEpoxyModel_ that = (NumberWithButtonsInputEpoxyModel_) o;
    // Listeners are compared only by presence. A model with a bound listener and one without
    // differ, while two models with different listeners are equal.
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
    // Data fields use their own equals. Two nulls count as equal, and one null against a value
    // counts as different.
    if (textInputData != null ? !textInputData.equals(that.textInputData) : that.textInputData != null) {
      return false;
    }
    if ((textInputChangeListener == null) != (that.textInputChangeListener == null)) {
      return false;
    }
    if (inputValue != null ? !inputValue.equals(that.inputValue) : that.inputValue != null) {
      return false;
    }
    if (templateFieldModel != null ? !templateFieldModel.equals(that.templateFieldModel) : that.templateFieldModel != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the next field's term: 1 or 0 for a listener's presence,
    // and the value's hashCode or 0 for data. With super.hashCode() = 0 and only the bound
    // listener set, the result after this line is 1 and becomes 31 after the next line adds 0.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (textInputData != null ? textInputData.hashCode() : 0);
    result = 31 * result + (textInputChangeListener != null ? 1 : 0);
    result = 31 * result + (inputValue != null ? inputValue.hashCode() : 0);
    result = 31 * result + (templateFieldModel != null ? templateFieldModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four data fields, including the change listener's own toString, and appends the
    // superclass string.
    return "NumberWithButtonsInputEpoxyModel_{" +
        "textInputData=" + textInputData +
        ", textInputChangeListener=" + textInputChangeListener +
        ", inputValue=" + inputValue +
        ", templateFieldModel=" + templateFieldModel +
        "}" + super.toString();
  }
}
