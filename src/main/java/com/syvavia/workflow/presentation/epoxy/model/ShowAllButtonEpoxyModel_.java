/*
 * Extends the show-all button model with chainable setters that return this concrete type, and
 * keeps four optional lifecycle listeners that fire from the bind, unbind and visibility hooks.
 * Each setter calls onMutation() before writing, so Epoxy can reject changes made after the model
 * was added to a controller. addTo records the model's state. handlePreBind and handlePostBind
 * then check that state against the record, using hashCode. In equals and hashCode the listeners
 * count only by whether they are set, so replacing one non-null listener with another does not
 * make the diff see a change.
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

public class ShowAllButtonEpoxyModel_ extends ShowAllButtonEpoxyModel implements GeneratedModel<ShowAllButtonEpoxyModel.Holder>, ShowAllButtonEpoxyModelBuilder {
  /**
   * Null until onBind supplies one; along with the three listeners below it, it is compared only
   * as set or unset.
   */
  private OnModelBoundListener<ShowAllButtonEpoxyModel_, ShowAllButtonEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ShowAllButtonEpoxyModel_, ShowAllButtonEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ShowAllButtonEpoxyModel_, ShowAllButtonEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ShowAllButtonEpoxyModel_, ShowAllButtonEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first; addWithDebugValidation then records its state, which
    // the bind checks compare against later.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ShowAllButtonEpoxyModel.Holder object, final int position) {
    // Catches setter calls made after addTo but before this model reaches a view holder.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ShowAllButtonEpoxyModel.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // bind is reported too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ShowAllButtonEpoxyModel_ onBind(
      OnModelBoundListener<ShowAllButtonEpoxyModel_, ShowAllButtonEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ShowAllButtonEpoxyModel.Holder object) {
    // The base unbind runs first, so the unbound listener sees the holder after the base cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ShowAllButtonEpoxyModel_ onUnbind(
      OnModelUnboundListener<ShowAllButtonEpoxyModel_, ShowAllButtonEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ShowAllButtonEpoxyModel.Holder object) {
    // The listener is told before the base class, for both visibility callbacks.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ShowAllButtonEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShowAllButtonEpoxyModel_, ShowAllButtonEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ShowAllButtonEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ShowAllButtonEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ShowAllButtonEpoxyModel_, ShowAllButtonEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ShowAllButtonEpoxyModel_ isShowAll(boolean isShowAll) {
    onMutation();
    this.isShowAll = isShowAll;
    return this;
  }

  public boolean isShowAll() {
    return isShowAll;
  }

  @Override
  public ShowAllButtonEpoxyModel_ hasAwaitingStage(boolean hasAwaitingStage) {
    onMutation();
    this.hasAwaitingStage = hasAwaitingStage;
    return this;
  }

  public boolean hasAwaitingStage() {
    return hasAwaitingStage;
  }

  @Override
  public ShowAllButtonEpoxyModel_ clickListener(
      OnModelClickListener<ShowAllButtonEpoxyModel_, ShowAllButtonEpoxyModel.Holder> clickListener) {
    onMutation();
    // Null clears the click handler. Any other listener is wrapped so that a plain view click is
    // turned into a call that carries this model.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ShowAllButtonEpoxyModel_ clickListener(
      View.OnClickListener clickListener) {
    onMutation();
    // A raw View.OnClickListener is stored as given, with no wrapping.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public ShowAllButtonEpoxyModel_ id(long id) {
    // Each id overload passes through to the base class and only narrows the return type, so
    // chained calls keep this model's setters.
    super.id(id);
    return this;
  }

  @Override
  public ShowAllButtonEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShowAllButtonEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ShowAllButtonEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShowAllButtonEpoxyModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ShowAllButtonEpoxyModel_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public ShowAllButtonEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ShowAllButtonEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ShowAllButtonEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ShowAllButtonEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ShowAllButtonEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ShowAllButtonEpoxyModel.Holder createNewHolder() {
    // Supplies the empty holder that Epoxy fills from the inflated view.
    return new ShowAllButtonEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used unless layout(int) replaces it.
    return R.layout.item_workflow_show_all_button;
  }

  @Override
  public ShowAllButtonEpoxyModel_ reset() {
    // Subclass fields go back to their defaults before super.reset() clears the base state, which
    // leaves the model as if newly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    isShowAll = false;
    hasAwaitingStage = false;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ShowAllButtonEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    ShowAllButtonEpoxyModel_ that = (ShowAllButtonEpoxyModel_) o;
    // Only whether a listener is present is compared, not its identity, because listener objects
    // are often rebuilt on each controller pass.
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
    if (isShowAll != that.isShowAll) {
      return false;
    }
    if (hasAwaitingStage != that.hasAwaitingStage) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each term is folded in as result * 31 + bit. The isShowAll bit is followed by two more
    // terms, so flipping only isShowAll moves the hash by 31 * 31 = 961.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isShowAll ? 1 : 0);
    result = 31 * result + (hasAwaitingStage ? 1 : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out of the string, and the base class's text comes
    // last.
    return "ShowAllButtonEpoxyModel_{"
        + "isShowAll=" + isShowAll
        + ", hasAwaitingStage=" + hasAwaitingStage
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
