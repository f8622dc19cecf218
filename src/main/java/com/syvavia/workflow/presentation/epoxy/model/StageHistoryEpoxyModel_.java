/*
 * StageHistoryEpoxyModel_ lets StageHistoryEpoxyModel be used by an EpoxyController. It adds
 * fluent setters and getters for the parent's fields, optional bind, unbind and visibility
 * listeners, and the equals and hashCode that decide whether a row has changed. Every property
 * setter calls onMutation() before writing. addTo, handlePreBind and handlePostBind then record
 * and recheck the model's state, so a model must be fully configured before it is added and left
 * unchanged until it is bound. Callbacks run in a fixed order: the bound listener in
 * handlePostBind, the unbind listener after the parent's unbind, and visibility listeners before
 * the parent's handlers.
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
import com.syvavia.workflow.extendsions.model.WorkflowStatus;
import com.syvavia.workflow.extendsions.model.entity.workflow.StageHistoryModelItem;

public class StageHistoryEpoxyModel_ extends StageHistoryEpoxyModel
    implements GeneratedModel<StageHistoryEpoxyModel.Holder>, StageHistoryEpoxyModelBuilder {
  /**
   * Optional listeners set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; null means none. equals and hashCode only look at whether each listener
   * is set.
   */
  private OnModelBoundListener<StageHistoryEpoxyModel_, StageHistoryEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StageHistoryEpoxyModel_, StageHistoryEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StageHistoryEpoxyModel_, StageHistoryEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StageHistoryEpoxyModel_, StageHistoryEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo runs first. addWithDebugValidation then records the model's state so the
    // bind hooks below can detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final StageHistoryEpoxyModel.Holder object, final int position) {
    // Runs before binding and fails with this message if any property was set after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StageHistoryEpoxyModel.Holder object, int position) {
    // The listener runs before the second state check, so a listener that changes the model is
    // caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StageHistoryEpoxyModel_ onBind(
      OnModelBoundListener<StageHistoryEpoxyModel_, StageHistoryEpoxyModel.Holder> listener) {
    // Setting a listener counts as a change, just like a property, so it is subject to the same
    // after-add check.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StageHistoryEpoxyModel.Holder object) {
    // The parent unbinds the holder first, and only then is the listener told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StageHistoryEpoxyModel_ onUnbind(
      OnModelUnboundListener<StageHistoryEpoxyModel_, StageHistoryEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final StageHistoryEpoxyModel.Holder object) {
    // The listener hears the new state before the parent's own handler runs. The same order
    // applies to onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StageHistoryEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StageHistoryEpoxyModel_, StageHistoryEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StageHistoryEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StageHistoryEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StageHistoryEpoxyModel_, StageHistoryEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StageHistoryEpoxyModel_ workflowStageHistoryItemData(
      StageHistoryModelItem workflowStageHistoryItemData) {
    // In each setter, onMutation() comes before the write so the base model can reject a change
    // made after the model was added.
    onMutation();
    this.workflowStageHistoryItemData = workflowStageHistoryItemData;
    return this;
  }

  public StageHistoryModelItem workflowStageHistoryItemData() {
    return workflowStageHistoryItemData;
  }

  @Override
  public StageHistoryEpoxyModel_ workflowStatus(WorkflowStatus workflowStatus) {
    onMutation();
    this.workflowStatus = workflowStatus;
    return this;
  }

  public WorkflowStatus workflowStatus() {
    return workflowStatus;
  }

  @Override
  public StageHistoryEpoxyModel_ isLastItem(boolean isLastItem) {
    onMutation();
    // Primitive flag: it cannot be null, and reset() returns it to false. The same holds for the
    // other three boolean flags.
    this.isLastItem = isLastItem;
    return this;
  }

  public boolean isLastItem() {
    return isLastItem;
  }

  @Override
  public StageHistoryEpoxyModel_ isLastItemInArray(boolean isLastItemInArray) {
    onMutation();
    this.isLastItemInArray = isLastItemInArray;
    return this;
  }

  public boolean isLastItemInArray() {
    return isLastItemInArray;
  }

  @Override
  public StageHistoryEpoxyModel_ hasAwaitingStage(boolean hasAwaitingStage) {
    onMutation();
    this.hasAwaitingStage = hasAwaitingStage;
    return this;
  }

  public boolean hasAwaitingStage() {
    return hasAwaitingStage;
  }

  @Override
  public StageHistoryEpoxyModel_ isProcessing(boolean isProcessing) {
    onMutation();
    this.isProcessing = isProcessing;
    return this;
  }

  public boolean isProcessing() {
    return isProcessing;
  }

  @Override
  public StageHistoryEpoxyModel_ clickListener(
      OnModelClickListener<StageHistoryEpoxyModel_, StageHistoryEpoxyModel.Holder> clickListener) {
    onMutation();
    // A null listener clears the field. Otherwise the listener is wrapped in
    // WrappedEpoxyModelClickListener, which fits it into the View.OnClickListener field while it
    // still receives this model and its holder.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public StageHistoryEpoxyModel_ clickListener(View.OnClickListener clickListener) {
    // Writes the same field as the other overload, so whichever overload is called last wins.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Returns the stored View.OnClickListener, which is the wrapper if the model-aware overload was
   * used.
   */
  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public StageHistoryEpoxyModel_ workflowId(String workflowId) {
    onMutation();
    this.workflowId = workflowId;
    return this;
  }

  public String workflowId() {
    return workflowId;
  }

  @Override
  public StageHistoryEpoxyModel_ isShowMore(Boolean isShowMore) {
    onMutation();
    // Boxed Boolean: null is the reset value and, in equals, is not equal to Boolean.FALSE.
    this.isShowMore = isShowMore;
    return this;
  }

  public Boolean isShowMore() {
    return isShowMore;
  }

  @Override
  public StageHistoryEpoxyModel_ isHideExpandView(Boolean isHideExpandView) {
    onMutation();
    this.isHideExpandView = isHideExpandView;
    return this;
  }

  public Boolean isHideExpandView() {
    return isHideExpandView;
  }

  @Override
  public StageHistoryEpoxyModel_ userClickListener(
      OnModelClickListener<StageHistoryEpoxyModel_, StageHistoryEpoxyModel.Holder> userClickListener) {
    onMutation();
    // Same wrapping as clickListener: null clears, and anything else is adapted to
    // View.OnClickListener.
    if (userClickListener == null) {
      this.userClickListener = null;
    } else {
      this.userClickListener = new WrappedEpoxyModelClickListener<>(userClickListener);
    }
    return this;
  }

  @Override
  public StageHistoryEpoxyModel_ userClickListener(View.OnClickListener userClickListener) {
    onMutation();
    this.userClickListener = userClickListener;
    return this;
  }

  public View.OnClickListener userClickListener() {
    return userClickListener;
  }

  @Override
  public StageHistoryEpoxyModel_ isExpanded(Boolean isExpanded) {
    onMutation();
    this.isExpanded = isExpanded;
    return this;
  }

  public Boolean isExpanded() {
    return isExpanded;
  }

  @Override
  public StageHistoryEpoxyModel_ id(long id) {
    // Each id, layout, span, show and hide override delegates to the base and returns this typed
    // as StageHistoryEpoxyModel_, which keeps builder chains on the subclass.
    super.id(id);
    return this;
  }

  @Override
  public StageHistoryEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StageHistoryEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StageHistoryEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StageHistoryEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StageHistoryEpoxyModel_ id(CharSequence key, CharSequence... ids) {
    super.id(key, ids);
    return this;
  }

  @Override
  public StageHistoryEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StageHistoryEpoxyModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public StageHistoryEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StageHistoryEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StageHistoryEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StageHistoryEpoxyModel.Holder createNewHolder() {
    // Called to create a fresh holder each time a new view is made for this model.
    return new StageHistoryEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the layout when layout(int) has not been called.
    return R.layout.item_workflow_stage_history;
  }

  @Override
  public StageHistoryEpoxyModel_ reset() {
    // Sets all four listeners and every object and Boolean field to null and every boolean flag to
    // false, then lets the base clear its own state last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.workflowStageHistoryItemData = null;
    this.workflowStatus = null;
    this.isLastItem = false;
    this.isLastItemInArray = false;
    this.hasAwaitingStage = false;
    this.isProcessing = false;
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
    // Checks identity first, then the type, then the base model's equality, before comparing
    // fields.
    if (o == this) return true;
    if (!(o instanceof StageHistoryEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    StageHistoryEpoxyModel_ that = (StageHistoryEpoxyModel_) o;
    // Listeners are compared only by whether they are set. Two models holding different click
    // listeners are equal, so swapping one listener for another does not on its own mark the row
    // as changed.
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
    // Data fields are compared null-safely with equals. Two nulls match, and a null never matches
    // a non-null value.
    if (workflowStageHistoryItemData != null ? !workflowStageHistoryItemData.equals(that.workflowStageHistoryItemData) : that.workflowStageHistoryItemData != null) {
      return false;
    }
    if (workflowStatus != null ? !workflowStatus.equals(that.workflowStatus) : that.workflowStatus != null) {
      return false;
    }
    // Primitive flags are compared directly.
    if (isLastItem != that.isLastItem) {
      return false;
    }
    if (isLastItemInArray != that.isLastItemInArray) {
      return false;
    }
    if (hasAwaitingStage != that.hasAwaitingStage) {
      return false;
    }
    if (isProcessing != that.isProcessing) {
      return false;
    }
    // The click listeners follow the same set-or-unset rule as the bind and visibility listeners
    // above.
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
    // Mirrors equals: each set listener adds 1 and each unset one adds 0, data fields add their
    // hashCode or 0, and each step first multiplies by 31. For example, from a base hash h, a set
    // bound listener gives 31*h+1, and an unset unbind listener then gives 31*(31*h+1)+0. Int
    // overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (workflowStageHistoryItemData != null ? workflowStageHistoryItemData.hashCode() : 0);
    result = 31 * result + (workflowStatus != null ? workflowStatus.hashCode() : 0);
    result = 31 * result + (isLastItem ? 1 : 0);
    result = 31 * result + (isLastItemInArray ? 1 : 0);
    result = 31 * result + (hasAwaitingStage ? 1 : 0);
    result = 31 * result + (isProcessing ? 1 : 0);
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
    // Lists every property except the bind, unbind and visibility listeners, then appends the base
    // model's toString.
    return "StageHistoryEpoxyModel_{"
        + "workflowStageHistoryItemData=" + workflowStageHistoryItemData
        + ", workflowStatus=" + workflowStatus
        + ", isLastItem=" + isLastItem
        + ", isLastItemInArray=" + isLastItemInArray
        + ", hasAwaitingStage=" + hasAwaitingStage
        + ", isProcessing=" + isProcessing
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
