/*
 * Concrete Epoxy model for the scale input, adding fluent setters, optional lifecycle and
 * visibility listeners, and the equality that decides when an item must be rebound. Each setter
 * calls onMutation before assigning, and the pre- and post-bind hooks check that the model's state
 * has not changed since it was added to a controller. Listener fields count for equality only by
 * whether they are set, while data fields are compared by value. reset clears every field this
 * class sets, including one inherited from the parent model, before delegating.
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
import com.syvavia.workflow.model.ScaleInputData;

/**
 * Generated file. Do not modify! 
 */
public class ScaleInputEpoxyModel_ extends ScaleInputEpoxyModel
    implements GeneratedModel<ScaleInputEpoxyModel.Holder>, ScaleInputEpoxyModelBuilder {
  /**
   * Optional callback run after each bind; null means none, and the same holds for the three
   * listener fields below.
   */
  private OnModelBoundListener<ScaleInputEpoxyModel_, ScaleInputEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ScaleInputEpoxyModel_, ScaleInputEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ScaleInputEpoxyModel_, ScaleInputEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ScaleInputEpoxyModel_, ScaleInputEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ScaleInputEpoxyModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ScaleInputEpoxyModel.Holder object,
      final int position) {
    // Checks that the model's state, as captured when it was added to the controller, is unchanged
    // before binding starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ScaleInputEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The user callback runs first, so the check after it also catches any field that the
      // callback changes during the bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ScaleInputEpoxyModel_ onBind(
      OnModelBoundListener<ScaleInputEpoxyModel_, ScaleInputEpoxyModel.Holder> listener) {
    // onMutation runs before the assignment, so a change to a model already added to a controller
    // can be refused before any field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ScaleInputEpoxyModel.Holder object) {
    // Base unbind runs before the user callback here, while the visibility methods below call the
    // user callback before the base method.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ScaleInputEpoxyModel_ onUnbind(
      OnModelUnboundListener<ScaleInputEpoxyModel_, ScaleInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ScaleInputEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ScaleInputEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ScaleInputEpoxyModel_, ScaleInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ScaleInputEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ScaleInputEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ScaleInputEpoxyModel_, ScaleInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ScaleInputEpoxyModel_ scaleInputData(ScaleInputData scaleInputData) {
    onMutation();
    // Stored by reference; the bound seek bar listener and text watcher later change this object
    // in place.
    this.scaleInputData = scaleInputData;
    return this;
  }

  public ScaleInputData scaleInputData() {
    return scaleInputData;
  }

  @Override
  public ScaleInputEpoxyModel_ scaleInputChangeListener(
      ScaleInputEpoxyModel.ScaleInputChangeListener scaleInputChangeListener) {
    onMutation();
    this.scaleInputChangeListener = scaleInputChangeListener;
    return this;
  }

  public ScaleInputEpoxyModel.ScaleInputChangeListener scaleInputChangeListener() {
    return scaleInputChangeListener;
  }

  @Override
  public ScaleInputEpoxyModel_ inputValue(String inputValue) {
    onMutation();
    this.inputValue = inputValue;
    return this;
  }

  public String inputValue() {
    return inputValue;
  }

  @Override
  public ScaleInputEpoxyModel_ templateFieldModel(TemplateFieldModel templateFieldModel) {
    onMutation();
    // templateFieldModel is declared in a parent class, so this setter and reset also manage state
    // defined outside this class.
    this.templateFieldModel = templateFieldModel;
    return this;
  }

  public TemplateFieldModel templateFieldModel() {
    return this.templateFieldModel;
  }

  @Override
  public ScaleInputEpoxyModel_ id(long id) {
    // Each id overload delegates unchanged and only narrows the return type, so chained calls keep
    // the generated type.
    super.id(id);
    return this;
  }

  @Override
  public ScaleInputEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ScaleInputEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ScaleInputEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ScaleInputEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ScaleInputEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ScaleInputEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ScaleInputEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * show, hide and show(boolean) likewise only narrow the return type for chaining.
   */
  @Override
  public ScaleInputEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ScaleInputEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ScaleInputEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected  ScaleInputEpoxyModel.Holder createNewHolder() {
    // A new holder for each created view; its bindView looks up and stores the child views.
    return new ScaleInputEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout is supplied through layout(int).
    return com.syvavia.workflow.R.layout.item_workflow_scale_input;
  }

  @Override
  public ScaleInputEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    scaleInputData = null;
    scaleInputChangeListener = null;
    inputValue = null;
    templateFieldModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ScaleInputEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) return false;
    ScaleInputEpoxyModel_ that = (ScaleInputEpoxyModel_) o;
    // Listeners are compared by presence only, so two models with different non-null bound
    // listeners still count as equal here.
    if ((onModelBoundListener_epoxyGeneratedModel == null)
        != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null)
        != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
        != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Data fields use null-safe value equality: both null is a match, while only one being null is
    // not.
    if (scaleInputData != null ? !scaleInputData.equals(that.scaleInputData) : that.scaleInputData != null) {
      return false;
    }
    // The change listener is also compared by presence, so a model that differs only in its
    // listener instance counts as equal and the view is not rebound for it.
    if ((scaleInputChangeListener == null) != (that.scaleInputChangeListener == null)) {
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
    // Mirrors equals: each listener adds 1 when set and 0 when not, so the hash never depends on
    // listener identity; for example, with only the bound listener set, that step turns result r
    // into 31 * r + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (scaleInputData != null ? scaleInputData.hashCode() : 0);
    result = 31 * result + (scaleInputChangeListener != null ? 1 : 0);
    result = 31 * result + (inputValue != null ? inputValue.hashCode() : 0);
    result = 31 * result + (templateFieldModel != null ? templateFieldModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the data fields and the change listener but not the four lifecycle listeners, then
    // appends the parent's text.
    return "ScaleInputEpoxyModel_{" +
        "scaleInputData=" + scaleInputData +
        ", scaleInputChangeListener=" + scaleInputChangeListener +
        ", inputValue=" + inputValue +
        ", templateFieldModel=" + templateFieldModel +
        "}" + super.toString();
  }
}
