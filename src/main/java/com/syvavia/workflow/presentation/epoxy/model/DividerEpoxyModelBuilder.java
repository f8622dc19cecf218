/*
 * Declares the chainable configuration calls for the divider row: four listener setters typed to
 * DividerEpoxyModel_ and its Holder, plus the id overloads, layout and spanSizeOverride. Each call
 * returns the builder so calls chain, and DividerEpoxyModel_ implements each one by returning
 * itself.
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
public interface DividerEpoxyModelBuilder {
  DividerEpoxyModelBuilder onBind(OnModelBoundListener<DividerEpoxyModel_, DividerEpoxyModel.Holder> listener);

  DividerEpoxyModelBuilder onUnbind(OnModelUnboundListener<DividerEpoxyModel_, DividerEpoxyModel.Holder> listener);

  DividerEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DividerEpoxyModel_, DividerEpoxyModel.Holder> listener);

  DividerEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DividerEpoxyModel_, DividerEpoxyModel.Holder> listener);

  /**
   * Six id overloads accept one or two longs, several Numbers, or CharSequence keys with or
   * without a long, so callers can form an id from whatever keys they hold.
   */
  DividerEpoxyModelBuilder id(long id);

  DividerEpoxyModelBuilder id(Number... ids);

  DividerEpoxyModelBuilder id(long id1, long id2);

  DividerEpoxyModelBuilder id(CharSequence key);

  DividerEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  DividerEpoxyModelBuilder id(CharSequence key, long id);

  DividerEpoxyModelBuilder layout(int layoutRes);

  DividerEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
