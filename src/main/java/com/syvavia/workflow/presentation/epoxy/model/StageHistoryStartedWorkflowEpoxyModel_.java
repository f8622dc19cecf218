/*
 * Extends the started-workflow stage-history row model with chainable setters, getters and
 * lifecycle hooks, so an EpoxyController can build, diff and bind the row. Each setter calls
 * onMutation before writing its field and then returns this, so calls can be chained and a change
 * made after the model is added to a controller is flagged. addTo, handlePreBind and
 * handlePostBind check that the model's state stays the same from when it is added until its bind
 * finishes. The bound, unbound and visibility listeners held here run around the inherited
 * behaviour. equals and hashCode give the values the controller compares to decide whether a row
 * changed.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.syvavia.workflow.R;
import com.syvavia.workflow.extendsions.model.entity.contact.WorkflowContact;
import com.syvavia.workflow.extendsions.model.entity.workflow.StageHistoryModelItem;

import org.joda.time.DateTime;

public class StageHistoryStartedWorkflowEpoxyModel_ extends StageHistoryStartedWorkflowEpoxyModel implements GeneratedModel<StageHistoryStartedWorkflowEpoxyModel.Holder>, StageHistoryStartedWorkflowEpoxyModelBuilder {
  /**
   * Set through onBind and called from handlePostBind once the holder is bound; null means no
   * callback.
   */
  private OnModelBoundListener<StageHistoryStartedWorkflowEpoxyModel_, StageHistoryStartedWorkflowEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set through onUnbind and called from unbind after the inherited unbind has finished with the
   * holder.
   */
  private OnModelUnboundListener<StageHistoryStartedWorkflowEpoxyModel_, StageHistoryStartedWorkflowEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityStateChanged(listener) and called before the inherited handling of
   * each visibility state change.
   */
  private OnModelVisibilityStateChangedListener<StageHistoryStartedWorkflowEpoxyModel_, StageHistoryStartedWorkflowEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityChanged(listener) and passed the visible percentages and pixel sizes
   * before the inherited handling runs.
   */
  private OnModelVisibilityChangedListener<StageHistoryStartedWorkflowEpoxyModel_, StageHistoryStartedWorkflowEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The inherited add runs first, then addWithDebugValidation records the model with the
    // controller so that the validate calls in the bind hooks can detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final StageHistoryStartedWorkflowEpoxyModel.Holder object, final int position) {
    // hashCode covers every field, so setting any field between the add and this bind makes this
    // check report the given position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
        , position);
  }

  @Override
  public void handlePostBind(final StageHistoryStartedWorkflowEpoxyModel.Holder holder,
      int position) {
    // The bound listener runs only after the row is bound, and the state is checked again
    // afterwards so that a bind or listener that edits the model is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StageHistoryStartedWorkflowEpoxyModel_ onBind(
      OnModelBoundListener<StageHistoryStartedWorkflowEpoxyModel_, StageHistoryStartedWorkflowEpoxyModel.Holder> listener) {
    // onMutation comes before the write so that a change to a model already added to a controller
    // is flagged instead of being applied silently; every setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StageHistoryStartedWorkflowEpoxyModel.Holder object) {
    // The inherited unbind runs first, so the unbound listener sees the holder after the model has
    // released it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StageHistoryStartedWorkflowEpoxyModel_ onUnbind(
      OnModelUnboundListener<StageHistoryStartedWorkflowEpoxyModel_, StageHistoryStartedWorkflowEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final StageHistoryStartedWorkflowEpoxyModel.Holder object) {
    // The external listener hears the state change before the inherited handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StageHistoryStartedWorkflowEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StageHistoryStartedWorkflowEpoxyModel_, StageHistoryStartedWorkflowEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StageHistoryStartedWorkflowEpoxyModel.Holder object) {
    // The same order applies here: the listener first, then the inherited handling with the same
    // four measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StageHistoryStartedWorkflowEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StageHistoryStartedWorkflowEpoxyModel_, StageHistoryStartedWorkflowEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StageHistoryStartedWorkflowEpoxyModel_ workflowStageHistoryItemData(
      StageHistoryModelItem workflowStageHistoryItemData) {
    onMutation();
    this.workflowStageHistoryItemData = workflowStageHistoryItemData;
    return this;
  }

  /**
   * Getters return the field as stored and skip onMutation, so reading is allowed at any time.
   */
  public StageHistoryModelItem workflowStageHistoryItemData() {
    return this.workflowStageHistoryItemData;
  }

  @Override
  public StageHistoryStartedWorkflowEpoxyModel_ hasOneStage(boolean hasOneStage) {
    onMutation();
    this.hasOneStage = hasOneStage;
    return this;
  }

  public boolean hasOneStage() {
    return this.hasOneStage;
  }

  @Override
  public StageHistoryStartedWorkflowEpoxyModel_ hasAwaitingStage(boolean hasAwaitingStage) {
    onMutation();
    this.hasAwaitingStage = hasAwaitingStage;
    return this;
  }

  public boolean hasAwaitingStage() {
    return this.hasAwaitingStage;
  }

  @Override
  public StageHistoryStartedWorkflowEpoxyModel_ creator(WorkflowContact creator) {
    onMutation();
    this.creator = creator;
    return this;
  }

  public WorkflowContact creator() {
    return this.creator;
  }

  @Override
  public StageHistoryStartedWorkflowEpoxyModel_ createdAt(DateTime createdAt) {
    onMutation();
    this.createdAt = createdAt;
    return this;
  }

  public DateTime createdAt() {
    return this.createdAt;
  }

  @Override
  public StageHistoryStartedWorkflowEpoxyModel_ clickListener(
      OnModelClickListener<StageHistoryStartedWorkflowEpoxyModel_, StageHistoryStartedWorkflowEpoxyModel.Holder> clickListener) {
    onMutation();
    // The model-aware listener is wrapped into a View.OnClickListener so that both overloads share
    // one field; null clears the field rather than being wrapped.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public StageHistoryStartedWorkflowEpoxyModel_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // This overload stores the plain view listener directly and replaces any wrapped one.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public StageHistoryStartedWorkflowEpoxyModel_ workflowId(String workflowId) {
    onMutation();
    this.workflowId = workflowId;
    return this;
  }

  public String workflowId() {
    return this.workflowId;
  }

  /**
   * isShowMore, isHideExpandView and isExpanded are boxed Booleans, so unlike hasOneStage they can
   * stay null, and equals and hashCode treat null as a value of its own.
   */
  @Override
  public StageHistoryStartedWorkflowEpoxyModel_ isShowMore(Boolean isShowMore) {
    onMutation();
    this.isShowMore = isShowMore;
    return this;
  }

  public Boolean isShowMore() {
    return this.isShowMore;
  }

  @Override
  public StageHistoryStartedWorkflowEpoxyModel_ isHideExpandView(Boolean isHideExpandView) {
    onMutation();
    this.isHideExpandView = isHideExpandView;
    return this;
  }

  public Boolean isHideExpandView() {
    return this.isHideExpandView;
  }

  @Override
  public StageHistoryStartedWorkflowEpoxyModel_ userClickListener(
      OnModelClickListener<StageHistoryStartedWorkflowEpoxyModel_, StageHistoryStartedWorkflowEpoxyModel.Holder> userClickListener) {
    onMutation();
    // The wrapping and null handling are the same as for clickListener.
    if (userClickListener == null) {
      this.userClickListener = null;
    } else {
      this.userClickListener = new WrappedEpoxyModelClickListener<>(userClickListener);
    }
    return this;
  }

  @Override
  public StageHistoryStartedWorkflowEpoxyModel_ userClickListener(
      View.OnClickListener userClickListener) {
    onMutation();
    this.userClickListener = userClickListener;
    return this;
  }

  public View.OnClickListener userClickListener() {
    return this.userClickListener;
  }

  @Override
  public StageHistoryStartedWorkflowEpoxyModel_ isExpanded(Boolean isExpanded) {
    onMutation();
    this.isExpanded = isExpanded;
    return this;
  }

  public Boolean isExpanded() {
    return this.isExpanded;
  }

  @Override
  public StageHistoryStartedWorkflowEpoxyModel_ id(long id) {
    // Each id overload forwards to the inherited id handling and only narrows the return type, so
    // chaining keeps this model's type; layout, spanSizeOverride, show and hide do the same.
    super.id(id);
    return this;
  }

  @Override
  public StageHistoryStartedWorkflowEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StageHistoryStartedWorkflowEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StageHistoryStartedWorkflowEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StageHistoryStartedWorkflowEpoxyModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public StageHistoryStartedWorkflowEpoxyModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public StageHistoryStartedWorkflowEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StageHistoryStartedWorkflowEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public StageHistoryStartedWorkflowEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StageHistoryStartedWorkflowEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StageHistoryStartedWorkflowEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StageHistoryStartedWorkflowEpoxyModel.Holder createNewHolder() {
    // Supplies a fresh Holder for each newly created row view.
    return new StageHistoryStartedWorkflowEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the row layout when no layout is set through layout(int).
    return R.layout.item_workflow_stage_history_started_workflow;
  }

  @Override
  public StageHistoryStartedWorkflowEpoxyModel_ reset() {
    // Every field goes back to its Java default: null for references and boxed Booleans, and false
    // for the two primitive flags. The inherited reset then clears the base state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.workflowStageHistoryItemData = null;
    this.hasOneStage = false;
    this.hasAwaitingStage = false;
    this.creator = null;
    this.createdAt = null;
    this.clickListener = null;
    this.workflowId = null;
    this.isShowMore = null;
    this.isHideExpandView = null;
    this.userClickListener = null;
    this.isExpanded = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Anything that is not this model type is unequal, and the inherited equals must also agree
    // before the fields are compared.
    if (!(o instanceof StageHistoryStartedWorkflowEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StageHistoryStartedWorkflowEpoxyModel_ that = (StageHistoryStartedWorkflowEpoxyModel_) o;
    // Listeners are compared only by presence. Two models that both have a bound listener are
    // equal even when the instances differ, so rebuilding with new listener objects does not by
    // itself mark the row as changed.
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
    // Data fields use null-safe value equality: two nulls are equal, one null is unequal, and
    // otherwise the field's own equals decides.
    if (workflowStageHistoryItemData != null ? !workflowStageHistoryItemData.equals(that.workflowStageHistoryItemData) : that.workflowStageHistoryItemData != null) {
      return false;
    }
    if (hasOneStage != that.hasOneStage) {
      return false;
    }
    if (hasAwaitingStage != that.hasAwaitingStage) {
      return false;
    }
    if (creator != null ? !creator.equals(that.creator) : that.creator != null) {
      return false;
    }
    if (createdAt != null ? !createdAt.equals(that.createdAt) : that.createdAt != null) {
      return false;
    }
    // Click listeners, whether wrapped or plain, also count only by presence.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if (workflowId != null ? !workflowId.equals(that.workflowId) : that.workflowId != null) {
      return false;
    }
    if (isShowMore != null ? !isShowMore.equals(that.isShowMore) : that.isShowMore != null) {
      return false;
    }
    if (isHideExpandView != null ? !isHideExpandView.equals(that.isHideExpandView) : that.isHideExpandView != null) {
      return false;
    }
    if ((userClickListener == null) != (that.userClickListener == null)) {
      return false;
    }
    if (isExpanded != null ? !isExpanded.equals(that.isExpanded) : that.isExpanded != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 or 0 by presence, and each data field adds its own
    // hash, or 0 for null, folded in with the multiplier 31. For example, if the running result is
    // 5 before hasOneStage, a true flag gives 31*5+1 = 156 and a false flag gives 155.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (workflowStageHistoryItemData != null ? workflowStageHistoryItemData.hashCode() : 0);
    result = 31 * result + (hasOneStage ? 1 : 0);
    result = 31 * result + (hasAwaitingStage ? 1 : 0);
    result = 31 * result + (creator != null ? creator.hashCode() : 0);
    result = 31 * result + (createdAt != null ? createdAt.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (workflowId != null ? workflowId.hashCode() : 0);
    result = 31 * result + (isShowMore != null ? isShowMore.hashCode() : 0);
    result = 31 * result + (isHideExpandView != null ? isHideExpandView.hashCode() : 0);
    result = 31 * result + (userClickListener != null ? 1 : 0);
    result = 31 * result + (isExpanded != null ? isExpanded.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The bind and visibility listeners are left out of the text, and the inherited toString is
    // appended after the closing brace.
    return "StageHistoryStartedWorkflowEpoxyModel_{"
        + "workflowStageHistoryItemData=" + workflowStageHistoryItemData
        + ", hasOneStage=" + hasOneStage
        + ", hasAwaitingStage=" + hasAwaitingStage
        + ", creator=" + creator
        + ", createdAt=" + createdAt
        + ", clickListener=" + clickListener
        + ", workflowId=" + workflowId
        + ", isShowMore=" + isShowMore
        + ", isHideExpandView=" + isHideExpandView
        + ", userClickListener=" + userClickListener
        + ", isExpanded=" + isExpanded
        + "}"
        + super.toString();
  }
}
