/*
 * Declares the chained setters for the awaiting-stage timeline row. There is one setter for each
 * public field (title and description), plus the four lifecycle listener setters and the identity,
 * layout and span-size setters. Each returns the builder so calls can be chained. The listener
 * types pair StageHistoryAwaitingStageEpoxyModel_ with the base class's Holder.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.syvavia.workflow.R;

/**
 * Generated file. Do not modify! */
public interface StageHistoryAwaitingStageEpoxyModelBuilder {
  StageHistoryAwaitingStageEpoxyModelBuilder onBind(OnModelBoundListener<StageHistoryAwaitingStageEpoxyModel_, StageHistoryAwaitingStageEpoxyModel.Holder> listener);

  StageHistoryAwaitingStageEpoxyModelBuilder onUnbind(OnModelUnboundListener<StageHistoryAwaitingStageEpoxyModel_, StageHistoryAwaitingStageEpoxyModel.Holder> listener);

  StageHistoryAwaitingStageEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StageHistoryAwaitingStageEpoxyModel_, StageHistoryAwaitingStageEpoxyModel.Holder> listener);

  StageHistoryAwaitingStageEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StageHistoryAwaitingStageEpoxyModel_, StageHistoryAwaitingStageEpoxyModel.Holder> listener);

  /**
   * title and description are set independently. If description is left null or set empty, bind
   * hides its view.
   */
  StageHistoryAwaitingStageEpoxyModelBuilder title(String title);

  StageHistoryAwaitingStageEpoxyModelBuilder description(String description);

  /**
   * The id overloads give the row its identity for matching across list rebuilds.
   */
  StageHistoryAwaitingStageEpoxyModelBuilder id(long id);

  StageHistoryAwaitingStageEpoxyModelBuilder id(Number... ids);

  StageHistoryAwaitingStageEpoxyModelBuilder id(long id1, long id2);

  StageHistoryAwaitingStageEpoxyModelBuilder id(CharSequence key);

  /**
   * The two-part forms build a single identity from all of their arguments.
   */
  StageHistoryAwaitingStageEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  StageHistoryAwaitingStageEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Replaces the row's default layout resource.
   */
  StageHistoryAwaitingStageEpoxyModelBuilder layout(int layoutRes);

  /**
   * Lets a grid layout give this row a span other than the default.
   */
  StageHistoryAwaitingStageEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
