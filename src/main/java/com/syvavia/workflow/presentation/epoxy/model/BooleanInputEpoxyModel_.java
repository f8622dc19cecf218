/*
 * The concrete boolean input row that an Epoxy controller adds and binds. Each setter calls
 * onMutation before storing its value, so Epoxy's checks can catch edits made after the model was
 * added. addTo, handlePreBind and handlePostBind run those checks around a bind. Four optional
 * lifecycle listeners are kept here and fired from the bind, unbind and visibility callbacks.
 * equals and hashCode decide whether Epoxy rebinds the row after a rebuild.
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
import com.syvavia.workflow.model.BooleanInputData;

/**
 * Generated file. Do not modify! */
public class BooleanInputEpoxyModel_ extends BooleanInputEpoxyModel
    implements GeneratedModel<BooleanInputEpoxyModel.Holder>, BooleanInputEpoxyModelBuilder {
  /**
   * Called after each bind with this model, the Holder and the adapter position; null means no
   * callback is made.
   */
  private OnModelBoundListener<BooleanInputEpoxyModel_, BooleanInputEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called after unbind with this model and the holder it was bound to.
   */
  private OnModelUnboundListener<BooleanInputEpoxyModel_, BooleanInputEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives each visibility state that Epoxy reports for this row's view.
   */
  private OnModelVisibilityStateChangedListener<BooleanInputEpoxyModel_, BooleanInputEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<BooleanInputEpoxyModel_, BooleanInputEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Super first adds the model. addWithDebugValidation then lets Epoxy note the model's state, so
   * later checks can tell whether it was changed after being added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BooleanInputEpoxyModel.Holder object,
      final int position) {
    // Reports, with this message, any edit made to the model between being added and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BooleanInputEpoxyModel.Holder object, int position) {
    // Runs only when a listener was set through onBind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener, so an edit made during bind or inside the listener is reported
    // as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BooleanInputEpoxyModel_ onBind(OnModelBoundListener<BooleanInputEpoxyModel_, BooleanInputEpoxyModel.Holder> listener) {
    // onMutation treats setting a listener like any other edit, so it too is checked against a
    // model that has already been added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BooleanInputEpoxyModel.Holder object) {
    // Super's unbind runs first, so the listener sees the holder after it has been unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BooleanInputEpoxyModel_ onUnbind(OnModelUnboundListener<BooleanInputEpoxyModel_, BooleanInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final BooleanInputEpoxyModel.Holder object) {
    // Unlike unbind, this calls the listener before super's handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BooleanInputEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BooleanInputEpoxyModel_, BooleanInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final BooleanInputEpoxyModel.Holder object) {
    // Forwards the visible size, in percent and in pixels, to the listener before super's handler
    // runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BooleanInputEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BooleanInputEpoxyModel_, BooleanInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BooleanInputEpoxyModel_ booleanChangeListener(BooleanInputEpoxyModel.BooleanChangeListener booleanChangeListener) {
    // Every data setter follows the same pattern: call onMutation, store the field, then return
    // this for chaining.
    onMutation();
    this.booleanChangeListener = booleanChangeListener;
    return this;
  }

  /**
   * Plain getters read the fields back without counting as a mutation.
   */
  public BooleanInputEpoxyModel.BooleanChangeListener booleanChangeListener() {
    return booleanChangeListener;
  }

  @Override
  public BooleanInputEpoxyModel_ booleanInputData(BooleanInputData booleanInputData) {
    onMutation();
    this.booleanInputData = booleanInputData;
    return this;
  }

  public BooleanInputData booleanInputData() {
    return booleanInputData;
  }

  @Override
  public BooleanInputEpoxyModel_ inputValue(Boolean inputValue) {
    onMutation();
    this.inputValue = inputValue;
    return this;
  }

  public Boolean inputValue() {
    return inputValue;
  }

  @Override
  public BooleanInputEpoxyModel_ templateFieldModel(TemplateFieldModel templateFieldModel) {
    onMutation();
    this.templateFieldModel = templateFieldModel;
    return this;
  }

  public TemplateFieldModel templateFieldModel() {
    return templateFieldModel;
  }

  @Override
  public BooleanInputEpoxyModel_ id(long id) {
    // Each id and option override delegates to super and only narrows the return type, so a chain
    // keeps this concrete type.
    super.id(id);
    return this;
  }

  @Override
  public BooleanInputEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BooleanInputEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BooleanInputEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BooleanInputEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BooleanInputEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BooleanInputEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BooleanInputEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * show(), show(boolean) and hide() delegate in the same way; the Epoxy base class keeps the
   * visibility flag.
   */
  @Override
  public BooleanInputEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BooleanInputEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BooleanInputEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BooleanInputEpoxyModel.Holder createNewHolder() {
    // Each new view gets a fresh Holder.
    return new BooleanInputEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) sets another one.
    return R.layout.item_workflow_boolean_input;
  }

  @Override
  public BooleanInputEpoxyModel_ reset() {
    // Clears all eight fields, the four listeners and the four row values, before super's reset,
    // so a reused model starts from nothing.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.booleanChangeListener = null;
    this.booleanInputData = null;
    this.inputValue = null;
    this.templateFieldModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Requires this type, or a subclass of it, and equal base state before the fields are
    // compared.
    if (!(o instanceof BooleanInputEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BooleanInputEpoxyModel_ that = (BooleanInputEpoxyModel_) o;
    // Listeners count only as present or absent. Two models with different listener objects are
    // therefore equal, so replacing a lambda on each rebuild does not by itself cause a rebind.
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
    if ((booleanChangeListener == null) != (that.booleanChangeListener == null)) {
      return false;
    }
    // The row data, the input value and the field model are compared by value, with two nulls
    // counting as equal.
    if (booleanInputData != null ? !booleanInputData.equals(that.booleanInputData) : that.booleanInputData != null) {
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
    // Mirrors equals: each listener adds 1 or 0, and each data field adds its own hash. For
    // example, if super gives 7 and a bound listener is set, the first step gives 31 × 7 + 1 =
    // 218.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (booleanChangeListener != null ? 1 : 0);
    result = 31 * result + (booleanInputData != null ? booleanInputData.hashCode() : 0);
    result = 31 * result + (inputValue != null ? inputValue.hashCode() : 0);
    result = 31 * result + (templateFieldModel != null ? templateFieldModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the four row fields, none of the four lifecycle listeners, and then appends super's
    // string.
    return "BooleanInputEpoxyModel_{"
        + "booleanChangeListener=" + booleanChangeListener
        + ", booleanInputData=" + booleanInputData
        + ", inputValue=" + inputValue
        + ", templateFieldModel=" + templateFieldModel
        + "}" + super.toString();
  }
}
