/*
 * Wraps FileInputEpoxyModel with the chained setters, lifecycle listener hooks and value-based
 * equality that Epoxy's controller relies on. Each setter calls onMutation before writing its
 * field and returns this, so a caller configures the model in one chain and then adds it. addTo
 * registers the model with a controller and records a hashCode snapshot. handlePreBind and
 * handlePostBind later compare against that snapshot, so every field that feeds hashCode is
 * covered by the immutability check. The four optional listeners stored here are invoked around
 * the superclass bind, unbind and visibility callbacks, and reset clears them along with the three
 * data fields.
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

public class FileInputEpoxyModel_ extends FileInputEpoxyModel implements GeneratedModel<FileInputEpoxyModel.Holder>, FileInputEpoxyModelBuilder {
  /**
   * The four listener fields are optional, with null meaning no callback; only whether each is
   * set, not which instance it holds, counts in equals and hashCode.
   */
  private OnModelBoundListener<FileInputEpoxyModel_, FileInputEpoxyModel.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FileInputEpoxyModel_, FileInputEpoxyModel.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FileInputEpoxyModel_, FileInputEpoxyModel.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FileInputEpoxyModel_, FileInputEpoxyModel.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model into the controller first; addWithDebugValidation then records
    // the controller and the hashCode that the bind-time checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FileInputEpoxyModel.Holder object,
      final int position) {
    // Runs before the holder is bound, so a field changed after addTo surfaces here as an
    // exception naming the position when Epoxy's validation is enabled. An in-place edit of
    // fileItemTempDataList counts as such a change, because its contents feed hashCode.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void handlePostBind(final FileInputEpoxyModel.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // the bind is caught by the validation just below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FileInputEpoxyModel_ onBind(
      OnModelBoundListener<FileInputEpoxyModel_, FileInputEpoxyModel.Holder> listener) {
    // onMutation fails once the model has been added to a controller, when Epoxy's validation is
    // on, so listeners and data must be set while the model is still being built.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void unbind(FileInputEpoxyModel.Holder object) {
    // The base model's unbind runs first and the listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FileInputEpoxyModel_ onUnbind(
      OnModelUnboundListener<FileInputEpoxyModel_, FileInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void onVisibilityStateChanged(int visibilityState, final FileInputEpoxyModel.Holder object) {
    // The order is reversed from unbind: the listener hears the new visibility state before the
    // superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FileInputEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FileInputEpoxyModel_, FileInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final FileInputEpoxyModel.Holder object) {
    // Same ordering as the state callback; the listener receives the percentage and pixel values
    // unchanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FileInputEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FileInputEpoxyModel_, FileInputEpoxyModel.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FileInputEpoxyModel_ attachmentInputListener(
      FileInputEpoxyModel.AttachmentInputListener attachmentInputListener) {
    onMutation();
    // Only the null-ness of this listener takes part in equals and hashCode, so replacing one
    // listener with another does not make Epoxy see a changed model.
    this.attachmentInputListener = attachmentInputListener;
    return this;
  }

  public FileInputEpoxyModel.AttachmentInputListener attachmentInputListener() {
    return attachmentInputListener;
  }

  @Override
  public FileInputEpoxyModel_ fileItemTempDataList(ArrayList<FileItemData> fileItemTempDataList) {
    onMutation();
    // The list reference is kept as passed, so later edits to that same list alter this model's
    // hashCode; equals compares it by content through ArrayList.equals.
    this.fileItemTempDataList = fileItemTempDataList;
    return this;
  }

  public ArrayList<FileItemData> fileItemTempDataList() {
    return fileItemTempDataList;
  }

  @Override
  public FileInputEpoxyModel_ templateFieldModel(TemplateFieldModel templateFieldModel) {
    onMutation();
    // Compared with TemplateFieldModel.equals, so two models holding equal field definitions count
    // as equal.
    this.templateFieldModel = templateFieldModel;
    return this;
  }

  public TemplateFieldModel templateFieldModel() {
    return templateFieldModel;
  }

  /**
   * The id overloads only forward to EpoxyModel and narrow the return type, so chains stay typed
   * as FileInputEpoxyModel_; Epoxy uses the id to match models across builds when diffing.
   */
  @Override
  public FileInputEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FileInputEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FileInputEpoxyModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FileInputEpoxyModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public FileInputEpoxyModel_ id(CharSequence id, CharSequence... idSuffixes) {
    super.id(id, idSuffixes);
    return this;
  }

  @Override
  public FileInputEpoxyModel_ id(CharSequence id, long idSuffix) {
    super.id(id, idSuffix);
    return this;
  }

  @Override
  public FileInputEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FileInputEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FileInputEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public FileInputEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FileInputEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FileInputEpoxyModel.Holder createNewHolder() {
    // Epoxy calls this for each new view it creates for the model.
    return new FileInputEpoxyModel.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) has set another resource.
    return R.layout.item_workflow_file_input;
  }

  @Override
  public FileInputEpoxyModel_ reset() {
    // Listeners and data fields are nulled here, then super.reset clears the base model's own
    // state, leaving the instance ready to be configured again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    attachmentInputListener = null;
    fileItemTempDataList = null;
    templateFieldModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FileInputEpoxyModel_)) return false;
    if (!super.equals(o)) return false;
    FileInputEpoxyModel_ that = (FileInputEpoxyModel_) o;
      // Listeners count only by whether they are set. A model with a bound listener and one
      // without differ, but two models holding different non-null listeners are equal.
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
    // Null-safe content comparison: both null counts as equal, and exactly one null counts as
    // different.
    if (fileItemTempDataList != null ? !fileItemTempDataList.equals(that.fileItemTempDataList) : that.fileItemTempDataList != null) {
      return false;
    }
    if (templateFieldModel != null ? !templateFieldModel.equals(that.templateFieldModel) : that.templateFieldModel != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds a term, with a set listener adding 1 and a null one 0.
    // Example: with super.hashCode() of 0, only the bound listener set and every other term 0, the
    // result is 1 times 31 six times, which is 887,503,681.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (attachmentInputListener == null ? 0 : 1);
    result = 31 * result + (fileItemTempDataList != null ? fileItemTempDataList.hashCode() : 0);
    result = 31 * result + (templateFieldModel != null ? templateFieldModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out of the text, and the base model's toString is
    // appended after the closing brace.
    return "FileInputEpoxyModel_{" +
        "attachmentInputListener=" + attachmentInputListener +
        ", fileItemTempDataList=" + fileItemTempDataList +
        ", templateFieldModel=" + templateFieldModel +
        "}" + super.toString();
  }
}
