/*
 * Declares the chained setters for a stage-header row. StageHeaderEpoxyModel_ implements each one
 * and returns itself, so a caller can string calls together before adding the model to a
 * controller. The four listener setters take callbacks typed to that concrete model and the
 * header's Holder.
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
public interface StageHeaderEpoxyModelBuilder {
  StageHeaderEpoxyModelBuilder onBind(OnModelBoundListener<StageHeaderEpoxyModel_, StageHeaderEpoxyModel.Holder> listener);

  StageHeaderEpoxyModelBuilder onUnbind(OnModelUnboundListener<StageHeaderEpoxyModel_, StageHeaderEpoxyModel.Holder> listener);

  StageHeaderEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<StageHeaderEpoxyModel_, StageHeaderEpoxyModel.Holder> listener);

  StageHeaderEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<StageHeaderEpoxyModel_, StageHeaderEpoxyModel.Holder> listener);

  StageHeaderEpoxyModelBuilder title(String title);

  /**
   * Each id overload sets the row's identity, which the list uses to match this row across
   * rebuilds.
   */
  StageHeaderEpoxyModelBuilder id(long id);

  StageHeaderEpoxyModelBuilder id(Number... ids);

  /**
   * The two-part forms build one identity from both arguments.
   */
  StageHeaderEpoxyModelBuilder id(long id1, long id2);

  StageHeaderEpoxyModelBuilder id(CharSequence key);

  StageHeaderEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  StageHeaderEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Replaces the default layout resource that the implementing model would otherwise use.
   */
  StageHeaderEpoxyModelBuilder layout(int layoutRes);

  StageHeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
