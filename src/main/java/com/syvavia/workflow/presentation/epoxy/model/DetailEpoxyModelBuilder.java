/*
 * Declares the chainable setters for the workflow-detail card model: the detail record it shows,
 * plus Epoxy's id, layout, span and lifecycle-listener settings. Each setter returns the builder
 * so calls can be chained.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavia.workflow.extendsions.model.entity.workflow.WorkflowDetailModel;

/**
 * Generated file. Do not modify! */
public interface DetailEpoxyModelBuilder {
  /**
   * The record set here is what DetailEpoxyModel.bind reads for every view, so it must be given
   * before the model is bound.
   */
  DetailEpoxyModelBuilder workflowDetailsItemData(WorkflowDetailModel workflowDetailsItemData);

  DetailEpoxyModelBuilder id(CharSequence key);

  DetailEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  DetailEpoxyModelBuilder id(long id);

  DetailEpoxyModelBuilder id(long id1, long id2);

  DetailEpoxyModelBuilder id(CharSequence key, long id);

  DetailEpoxyModelBuilder id(Number... ids);

  DetailEpoxyModelBuilder layout(int layoutRes);

  DetailEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback value);

  /**
   * Listener types are tied to DetailEpoxyModel_ and its Holder, so callbacks receive the concrete
   * model.
   */
  DetailEpoxyModelBuilder onBind(
      OnModelBoundListener<DetailEpoxyModel_, DetailEpoxyModel.Holder> value);

  DetailEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<DetailEpoxyModel_, DetailEpoxyModel.Holder> value);

  DetailEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DetailEpoxyModel_, DetailEpoxyModel.Holder> value);

  DetailEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DetailEpoxyModel_, DetailEpoxyModel.Holder> value);
}
