/*
 * Concrete Epoxy model for a section-header row. It gives SectionHeaderEpoxyModel chained setters
 * for the title and its two display flags, four optional lifecycle listeners, a default layout,
 * and the equality Epoxy's diffing uses to decide whether a row must be rebound. Setters call
 * onMutation() before writing. The state recorded in addTo() is checked again before and after
 * each bind, so a model changed after being handed to a controller is reported. equals(),
 * hashCode() and reset() all cover the same three values and four listeners.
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
public class SectionHeaderEpoxyModel_ extends SectionHeaderEpoxyModel
    implements GeneratedModel<SectionHeaderEpoxyModel.Holder>, SectionHeaderEpoxyModelBuilder {
  /**
   * Called after each bind from handlePostBind. Only its presence counts toward equality.
   */
  private OnModelBoundListener<SectionHeaderEpoxyModel_, SectionHeaderEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind() after the base class has released the holder.
   */
  private OnModelUnboundListener<SectionHeaderEpoxyModel_, SectionHeaderEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Gets each new visibility state ahead of the superclass handler.
   */
  private OnModelVisibilityStateChangedListener<SectionHeaderEpoxyModel_, SectionHeaderEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Gets the visible percentages and pixel sizes ahead of the superclass handler.
   */
  private OnModelVisibilityChangedListener<SectionHeaderEpoxyModel_, SectionHeaderEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model is registered first. Then its hash is recorded so the validate calls before and
    // after binding can spot a later change.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SectionHeaderEpoxyModel.Holder object,
      final int position) {
    // Checked before bind, so a header edited between being added and being drawn fails with this
    // message instead of showing stale text.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SectionHeaderEpoxyModel.Holder object, int position) {
    // The bound listener runs first, so changes made in bind or in the listener are both caught by
    // the check that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SectionHeaderEpoxyModel_ onBind(OnModelBoundListener<SectionHeaderEpoxyModel_, SectionHeaderEpoxyModel.Holder> listener) {
    // Calling onMutation before the write lets Epoxy's validation refuse a change to a model
    // already added to a controller. The other setters repeat this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SectionHeaderEpoxyModel.Holder object) {
    // The listener is told only after the base unbind has completed.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SectionHeaderEpoxyModel_ onUnbind(OnModelUnboundListener<SectionHeaderEpoxyModel_, SectionHeaderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SectionHeaderEpoxyModel.Holder object) {
    // Listener first, then the superclass sees the same state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SectionHeaderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SectionHeaderEpoxyModel_, SectionHeaderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SectionHeaderEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SectionHeaderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SectionHeaderEpoxyModel_, SectionHeaderEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SectionHeaderEpoxyModel_ isCapitalized(boolean isCapitalized) {
    // Changing this flag changes equals and hashCode, so a header whose capitalisation flips is
    // rebound.
    onMutation();
    this.isCapitalized = isCapitalized;
    return this;
  }

  public boolean isCapitalized() {
    return isCapitalized;
  }

  @Override
  public SectionHeaderEpoxyModel_ isHidePadding(boolean isHidePadding) {
    onMutation();
    // Like isCapitalized, this flag takes part in equality, so toggling padding forces a rebind.
    this.isHidePadding = isHidePadding;
    return this;
  }

  public boolean isHidePadding() {
    return isHidePadding;
  }

  @Override
  public SectionHeaderEpoxyModel_ title(String title) {
    onMutation();
    // Null is allowed. bind shows it as empty text, and equals treats two nulls as equal.
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public SectionHeaderEpoxyModel_ id(long id) {
    // The id forms only pass through to the base class and return this type, so a chain can
    // continue with this model's setters.
    super.id(id);
    return this;
  }

  @Override
  public SectionHeaderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SectionHeaderEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SectionHeaderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SectionHeaderEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SectionHeaderEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SectionHeaderEpoxyModel_ layout(int layoutRes) {
    // Replaces the layout from getDefaultLayout for this model.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SectionHeaderEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public SectionHeaderEpoxyModel_ show() {
    // show, show(boolean) and hide keep the base behaviour and return this type.
    super.show();
    return this;
  }

  @Override
  public SectionHeaderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SectionHeaderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SectionHeaderEpoxyModel.Holder createNewHolder() {
    // A new holder is made each time. Its text view is looked up when the layout is bound to it.
    return new SectionHeaderEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) has chosen another layout.
    return R.layout.item_workflow_section_header;
  }

  @Override
  public SectionHeaderEpoxyModel_ reset() {
    // Everything declared here returns to its default (listeners and title to null, both flags to
    // false) before super.reset() clears the base classes' state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.isCapitalized = false;
    this.isHidePadding = false;
    this.title = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SectionHeaderEpoxyModel_)) {
      return false;
    }
    // The base classes' state, such as the id, must match before the fields declared here are
    // compared.
    if (!super.equals(o)) {
      return false;
    }
    SectionHeaderEpoxyModel_ that = (SectionHeaderEpoxyModel_) o;
    // Listeners are compared only by whether each is set, so passing a new but equivalent listener
    // on each build does not by itself cause a rebind.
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
    if (isCapitalized != that.isCapitalized) {
      return false;
    }
    if (isHidePadding != that.isHidePadding) {
      return false;
    }
    // Null-safe: null matches only null.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // For example, with no listeners, isCapitalized true, isHidePadding false and a null title,
    // the last three steps give ((h·31^4)·31 + 1)·31·31, where h is super.hashCode().
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isCapitalized ? 1 : 0);
    result = 31 * result + (isHidePadding ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are not printed. The base class's text is appended after the brace.
    return "SectionHeaderEpoxyModel_{"
        + "isCapitalized=" + isCapitalized
        + ", isHidePadding=" + isHidePadding
        + ", title=" + title
        + "}" + super.toString();
  }
}
