/*
 * Concrete priority row model that adds the list controller's bookkeeping to PriorityEpoxyModel.
 * Each setter calls onMutation before writing, and addTo registers the model with debug
 * validation. After that, handlePreBind and handlePostBind check that the model's state, as seen
 * by hashCode, still matches what it was when added, and report an error if it does not. Four
 * optional listeners for bind, unbind and visibility events are held here and called around the
 * base class callbacks. equals and hashCode drive diffing: listeners count only as set or unset,
 * and the priority counts by value.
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
import com.syvavia.workflow.model.WorkflowPriority;

/**
 * Generated file. Do not modify! */
public class PriorityEpoxyModel_ extends PriorityEpoxyModel
    implements GeneratedModel<PriorityEpoxyModel.Holder>, PriorityEpoxyModelBuilder {
  /**
   * The four listener fields are set only through their builder methods and cleared by reset. Each
   * may be null, and every call site checks for null first.
   */
  private OnModelBoundListener<PriorityEpoxyModel_, PriorityEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PriorityEpoxyModel_, PriorityEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PriorityEpoxyModel_, PriorityEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PriorityEpoxyModel_, PriorityEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registering through debug validation is what lets the bind-time checks below detect changes
    // made after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PriorityEpoxyModel.Holder object,
      final int position) {
    // Runs before bind, so a change made between adding the model and binding it is reported with
    // this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PriorityEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check runs after the bound listener has been called, so a change made by bind or by
    // that listener is reported too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PriorityEpoxyModel_ onBind(OnModelBoundListener<PriorityEpoxyModel_, PriorityEpoxyModel.Holder> listener) {
    // onMutation lets the base class reject the change once the model has been added to a
    // controller. Listeners therefore have to be set while models are being built.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PriorityEpoxyModel.Holder object) {
    // The base unbind clears the row's click listener before the unbound listener sees the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PriorityEpoxyModel_ onUnbind(OnModelUnboundListener<PriorityEpoxyModel_, PriorityEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PriorityEpoxyModel.Holder object) {
    // The listener hears the new visibility state before the base class handles it;
    // onVisibilityChanged below keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PriorityEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PriorityEpoxyModel_, PriorityEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PriorityEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PriorityEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PriorityEpoxyModel_, PriorityEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PriorityEpoxyModel_ prioritySetListener(PriorityEpoxyModel.PrioritySetListener prioritySetListener) {
    // Like every setter here, this goes through onMutation, so it belongs before the model is
    // added to a controller.
    onMutation();
    this.prioritySetListener = prioritySetListener;
    return this;
  }

  /**
   * A plain getter with no mutation check; it is safe to call at any time.
   */
  public PriorityEpoxyModel.PrioritySetListener prioritySetListener() {
    return prioritySetListener;
  }

  @Override
  public PriorityEpoxyModel_ workflowPriority(WorkflowPriority workflowPriority) {
    onMutation();
    this.workflowPriority = workflowPriority;
    return this;
  }

  public WorkflowPriority workflowPriority() {
    return workflowPriority;
  }

  @Override
  public PriorityEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PriorityEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PriorityEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PriorityEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PriorityEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PriorityEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PriorityEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PriorityEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public PriorityEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PriorityEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PriorityEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PriorityEpoxyModel.Holder createNewHolder() {
    return new PriorityEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout() was never called.
    return R.layout.item_workflow_priority;
  }

  @Override
  public PriorityEpoxyModel_ reset() {
    // Clears every field set by this class and by PriorityEpoxyModel, then lets the base class
    // clear its own state, so the model can be configured again from scratch.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.prioritySetListener = null;
    this.workflowPriority = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PriorityEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PriorityEpoxyModel_ that = (PriorityEpoxyModel_) o;
    // Listeners compare only by whether they are set. Two models holding different non-null
    // listeners are therefore equal, and replacing a listener alone does not make the list rebind
    // the row.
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
    if ((prioritySetListener == null) != (that.prioritySetListener == null)) {
      return false;
    }
    // The priority compares by value, and two null priorities are equal.
    if (workflowPriority != null ? !workflowPriority.equals(that.workflowPriority) : that.workflowPriority != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This mirrors equals: each listener contributes 1 if set and 0 if not. Starting from base
    // hash h with only prioritySetListener set and a null priority, the steps give 31^4·h, then
    // 31^5·h + 1, then (31^5·h + 1)·31.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (prioritySetListener != null ? 1 : 0);
    result = 31 * result + (workflowPriority != null ? workflowPriority.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four internal listeners are left out; the two fields are printed ahead of the base
    // class's own text.
    return "PriorityEpoxyModel_{"
        + "prioritySetListener=" + prioritySetListener
        + ", workflowPriority=" + workflowPriority
        + "}" + super.toString();
  }
}
