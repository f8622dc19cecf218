/*
 * Fluent setters for the schedule row, implemented by ScheduleWorkflowEpoxyModel_. Each returns
 * the builder, so the schedule, the listeners, the id and the layout can be chained before the
 * model is added to a controller.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavia.workflow.R;
import com.syvavia.workflow.extendsions.model.entity.schedule.WorkflowScheduleModel;

/**
 * Generated file. Do not modify! */
public interface ScheduleWorkflowEpoxyModelBuilder {
  ScheduleWorkflowEpoxyModelBuilder onBind(OnModelBoundListener<ScheduleWorkflowEpoxyModel_, ScheduleWorkflowEpoxyModel.Holder> listener);

  ScheduleWorkflowEpoxyModelBuilder onUnbind(OnModelUnboundListener<ScheduleWorkflowEpoxyModel_, ScheduleWorkflowEpoxyModel.Holder> listener);

  ScheduleWorkflowEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ScheduleWorkflowEpoxyModel_, ScheduleWorkflowEpoxyModel.Holder> listener);

  ScheduleWorkflowEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ScheduleWorkflowEpoxyModel_, ScheduleWorkflowEpoxyModel.Holder> listener);

  /**
   * The only data setter; a null schedule is accepted and shown as no repetition.
   */
  ScheduleWorkflowEpoxyModelBuilder workflowScheduleModel(WorkflowScheduleModel workflowScheduleModel);

  /**
   * The id overloads turn numeric or text keys into the row's long id through the Epoxy base.
   */
  ScheduleWorkflowEpoxyModelBuilder id(long id);

  ScheduleWorkflowEpoxyModelBuilder id(Number... ids);

  ScheduleWorkflowEpoxyModelBuilder id(long id1, long id2);

  ScheduleWorkflowEpoxyModelBuilder id(CharSequence key);

  ScheduleWorkflowEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  ScheduleWorkflowEpoxyModelBuilder id(CharSequence key, long id);

  ScheduleWorkflowEpoxyModelBuilder layout(int layoutRes);

  ScheduleWorkflowEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
