/*
 * Chained setter contract for section-header models, implemented by SectionHeaderEpoxyModel_. Each
 * method returns the builder so calls can follow one another. It carries the header's three
 * display values, the four lifecycle listeners, the id forms, the layout and a span override.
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
public interface SectionHeaderEpoxyModelBuilder {
  SectionHeaderEpoxyModelBuilder onBind(OnModelBoundListener<SectionHeaderEpoxyModel_, SectionHeaderEpoxyModel.Holder> listener);

  SectionHeaderEpoxyModelBuilder onUnbind(OnModelUnboundListener<SectionHeaderEpoxyModel_, SectionHeaderEpoxyModel.Holder> listener);

  SectionHeaderEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SectionHeaderEpoxyModel_, SectionHeaderEpoxyModel.Holder> listener);

  SectionHeaderEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SectionHeaderEpoxyModel_, SectionHeaderEpoxyModel.Holder> listener);

  /**
   * Read at bind. When true, the title is upper-cased in the device's default locale.
   */
  SectionHeaderEpoxyModelBuilder isCapitalized(boolean isCapitalized);

  /**
   * When true, bind sets the padding on all four sides to 0 instead of the header padding
   * dimension.
   */
  SectionHeaderEpoxyModelBuilder isHidePadding(boolean isHidePadding);

  /**
   * A null title binds as empty text.
   */
  SectionHeaderEpoxyModelBuilder title(String title);

  SectionHeaderEpoxyModelBuilder id(long id);

  SectionHeaderEpoxyModelBuilder id(Number... ids);

  SectionHeaderEpoxyModelBuilder id(long id1, long id2);

  SectionHeaderEpoxyModelBuilder id(CharSequence key);

  SectionHeaderEpoxyModelBuilder id(CharSequence key1, CharSequence... key2);

  SectionHeaderEpoxyModelBuilder id(CharSequence key, long id);

  SectionHeaderEpoxyModelBuilder layout(int layoutRes);

  SectionHeaderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
