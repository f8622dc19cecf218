/*
 * Adds four optional lifecycle listeners, chainable setters and listener-aware equality to
 * EmptySpace20dpEpoxyModel so an Epoxy controller can add, bind and diff it. Each listener setter
 * calls onMutation before storing into its field, and the stored listeners fire on bind, unbind
 * and visibility events. Around binding, handlePreBind and handlePostBind compare the model's
 * state with the state it had when addTo ran. The id, layout, span, show and hide overrides only
 * call the parent and return this, so call chains keep this class's type.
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

public class EmptySpace20dpEpoxyModel_ extends EmptySpace20dpEpoxyModel
    implements GeneratedModel<EmptySpace20dpEpoxyModel.Holder>, EmptySpace20dpEpoxyModelBuilder {
  /**
   * Each listener field stays null until its setter runs or after reset. Equality and hashing look
   * only at whether a field is null, so replacing one non-null listener with another does not
   * count as a change.
   */
  private OnModelBoundListener<EmptySpace20dpEpoxyModel_, EmptySpace20dpEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EmptySpace20dpEpoxyModel_, EmptySpace20dpEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EmptySpace20dpEpoxyModel_, EmptySpace20dpEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EmptySpace20dpEpoxyModel_, EmptySpace20dpEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Runs the parent's add and then addWithDebugValidation, which gives the later state checks in
   * handlePreBind and handlePostBind a baseline to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Fails with the given message if anything that counts toward the model's state changed after
   * addTo. The position is passed along for the error report.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EmptySpace20dpEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  /**
   * The bound listener runs before the state check, so a listener that changes this model during
   * binding is also caught.
   */
  @Override
  public void handlePostBind(final EmptySpace20dpEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation lets Epoxy reject the change if the model is already in a built controller. The
   * listener is then stored and returned through this for chaining.
   */
  @Override
  public EmptySpace20dpEpoxyModel_ onBind(
      OnModelBoundListener<EmptySpace20dpEpoxyModel_, EmptySpace20dpEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent's unbind runs first, so the unbound listener sees a holder that has already been
   * released by the parent.
   */
  @Override
  public void unbind(EmptySpace20dpEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EmptySpace20dpEpoxyModel_ onUnbind(
      OnModelUnboundListener<EmptySpace20dpEpoxyModel_, EmptySpace20dpEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike unbind, the listener here runs before the parent's handling of the visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final EmptySpace20dpEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EmptySpace20dpEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EmptySpace20dpEpoxyModel_, EmptySpace20dpEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Percentages and pixel sizes go to the listener unchanged, then to the parent, in the same
   * order as the visibility-state method.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final EmptySpace20dpEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EmptySpace20dpEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EmptySpace20dpEpoxyModel_, EmptySpace20dpEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload leaves the id computation to the parent and only narrows the return type for
   * chaining.
   */
  @Override
  public EmptySpace20dpEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptySpace20dpEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EmptySpace20dpEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EmptySpace20dpEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public EmptySpace20dpEpoxyModel_ id(CharSequence key, CharSequence... ids) {
    super.id(key, ids);
    return this;
  }

  @Override
  public EmptySpace20dpEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EmptySpace20dpEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EmptySpace20dpEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public EmptySpace20dpEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public EmptySpace20dpEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EmptySpace20dpEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each call returns a fresh holder, so holders are never shared between views.
   */
  @Override
  protected EmptySpace20dpEpoxyModel.Holder createNewHolder() {
    return new EmptySpace20dpEpoxyModel.Holder();
  }

  /**
   * Epoxy uses this layout when layout(int) was not called on the model.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_workflow_empty_20dp;
  }

  /**
   * Clears this class's four listeners and then the parent's state, returning this so a reset
   * model can be configured again in one chain.
   */
  @Override
  public EmptySpace20dpEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  /**
   * Checks identity, then type, then the parent's fields, then the null-ness of each listener. For
   * example, a model with a bound listener and one without differ at the first listener check,
   * even if every parent field matches.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof EmptySpace20dpEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EmptySpace20dpEpoxyModel_ that = (EmptySpace20dpEpoxyModel_) o;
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
    return true;
  }

  /**
   * Each listener folds in 1 if set and 0 if not, after multiplying by 31. With parent hash h and
   * only the bound listener set this gives h*923521 + 29791, wrapping on int overflow, which stays
   * consistent with equals.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * This class adds no printable fields, so the braces stay empty before the parent's text.
   */
  @Override
  public String toString() {
    return "EmptySpace20dpEpoxyModel_{"
        + "}" + super.toString();
  }
}
