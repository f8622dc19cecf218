/*
 * Concrete Epoxy model for the date-input item: it stores the four bound attributes and four
 * optional lifecycle listeners, hooks into Epoxy's add, bind, unbind and visibility callbacks, and
 * supplies the default layout and a fresh Holder. Each setter first calls onMutation so Epoxy can
 * reject a change to a model already added to a controller, then stores the value and returns this
 * for chaining. equals and hashCode define what counts as a change during diffing and during the
 * checks made at bind time, so they must cover every attribute and stay in step with each other.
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
import com.syvavia.workflow.model.DateInputData;

/**
 * Generated file. Do not modify! */
public class DateInputEpoxyModel_ extends DateInputEpoxyModel
    implements GeneratedModel<DateInputEpoxyModel.Holder>, DateInputEpoxyModelBuilder {
  /**
   * Optional callback run after each bind; null means none. Like the other three listener fields,
   * it is compared only by whether it is set.
   */
  private OnModelBoundListener<DateInputEpoxyModel_, DateInputEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DateInputEpoxyModel_, DateInputEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DateInputEpoxyModel_, DateInputEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DateInputEpoxyModel_, DateInputEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adding records the model with the controller, then addWithDebugValidation notes its current
   * state so later bind-time checks can detect mutations made after adding.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DateInputEpoxyModel.Holder object,
      final int position) {
    // Runs before the view is bound; if the model's hash no longer matches the one noted when it
    // was added, Epoxy reports the given message for this position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DateInputEpoxyModel.Holder object, int position) {
    // The bound listener runs after the base bind, and the check that follows catches a listener
    // or bind code that changed the model while binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DateInputEpoxyModel_ onBind(
      OnModelBoundListener<DateInputEpoxyModel_, DateInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DateInputEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DateInputEpoxyModel_ onUnbind(
      OnModelUnboundListener<DateInputEpoxyModel_, DateInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DateInputEpoxyModel.Holder object) {
    // Both visibility callbacks notify the registered listener first and then pass the event on to
    // the base model.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DateInputEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DateInputEpoxyModel_, DateInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DateInputEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DateInputEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DateInputEpoxyModel_, DateInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DateInputEpoxyModel_ dateInputData(DateInputData dateInputData) {
    // Attribute setters share one pattern: guard against mutation after adding, assign the field
    // inherited from DateInputEpoxyModel, then return this. The matching no-argument methods read
    // the field back.
    onMutation();
    this.dateInputData = dateInputData;
    return this;
  }

  public DateInputData dateInputData() {
    return dateInputData;
  }

  @Override
  public DateInputEpoxyModel_ dateSetListener(DateInputEpoxyModel.DateSetListener dateSetListener) {
    onMutation();
    this.dateSetListener = dateSetListener;
    return this;
  }

  public DateInputEpoxyModel.DateSetListener dateSetListener() {
    return dateSetListener;
  }

  @Override
  public DateInputEpoxyModel_ inputValue(String inputValue) {
    onMutation();
    this.inputValue = inputValue;
    return this;
  }

  public String inputValue() {
    return inputValue;
  }

  @Override
  public DateInputEpoxyModel_ templateFieldModel(TemplateFieldModel templateFieldModel) {
    onMutation();
    this.templateFieldModel = templateFieldModel;
    return this;
  }

  public TemplateFieldModel templateFieldModel() {
    return templateFieldModel;
  }

  /**
   * The id, layout, span and show/hide overrides only narrow the return type to
   * DateInputEpoxyModel_ so chains keep access to the date-specific setters; the base model does
   * the work.
   */
  @Override
  public DateInputEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DateInputEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DateInputEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DateInputEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DateInputEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DateInputEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DateInputEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DateInputEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public DateInputEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public DateInputEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DateInputEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout(int) was not called.
    return R.layout.item_workflow_date_input;
  }

  @Override
  public DateInputEpoxyModel_ reset() {
    // Clears the listeners and every attribute to null before the base reset, so a reused model
    // starts with nothing bound; any new attribute must be cleared here too.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    dateInputData = null;
    dateSetListener = null;
    inputValue = null;
    templateFieldModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality requires this exact class and equal base state before any attribute is compared.
    if (!(o instanceof DateInputEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DateInputEpoxyModel_ that = (DateInputEpoxyModel_) o;
    // Listeners count only by presence: two models with different non-null listeners are equal, so
    // swapping a callback alone does not make Epoxy treat the item as changed.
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
    // dateInputData, inputValue and templateFieldModel use their own equals, with two nulls
    // counting as equal; dateSetListener is again compared only by presence.
    if (dateInputData != null ? !dateInputData.equals(that.dateInputData) : that.dateInputData != null) {
      return false;
    }
    if ((dateSetListener == null) != (that.dateSetListener == null)) {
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
    // Mirrors equals: each field folds in as result = 31 * result + part, where a listener gives 1
    // when set and 0 when null and a data field gives its hash or 0. For example, a base hash of 2
    // with only the bound listener set gives 31*2+1 = 63 after the first step, then 31*63+0 = 1953
    // after the second.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (dateInputData != null ? dateInputData.hashCode() : 0);
    result = 31 * result + (dateSetListener != null ? 1 : 0);
    result = 31 * result + (inputValue != null ? inputValue.hashCode() : 0);
    result = 31 * result + (templateFieldModel != null ? templateFieldModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text lists the four attributes first and appends the base model's own string after the
    // closing brace.
    return "DateInputEpoxyModel_{"
        + "dateInputData=" + dateInputData
        + ", dateSetListener=" + dateSetListener
        + ", inputValue=" + inputValue
        + ", templateFieldModel=" + templateFieldModel
        + "}"
        + super.toString();
  }
}
