/*
 * Declares the chainable configuration calls for EmptySpace20dpEpoxyModel: four listener setters
 * typed to EmptySpace20dpEpoxyModel_ and its Holder, six id overloads, layout and
 * spanSizeOverride, each returning the builder so calls chain.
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
public interface EmptySpace20dpEpoxyModelBuilder {
  EmptySpace20dpEpoxyModelBuilder onBind(OnModelBoundListener<EmptySpace20dpEpoxyModel_, EmptySpace20dpEpoxyModel.Holder> listener);

  EmptySpace20dpEpoxyModelBuilder onUnbind(OnModelUnboundListener<EmptySpace20dpEpoxyModel_, EmptySpace20dpEpoxyModel.Holder> listener);

  EmptySpace20dpEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EmptySpace20dpEpoxyModel_, EmptySpace20dpEpoxyModel.Holder> listener);

  EmptySpace20dpEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EmptySpace20dpEpoxyModel_, EmptySpace20dpEpoxyModel.Holder> listener);

  EmptySpace20dpEpoxyModelBuilder id(long id);

  EmptySpace20dpEpoxyModelBuilder id(Number... ids);

  EmptySpace20dpEpoxyModelBuilder id(long id1, long id2);

  EmptySpace20dpEpoxyModelBuilder id(CharSequence id);

  /**
   * The first key is a required parameter and the rest form a varargs array, so at least one
   * CharSequence is always passed. The signatures match the other builders' id overloads and
   * differ only in parameter names.
   */
  EmptySpace20dpEpoxyModelBuilder id(CharSequence key, CharSequence... ids);

  EmptySpace20dpEpoxyModelBuilder id(CharSequence key, long id);

  EmptySpace20dpEpoxyModelBuilder layout(int layoutRes);

  /**
   * Takes an EpoxyModel.SpanSizeOverrideCallback that decides this row's span size when shown in a
   * grid.
   */
  EmptySpace20dpEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
