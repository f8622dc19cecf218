/*
 * Declares the chained setters a list controller uses to configure a priority row: the two fields
 * of PriorityEpoxyModel, four bind, unbind and visibility listener hooks, the id overloads, a
 * layout override and a span size callback. Each setter returns the builder so calls can be
 * chained, and PriorityEpoxyModel_ implements them by returning itself.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavia.workflow.R;
import com.syvavia.workflow.model.WorkflowPriority;

/**
 * Generated file. Do not modify! */
public interface PriorityEpoxyModelBuilder {
  PriorityEpoxyModelBuilder onBind(OnModelBoundListener<PriorityEpoxyModel_, PriorityEpoxyModel.Holder> listener);

  PriorityEpoxyModelBuilder onUnbind(OnModelUnboundListener<PriorityEpoxyModel_, PriorityEpoxyModel.Holder> listener);

  PriorityEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PriorityEpoxyModel_, PriorityEpoxyModel.Holder> listener);

  PriorityEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PriorityEpoxyModel_, PriorityEpoxyModel.Holder> listener);

  /**
   * This setter and workflowPriority write the public fields of the same name in
   * PriorityEpoxyModel.
   */
  PriorityEpoxyModelBuilder prioritySetListener(PriorityEpoxyModel.PrioritySetListener prioritySetListener);

  PriorityEpoxyModelBuilder workflowPriority(WorkflowPriority workflowPriority);

  /**
   * The id overloads set the identity that list diffing uses to match this row from one build to
   * the next.
   */
  PriorityEpoxyModelBuilder id(long id);

  PriorityEpoxyModelBuilder id(Number... ids);

  PriorityEpoxyModelBuilder id(long id1, long id2);

  PriorityEpoxyModelBuilder id(CharSequence key);

  PriorityEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  PriorityEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Replaces the default row layout, which PriorityEpoxyModel_ supplies when this is never called.
   */
  PriorityEpoxyModelBuilder layout(int layoutRes);

  PriorityEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
