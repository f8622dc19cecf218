/*
 * Makes LabelTextEpoxyModel a concrete Epoxy model that holds one title, four optional lifecycle
 * listeners and the label layout. A controller sets the title and any listeners through chained
 * setters, then adds the model with addTo, which records its state; the checks before and after
 * bind compare the current hashCode against it, and each setter first calls onMutation so Epoxy
 * can refuse changes once the model has been added. equals and hashCode use the title's content
 * but only whether each listener is set.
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
public class LabelTextEpoxyModel_ extends LabelTextEpoxyModel
    implements GeneratedModel<LabelTextEpoxyModel.Holder>, LabelTextEpoxyModelBuilder {
  /**
   * Called from handlePostBind with this model, the holder and the position after each bind.
   */
  private OnModelBoundListener<LabelTextEpoxyModel_, LabelTextEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind once the parent's unbind has finished.
   */
  private OnModelUnboundListener<LabelTextEpoxyModel_, LabelTextEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives each visibility state before the parent's own handling.
   */
  private OnModelVisibilityStateChangedListener<LabelTextEpoxyModel_, LabelTextEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible percentages and pixel sizes before the parent's own handling.
   */
  private OnModelVisibilityChangedListener<LabelTextEpoxyModel_, LabelTextEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The add must happen first; addWithDebugValidation then records the state the bind checks
   * compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Fails with this message if any setter changed the model between addTo and this bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LabelTextEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener runs before the check, so a listener that changes the model is caught along with
   * changes made in bind.
   */
  @Override
  public void handlePostBind(final LabelTextEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation runs before the field changes so Epoxy can refuse the call on a model it already
   * holds.
   */
  @Override
  public LabelTextEpoxyModel_ onBind(OnModelBoundListener<LabelTextEpoxyModel_, LabelTextEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Parent cleanup first, then the listener.
   */
  @Override
  public void unbind(LabelTextEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LabelTextEpoxyModel_ onUnbind(OnModelUnboundListener<LabelTextEpoxyModel_, LabelTextEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Here the listener runs before the parent, the reverse of unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final LabelTextEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LabelTextEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LabelTextEpoxyModel_, LabelTextEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LabelTextEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LabelTextEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LabelTextEpoxyModel_, LabelTextEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * A new title with equal text leaves equals and hashCode unchanged, so Epoxy sees no change to
   * rebind.
   */
  @Override
  public LabelTextEpoxyModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Reads the title without calling onMutation, so it works after addTo.
   */
  public String title() {
    return title;
  }

  /**
   * Each id overload forwards to Epoxy and returns this subclass type so chaining keeps the
   * concrete type.
   */
  @Override
  public LabelTextEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LabelTextEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LabelTextEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LabelTextEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LabelTextEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LabelTextEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the label layout that getDefaultLayout would give.
   */
  @Override
  public LabelTextEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LabelTextEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * show and hide change only whether the row is displayed; the model stays in the list.
   */
  @Override
  public LabelTextEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LabelTextEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LabelTextEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Epoxy calls this to make a holder, which then finds the title view in bindView.
   */
  @Override
  protected LabelTextEpoxyModel.Holder createNewHolder() {
    return new LabelTextEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_workflow_label_text;
  }

  /**
   * Nulls the title and all four listeners before super.reset clears Epoxy's own state, so the
   * instance can be set up again from scratch.
   */
  @Override
  public LabelTextEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    super.reset();
    return this;
  }

  /**
   * Identity, then class, then parent state, then the listeners and the title in turn; the first
   * difference returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LabelTextEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LabelTextEpoxyModel_ that = (LabelTextEpoxyModel_) o;
    // Listeners are compared only as set or unset, so swapping one listener for another keeps the
    // models equal.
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
    // Null-safe: two null titles are equal, one null title is not.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  /**
   * Matches equals field by field, so equal models always give equal hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: with the parent giving 0, no listeners and the title "a" (hash 97), the four
    // listener steps stay 0 and the result is 31 * 0 + 97 = 97; with only the bound listener set
    // it becomes 1, 31, 961, 29791, then 923618.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  /**
   * Shows the title followed by the parent's description; listeners are not printed.
   */
  @Override
  public String toString() {
    return "LabelTextEpoxyModel_{"
        + "title=" + title
        + "}" + super.toString();
  }
}
