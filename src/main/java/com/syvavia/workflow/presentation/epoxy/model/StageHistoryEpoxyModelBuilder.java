/*
 * Declares the chainable setters for one stage history row: each call returns the builder so calls
 * can be strung together. StageHistoryEpoxyModel_ implements every method and returns itself, so
 * the subclass setters stay available along a chain.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavia.workflow.extendsions.model.WorkflowStatus;
import com.syvavia.workflow.extendsions.model.entity.workflow.StageHistoryModelItem;

public interface StageHistoryEpoxyModelBuilder {

  StageHistoryEpoxyModelBuilder workflowStageHistoryItemData(StageHistoryModelItem workflowStageHistoryItemData);

  StageHistoryEpoxyModelBuilder workflowStatus(WorkflowStatus workflowStatus);

  StageHistoryEpoxyModelBuilder isLastItem(boolean isLastItem);

  StageHistoryEpoxyModelBuilder isLastItemInArray(boolean isLastItemInArray);

  StageHistoryEpoxyModelBuilder hasAwaitingStage(boolean hasAwaitingStage);

  StageHistoryEpoxyModelBuilder isProcessing(boolean isProcessing);

  /**
   * Both overloads set the same click handler in StageHistoryEpoxyModel_. This one takes a plain
   * View.OnClickListener; the other takes a listener that also receives the model and its holder.
   */
  StageHistoryEpoxyModelBuilder clickListener(View.OnClickListener clickListener);

  StageHistoryEpoxyModelBuilder clickListener(OnModelClickListener<StageHistoryEpoxyModel_, StageHistoryEpoxyModel.Holder> clickListener);

  StageHistoryEpoxyModelBuilder workflowId(String workflowId);

  /**
   * Boxed Boolean, so null can be passed and is kept as a value distinct from false.
   */
  StageHistoryEpoxyModelBuilder isShowMore(Boolean isShowMore);

  StageHistoryEpoxyModelBuilder isHideExpandView(Boolean isHideExpandView);

  StageHistoryEpoxyModelBuilder userClickListener(View.OnClickListener userClickListener);

  StageHistoryEpoxyModelBuilder userClickListener(OnModelClickListener<StageHistoryEpoxyModel_, StageHistoryEpoxyModel.Holder> userClickListener);

  StageHistoryEpoxyModelBuilder isExpanded(Boolean isExpanded);

  /**
   * The id overloads give the row a stable id so the controller can match it across rebuilds. The
   * id can come from one number, several numbers, a string key, or a key with extra parts.
   */
  StageHistoryEpoxyModelBuilder id(long id);

  StageHistoryEpoxyModelBuilder id(Number... ids);

  StageHistoryEpoxyModelBuilder id(long id1, long id2);

  StageHistoryEpoxyModelBuilder id(CharSequence key);

  StageHistoryEpoxyModelBuilder id(CharSequence key, long id);

  StageHistoryEpoxyModelBuilder id(CharSequence key, CharSequence... ids);

  /**
   * Replaces the default layout resource for this row.
   */
  StageHistoryEpoxyModelBuilder layout(int layoutRes);

  /**
   * These listeners receive the concrete model type and its holder. Passing null clears the
   * listener.
   */
  StageHistoryEpoxyModelBuilder onBind(OnModelBoundListener<StageHistoryEpoxyModel_, StageHistoryEpoxyModel.Holder> listener);

  StageHistoryEpoxyModelBuilder onUnbind(OnModelUnboundListener<StageHistoryEpoxyModel_, StageHistoryEpoxyModel.Holder> listener);

  StageHistoryEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StageHistoryEpoxyModel_, StageHistoryEpoxyModel.Holder> listener);

  StageHistoryEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StageHistoryEpoxyModel_, StageHistoryEpoxyModel.Holder> listener);

  /**
   * Callback that decides how many grid spans this row occupies.
   */
  StageHistoryEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
