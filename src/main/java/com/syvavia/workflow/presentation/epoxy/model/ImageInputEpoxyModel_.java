/*
 * Makes ImageInputEpoxyModel a concrete Epoxy model. It stores four optional Epoxy lifecycle
 * listeners, gives chainable setters for the attachment listener, the temporary file list and the
 * template field, and fixes the holder type and the default file-input layout. A controller sets
 * the model up through those setters, then adds it with addTo; from then on each setter's
 * onMutation call lets Epoxy refuse changes when its debug validation is on, and the pre- and
 * post-bind checks compare hashCode with the value recorded when the model was added. equals and
 * hashCode decide whether Epoxy's diff rebinds the row, so listeners count in them only as set or
 * unset.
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
import com.syvavia.workflow.extendsions.model.FileItemData;
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;
import java.util.ArrayList;

/**
 * Generated file. Do not modify! */
public class ImageInputEpoxyModel_ extends ImageInputEpoxyModel
    implements GeneratedModel<FileInputEpoxyModel.Holder>, ImageInputEpoxyModelBuilder {
  /**
   * Called from handlePostBind after each bind, with this model, the holder and the adapter
   * position.
   */
  private OnModelBoundListener<ImageInputEpoxyModel_, FileInputEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the parent's own unbind has run.
   */
  private OnModelUnboundListener<ImageInputEpoxyModel_, FileInputEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the new visibility state before the parent handles it.
   */
  private OnModelVisibilityStateChangedListener<ImageInputEpoxyModel_, FileInputEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes before the parent handles them.
   */
  private OnModelVisibilityChangedListener<ImageInputEpoxyModel_, FileInputEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * super.addTo places the model in the controller; addWithDebugValidation then records its state
   * so the bind checks below can spot later changes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the holder is bound: if a setter changed the model after addTo, its hashCode no
   * longer matches the recorded one and Epoxy reports it with this message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FileInputEpoxyModel.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a change the listener makes to the model is
   * caught together with changes made inside bind.
   */
  @Override
  public void handlePostBind(final FileInputEpoxyModel.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation comes before the assignment so that, for a model already added to a controller,
   * Epoxy can refuse the change before any state moves.
   */
  @Override
  public ImageInputEpoxyModel_ onBind(OnModelBoundListener<ImageInputEpoxyModel_, FileInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent's unbind runs first, so the listener sees the holder after the model's own cleanup.
   */
  @Override
  public void unbind(FileInputEpoxyModel.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ImageInputEpoxyModel_ onUnbind(OnModelUnboundListener<ImageInputEpoxyModel_, FileInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike unbind, the listener here runs before the parent's handling.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final FileInputEpoxyModel.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ImageInputEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ImageInputEpoxyModel_, FileInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final FileInputEpoxyModel.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ImageInputEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ImageInputEpoxyModel_, FileInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Only whether this listener is set affects equals and hashCode, so replacing it with a
   * different instance does not make Epoxy rebind the row.
   */
  @Override
  public ImageInputEpoxyModel_ attachmentInputListener(FileInputEpoxyModel.AttachmentInputListener attachmentInputListener) {
    onMutation();
    this.attachmentInputListener = attachmentInputListener;
    return this;
  }

  /**
   * Getters like this one read the value back without calling onMutation, so they are allowed
   * after addTo.
   */
  public FileInputEpoxyModel.AttachmentInputListener attachmentInputListener() {
    return attachmentInputListener;
  }

  /**
   * The given list itself is kept; changing its items after addTo changes its hashCode and can
   * fail the bind checks.
   */
  @Override
  public ImageInputEpoxyModel_ fileItemTempDataList(ArrayList<FileItemData> fileItemTempDataList) {
    onMutation();
    this.fileItemTempDataList = fileItemTempDataList;
    return this;
  }

  public ArrayList<FileItemData> fileItemTempDataList() {
    return fileItemTempDataList;
  }

  /**
   * Compared through TemplateFieldModel's own equals and hashCode, so its content decides whether
   * the row counts as changed.
   */
  @Override
  public ImageInputEpoxyModel_ templateFieldModel(TemplateFieldModel templateFieldModel) {
    onMutation();
    this.templateFieldModel = templateFieldModel;
    return this;
  }

  public TemplateFieldModel templateFieldModel() {
    return templateFieldModel;
  }

  /**
   * The id overloads forward to Epoxy and narrow the return type so calls keep chaining; Epoxy
   * turns the given numbers or keys into the one long id it uses to match this row between builds.
   */
  @Override
  public ImageInputEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ImageInputEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ImageInputEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ImageInputEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ImageInputEpoxyModel_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ImageInputEpoxyModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Overrides the layout getDefaultLayout would supply.
   */
  @Override
  public ImageInputEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Lets a grid layout ask this model for its span size.
   */
  @Override
  public ImageInputEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide only set whether the row is displayed; Epoxy keeps a hidden model
   * in the list.
   */
  @Override
  public ImageInputEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ImageInputEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ImageInputEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Image rows reuse the file-input holder and, unless layout is called, the file-input layout.
   */
  @Override
  protected FileInputEpoxyModel.Holder createNewHolder() {
    return new FileInputEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_workflow_file_input;
  }

  /**
   * Nulls the four listeners and three data fields, then lets super.reset clear the state Epoxy
   * itself holds, so the same instance can be set up afresh.
   */
  @Override
  public ImageInputEpoxyModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.attachmentInputListener = null;
    this.fileItemTempDataList = null;
    this.templateFieldModel = null;
    super.reset();
    return this;
  }

  /**
   * Compares class, then the parent's state, then each field, the same content Epoxy's diff uses
   * to decide whether a row changed.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ImageInputEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ImageInputEpoxyModel_ that = (ImageInputEpoxyModel_) o;
    // Listeners count only as set or unset: two different lambdas are equal here.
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
    if ((attachmentInputListener == null) != (that.attachmentInputListener == null)) {
      return false;
    }
    // Null-safe: two null lists are equal and one null list is not; otherwise ArrayList.equals
    // compares the items in order.
    if (fileItemTempDataList != null ? !fileItemTempDataList.equals(that.fileItemTempDataList) : that.fileItemTempDataList != null) {
      return false;
    }
    if (templateFieldModel != null ? !templateFieldModel.equals(that.templateFieldModel) : that.templateFieldModel != null) {
      return false;
    }
    return true;
  }

  /**
   * Kept in step with equals, since Epoxy's checks and diffing compare hash codes: each set
   * listener adds 1, each value adds its own hash, folded with the multiplier 31.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Example: if the parent gives 0, only the bound listener is set and both values are null, the
    // result runs 1, 31, 961, 29791, 923521, 28629151 and ends at 887503681.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (attachmentInputListener != null ? 1 : 0);
    result = 31 * result + (fileItemTempDataList != null ? fileItemTempDataList.hashCode() : 0);
    result = 31 * result + (templateFieldModel != null ? templateFieldModel.hashCode() : 0);
    return result;
  }

  /**
   * Prints the three data fields, then the parent's description; the four Epoxy listeners are left
   * out.
   */
  @Override
  public String toString() {
    return "ImageInputEpoxyModel_{"
        + "attachmentInputListener=" + attachmentInputListener
        + ", fileItemTempDataList=" + fileItemTempDataList
        + ", templateFieldModel=" + templateFieldModel
        + "}" + super.toString();
  }
}
