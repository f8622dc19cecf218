/*
 * Concrete Epoxy model for the title-text row, adding setters, listener slots, default holder and
 * layout, and diffing to TitleTextEpoxyModel. A controller adds it through addTo, which records
 * its hash code. Epoxy then calls handlePreBind, bind, handlePostBind and later unbind, and both
 * bind hooks compare the current hash against the recorded one. Every setter of model state calls
 * onMutation before writing. equals and hashCode look at the title and only at whether each
 * listener is set, and Epoxy's diff uses them to decide whether a row must be rebound.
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
public class TitleTextEpoxyModel_ extends TitleTextEpoxyModel
    implements GeneratedModel<TitleTextEpoxyModel.Holder>, TitleTextEpoxyModelBuilder {
  /**
   * Set through onBind and called after each bind with this model, the holder and the adapter
   * position. Null skips the callback.
   */
  private OnModelBoundListener<TitleTextEpoxyModel_, TitleTextEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TitleTextEpoxyModel_, TitleTextEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TitleTextEpoxyModel_, TitleTextEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TitleTextEpoxyModel_, TitleTextEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The base addTo adds the model first. addWithDebugValidation then records its hash code, which
   * both bind hooks check against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before bind and fails if the model's state changed after addTo, because the diff never
   * saw that change.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TitleTextEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that changes this model during the
   * bind is caught too.
   */
  @Override
  public void handlePostBind(final TitleTextEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation comes before the write, so changing a model already added to a controller is
   * flagged by Epoxy's validation instead of slipping past the diff.
   */
  @Override
  public TitleTextEpoxyModel_ onBind(OnModelBoundListener<TitleTextEpoxyModel_, TitleTextEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs first and the unbound listener is told afterwards.
   */
  @Override
  public void unbind(TitleTextEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TitleTextEpoxyModel_ onUnbind(OnModelUnboundListener<TitleTextEpoxyModel_, TitleTextEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike unbind, the listener here hears the change before the base class handles it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final TitleTextEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TitleTextEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TitleTextEpoxyModel_, TitleTextEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TitleTextEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TitleTextEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TitleTextEpoxyModel_, TitleTextEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The title is part of equals, so a new title after a rebuild makes Epoxy rebind the row, and
   * bind writes the new text.
   */
  @Override
  public TitleTextEpoxyModel_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  /**
   * Each id overload defers to EpoxyModel and only narrows the return type, so chains keep
   * TitleTextEpoxyModel_.
   */
  @Override
  public TitleTextEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TitleTextEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TitleTextEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TitleTextEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TitleTextEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public TitleTextEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TitleTextEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TitleTextEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public TitleTextEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TitleTextEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TitleTextEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Creates a fresh holder per created view. Epoxy then calls its bindView with the inflated row.
   */
  @Override
  protected TitleTextEpoxyModel.Holder createNewHolder() {
    return new TitleTextEpoxyModel.Holder();
  }

  /**
   * Used when layout(int) was not given a non-zero resource.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_workflow_title_text;
  }

  /**
   * Clears every listener and the title before the base reset, so the model starts again with no
   * callbacks and no text.
   */
  @Override
  public TitleTextEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    super.reset();
    return this;
  }

  /**
   * Listeners are compared only by whether they are set. Two models with different bound listeners
   * but the same title and base state are equal, so replacing a listener alone does not cause a
   * rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TitleTextEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TitleTextEpoxyModel_ that = (TitleTextEpoxyModel_) o;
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
    return true;
  }

  /**
   * Mirrors equals. Example: with only the bound listener set and a null title, starting from base
   * hash h, the steps give h*31+1, then three multiplications by 31 (each adding 0), then one more
   * for the title: 31^5*h + 31^4.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  /**
   * Prints only the title and leaves out the listeners. The base description follows the closing
   * brace.
   */
  @Override
  public String toString() {
    return "TitleTextEpoxyModel_{"
        + "title=" + title
        + "}" + super.toString();
  }
}
