/*
 * Concrete Epoxy model for a number input row that adds chained setters, optional lifecycle
 * listeners, state checks and value equality on top of NumberInputEpoxyModel. Each field setter
 * calls onMutation before writing and returns this, so calls chain and a change made after the
 * model was added to a controller can be detected. addTo registers the model with debug
 * validation, and handlePreBind and handlePostBind then check that nothing changed between adding
 * and binding or during binding. Binding uses TextInputEpoxyModel.Holder and the
 * item_workflow_text_input layout, and equals and hashCode let Epoxy's diffing tell whether a new
 * model with the same id needs a rebind.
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
 * Generated file. Do not modify!
 */
public class NumberInputEpoxyModel_ extends NumberInputEpoxyModel implements GeneratedModel<TextInputEpoxyModel.Holder>, NumberInputEpoxyModelBuilder {
  /**
   * Optional callback run from handlePostBind after each bind; null means none is set, and reset
   * clears it like the other three listeners.
   */
  private OnModelBoundListener<NumberInputEpoxyModel_, TextInputEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<NumberInputEpoxyModel_, TextInputEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * The two visibility listeners are called before the superclass handler in their respective
   * methods.
   */
  private OnModelVisibilityStateChangedListener<NumberInputEpoxyModel_, TextInputEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<NumberInputEpoxyModel_, TextInputEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The superclass adds the model first; this call then records the state that the bind-time
    // checks below compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TextInputEpoxyModel.Holder object, final int position) {
    // Reports a setter that ran after addTo, since such a change would bypass the controller's
    // diffing; the position goes into the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TextInputEpoxyModel.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes this model is
    // caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NumberInputEpoxyModel_ onBind(
      OnModelBoundListener<NumberInputEpoxyModel_, TextInputEpoxyModel.Holder> listener) {
    // onMutation comes before the write so that a model already added to a controller is flagged
    // as changed rather than silently altered.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings({"unchecked", "UnusedParameters"})
  @Override
  public void unbind(TextInputEpoxyModel.Holder object) {
    // The superclass unbind runs first, so the listener sees the holder after that cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NumberInputEpoxyModel_ onUnbind(
      OnModelUnboundListener<NumberInputEpoxyModel_, TextInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final TextInputEpoxyModel.Holder object) {
    // Listener first, then the superclass handler; onVisibilityChanged uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NumberInputEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NumberInputEpoxyModel_, TextInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TextInputEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NumberInputEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NumberInputEpoxyModel_, TextInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The field-state setters all follow one pattern: flag the mutation, write the inherited field,
   * return this for chaining.
   */
  @Override
  public NumberInputEpoxyModel_ templateFieldModel(TemplateFieldModel templateFieldModel) {
    onMutation();
    this.templateFieldModel = templateFieldModel;
    return this;
  }

  /**
   * Getters do no mutation check and can be read at any time.
   */
  public TemplateFieldModel templateFieldModel() {
    return this.templateFieldModel;
  }

  @Override
  public NumberInputEpoxyModel_ textInputData(TextInputData textInputData) {
    onMutation();
    this.textInputData = textInputData;
    return this;
  }

  public TextInputData textInputData() {
    return this.textInputData;
  }

  @Override
  public NumberInputEpoxyModel_ textInputChangeListener(
      TextInputEpoxyModel.TextInputChangeListener textInputChangeListener) {
    onMutation();
    this.textInputChangeListener = textInputChangeListener;
    return this;
  }

  public TextInputEpoxyModel.TextInputChangeListener textInputChangeListener() {
    return this.textInputChangeListener;
  }

  @Override
  public NumberInputEpoxyModel_ inputValue(String inputValue) {
    onMutation();
    this.inputValue = inputValue;
    return this;
  }

  public String inputValue() {
    return this.inputValue;
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overloads only delegate to EpoxyModel and
   * narrow the return type so a chain keeps access to the field setters.
   */
  @Override
  public NumberInputEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NumberInputEpoxyModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public NumberInputEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NumberInputEpoxyModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public NumberInputEpoxyModel_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public NumberInputEpoxyModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public NumberInputEpoxyModel_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public NumberInputEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public NumberInputEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NumberInputEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NumberInputEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TextInputEpoxyModel.Holder createNewHolder() {
    // A fresh holder is supplied whenever Epoxy needs one; getDefaultLayout gives the layout used
    // when no layout call overrides it.
    return new TextInputEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_workflow_text_input;
  }

  @Override
  public NumberInputEpoxyModel_ reset() {
    // Clears listeners and field state before the superclass reset, returning the model to its
    // unset state so it can be reused.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.templateFieldModel = null;
    this.textInputData = null;
    this.textInputChangeListener = null;
    this.inputValue = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NumberInputEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NumberInputEpoxyModel_ that = (NumberInputEpoxyModel_) o;
    // Listeners are compared only by presence: two models whose listeners are both set count as
    // equal even if the listeners differ, so swapping a lambda alone does not cause a rebind.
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
    // Field state uses value equality, with null equal only to null.
    if (templateFieldModel != null ? !templateFieldModel.equals(that.templateFieldModel) : that.templateFieldModel != null) {
      return false;
    }
    if (textInputData != null ? !textInputData.equals(that.textInputData) : that.textInputData != null) {
      return false;
    }
    // textInputChangeListener is compared by presence, like the lifecycle listeners.
    if ((textInputChangeListener == null) != (that.textInputChangeListener == null)) {
      return false;
    }
    if (inputValue != null ? !inputValue.equals(that.inputValue) : that.inputValue != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so equal models hash alike: listeners add 1 or 0 by presence, value fields
    // add their own hash, each step multiplied by 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (templateFieldModel != null ? templateFieldModel.hashCode() : 0);
    result = 31 * result + (textInputData != null ? textInputData.hashCode() : 0);
    result = 31 * result + (textInputChangeListener != null ? 1 : 0);
    result = 31 * result + (inputValue != null ? inputValue.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the four field-state values are printed, not the lifecycle listeners; superclass output
    // follows the closing brace.
    return "NumberInputEpoxyModel_{" +
        "templateFieldModel=" + templateFieldModel +
        ", textInputData=" + textInputData +
        ", textInputChangeListener=" + textInputChangeListener +
        ", inputValue=" + inputValue +
        "}" + super.toString();
  }
}
