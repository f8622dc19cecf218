/*
 * Concrete dropdown input model that callers configure and add to an EpoxyController. It stores
 * the configured fields and four optional lifecycle callbacks, and implements each builder setter
 * by calling onMutation before assigning and returning itself. It also supplies the holder and the
 * item_workflow_dropdown_input layout. During binding, handlePreBind and handlePostBind check that
 * the model's state still matches what it was when added, with the bound callback running between
 * those checks. equals and hashCode decide whether Epoxy treats two models as the same content,
 * comparing data fields by value but listeners only by whether they are set.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import androidx.annotation.Nullable;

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

public class DropdownInputEpoxyModel_ extends DropdownInputEpoxyModel implements GeneratedModel<DropdownInputEpoxyModel.Holder>, DropdownInputEpoxyModelBuilder {
  /**
   * Optional callbacks set through the builder; each stays null until set and is cleared again by
   * reset.
   */
  private OnModelBoundListener<DropdownInputEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DropdownInputEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DropdownInputEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DropdownInputEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * After the normal add, addWithDebugValidation lets Epoxy's debug validation compare the model's
   * state later, which handlePreBind and handlePostBind rely on.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Runs the bound callback first and then validates, so a callback that changes the model's
   * fields during bind is reported.
   */
  @Override
  public void handlePostBind(final Holder object, int position) {
    if (this.onModelBoundListener_epoxyGeneratedModel != null) {
      this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DropdownInputEpoxyModel_ onBind(
      OnModelBoundListener<DropdownInputEpoxyModel_, Holder> listener) {
    // onMutation precedes the assignment, as in every setter here, so Epoxy can refuse a change to
    // a model that is already part of a controller's built list.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The base unbind runs before the unbound callback, the reverse of the visibility hooks below,
    // which call their callback before super.
    super.unbind(object);
    if (this.onModelUnboundListener_epoxyGeneratedModel != null) {
      this.onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DropdownInputEpoxyModel_ onUnbind(
      OnModelUnboundListener<DropdownInputEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final Holder object) {
    // The callback gets the raw visibilityState value before the base model handles it.
    if (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      this.onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DropdownInputEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DropdownInputEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final Holder object) {
    if (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      this.onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DropdownInputEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DropdownInputEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DropdownInputEpoxyModel_ dropdownInputData(CheckboxInputData dropdownInputData) {
    onMutation();
    this.dropdownInputData = dropdownInputData;
    return this;
  }

  /**
   * The no-argument getters return the current value and, unlike the setters, do not count as a
   * mutation.
   */
  public CheckboxInputData dropdownInputData() {
    return dropdownInputData;
  }

  @Override
  public DropdownInputEpoxyModel_ inputValue(String inputValue) {
    onMutation();
    this.inputValue = inputValue;
    return this;
  }

  public String inputValue() {
    return inputValue;
  }

  @Override
  public DropdownInputEpoxyModel_ dropdownChangeListener(
      DropdownInputEpoxyModel.DropdownChangeListener dropdownChangeListener) {
    onMutation();
    this.dropdownChangeListener = dropdownChangeListener;
    return this;
  }

  public DropdownInputEpoxyModel.DropdownChangeListener dropdownChangeListener() {
    return dropdownChangeListener;
  }

  @Override
  public DropdownInputEpoxyModel_ templateFieldModel(TemplateFieldModel templateFieldModel) {
    onMutation();
    // templateFieldModel is an inherited field; setting it here goes through the same onMutation
    // check as the fields of DropdownInputEpoxyModel.
    this.templateFieldModel = templateFieldModel;
    return this;
  }

  public TemplateFieldModel templateFieldModel() {
    return templateFieldModel;
  }

  @Override
  public DropdownInputEpoxyModel_ id(long id) {
    // Each id overload forwards to the base model and returns this typed as
    // DropdownInputEpoxyModel_, so chained calls keep access to the dropdown setters.
    super.id(id);
    return this;
  }

  @Override
  public DropdownInputEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DropdownInputEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DropdownInputEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public DropdownInputEpoxyModel_ id(CharSequence id,
      CharSequence... idSuffixes) {
    super.id(id, idSuffixes);
    return this;
  }

  @Override
  public DropdownInputEpoxyModel_ id(CharSequence id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public DropdownInputEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DropdownInputEpoxyModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DropdownInputEpoxyModel_ show() {
    // show, show(boolean) and hide only narrow the return type; the visibility logic stays in the
    // base model.
    super.show();
    return this;
  }

  @Override
  public DropdownInputEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DropdownInputEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder() {
    // Each call makes a fresh Holder, whose bindView then fills in the view references.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must contain the view ids that Holder.bindView looks up.
    return R.layout.item_workflow_dropdown_input;
  }

  @Override
  public DropdownInputEpoxyModel_ reset() {
    // Every field of this model and of DropdownInputEpoxyModel, listeners included, is set back to
    // null before the base class resets its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.dropdownInputData = null;
    this.inputValue = null;
    this.dropdownChangeListener = null;
    this.templateFieldModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DropdownInputEpoxyModel_)) {
      return false;
    }
    // The base comparison runs first, so a difference in state held by the base model ends the
    // check before any field here is read.
    if (!super.equals(o)) {
      return false;
    }
    DropdownInputEpoxyModel_ that = (DropdownInputEpoxyModel_) o;
    // Listeners count only as set or unset: two models holding different non-null listeners still
    // compare equal, so swapping a listener alone does not make the content look changed.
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
    // dropdownInputData and templateFieldModel rely on their own equals, so how those classes
    // compare decides whether a data change is detected.
    if (dropdownInputData != null ? !dropdownInputData.equals(that.dropdownInputData) : that.dropdownInputData != null) {
      return false;
    }
    if (inputValue != null ? !inputValue.equals(that.inputValue) : that.inputValue != null) {
      return false;
    }
    if ((dropdownChangeListener == null) != (that.dropdownChangeListener == null)) {
      return false;
    }
    if (templateFieldModel != null ? !templateFieldModel.equals(that.templateFieldModel) : that.templateFieldModel != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: listeners add 1 or 0 and data fields add their own hash, each folded in as
    // 31 * result + term. For example, a base hash of 10 with the bound listener set gives 31 * 10
    // + 1 = 311 after that step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (dropdownInputData != null ? dropdownInputData.hashCode() : 0);
    result = 31 * result + (inputValue != null ? inputValue.hashCode() : 0);
    result = 31 * result + (dropdownChangeListener == null ? 0 : 1);
    result = 31 * result + (templateFieldModel != null ? templateFieldModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the four configuration fields but not the lifecycle callbacks, then appends the base
    // model's string.
    return "DropdownInputEpoxyModel_{" +
        "dropdownInputData=" + dropdownInputData +
        ", inputValue=" + inputValue +
        ", dropdownChangeListener=" + dropdownChangeListener +
        ", templateFieldModel=" + templateFieldModel +
         "}" + super.toString();
  }
}
