/*
 * Fluent setters for the section break model. Each call returns the builder, so the title, the
 * description, the listeners, the id and the layout can be chained. All of this happens before the
 * model is added to a controller.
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
public interface SectionBreakEpoxyModelBuilder {
  SectionBreakEpoxyModelBuilder onBind(OnModelBoundListener<SectionBreakEpoxyModel_, SectionBreakEpoxyModel.Holder> listener);

  SectionBreakEpoxyModelBuilder onUnbind(OnModelUnboundListener<SectionBreakEpoxyModel_, SectionBreakEpoxyModel.Holder> listener);

  SectionBreakEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SectionBreakEpoxyModel_, SectionBreakEpoxyModel.Holder> listener);

  SectionBreakEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SectionBreakEpoxyModel_, SectionBreakEpoxyModel.Holder> listener);

  /**
   * An empty or null description leaves the description view hidden when the row is bound.
   */
  SectionBreakEpoxyModelBuilder description(String description);

  SectionBreakEpoxyModelBuilder title(String title);

  /**
   * The id overloads turn the given keys into the row's long id through the Epoxy base, keeping
   * rows stable between builds.
   */
  SectionBreakEpoxyModelBuilder id(long id);

  SectionBreakEpoxyModelBuilder id(Number... ids);

  SectionBreakEpoxyModelBuilder id(long id1, long id2);

  SectionBreakEpoxyModelBuilder id(CharSequence key);

  SectionBreakEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  SectionBreakEpoxyModelBuilder id(CharSequence key, long id);

  SectionBreakEpoxyModelBuilder layout(int layoutRes);

  SectionBreakEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
