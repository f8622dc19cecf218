/*
 * Declares the chainable setters an Epoxy controller uses to configure a FileInputEpoxyModel_:
 * ids, layout, span size, the field's template model, the attachment listener and file list, and
 * the four lifecycle listeners. Every method returns the builder so calls can be chained.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavia.workflow.extendsions.model.FileItemData;
import com.syvavia.workflow.extendsions.model.entity.template.TemplateFieldModel;

import java.util.ArrayList;

public interface FileInputEpoxyModelBuilder {
  FileInputEpoxyModelBuilder id(long id);

  FileInputEpoxyModelBuilder id(long id1, long id2);

  FileInputEpoxyModelBuilder id(CharSequence id);

  FileInputEpoxyModelBuilder id(CharSequence key, CharSequence... ids);

  FileInputEpoxyModelBuilder id(CharSequence key, long id);

  FileInputEpoxyModelBuilder id(Number... ids);

  FileInputEpoxyModelBuilder layout(int layoutRes);

  FileInputEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  FileInputEpoxyModelBuilder templateFieldModel(TemplateFieldModel templateFieldModel);

  /**
   * The listener set here receives every attach, open, remove, cancel and retry action on the
   * field.
   */
  FileInputEpoxyModelBuilder attachmentInputListener(
      FileInputEpoxyModel.AttachmentInputListener attachmentInputListener);

  /**
   * The order of this list decides which entry each row position maps to when row actions are
   * forwarded.
   */
  FileInputEpoxyModelBuilder fileItemTempDataList(ArrayList<FileItemData> fileItemTempDataList);

  /**
   * The listener types name FileInputEpoxyModel_ and its Holder, so callbacks receive the concrete
   * model and its views.
   */
  FileInputEpoxyModelBuilder onBind(
      OnModelBoundListener<FileInputEpoxyModel_, FileInputEpoxyModel.Holder> listener);

  FileInputEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<FileInputEpoxyModel_, FileInputEpoxyModel.Holder> listener);

  FileInputEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FileInputEpoxyModel_, FileInputEpoxyModel.Holder> listener);

  FileInputEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FileInputEpoxyModel_, FileInputEpoxyModel.Holder> listener);
}
