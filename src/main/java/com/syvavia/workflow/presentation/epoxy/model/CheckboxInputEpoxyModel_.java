/*
 * The concrete checkbox input row that an Epoxy controller adds and binds. Its setters report each
 * change through onMutation, so Epoxy can detect an edit made after the model was added to a
 * controller. The checks in addTo, handlePreBind and handlePostBind bracket each bind. Four
 * optional lifecycle listeners live here and are fired from the bind, unbind and visibility
 * callbacks. equals and hashCode, built from the row data and from listener presence, tell Epoxy
 * whether a rebuilt model needs rebinding.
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
import com.syvavia.workflow.model.CheckboxInputData;
import java.util.ArrayList;

/**
 * Generated file. Do not modify! */
public class CheckboxInputEpoxyModel_ extends CheckboxInputEpoxyModel
    implements GeneratedModel<CheckboxInputEpoxyModel.Holder>, CheckboxInputEpoxyModelBuilder {
  /**
   * Invoked after each bind with this model, its Holder and the adapter position, when set.
   */
  private OnModelBoundListener<CheckboxInputEpoxyModel_, CheckboxInputEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked after the holder has been unbound.
   */
  private OnModelUnboundListener<CheckboxInputEpoxyModel_, CheckboxInputEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives each visibility state Epoxy reports for this row.
   */
  private OnModelVisibilityStateChangedListener<CheckboxInputEpoxyModel_, CheckboxInputEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible height and width, as percentages and in pixels, for this row.
   */
  private OnModelVisibilityChangedListener<CheckboxInputEpoxyModel_, CheckboxInputEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model through super, then lets Epoxy record its state so later checks can detect
   * edits.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CheckboxInputEpoxyModel.Holder object,
      final int position) {
    // The first check: the model must be unchanged since it was added; otherwise this message is
    // reported.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CheckboxInputEpoxyModel.Holder object, int position) {
    // Skipped when no bound listener was set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The second check runs after the listener, so edits made during bind or by the listener are
    // reported too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CheckboxInputEpoxyModel_ onBind(OnModelBoundListener<CheckboxInputEpoxyModel_, CheckboxInputEpoxyModel.Holder> listener) {
    // onMutation treats setting a listener like any other edit, so it too is checked against a
    // model that has already been added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CheckboxInputEpoxyModel.Holder object) {
    // The listener is called only after super has unbound the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CheckboxInputEpoxyModel_ onUnbind(OnModelUnboundListener<CheckboxInputEpoxyModel_, CheckboxInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final CheckboxInputEpoxyModel.Holder object) {
    // The listener hears of the state before super's handler does.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CheckboxInputEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CheckboxInputEpoxyModel_, CheckboxInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CheckboxInputEpoxyModel.Holder object) {
    // The listener gets the visible sizes before super's handler.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CheckboxInputEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CheckboxInputEpoxyModel_, CheckboxInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CheckboxInputEpoxyModel_ checkboxInputChangeListener(CheckboxInputEpoxyModel.CheckboxInputChangeListener checkboxInputChangeListener) {
    // Each row setter calls onMutation, stores the field and returns this, so calls can be
    // chained.
    onMutation();
    this.checkboxInputChangeListener = checkboxInputChangeListener;
    return this;
  }

  /**
   * Getters only read the fields and do not count as a mutation.
   */
  public CheckboxInputEpoxyModel.CheckboxInputChangeListener checkboxInputChangeListener() {
    return checkboxInputChangeListener;
  }

  @Override
  public CheckboxInputEpoxyModel_ checkboxInputData(CheckboxInputData checkboxInputData) {
    onMutation();
    this.checkboxInputData = checkboxInputData;
    return this;
  }

  public CheckboxInputData checkboxInputData() {
    return checkboxInputData;
  }

  @Override
  public CheckboxInputEpoxyModel_ selectedOptionInputValue(ArrayList<String> selectedOptionInputValue) {
    onMutation();
    this.selectedOptionInputValue = selectedOptionInputValue;
    return this;
  }

  public ArrayList<String> selectedOptionInputValue() {
    return selectedOptionInputValue;
  }

  @Override
  public CheckboxInputEpoxyModel_ templateFieldModel(TemplateFieldModel templateFieldModel) {
    onMutation();
    this.templateFieldModel = templateFieldModel;
    return this;
  }

  public TemplateFieldModel templateFieldModel() {
    return templateFieldModel;
  }

  /**
   * The id and option overrides all delegate to super and only narrow the return type, so a chain
   * stays on this type.
   */
  @Override
  public CheckboxInputEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CheckboxInputEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CheckboxInputEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CheckboxInputEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CheckboxInputEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CheckboxInputEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CheckboxInputEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CheckboxInputEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide follow the same delegation; the flag itself lives in the Epoxy
   * base.
   */
  @Override
  public CheckboxInputEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CheckboxInputEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CheckboxInputEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CheckboxInputEpoxyModel.Holder createNewHolder() {
    // Gives each new view its own Holder, which finds its views in bindView.
    return new CheckboxInputEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // The default layout, which layout(int) can replace.
    return R.layout.item_workflow_checkbox_input;
  }

  @Override
  public CheckboxInputEpoxyModel_ reset() {
    // All eight fields are nulled before super's reset, so a reused model carries no earlier
    // listener or data.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.checkboxInputChangeListener = null;
    this.checkboxInputData = null;
    this.selectedOptionInputValue = null;
    this.templateFieldModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Demands this type, or a subclass of it, and equal base state before any field is compared.
    if (!(o instanceof CheckboxInputEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CheckboxInputEpoxyModel_ that = (CheckboxInputEpoxyModel_) o;
    // For the five listeners, only null versus non-null is compared. A new listener object on each
    // rebuild therefore leaves the models equal and does not force a rebind.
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
    if ((checkboxInputChangeListener == null) != (that.checkboxInputChangeListener == null)) {
      return false;
    }
    // The options data and the field model are compared with their own equals, and two nulls
    // match.
    if (checkboxInputData != null ? !checkboxInputData.equals(that.checkboxInputData) : that.checkboxInputData != null) {
      return false;
    }
    // List equality depends on order: ["A", "B"] and ["B", "A"] differ, so a reordering counts as
    // a change.
    if (selectedOptionInputValue != null ? !selectedOptionInputValue.equals(that.selectedOptionInputValue) : that.selectedOptionInputValue != null) {
      return false;
    }
    if (templateFieldModel != null ? !templateFieldModel.equals(that.templateFieldModel) : that.templateFieldModel != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mixes in 1 or 0 for each listener's presence and each data field's own hash, multiplying by
    // 31 between steps. For example, with super giving 2 and a bound listener set, the first step
    // yields 31 × 2 + 1 = 63.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (checkboxInputChangeListener != null ? 1 : 0);
    result = 31 * result + (checkboxInputData != null ? checkboxInputData.hashCode() : 0);
    result = 31 * result + (selectedOptionInputValue != null ? selectedOptionInputValue.hashCode() : 0);
    result = 31 * result + (templateFieldModel != null ? templateFieldModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four row fields, omits the four lifecycle listeners, and ends with super's string.
    return "CheckboxInputEpoxyModel_{"
        + "checkboxInputChangeListener=" + checkboxInputChangeListener
        + ", checkboxInputData=" + checkboxInputData
        + ", selectedOptionInputValue=" + selectedOptionInputValue
        + ", templateFieldModel=" + templateFieldModel
        + "}" + super.toString();
  }
}
