/*
 * Declares the chainable calls a controller uses to set up a section-separator row, each returning
 * the builder so the settings can be written as one expression. Besides its own two values, the
 * title and the all-caps flag applied at bind, it offers the identity, layout, span and
 * lifecycle-listener hooks that the row model supports.
 */
package com.syvavia.workflow.presentation.epoxy.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface StageSectionSeparatorEpoxyModelBuilder {
  /**
   * Each id overload builds the row's identity from character keys, numbers or a mix of both; the
   * same inputs should be given on every rebuild so the row can be matched to its earlier
   * instance.
   */
  StageSectionSeparatorEpoxyModelBuilder id(CharSequence key);

  StageSectionSeparatorEpoxyModelBuilder id(CharSequence key, long secondaryKey);

  StageSectionSeparatorEpoxyModelBuilder id(CharSequence key1,
      CharSequence... keys);

  StageSectionSeparatorEpoxyModelBuilder id(Number... ids);

  StageSectionSeparatorEpoxyModelBuilder id(long id);

  StageSectionSeparatorEpoxyModelBuilder id(long id1, long id2);

  StageSectionSeparatorEpoxyModelBuilder layout(int layoutRes);

  StageSectionSeparatorEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Listener types are tied to the concrete separator model and its Holder, so callbacks receive
   * the row model and its text view holder directly.
   */
  StageSectionSeparatorEpoxyModelBuilder onBind(
      OnModelBoundListener<StageSectionSeparatorEpoxyModel_, StageSectionSeparatorEpoxyModel.Holder> listener);

  StageSectionSeparatorEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<StageSectionSeparatorEpoxyModel_, StageSectionSeparatorEpoxyModel.Holder> listener);

  StageSectionSeparatorEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StageSectionSeparatorEpoxyModel_, StageSectionSeparatorEpoxyModel.Holder> listener);

  StageSectionSeparatorEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<StageSectionSeparatorEpoxyModel_, StageSectionSeparatorEpoxyModel.Holder> listener);

  /**
   * Stored on the model and passed to setAllCaps on the title view during bind.
   */
  StageSectionSeparatorEpoxyModelBuilder isCapitalized(boolean isCapitalized);

  StageSectionSeparatorEpoxyModelBuilder title(String title);
}
