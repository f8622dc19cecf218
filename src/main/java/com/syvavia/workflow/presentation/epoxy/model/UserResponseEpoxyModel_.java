/*
 * Holds the display state for one workflow user-response row in an Epoxy list and ties that state
 * into Epoxy's add, bind, unbind and visibility lifecycle. Each fluent setter calls onMutation
 * before writing an inherited field, so changes made after the model is added to a controller are
 * caught. Each setter returns the same instance so calls can be chained. Optional listeners stored
 * here run alongside the superclass callbacks. equals and hashCode cover every field so Epoxy's
 * diffing can tell when a row needs rebinding, and reset returns every field to its default so the
 * model can be reused.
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
import com.syvavia.workflow.extendsions.model.entity.stage.ResponseModel;
import com.syvavia.workflow.extendsions.model.entity.workflow.StageHistoryModelItem;

/**
 * Generated file. Do not modify! */
public class UserResponseEpoxyModel_ extends UserResponseEpoxyModel implements GeneratedModel<UserResponseEpoxyModel.Holder>, UserResponseEpoxyModelBuilder {
  /**
   * Optional callback run from the post-bind hook; it stays null unless onBind is called, and only
   * its presence, not its identity, counts in equals and hashCode.
   */
  private OnModelBoundListener<UserResponseEpoxyModel_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<UserResponseEpoxyModel_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<UserResponseEpoxyModel_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<UserResponseEpoxyModel_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo runs first so the model is attached to the controller before the debug
    // validation records its state for later comparison.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Runs before the holder is filled; if any field that feeds hashCode changed after addTo, the
    // check fails here and its message includes the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The listener gets this model, the holder and the position; a null listener is simply
    // skipped.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Repeats the state check after the listener, so a mutation made during binding or by the
    // bound listener is reported with this second message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public UserResponseEpoxyModel_ onBind(
      OnModelBoundListener<UserResponseEpoxyModel_, Holder> listener) {
    // onMutation comes before the write, so setting a listener on a model that is already added is
    // treated like any other field change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // Superclass unbind runs before the listener, so the listener sees the holder after the
    // model's own unbind work.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public UserResponseEpoxyModel_ onUnbind(
      OnModelUnboundListener<UserResponseEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final Holder object) {
    // The listener is notified before the superclass handler, and the visibility state is passed
    // last to match the listener's parameter order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public UserResponseEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<UserResponseEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final Holder object) {
    // Forwards all four visibility measures unchanged to the listener, then lets the superclass
    // react; with no listener only the superclass runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public UserResponseEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<UserResponseEpoxyModel_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Stores the response to show; null is accepted and, in equals, matches only another null.
   */
  @Override
  public UserResponseEpoxyModel_ responseModel(ResponseModel responseModel) {
    onMutation();
    this.responseModel = responseModel;
    return this;
  }

  /**
   * Plain getter; unlike the setter it does not call onMutation, so reading is allowed at any
   * point in the lifecycle.
   */
  public ResponseModel responseModel() {
    return responseModel;
  }

  @Override
  public UserResponseEpoxyModel_ isStartStage(Boolean isStartStage) {
    onMutation();
    this.isStartStage = isStartStage;
    return this;
  }

  public Boolean isStartStage() {
    return isStartStage;
  }

  @Override
  public UserResponseEpoxyModel_ isHideExpandView(Boolean isHideExpandView) {
    onMutation();
    this.isHideExpandView = isHideExpandView;
    return this;
  }

  public Boolean isHideExpandView() {
    return isHideExpandView;
  }

  @Override
  public UserResponseEpoxyModel_ userClickListener(
      OnModelClickListener<UserResponseEpoxyModel_, Holder> listener) {
    onMutation();
    // A null model-click listener clears the field; otherwise the listener is wrapped so it can be
    // stored as a View.OnClickListener that passes the model and holder to it on each click.
    if (listener == null) {
      this.userClickListener = null;
    } else {
      this.userClickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Overload that stores a plain View click listener directly, replacing any wrapped listener set
   * through the other overload.
   */
  @Override
  public UserResponseEpoxyModel_ userClickListener(View.OnClickListener userClickListener) {
    onMutation();
    this.userClickListener = userClickListener;
    return this;
  }

  public View.OnClickListener userClickListener() {
    return userClickListener;
  }

  @Override
  public UserResponseEpoxyModel_ isExpanded(Boolean isExpanded) {
    onMutation();
    this.isExpanded = isExpanded;
    return this;
  }

  public Boolean isExpanded() {
    return isExpanded;
  }

  /**
   * isHidePadding and the later flags are primitives, so they cannot be null and reset sets them
   * to false rather than null.
   */
  @Override
  public UserResponseEpoxyModel_ isHidePadding(boolean isHidePadding) {
    onMutation();
    this.isHidePadding = isHidePadding;
    return this;
  }

  public boolean isHidePadding() {
    return isHidePadding;
  }

  @Override
  public UserResponseEpoxyModel_ workflowStageHistoryItemData(
      StageHistoryModelItem workflowStageHistoryItemData) {
    onMutation();
    this.workflowStageHistoryItemData = workflowStageHistoryItemData;
    return this;
  }

  public StageHistoryModelItem workflowStageHistoryItemData() {
    return workflowStageHistoryItemData;
  }

  @Override
  public UserResponseEpoxyModel_ isStageHistory(boolean isStageHistory) {
    onMutation();
    this.isStageHistory = isStageHistory;
    return this;
  }

  public boolean isStageHistory() {
    return isStageHistory;
  }

  @Override
  public UserResponseEpoxyModel_ isExpandedInput(boolean isExpandedInput) {
    onMutation();
    this.isExpandedInput = isExpandedInput;
    return this;
  }

  public boolean isExpandedInput() {
    return isExpandedInput;
  }

  @Override
  public UserResponseEpoxyModel_ workflowId(String workflowId) {
    onMutation();
    this.workflowId = workflowId;
    return this;
  }

  public String workflowId() {
    return workflowId;
  }

  /**
   * Stored as given with no range check; it feeds hashCode directly, so changing it from 2 to 3
   * changes the hash and counts as a model change.
   */
  @Override
  public UserResponseEpoxyModel_ index(int index) {
    onMutation();
    this.index = index;
    return this;
  }

  public int index() {
    return index;
  }

  @Override
  public UserResponseEpoxyModel_ isProcessing(boolean isProcessing) {
    onMutation();
    this.isProcessing = isProcessing;
    return this;
  }

  public boolean isProcessing() {
    return isProcessing;
  }

  /**
   * The id overloads delegate to the superclass and only narrow the return type, so a chain can go
   * on to this class's setters; they do not call onMutation here themselves.
   */
  @Override
  public UserResponseEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public UserResponseEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public UserResponseEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public UserResponseEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UserResponseEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public UserResponseEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the layout for this instance; when it is not called, getDefaultLayout supplies the
   * user-response item layout.
   */
  @Override
  public UserResponseEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UserResponseEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public UserResponseEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public UserResponseEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public UserResponseEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Gives Epoxy a new, empty Holder whenever it needs one for a new view.
   */
  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_workflow_user_response;
  }

  /**
   * Listener fields are cleared along with the data, so a reused model fires no callbacks until
   * new ones are set.
   */
  @Override
  public UserResponseEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    responseModel = null;
    // Boxed Boolean flags return to null, while primitive flags return to false and index to 0;
    // super.reset then resets the base-model state.
    isStartStage = null;
    isHideExpandView = null;
    userClickListener = null;
    isExpanded = null;
    isHidePadding = false;
    workflowStageHistoryItemData = null;
    isStageHistory = false;
    isExpandedInput = false;
    workflowId = null;
    index = 0;
    isProcessing = false;
    super.reset();
    return this;
  }

  /**
   * Listeners are compared only by whether each side has one, so replacing one non-null listener
   * with another leaves two models equal and does not by itself force a rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof UserResponseEpoxyModel_)) {
      return false;
    }
    // Base-model state is compared first, so a mismatch there ends the check before any field of
    // this class is read.
    if (!super.equals(o)) {
      return false;
    }
    UserResponseEpoxyModel_ that = (UserResponseEpoxyModel_) o;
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
    // Null-safe comparison: two nulls match, a null and a non-null do not, and otherwise the
    // value's own equals decides; the other object fields follow the same pattern.
    if (responseModel != null ? !responseModel.equals(that.responseModel) : that.responseModel != null) {
      return false;
    }
    if (isStartStage != null ? !isStartStage.equals(that.isStartStage) : that.isStartStage != null) {
      return false;
    }
    if (isHideExpandView != null ? !isHideExpandView.equals(that.isHideExpandView) : that.isHideExpandView != null) {
      return false;
    }
    // The click listener is compared only by presence, consistent with its 0-or-1 contribution to
    // hashCode.
    if ((userClickListener == null) != (that.userClickListener == null)) {
      return false;
    }
    if (isExpanded != null ? !isExpanded.equals(that.isExpanded) : that.isExpanded != null) {
      return false;
    }
    // Primitive flags and index are compared with != directly since they cannot be null.
    if (isHidePadding != that.isHidePadding) {
      return false;
    }
    if (workflowStageHistoryItemData != null ? !workflowStageHistoryItemData.equals(that.workflowStageHistoryItemData) : that.workflowStageHistoryItemData != null) {
      return false;
    }
    if (isStageHistory != that.isStageHistory) {
      return false;
    }
    if (isExpandedInput != that.isExpandedInput) {
      return false;
    }
    if (workflowId != null ? !workflowId.equals(that.workflowId) : that.workflowId != null) {
      return false;
    }
    if (index != that.index) {
      return false;
    }
    if (isProcessing != that.isProcessing) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field into a running hash with multiplier 31, in the same order as equals;
    // starting from a superclass hash h, a set bound listener gives 31*h + 1 and an unset one
    // gives 31*h.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (responseModel != null ? responseModel.hashCode() : 0);
    result = 31 * result + (isStartStage != null ? isStartStage.hashCode() : 0);
    result = 31 * result + (isHideExpandView != null ? isHideExpandView.hashCode() : 0);
    // Counts only whether a click listener exists, matching equals, so swapping listeners leaves
    // the hash unchanged.
    result = 31 * result + (userClickListener != null ? 1 : 0);
    result = 31 * result + (isExpanded != null ? isExpanded.hashCode() : 0);
    result = 31 * result + (isHidePadding ? 1 : 0);
    result = 31 * result + (workflowStageHistoryItemData != null ? workflowStageHistoryItemData.hashCode() : 0);
    result = 31 * result + (isStageHistory ? 1 : 0);
    result = 31 * result + (isExpandedInput ? 1 : 0);
    result = 31 * result + (workflowId != null ? workflowId.hashCode() : 0);
    // index is added as-is; any overflow wraps around silently, as Java int arithmetic does.
    result = 31 * result + index;
    result = 31 * result + (isProcessing ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the row's data fields followed by the superclass string; the four lifecycle listeners
    // are left out.
    return "UserResponseEpoxyModel_{" +
        "responseModel=" + responseModel +
        ", isStartStage=" + isStartStage +
        ", isHideExpandView=" + isHideExpandView +
        ", userClickListener=" + userClickListener +
        ", isExpanded=" + isExpanded +
        ", isHidePadding=" + isHidePadding +
        ", workflowStageHistoryItemData=" + workflowStageHistoryItemData +
        ", isStageHistory=" + isStageHistory +
        ", isExpandedInput=" + isExpandedInput +
        ", workflowId=" + workflowId +
        ", index=" + index +
        ", isProcessing=" + isProcessing +
        "}" + super.toString();
  }
}
