/*
 * Declares the chainable setup calls for a label row: the four lifecycle listeners, the title, the
 * id forms, the layout and the span callback. Each call returns the builder so the calls can be
 * strung together, and LabelTextEpoxyModel_ implements them all by returning itself.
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
public interface LabelTextEpoxyModelBuilder {
  LabelTextEpoxyModelBuilder onBind(OnModelBoundListener<LabelTextEpoxyModel_, LabelTextEpoxyModel.Holder> listener);

  LabelTextEpoxyModelBuilder onUnbind(OnModelUnboundListener<LabelTextEpoxyModel_, LabelTextEpoxyModel.Holder> listener);

  LabelTextEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LabelTextEpoxyModel_, LabelTextEpoxyModel.Holder> listener);

  LabelTextEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LabelTextEpoxyModel_, LabelTextEpoxyModel.Holder> listener);

  /**
   * Sets the text that bind writes into the label view; the model compares it with String.equals
   * when checking for changes.
   */
  LabelTextEpoxyModelBuilder title(String title);

  /**
   * Each id form gives Epoxy one long id, used to match this row against the one in the previous
   * build.
   */
  LabelTextEpoxyModelBuilder id(long id);

  LabelTextEpoxyModelBuilder id(Number... ids);

  LabelTextEpoxyModelBuilder id(long id1, long id2);

  LabelTextEpoxyModelBuilder id(CharSequence key);

  LabelTextEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  LabelTextEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Replaces the default label layout for this row.
   */
  LabelTextEpoxyModelBuilder layout(int layoutRes);

  LabelTextEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
