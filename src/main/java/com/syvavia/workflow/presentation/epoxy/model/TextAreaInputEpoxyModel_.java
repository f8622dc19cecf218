/*
 * Concrete Epoxy model for a text-area workflow field. It extends TextAreaInputEpoxyModel with
 * chainable setters for the inherited field data and for four lifecycle listeners, and it supplies
 * the holder type and the default layout. Each data or listener setter calls onMutation before
 * assigning, so Epoxy catches a change made after the model is added to a controller. addTo
 * registers the model with debug validation, and the pre- and post-bind hooks then check that its
 * state, as seen through equals and hashCode, has not changed. equals and hashCode compare data
 * fields by value but listener fields only by whether they are set.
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

public class TextAreaInputEpoxyModel_ extends TextAreaInputEpoxyModel
    implements GeneratedModel<TextInputEpoxyModel.Holder>,
        TextAreaInputEpoxyModelBuilder {
  /**
   * Optional callback that handlePostBind runs after each bind; null means no callback. It is set
   * through onBind and cleared by reset.
   */
  private OnModelBoundListener<TextAreaInputEpoxyModel_, TextInputEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback that runs from unbind after the superclass has done its own unbind work.
   */
  private OnModelUnboundListener<TextAreaInputEpoxyModel_, TextInputEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Callbacks for visibility-state and visibility-percentage events. Each one is invoked before
   * the superclass handles the same event.
   */
  private OnModelVisibilityStateChangedListener<TextAreaInputEpoxyModel_, TextInputEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TextAreaInputEpoxyModel_, TextInputEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo first adds the model to the controller. addWithDebugValidation then records the
    // model's state, so the later bind checks can tell whether it changed.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TextInputEpoxyModel.Holder object,
      final int position) {
    // Runs before the holder is bound and reports an error if the model's hash code differs from
    // the one recorded when it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TextInputEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the check, so a listener that mutates the model during bind
      // is caught by the validation that follows.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TextAreaInputEpoxyModel_ onBind(
      OnModelBoundListener<TextAreaInputEpoxyModel_, TextInputEpoxyModel.Holder> listener) {
    // onMutation runs before the assignment, so a model already added to a controller rejects the
    // change before any field is touched.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TextInputEpoxyModel.Holder object) {
    // The superclass unbind runs first, so the listener sees the holder after the base model's own
    // unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TextAreaInputEpoxyModel_ onUnbind(
      OnModelUnboundListener<TextAreaInputEpoxyModel_, TextInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TextInputEpoxyModel.Holder object) {
    // The listener hears the event before the superclass does.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TextAreaInputEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TextAreaInputEpoxyModel_, TextInputEpoxyModel.Holder> listener) {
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
  public TextAreaInputEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TextAreaInputEpoxyModel_, TextInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TextAreaInputEpoxyModel_ templateFieldModel(
      TemplateFieldModel templateFieldModel) {
    // These data setters write straight into fields inherited from the base models, which the
    // editable and display-only views read when the model is bound.
    onMutation();
    this.templateFieldModel = templateFieldModel;
    return this;
  }

  /**
   * This getter does not call onMutation, so the field can be read at any time, even after the
   * model is added.
   */
  public TemplateFieldModel templateFieldModel() {
    return this.templateFieldModel;
  }

  @Override
  public TextAreaInputEpoxyModel_ textInputData(
      TextInputData textInputData) {
    onMutation();
    this.textInputData = textInputData;
    return this;
  }

  public TextInputData textInputData() {
    return this.textInputData;
  }

  @Override
  public TextAreaInputEpoxyModel_ textInputChangeListener(
      TextInputEpoxyModel.TextInputChangeListener textInputChangeListener) {
    // equals checks this listener only for null or non-null. Passing a fresh lambda on each build
    // therefore does not make the model differ, and no rebind is triggered.
    onMutation();
    this.textInputChangeListener = textInputChangeListener;
    return this;
  }

  public TextInputEpoxyModel.TextInputChangeListener textInputChangeListener() {
    return this.textInputChangeListener;
  }

  @Override
  public TextAreaInputEpoxyModel_ inputValue(String inputValue) {
    // This is the fallback text when textInputData carries no value. It is also the text of the
    // display-only view, which shows a dash when the value is empty.
    onMutation();
    this.inputValue = inputValue;
    return this;
  }

  public String inputValue() {
    return this.inputValue;
  }

  @Override
  public TextAreaInputEpoxyModel_ id(long id) {
    // The id overloads only forward to EpoxyModel and narrow the return type, so chained calls
    // keep this class's setters available.
    super.id(id);
    return this;
  }

  @Override
  public TextAreaInputEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TextAreaInputEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextAreaInputEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public TextAreaInputEpoxyModel_ id(CharSequence id1, CharSequence... idN) {
    super.id(id1, idN);
    return this;
  }

  @Override
  public TextAreaInputEpoxyModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TextAreaInputEpoxyModel_ layout(int layoutRes) {
    // Replaces the layout from getDefaultLayout for this instance only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TextAreaInputEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TextAreaInputEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TextAreaInputEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TextAreaInputEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TextInputEpoxyModel.Holder createNewHolder() {
    // Creates a fresh holder for each created view; Holder.bindView then looks up its child views
    // by id.
    return new TextInputEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout, whose views must carry the ids that Holder.bindView looks up.
    return com.syvavia.workflow.R.layout.item_workflow_text_input;
  }

  @Override
  public TextAreaInputEpoxyModel_ reset() {
    // Clears all four listener fields and all four data fields before super.reset, so a reused
    // instance starts empty.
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
    if (!(o instanceof TextAreaInputEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TextAreaInputEpoxyModel_ that = (TextAreaInputEpoxyModel_) o;
    // Listeners are compared only by whether they are set. A new listener instance for the same
    // role keeps two models equal, which stops Epoxy diffing from rebinding the row for that
    // change alone.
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
    // Data fields are compared with their own equals, so TemplateFieldModel and TextInputData need
    // value equality for diffing to skip unchanged rows.
    if (templateFieldModel != null ? !templateFieldModel.equals(that.templateFieldModel) : that.templateFieldModel != null) {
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which matches how equals treats it. Example: with a super hash of
    // 0, only the bound listener set and every other field null, the result is 31^7, which wraps
    // in int arithmetic to 1742810335. The wrap does no harm, since only equal hashes matter.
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
    // Of the listeners, only textInputChangeListener is printed. The superclass text follows the
    // closing brace.
    return "TextAreaInputEpoxyModel_{" +
        "templateFieldModel=" + templateFieldModel +
        ", textInputData=" + textInputData +
        ", textInputChangeListener=" + textInputChangeListener +
        ", inputValue=" + inputValue +
        "}" + super.toString();
  }
}
