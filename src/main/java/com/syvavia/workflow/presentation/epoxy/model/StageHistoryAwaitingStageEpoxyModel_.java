/*
 * Adds a chainable builder layer and lifecycle hooks on top of
 * StageHistoryAwaitingStageEpoxyModel. Each setter calls onMutation, stores its value and returns
 * this, so calls can be chained. Four optional listeners are held in fields and are called from
 * the bind, unbind and visibility callbacks that Epoxy drives. equals and hashCode combine the
 * base class state, title, description and whether each listener is set. The pre-bind and
 * post-bind checks compare that state with its state at addTo, so the model must be fully
 * configured before it is added to a controller.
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
import com.syvavia.workflow.presentation.epoxy.model.StageHistoryAwaitingStageEpoxyModel.Holder;

public class StageHistoryAwaitingStageEpoxyModel_ extends StageHistoryAwaitingStageEpoxyModel implements GeneratedModel<Holder>, StageHistoryAwaitingStageEpoxyModelBuilder {
  /**
   * Set through onBind and called at the end of handlePostBind. Only whether it is null counts in
   * equals and hashCode, so replacing one non-null listener with another is not seen as a model
   * change.
   */
  private OnModelBoundListener<StageHistoryAwaitingStageEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StageHistoryAwaitingStageEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StageHistoryAwaitingStageEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StageHistoryAwaitingStageEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public StageHistoryAwaitingStageEpoxyModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model registers with the controller first. addWithDebugValidation then lets the base
    // class check that the model is not changed after being added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Runs before the holder is filled. A setter called between addTo and binding changes
    // hashCode, so this check fails.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener runs before the second check, so a listener that mutates this model is
    // caught as a change made during bind.
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StageHistoryAwaitingStageEpoxyModel_ onBind(OnModelBoundListener<StageHistoryAwaitingStageEpoxyModel_, Holder> listener) {
    // onMutation comes before the assignment, as in every setter here, so the base class can
    // reject a late change before the field is written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // Base unbind runs before the optional unbound listener is told. A null listener is skipped.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StageHistoryAwaitingStageEpoxyModel_ onUnbind(OnModelUnboundListener<StageHistoryAwaitingStageEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final Holder object) {
    // The listener is notified before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StageHistoryAwaitingStageEpoxyModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StageHistoryAwaitingStageEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final Holder object) {
    // Same order as the state callback: the listener runs first, then the base class sees the
    // visibility numbers.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StageHistoryAwaitingStageEpoxyModel_ onVisibilityChanged(OnModelVisibilityChangedListener<StageHistoryAwaitingStageEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StageHistoryAwaitingStageEpoxyModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Plain getter. It does not call onMutation, so it can be read after the model is added without
   * triggering the change check.
   */
  public String title() {
    return this.title;
  }

  @Override
  public StageHistoryAwaitingStageEpoxyModel_ description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  public String description() {
    return this.description;
  }

  @Override
  public StageHistoryAwaitingStageEpoxyModel_ id(long id) {
    // The id overloads only forward to the base class and narrow the return type, so chaining
    // keeps this model's own setters available.
    super.id(id);
    return this;
  }

  @Override
  public StageHistoryAwaitingStageEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StageHistoryAwaitingStageEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StageHistoryAwaitingStageEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StageHistoryAwaitingStageEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StageHistoryAwaitingStageEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StageHistoryAwaitingStageEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StageHistoryAwaitingStageEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StageHistoryAwaitingStageEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StageHistoryAwaitingStageEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StageHistoryAwaitingStageEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was given through layout(int).
    return R.layout.item_workflow_stage_history_awaiting_stage;
  }

  @Override
  public StageHistoryAwaitingStageEpoxyModel_ reset() {
    // Clears every listener and both text fields before the base reset, so a reused instance
    // starts without old values.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    title = null;
    description = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // An object of any other class, including a plain parent-type instance, is never equal.
    if (!(o instanceof StageHistoryAwaitingStageEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    StageHistoryAwaitingStageEpoxyModel_ that = (StageHistoryAwaitingStageEpoxyModel_) o;
    // Listeners are compared only by presence. Two models with different non-null listeners still
    // pass these checks.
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching the presence-only test in equals. With no listeners and
    // null texts, the result is super.hashCode() times 31 to the sixth power.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only title and description, then appends the base class text.
    return "StageHistoryAwaitingStageEpoxyModel_{" +
        "title=" + title +
        ", description=" + description +
        "}" + super.toString();
  }
}
