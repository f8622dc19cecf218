/*
 * Declares the chained setters a caller uses to configure an image input model before adding it to
 * an Epoxy controller; every method returns the builder so calls can be strung together.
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

public interface ImageInputEpoxyModelBuilder {
  /**
   * The id overloads give Epoxy a stable identity for the model, built from a number, a string, or
   * combinations of them.
   */
  ImageInputEpoxyModelBuilder id(long id);

  ImageInputEpoxyModelBuilder id(CharSequence key);

  ImageInputEpoxyModelBuilder id(long id1, long id2);

  ImageInputEpoxyModelBuilder id(CharSequence key, long id2);

  ImageInputEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ImageInputEpoxyModelBuilder id(Number... ids);

  /**
   * Layout resource ID to use for the generated model.
   */
  ImageInputEpoxyModelBuilder layout(int layoutRes);

  /**
   * The listener types name ImageInputEpoxyModel_ as the model and reuse
   * FileInputEpoxyModel.Holder, the holder type shared with file inputs.
   */
  ImageInputEpoxyModelBuilder onBind(
      OnModelBoundListener<ImageInputEpoxyModel_, FileInputEpoxyModel.Holder> listener);

  ImageInputEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ImageInputEpoxyModel_, FileInputEpoxyModel.Holder> listener);

  ImageInputEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ImageInputEpoxyModel_, FileInputEpoxyModel.Holder> listener);

  ImageInputEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ImageInputEpoxyModel_, FileInputEpoxyModel.Holder> listener);

  /**
   * These three set the data the model presents: the callback for attachment actions, the current
   * files and the template field definition.
   */
  ImageInputEpoxyModelBuilder attachmentInputListener(
      FileInputEpoxyModel.AttachmentInputListener attachmentInputListener);

  ImageInputEpoxyModelBuilder fileItemTempDataList(
      ArrayList<FileItemData> fileItemTempDataList);

  ImageInputEpoxyModelBuilder templateFieldModel(TemplateFieldModel templateFieldModel);

  ImageInputEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
