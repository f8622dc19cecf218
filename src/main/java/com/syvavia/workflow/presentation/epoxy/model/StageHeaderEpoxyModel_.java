/*
 * Concrete stage-header model that the list creates. It adds a chained title setter and four
 * optional lifecycle listeners, supplies the Holder and the default layout, and defines equals and
 * hashCode over its state. Every setter calls onMutation before it writes, so the library can
 * refuse changes once the model sits in a controller. Each listener runs from the matching bind,
 * unbind or visibility callback, and only when it is set. Equality counts a listener only by
 * whether it is set, so swapping one set listener for another does not make two models differ.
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

/**
 * Generated file. Do not modify! */
public class StageHeaderEpoxyModel_ extends StageHeaderEpoxyModel
    implements GeneratedModel<StageHeaderEpoxyModel.Holder>, StageHeaderEpoxyModelBuilder {
  /**
   * Each listener field stays null until its setter is called, and null means the matching
   * callback is skipped.
   */
  private OnModelBoundListener<StageHeaderEpoxyModel_, StageHeaderEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StageHeaderEpoxyModel_, StageHeaderEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StageHeaderEpoxyModel_, StageHeaderEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StageHeaderEpoxyModel_, StageHeaderEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the normal add, this registers the model for the checks in handlePreBind and
    // handlePostBind, which compare later state against the state taken when the model was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StageHeaderEpoxyModel.Holder object,
      final int position) {
    // Fails through the library if title or listener presence changed after the add, because the
    // list diff would never have seen that change.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StageHeaderEpoxyModel.Holder object, int position) {
    // The bound listener runs after bind has filled the Holder, so it sees the title already set.
    // The state check comes after it, so a listener that edits this model during the bind is
    // caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StageHeaderEpoxyModel_ onBind(OnModelBoundListener<StageHeaderEpoxyModel_, StageHeaderEpoxyModel.Holder> listener) {
    // onMutation comes before the write, so a rejected change leaves the field as it was.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StageHeaderEpoxyModel.Holder object) {
    // Here the base unbind runs first and the listener second.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StageHeaderEpoxyModel_ onUnbind(OnModelUnboundListener<StageHeaderEpoxyModel_, StageHeaderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final StageHeaderEpoxyModel.Holder object) {
    // The listener runs before the base class handles the new visibility state, which is the
    // reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StageHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StageHeaderEpoxyModel_, StageHeaderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StageHeaderEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StageHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StageHeaderEpoxyModel_, StageHeaderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StageHeaderEpoxyModel_ title(String title) {
    // A null title is stored as given, and bind then shows empty text.
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Plain getter. It calls no onMutation and can be used after the model has been added.
   */
  public String title() {
    return title;
  }

  @Override
  public StageHeaderEpoxyModel_ id(long id) {
    // Each id override delegates to the base class and returns this, so chaining keeps the
    // concrete type.
    super.id(id);
    return this;
  }

  @Override
  public StageHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StageHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StageHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StageHeaderEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public StageHeaderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StageHeaderEpoxyModel_ layout(int layoutRes) {
    // Once set, this resource is used instead of getDefaultLayout's.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StageHeaderEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public StageHeaderEpoxyModel_ show() {
    // show and hide only change the base visibility flag and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public StageHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StageHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StageHeaderEpoxyModel.Holder createNewHolder() {
    // The library calls this for a fresh Holder, whose view field stays null until bindView runs.
    return new StageHeaderEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // The default layout, used unless layout was called.
    return R.layout.item_workflow_stage_header;
  }

  @Override
  public StageHeaderEpoxyModel_ reset() {
    // Clears every field this class owns before the base resets its own state, so a reused model
    // starts empty.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any other model type is unequal, even one holding the same title.
    if (!(o instanceof StageHeaderEpoxyModel_)) {
      return false;
    }
    // The base model's own state is compared first, and a mismatch there ends the check early.
    if (!super.equals(o)) {
      return false;
    }
    StageHeaderEpoxyModel_ that = (StageHeaderEpoxyModel_) o;
    // Listeners are compared only by whether they are set: two models with different non-null
    // bound listeners still pass this step.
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
    // Null-safe title check: two null titles match, but null and "" do not.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds one field's share. For example, with base hash h, only
    // the bound listener set and a null title, the result is 31^4 × (31h + 1), wrapping on int
    // overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the title is printed. The listeners are omitted, and the base string is appended after
    // the closing brace.
    return "StageHeaderEpoxyModel_{"
        + "title=" + title
        + "}" + super.toString();
  }
}
