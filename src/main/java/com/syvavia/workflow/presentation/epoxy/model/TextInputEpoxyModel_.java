/*
 * Concrete Epoxy model for a text input row that adds chainable setters for its four data fields
 * and four optional lifecycle listeners, and routes those listeners into Epoxy's bind, unbind and
 * visibility callbacks. Each setter calls onMutation before writing, so Epoxy can catch changes
 * made after the model joined a controller. addTo records the model's state, and the pre- and
 * post-bind hooks check it has not changed since. equals and hashCode decide when Epoxy's diffing
 * treats the row as changed, and reset nulls every field so the model can be reused.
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

public class TextInputEpoxyModel_ extends TextInputEpoxyModel
    implements GeneratedModel<TextInputEpoxyModel.Holder>, TextInputEpoxyModelBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Each is null until set, and reset clears all four. equals looks only at
   * whether each one is null.
   */
  private OnModelBoundListener<TextInputEpoxyModel_, TextInputEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TextInputEpoxyModel_, TextInputEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TextInputEpoxyModel_, TextInputEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TextInputEpoxyModel_, TextInputEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TextInputEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model's state is recorded at the moment it joins the
    // controller. handlePreBind and handlePostBind compare against that record.
    addWithDebugValidation(controller);
  }


  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final TextInputEpoxyModel.Holder object, final int position) {
    // Fails with this message if a setter changed the model after addTo, since Epoxy's diff would
    // then be out of step with what is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TextInputEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so a listener that changes the model during
      // binding is also reported.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TextInputEpoxyModel_ onBind(
      OnModelBoundListener<TextInputEpoxyModel_, TextInputEpoxyModel.Holder> listener) {
    // This and every other setter call onMutation before the field write, so Epoxy can notice a
    // change once the model is in a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TextInputEpoxyModel.Holder object) {
    // super.unbind returns before the unbound listener is told, so the listener runs last.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TextInputEpoxyModel_ onUnbind(
      OnModelUnboundListener<TextInputEpoxyModel_, TextInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final TextInputEpoxyModel.Holder object) {
    // Here the order is reversed: the caller's listener hears the new state before the parent
    // handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TextInputEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextInputEpoxyModel_, TextInputEpoxyModel.Holder> listener) {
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
  public TextInputEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextInputEpoxyModel_, TextInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TextInputEpoxyModel_ textInputData(TextInputData textInputData) {
    onMutation();
    this.textInputData = textInputData;
    return this;
  }

  /**
   * Plain getters for the four data fields. Each returns whatever its setter last stored, or null
   * after reset.
   */
  public TextInputData textInputData() {
    return this.textInputData;
  }

  @Override
  public TextInputEpoxyModel_ textInputChangeListener(
      TextInputEpoxyModel.TextInputChangeListener textInputChangeListener) {
    onMutation();
    this.textInputChangeListener = textInputChangeListener;
    return this;
  }

  public TextInputEpoxyModel.TextInputChangeListener textInputChangeListener() {
    return this.textInputChangeListener;
  }

  @Override
  public TextInputEpoxyModel_ inputValue(String inputValue) {
    onMutation();
    this.inputValue = inputValue;
    return this;
  }

  public String inputValue() {
    return this.inputValue;
  }

  @Override
  public TextInputEpoxyModel_ templateFieldModel(TemplateFieldModel templateFieldModel) {
    onMutation();
    this.templateFieldModel = templateFieldModel;
    return this;
  }

  public TemplateFieldModel templateFieldModel() {
    return this.templateFieldModel;
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only narrow the return type so calls
   * chain on this class. The parent does the actual work.
   */
  @Override
  public TextInputEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TextInputEpoxyModel_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public TextInputEpoxyModel_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TextInputEpoxyModel_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public TextInputEpoxyModel_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TextInputEpoxyModel_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public TextInputEpoxyModel_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public TextInputEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public TextInputEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TextInputEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextInputEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TextInputEpoxyModel.Holder createNewHolder() {
    return new TextInputEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout is given through layout(int).
    return R.layout.item_workflow_text_input;
  }

  @Override
  public TextInputEpoxyModel_ reset() {
    // Clears this class's eight fields first, then lets the parent reset its own state.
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
    if (o == this) return true;
    if (!(o instanceof TextInputEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    TextInputEpoxyModel_ that = (TextInputEpoxyModel_) o;
    // Listeners count only by presence. Two models holding different non-null listeners are equal,
    // so swapping a listener instance alone does not make Epoxy rebind the row. The data fields
    // use equals, so changing inputValue from "a" to "b" does.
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
    // Mirrors equals: each listener adds 1 if set and 0 if not, so models that are equal get the
    // same hash. For example, two models differing only in which bound listener they hold both add
    // 1 at this step.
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
    // textInputChangeListener is printed with its own toString, even though equals only checks
    // whether it is null. The four lifecycle listeners are left out.
    return "TextInputEpoxyModel_{" +
        "textInputData=" + textInputData +
        ", textInputChangeListener=" + textInputChangeListener +
        ", inputValue=" + inputValue +
        ", templateFieldModel=" + templateFieldModel +
        "}" + super.toString();
  }
}
